/*
 * Supplies titles and a selection indicator to a pager navigator from a list of NavigatorTitle
 * items. Each title view is built from the shared padding, scale, text size and colour fields, and
 * the indicator is a rounded bar sized from the navigator height and border width. The fields must
 * be set before the navigator asks for views, because they are read only when getTitleView and
 * getIndicator run. A title tap reports its position to itemClickListener.
 */
package com.briritra.live.view.adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.graphics.Color
import com.briritra.live.base.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil

open class MagicEllipseNavigatorAdapter(val context: Context, val titles: List<NavigatorTitle>) :
    CommonNavigatorAdapter() {

    var navigatorHeight = 0f
    var navigatorBottomMargin = 0f
    var lPadding = 0
    var rPadding = 0
    var tPadding = 0
    var bPadding = 0
    var minScale = 0.95f

    var normalTextColor = Color.WHITE
    var selectedTextColor = Color.WHITE
    var indicatorColor = Color.parseColor("#70FFFFFF")
    /**
     * Border thickness in pixels, converted from 1dp with this adapter's context.
     */
    var borderWidth = UIUtil.dip2px(context, 1.0)
    var textSize = 15f
    var itemClickListener: OnNavigatorClickListener? = null

    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.text = titles[index].getTitleString()
        simplePagerTitleView.setPadding(lPadding, tPadding, rPadding, bPadding)
        simplePagerTitleView.minScale = minScale
        simplePagerTitleView.textSize = textSize
        simplePagerTitleView.normalColor = normalTextColor
        simplePagerTitleView.selectedColor = selectedTextColor
        // The lambda captures this view's index, so each title reports its own position, and
        // nothing happens while the listener is null.
        simplePagerTitleView.setOnClickListener {
            itemClickListener?.onItemClicked(index)
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The bar fills the navigator height minus a border on top and bottom, e.g. height 30 and
        // border 2 give a 26-pixel line.
        indicator.lineHeight =
            navigatorHeight - 2 * borderWidth
        // Half the line height as the corner radius turns the bar into a pill, e.g. 26 gives a
        // radius of 13.
        indicator.roundRadius =
            (navigatorHeight - 2 * borderWidth) / 2
        // Offset from the bottom is the bottom margin, raised to at least the border width so the
        // bar clears the bottom border.
        indicator.yOffset = navigatorBottomMargin.coerceAtLeast(borderWidth.toFloat())
        indicator.setColors(indicatorColor)
        return indicator
    }
}
