/*
 * An AppCompatImageView that keeps the resource ids of its background and of its android:src image
 * and, on applySkin, sets both again as resolved through the current skin. The background goes
 * through SkinCompatBackgroundHelper. The image id comes first from the attributes and is then
 * replaced on each setImageResource.
 */
package com.calroro.skin.wedget.androidx

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calroro.skin.resource.SkinCompatResources
import com.calroro.skin.wedget.SkinCompatSupportable
import com.calroro.skin.wedget.helper.SkinCompatBackgroundHelper

/** An image view whose image and background follow the skin. */
open class ImageViewXT @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val backgroundHelper = SkinCompatBackgroundHelper(this).apply {
        loadFromAttributes(attrs, defStyleAttr)
    }
    /**
     * Read from android:src; it is 0 when no image resource was given, and then applySkin leaves
     * the image alone.
     */
    private var srcResId = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src), defStyleAttr, 0).let {
        val id = it.getResourceId(0, 0)
        it.recycle()
        id
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Only images set by resource id update this; the new id is what later applySkin calls
        // resolve.
        srcResId = resId
    }

    override fun applySkin() {
        backgroundHelper.applySkin()
        if (srcResId != 0) {
            // Calling super.setImageDrawable keeps srcResId unchanged; a null result leaves the
            // current image in place.
            SkinCompatResources.getDrawable(srcResId)?.let { super.setImageDrawable(it) }
        }
    }
}
