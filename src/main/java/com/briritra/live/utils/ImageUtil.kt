/*
 * Loads images with Glide, draws QR codes into JPEG files and saves bitmaps into the public DCIM
 * folder. Placeholder loading first asks the skin resources for a themed drawable and falls back
 * to the plain resource id. saveImage2Album decodes a Base64 string through webData2bitmap and
 * hands the bitmap to the private save2Album, which saveImage also uses. save2Album writes the
 * JPEG, then on the main thread shows a toast and broadcasts a media-scan request so the gallery
 * lists the file; errors end in a toast instead of being thrown.
 */
package com.briritra.live.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtil {
    /**
     * The skinned drawable wins when the skin has one for this id; otherwise the context resolves
     * the same id itself.
     */
    fun GetDrawable(context: Context, placeholder: Int): Drawable? {
        return SkinCompatResources.getDrawable(placeholder)
            ?: context.getDrawable(placeholder)
    }

    fun GlideLoadPlace(
        con: Context,
        url: String,
        placeholder: Int,
        imageView: ImageView) {
        // A skin override, when present, is used both while loading and when the load fails, so
        // the placeholder follows the active skin.
        val skinDrawable = SkinCompatResources.getDrawable(placeholder)
        if (skinDrawable == null) {
            // No skin override: Glide resolves the placeholder and the error image from the raw
            // resource id.
            Glide.with(con)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView)
        } else {
            Glide.with(con)
                .load(url)
                .placeholder(skinDrawable)
                .error(skinDrawable)
                .into(imageView)
        }
    }

    /**
     * 根据二维码内容生成二维码照片
     *
     * @param content 二维码内容
     * @param width 图片宽度
     * @param height 图片高度
     * @param logo logo
     * @param filepath 存储地址
     * @return 是否生成成功
     */
    fun createQrImage(
        content: String?, width: Int, height: Int,
        logo: Bitmap?, filepath: String?,
    ): Boolean {
        var result = false
        //判断内容是否为空
        if (null == content || "" == content) {
            return false
        }
        try {
            //配置参数
            val hints = HashMap<EncodeHintType, Any>()
            // Text is encoded as UTF-8 so non-ASCII content works, level H is the strongest error
            // correction, and the margin is counted in modules.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            //容错级别
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            //设置空白边距的宽度
            hints[EncodeHintType.MARGIN] = 2
            // 图像数据转换，使用了矩阵转换
            val bitMatrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width,
                height, hints,
            )
            // One ARGB int per pixel in row-major order; a 300 by 300 code needs 90,000 entries.
            val pixels = IntArray(width * height)
            // 下面这里按照二维码的算法，逐个生成二维码的图片，

            // 两个for循环是图片横列扫描的结果
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix.get(x, y)) {
                        // Dark modules are black and light ones white, laid out row by row at index
                        // y * width + x.
                        pixels[y * width + x] = Color.BLACK
                    } else {
                        pixels[y * width + x] = Color.WHITE
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            var bitmap = Bitmap.createBitmap(
                width, height,
                Bitmap.Config.ARGB_8888,
            )
            if (bitmap != null) {
                // Copies the whole array into the bitmap with a row stride of width, so it must
                // come before compress.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                //以JPEG格式写入文件
                result = FileOutputStream(filepath).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // use closes the stream, and the result is compress's own success flag.
                return result
            }
        } catch (e: WriterException) {
            // Encoding and I/O errors are printed and fall through to the final false.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Null data does nothing. Otherwise the image is named invite_ plus a 14-digit timestamp and
     * .jpg, so saves made in different seconds get different names.
     */
    fun saveImage2Album(data: String?) {
        data ?: return
        try {
            val bmp = webData2bitmap(data)
            bmp?.also {
                save2Album(
                    bmp,
                    "invite_" + SimpleDateFormat(
                        "yyyyMMddHHmmss",
                        Locale.getDefault()
                    ).format(Date()) + ".jpg"
                )
            } ?: let {
                // Reached when webData2bitmap returns null because the string could not be split
                // or decoded.
                ToastUtils.showMessage("保存失败")
            }
        } catch (e: Exception) {
            ToastUtils.showMessage("保存失败")
            e.printStackTrace()
        }
    }

    /**
     * The caller supplies the whole file name, extension included.
     */
    fun saveImage(bitmap: Bitmap, fileName: String) {
        save2Album(bitmap, fileName)
    }

    fun setGlideGif(
        context: Context, imageView: ImageView, res: Int,
        fail: (GlideException?, Any?, Target<GifDrawable>?, isFirstResource: Boolean) -> Unit,
        success: (GifDrawable?, Any?, Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean) -> Unit ,
    ) {
        Glide.with(context).asGif().load(res).listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<GifDrawable>?,
                isFirstResource: Boolean,
            ): Boolean {
                fail(e, model, target, isFirstResource)
                // Returning false lets Glide carry on with its usual failure handling; the lambda
                // only observes.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?,
                dataSource: DataSource?, isFirstResource: Boolean,
            ): Boolean {
                success(resource, model, target, dataSource, isFirstResource)
                // False lets Glide still put the GifDrawable into imageView after success runs.
                return false
            }

        }).into(imageView)
    }

    fun webData2bitmap(data: String?): Bitmap? {
        data ?: return null
        try {
            // Only the text after the first comma is decoded as Base64, as in a data URI with a
            // header before the comma.
            val arr = data.split(",").toTypedArray()
            val bytes = Base64.decode(arr[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Throwable) {
        }
        // A missing comma, bad Base64 or bytes that are not an image all end here as null.
        return null
    }

    /******************** 以下是保存bitmap逻辑  */
    private fun save2Album(b: Bitmap, fileName: String) {
        // The file is opened by path in the shared DCIM folder, and a file of the same name is
        // overwritten.
        val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName
        )
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(
                file
            )
            //格式jpg,100压缩率  ，流
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // The JPEG is flushed and closed before the scan broadcast is posted, so the scanner
            // reads a complete file.
            fos.flush() //刷新流
            fos.close()
            Handler(Looper.getMainLooper()).post { //需要在主线程中执行 否则会出现toast没显示的情况
                ToastUtils.showMessage("保存成功")
                //使用广播告诉系统扫描该文件，会去扫描到Android系统的媒体库中
                LiveApp.context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)
                    )
                )
            }
        } catch (e: Exception) {
            // Opening the file when storage access is denied throws FileNotFoundException, so that
            // case gets the permission message and every other error gets the general one.
            if (e is FileNotFoundException) {
                ToastUtils.showMessage("保存失败,您禁止了app的权限，请手动截图保存")
            } else {
                ToastUtils.showMessage("保存失败,请检查app权限设置")
            }
            e.printStackTrace()
        } finally {
            try {
                // Closes the stream if the try stopped before its own close; errors from closing
                // are ignored.
                fos?.close()
            } catch (e: Exception) {
            }
        }
    }
}
