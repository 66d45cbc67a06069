/*
 * A FrameLayout that stacks two ImageViews: the avatar, inset on all four sides, and the frame at
 * full size on top of it. Callers set each one separately, by resource or, for the avatar, by URL.
 */
package com.briritra.live.ui.talentlist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendatra.live.app.R

/**
 * An avatar with a rank frame drawn over it.
 */
class ImageViewWithFrame @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val ivHeader = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val ivFrame = ImageView(context)

    init {
        // The inset is one eighth of the platform's app icon size, so the frame's rim shows around
        // the avatar. For example, a 48 px icon size gives a 6 px margin on each side.
        val padding = resources.getDimensionPixelSize(android.R.dimen.app_icon_size) / 8
        addView(ivHeader, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(padding, padding, padding, padding)
        })
        // Added after the avatar, so it is drawn above it.
        addView(ivFrame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setIvHeaderView(resId: Int) {
        ivHeader.setImageResource(resId)
    }

    /**
     * A URL goes through Glide with a circle crop and a placeholder head image, while the resource
     * overload above sets the image as is, uncropped.
     */
    fun setIvHeaderView(url: String) {
        Glide.with(this).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.icon_place_holder_head))
            .into(ivHeader)
    }

    fun setIvHeaderFrameView(resId: Int) {
        ivFrame.setImageResource(resId)
    }
}
