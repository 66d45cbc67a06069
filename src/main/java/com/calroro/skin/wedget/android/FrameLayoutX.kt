/*
 * A FrameLayout that keeps the resource id of its android:background and, when applySkin runs,
 * sets that background again as resolved through the current skin. The work is done by
 * SkinCompatBackgroundHelper. The helper is created only after FrameLayout's constructor, so early
 * setBackgroundResource calls skip it.
 */
package com.calroro.skin.wedget.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calroro.skin.wedget.SkinCompatSupportable
import com.calroro.skin.wedget.helper.SkinCompatBackgroundHelper

/** A FrameLayout whose background follows the skin. */
open class FrameLayoutX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Reads android:background from the same attributes and default style the view was built with,
     * so the id is known before any applySkin.
     */
    private val backgroundHelper = SkinCompatBackgroundHelper(this).apply {
        loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * Records the new id and resolves it through the skin at once, so a later applySkin keeps this
     * background rather than the inflated one.
     */
    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        // setBackgroundResource also runs from the super constructor, before the helper exists.
        @Suppress("SENSELESS_COMPARISON")
        if (backgroundHelper != null) backgroundHelper.onSetBackgroundResource(resid)
    }

    override fun applySkin() {
        backgroundHelper.applySkin()
    }
}
