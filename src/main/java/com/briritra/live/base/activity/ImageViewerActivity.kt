/*
 * Shows a single image full screen. start passes the path as an intent extra, onCreate loads it
 * into the bound view with Glide, and tapping the image closes the screen.
 */
package com.briritra.live.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityImageViewerBinding

class ImageViewerActivity : BaseActivity() {
    // 提供一个静态方法供其他 Activity 调用
    companion object {
        fun start(context: Context, path: String) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("image_path", path)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The value is null when the activity was started without this extra.
        val imagePath = intent.getStringExtra("image_path")
        Glide.with(this)
            // 传入你要显示的图片路径
            .load(imagePath)
            .into(binding.ivPhoto)
        // 点击退出 Activity
        binding.ivPhoto.setOnViewTapListener { _, _, _ ->
            finish() // 退出预览
        }
    }
}
