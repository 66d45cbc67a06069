/*
 * Shows a report form for a named anchor or user, with an optional picked picture and a required
 * description. onCreateView inflates the binding, reads the name and anchor flag from the
 * arguments, and then calls initListener, which reads them. A picked image is shown after a delay.
 * showPickedImage finds or adds its MediaStore entry, loads it into the tapped slot and reveals
 * the second slot. Submitting checks the description length, waits, then removes this fragment
 * with a close transition. Both delayed steps go through one main-thread handler, and onDestroy
 * clears it.
 */
package com.briritra.live.ui.liveroom

import android.content.ContentValues
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.fragment.app.FragmentTransaction

import com.luck.picture.lib.basic.PictureSelector

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentReportLayoutBinding
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.imgselect.ImageFileCompressEngine

import com.luck.picture.lib.config.SelectMimeType

import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import com.luck.picture.lib.config.SelectModeConfig

class ReportFragment() : BaseFragment2() {
    /**
     * Assigned only in onCreateView, so initListener and the delayed callbacks must run after it.
     */
    lateinit var binding: FragmentReportLayoutBinding
    /**
     * Stays unset if neither the secondary constructor nor arguments supply it, and initListener
     * would then throw when reading it.
     */
    lateinit var name: String
    var chioceName: String = ""
    /**
     * Shared by the picture and submit delays, so one removeCallbacksAndMessages(null) in
     * onDestroy drops whichever task is still pending.
     */
    var handler = Handler(Looper.getMainLooper())
    private val RESULT_FROM_PHOTO_FM = 1002 // 选择图片的请求码
    val max_lenght = 500
    var isAnchor: Boolean = false

    /**
     * The fields are kept in the arguments too, so a fragment the system recreates through the
     * no-arg constructor gets them back in onCreateView.
     */
    constructor(nameStr: String, anchor: Boolean) : this() {
        this.name = nameStr
        this.isAnchor = anchor
        arguments = Bundle().apply {
            putString("name", nameStr)
            putBoolean("isAnchor", anchor)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentReportLayoutBinding.inflate(inflater)
        // The "" default gives an empty name rather than null when the key is absent. This must
        // run before initListener, which reads name and isAnchor.
        arguments?.let { setNameAndAnchor(it.getString("name", ""), it.getBoolean("isAnchor")) }
        initListener()
        return binding.root
    }

    fun setNameAndAnchor(nameStr: String, anchor: Boolean) {
        this.name = nameStr
        this.isAnchor = anchor
    }

    fun showLoading(cancleable: Boolean) {
        LoadingDialog.show(this, cancleable);
    }

    fun showLoading() {
        LoadingDialog.show(this, true);
    }

    fun dismissLoading() {
        LoadingDialog.dismiss(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放 handler 的所有回调任务，避免内存泄漏
        handler.removeCallbacksAndMessages(null)
    }

    fun initListener() {
        binding.imgSfzZm.setOnClickListener {
            checkAlbumPermmission(RESULT_FROM_PHOTO_FM, binding.imgSfzZm)
        }
        binding.imgSfzZm2.setOnClickListener {
            checkAlbumPermmission(RESULT_FROM_PHOTO_FM, binding.imgSfzZm2)
        }
        // The second picture slot stays hidden until showPickedImage has filled the first one.
        binding.imgSfzZm2.visibility = View.INVISIBLE
        if (isAnchor) {
            // Only the title text depends on isAnchor; the name is shown the same way in both
            // branches.
            binding.tvName.setText(name)
            binding.tvTitle.setText("举报主播")
        } else {
            binding.tvName.setText(name)
            binding.tvTitle.setText("举报用户")
        }
        binding.tvCastHelp.setOnClickListener {
            onSubmitClick(it)
        }
        binding.tvClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        val manager = requireActivity().supportFragmentManager
        // Pops only when an entry exists; if the fragment was added without a back stack entry,
        // tapping close leaves it in place.
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        }
    }


    /**
     * Only the entering fragment on open and the exiting fragment on close get a custom slide.
     * Every other transit or direction returns null, so no Animation is supplied here.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN ->
                if (enter) {
                    // The Y delta goes from 1f to 0f of the parent height, so the view rises from
                    // one full parent height below to its place in 300 ms.
                    val anim: Animation = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        1f,
                        Animation.RELATIVE_TO_PARENT,
                        0f
                    )
                    anim.duration = 300
                    return anim
                } else {
                    return null
                }
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE ->
                if (enter) {
                    return null
                } else {
                    // This is the mirror of the open slide: Y goes from 0f to 1f, moving the view
                    // down out of the parent.
                    val anim: Animation = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        0f,
                        Animation.RELATIVE_TO_PARENT,
                        1f
                    )
                    anim.duration = 300
                    return anim
                }
            else -> return null
        }
    }

    private fun checkAlbumPermmission(requestCode: Int, img: ImageView) {
    }


    /**
     * 从相册选择图片(可拍照)，选中后显示在 img 上
     * actionCode:动作码
     */
    fun getPicture(actionCode: Int, img: ImageView) {
        var selector = PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
        selector.setSelectionMode(SelectModeConfig.SINGLE)
        selector.isDisplayCamera(true) // 是否显示拍照按钮
        val engine = ImageFileCompressEngine(max_lenght)
        // A fresh engine is set, and compression enabled, on every pick.
        selector.setCompressEngine(engine)
        selector.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result does nothing, and so does cancelling. Only a non-empty
                // pick shows the dialog and schedules the display.
                if (result?.isEmpty() == false) {
                    showLoading()

                    // The task is posted on the shared handler, so a fragment destroyed within the
                    // 1800 ms never runs showPickedImage.
                    handler.postDelayed({
                        showPickedImage(result, img)
                    }, 1800)
                }
            }

            override fun onCancel() {

            }
        })
    }

    private fun showPickedImage(list: ArrayList<LocalMedia>?, img: ImageView) {
        dismissLoading()
        // 提取LocalMedia中的文件路径
        val filePath = File(list?.get(0)?.availablePath).absolutePath
        val contentResolver = requireContext().contentResolver
// 检查媒体库中是否有该文件
        var cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.ImageColumns._ID),
            MediaStore.Images.ImageColumns.DATA + "=? ",
            arrayOf(filePath), null
        )
        var contentUri: Uri? = null;
