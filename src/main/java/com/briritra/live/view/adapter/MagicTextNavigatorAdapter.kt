/*
 * Restyles the inherited navigator adapter with fixed text titles and a short fixed-width
 * underline. Only the colours, the titles and the click listener come from the parent fields. The
 * padding, text size and minScale set on the parent are not used by these views.
 */
package com.briritra.live.view.adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.briritra.live.base.widget.ScaleTransitionPagerTitleView
import com.briritra.live.utils.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MagicTextNavigatorAdapter(context: Context, titles: List<NavigatorTitle>) :
    MagicEllipseNavigatorAdapter(context, titles) {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            // Fixed minimum sizes in dp keep each tab wide and tall however short its title is.
            minWidth = DensityUtils.dpToPx(188f)
            minHeight = DensityUtils.dpToPx(40f)
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // The bottom padding, together with bottom gravity, places the text 8dp above the
            // bottom edge.
            setPadding(0, 0, 0, DensityUtils.dpToPx(8f))
            minScale = 0.91f
            selectedColor = selectedTextColor
            typeface = Typeface.DEFAULT
            normalColor = normalTextColor
            // The size is given in points (COMPLEX_UNIT_PT), not scaled pixels, so it does not
            // follow the user's font-scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
            setTextColor(normalTextColor)
            setText(titles[index].getTitleString())
            // This bold typeface replaces the default typeface set a few lines above.
            typeface = Typeface.DEFAULT_BOLD
            setOnClickListener { itemClickListener?.onItemClicked(index) }
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth rather than stretching it to the title's
            // width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = DensityUtils.dpToPx(26f).toFloat()
            roundRadius = DensityUtils.dpToPx(3f).toFloat()
            setColors(indicatorColor)
        }
    }
}
