/*
 * Small view helpers for touch scale feedback, a screen-coordinate hit test, batch visibility
 * changes, a shake and alpha replacement in a color.
 */
package com.briritra.live.utils

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import kotlin.math.max
import kotlin.math.min

object ViewUtil {
    // 按下时缩小，抬起时回弹
    fun animateWithTouch(view:View,event:MotionEvent?){
        if(event==null){
            return
        }
        when(event.action) {
            // On press both axes dip to 0.9 and settle at 0.93 over 500 ms; release starts at
            // 0.93, overshoots to 1.1 and returns to 1. Other actions do nothing.
            MotionEvent.ACTION_DOWN -> {
                ObjectAnimator.ofFloat(view,"scaleX",1f,0.9f,0.93f).apply {
                    duration = 500
                }.start()
                ObjectAnimator.ofFloat(view,"scaleY",1f,0.9f,0.93f).apply {
                    duration = 500
                }.start()
            }
            MotionEvent.ACTION_UP -> {
                ObjectAnimator.ofFloat(view,"scaleX",0.93f,1.1f,1f).apply {
                    duration = 500
                }.start()
                ObjectAnimator.ofFloat(view,"scaleY",0.93f,1.1f,1f).apply {
                    duration = 500
                }.start()
            }
        }
    }

    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        // The bounds come from the on-screen position plus measured size and are inclusive, so x
        // and y must be screen coordinates; a view at left 100 with width 50 accepts x from 100 to
        // 150.
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left
                && x <= right
    }

    fun setGone(vararg view:View){
        view.forEach {
            it.visibility = View.GONE
        }
    }

    fun setInvisible(vararg view:View){
        view.forEach {
            it.visibility = View.INVISIBLE
        }
    }

    fun setVisible(vararg view:View){
        view.forEach {
            it.visibility = View.VISIBLE
        }
    }

    fun View.shake() {
        // The view moves up to 5 px vertically, and CycleInterpolator(2f) makes it swing two full
        // cycles within 700 ms.
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, 5f)
        val duration: Long = 700
        translateAnimation.apply {
            this.duration = duration
            interpolator = CycleInterpolator(2f)
        }
        this.startAnimation(translateAnimation)
    }

    fun changeColorWithAlpha(alpha:Float,baseColor:Int):Int{
        // Alpha is scaled and clamped to 0..255, then placed in the top byte while the base RGB is
        // kept: 0.5 gives 127 (0x7F), so 0xFF336699 becomes 0x7F336699.
        val a: Int =
            min(255, max(0, (alpha*255).toInt())) shl 24
        return a or (baseColor and 0x00ffffff)
    }
}
