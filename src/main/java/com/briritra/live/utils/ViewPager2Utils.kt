package com.briritra.live.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPager2Utils {

    /**
     * Multiplies the drag distance the pager needs before it pages by [factor], so that a sideways
     * drag inside a page does not turn the page so easily.
     */
    @JvmStatic
    fun changeTouchSlop(viewPager: ViewPager2, factor: Int) {
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(viewPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * factor)
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
        }
    }
}