// 如果文件在媒体库中不存在，添加文件
        if (cursor != null && cursor!!.moveToFirst()) {
            val id: Int = cursor!!.getInt(cursor!!.getColumnIndex(MediaStore.MediaColumns._ID))
            contentUri =
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id");
        } else if (File(filePath).exists()) {
            // 文件在SDCard上但未在媒体库中，添加文件
            val values = ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath)
            contentUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        } else {
            // 文件不存在于该路径
        }
        val context = requireContext()
        try {
            // If neither branch set contentUri, this !! throws. The catch below then logs it, and
            // Glide never loads.
            val fileDescriptor = context.contentResolver.openFileDescriptor(contentUri!!, "r")

            BitmapFactory.decodeFileDescriptor(fileDescriptor!!.fileDescriptor)
            fileDescriptor!!.close() // 关闭 FileDescriptor

            // Glide loads the content Uri, not the file path.
            Glide.with(context)
                .load(contentUri)
                .into(img)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These lines run whether or not loading succeeded. They detach this slot's tap handler
        // and reveal the second slot.
        img.setOnClickListener(null)
        binding.imgSfzZm2.visibility = View.VISIBLE
    }

    private fun onSubmitClick(view: View) {
        // The check counts characters, e.g. 9 are rejected with a toast and 10 pass.
        if (binding.editDesc.text!!.length < 10) {
            ToastUtils.showMessage("举报的内容不能少于10个字")
            return
        }
        showLoading()
        // After 1700 ms the success step runs, unless onDestroy has cleared the handler first.
        handler.postDelayed({ onReportSucceeded() }, 1700)
    }

    private fun onReportSucceeded() {
        // 举报成功提示
        dismissLoading()
        requireActivity().supportFragmentManager?.beginTransaction()?.apply {
            // The CLOSE transit makes onCreateAnimation give the exiting fragment its slide-down.
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            remove(this@ReportFragment)
            commit()
        }
        ToastUtils.showMessage("举报成功，感谢您的反馈")
    }

}
