/*
 * Links a TabLayout to a ViewPager2 and gives each tab a centered TextView as its custom view. A
 * selection listener switches the text size and color, and optionally the bold weight, between the
 * normal and selected values, and it also reports the selected position to the caller. The
 * listener is added before the mediator attaches and creates the tabs.
 */
package com.briritra.live.view.tab

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.utils.DensityUtils

object TabLayoutHelper {
    /**
     * Both text sizes are applied in raw pixels, not sp. tipsName must have an entry for every
     * pager position, or indexing it throws. When selectedBlod is true, selection sets bold and
     * unselection restores the default typeface.
     */
    fun setupTabView(tabLayout: TabLayout, viewpage: ViewPager2, tipsName:Array<String>,
                     textSize:Int,selectedTextSize:Int,textColor:Int,selectedColor:Int,selectedBlod:Boolean=true,
                     selectCallback:(Int)->Unit
    ){
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectCallback.invoke(tab.position)
                // The cast relies on every tab carrying the TextView that the mediator sets below;
                // a tab without one makes this throw.
                val view=tab.customView as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX,selectedTextSize.toFloat())
                view.setTextColor(selectedColor)

                if (selectedBlod){
                    view.typeface= Typeface.DEFAULT_BOLD
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view=tab.customView as TextView
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
                view.setTextColor(textColor)
                if (selectedBlod){
                    view.typeface=Typeface.DEFAULT
                }
            }

            // Reselecting a tab neither calls selectCallback nor changes any styling.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The mediator creates one tab per pager page. Each tab starts in the unselected style
        // with a fixed 70dp width.
        TabLayoutMediator(tabLayout,viewpage) { tab, position ->
            tab.text=tipsName[position]
            tab.customView=TextView(tabLayout.context).apply {
                setTextColor(textColor)
                width=DensityUtils.dp2px(70f)
                setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
                text=tipsName[position]
                gravity=Gravity.CENTER
            }
        }.attach()
    }

}
