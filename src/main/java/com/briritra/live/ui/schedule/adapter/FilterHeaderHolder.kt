/*
 * Builds a header view for a filter screen entirely in code. The view is a white vertical column
 * holding a 28dp title row above a 1dp divider. Callers place rootView and set the label through
 * titleText. The init block adds both children, so it relies on rootView and titleText being
 * initialized first, and Kotlin runs property initializers in declaration order.
 */
package com.briritra.live.ui.schedule.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.utils.DensityUtil

class FilterHeaderHolder(val context: Context) {

    /**
     * The padding is 12dp on the left and 19dp on the right with none vertically, and the height
     * wraps the title plus the divider, which comes to about 29dp.
     */
    val rootView: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(DensityUtil.dp2px(12), 0, DensityUtil.dp2px(19), 0)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    val titleText: TextView = TextView(context).apply {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(DensityUtil.dp2px(4), 0, 0, 0)
        setTextColor(context.resources.getColor(R.color.color_666666))
        textSize = 14f
    }

    /**
     * The cast is needed because rootView is declared as View. Adding the title before the divider
     * is what puts the title above the line.
     */
    init {
        (rootView as ViewGroup).addView(titleText, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,DensityUtil.dp2px(28)))

        rootView.addView(View(context).apply {
            setBackgroundColor(context.resources.getColor(R.color.color_F0F0F0))
        }, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,DensityUtil.dp2px(1))
        )
    }
}
