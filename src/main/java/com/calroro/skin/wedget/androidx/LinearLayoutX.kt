/*
 * A LinearLayout that keeps its android:background resource id and, on applySkin, sets that
 * background again through the skin by way of SkinCompatBackgroundHelper. The helper exists only
 * once LinearLayout's constructor has returned, hence the null check below.
 */
package com.calroro.skin.wedget.androidx

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calroro.skin.wedget.SkinCompatSupportable
import com.calroro.skin.wedget.helper.SkinCompatBackgroundHelper

/** A LinearLayout whose background follows the skin. */
open class LinearLayoutX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Loads android:background from the layout attributes and default style, so applySkin has an
     * id to resolve before any code sets one.
     */
    private val backgroundHelper = SkinCompatBackgroundHelper(this).apply {
        loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * Each later background id replaces the stored one and is skinned at once, so a later
     * applySkin does not bring back the old one.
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
