/*
 * Holds default and selected tab text colors and sizes for TabLayoutMediator. For each tab,
 * onConfigureTab builds a TextView in the tab view's context and gives it the selected color.
 */
package com.briritra.live.view.tab

import android.graphics.Color
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfiguration constructor(
    val defaulTextColor:Int=Color.parseColor("#333333"),
    val selectedTextColor:Int=Color.parseColor("#333333"),
    val defaulTextSize:Int=14,
    val selectedTextSize:Int=14,
) : TabLayoutMediator.TabConfigurationStrategy  {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(tab.view.context).apply {

            setTextColor(selectedTextColor)
        }
    }

}
