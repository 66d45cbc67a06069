/*
 * Makes a TabLayout take part in skin switching: the two helpers read skin attributes at
 * construction, and applySkin reapplies the background first, then the tab styling. Before the
 * selected-tab indicator reaches the base class, it is resized from the helper's indicator height
 * and from its tab minimum width less 5dp. setSelectedTabIndicator can run during the super
 * constructor, before the helper fields are initialized, so it calls ensureHelper first.
 */
package com.briritra.live.view.skin

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout
import com.calroro.skin.wedget.SkinCompatSupportable
import com.calroro.skin.wedget.helper.SkinCompatBackgroundHelper
import com.calroro.skin.wedget.helper.SkinCompatTabLayoutHelper
import com.briritra.live.utils.DensityUtils

import kotlin.math.max

class TabLayoutX : TabLayout, SkinCompatSupportable {
    private var skinTabHelper: SkinCompatTabLayoutHelper? = SkinCompatTabLayoutHelper(this)
    private var mBackgroundHelper: SkinCompatBackgroundHelper? = SkinCompatBackgroundHelper(this)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        skinTabHelper?.loadFromAttributes(attrs, defStyleAttr)
        mBackgroundHelper?.loadFromAttributes(attrs, defStyleAttr)
    }
    /**
     * Creates any helper that is still null, which is the case when a call comes from inside the
     * super constructor.
     */
    private fun ensureHelper(){
        if (skinTabHelper==null) {
            skinTabHelper = SkinCompatTabLayoutHelper(this)
        }
        if (mBackgroundHelper==null) {
            mBackgroundHelper = SkinCompatBackgroundHelper(this)
        }
    }

    /**
     * The background is applied before the tab helper, so the tab styling is applied last.
     */
    override fun applySkin() {
        mBackgroundHelper?.applySkin()
        skinTabHelper?.applySkin()
    }

    override fun setSelectedTabIndicator(tabSelectedIndicator: Drawable?) {
        ensureHelper()
        // Only layer 0 is resized, and each dimension only when it is positive. For example, a
        // tabMinWidth of 100px with 5dp equal to 15px gives a layer width of 85px. A tabMinWidth
        // at or below 15px leaves the width unchanged.
        if (tabSelectedIndicator is LayerDrawable) {
            val indicatorHeight = skinTabHelper?.let { it.indicatorHeight }?:0
            val minWidth = skinTabHelper?.let { it.tabMinWidth } ?:0
            if (indicatorHeight>0)
                tabSelectedIndicator.setLayerHeight(0,indicatorHeight)
            val indicatorWidth=minWidth-DensityUtils.dp2px(5f)
            if (indicatorWidth>0)
            //设置线条的宽度
            tabSelectedIndicator.setLayerWidth(0,indicatorWidth)
        } else if (tabSelectedIndicator is GradientDrawable) {
            val indicatorHeight = skinTabHelper?.let { it.indicatorHeight }?:0
            // A negative width is clamped to 0, and each zero dimension then falls back to the
            // drawable's intrinsic size. setSize runs only if at least one resulting dimension is
            // positive.
            val indicatorWidth=(skinTabHelper?.let { it.tabMinWidth } ?:0)-DensityUtils.dp2px(5f)
            val clampedWidth = max(indicatorWidth, 0)
            val width = if (clampedWidth > 0) {
                clampedWidth
            } else {
                tabSelectedIndicator.intrinsicWidth
            }
            val height = if (indicatorHeight > 0) {
                indicatorHeight
            } else {
                tabSelectedIndicator.intrinsicHeight
            }
            if (height > 0 || width > 0) {
                //设置指示器的大小
                tabSelectedIndicator.setSize(width, height)
            }
        }
        // The drawable is always forwarded, and drawables of any other type pass through
        // unchanged.
        super.setSelectedTabIndicator(tabSelectedIndicator)
    }

}
