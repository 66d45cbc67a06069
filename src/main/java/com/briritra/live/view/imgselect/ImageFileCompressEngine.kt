/*
 * Compresses images for the picture selector with Luban and reports the outcome of each source
 * through the key-value callback. All sources are loaded into one builder, and files smaller than
 * max_lenght are left uncompressed, since Luban's ignoreBy takes a size in KB. Each output file is
 * renamed with a CMP_ prefix. A success reports the compressed path, and an error reports null.
 */
package com.briritra.live.view.imgselect

import android.content.Context
import android.net.Uri

import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban

import java.io.File

import com.luck.picture.lib.engine.CompressFileEngine

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import com.luck.picture.lib.utils.DateUtils

class ImageFileCompressEngine(val max_lenght: Int) : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        val builder = Luban.with(context)
        // Items are typed as Any so each is routed by its runtime type.
        for (item in source as List<Any>) {
            when (item) {
                is String -> builder.load(item)
                is File -> builder.load(item)
                is Uri -> builder.load(item)
                else -> {
                    throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                }
            }
        }
        builder.ignoreBy(max_lenght)
        builder.setRenameListener { filePath ->
            val pos: Int = filePath.lastIndexOf(".")
            val fileType = if (pos != -1) {
                filePath.substring(pos)
            } else ".jpg"
            DateUtils.getCreateFileName("CMP_") + fileType
        }
        builder.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {
            }

            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // A null path marks the failure for that source, so the caller receives a callback
                // for each source whether or not it succeeded.
                call?.onCallback(source, null)
            }
        })
        builder.launch()
    }


}
