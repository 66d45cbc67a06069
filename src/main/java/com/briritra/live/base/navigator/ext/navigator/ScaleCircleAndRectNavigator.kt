/*
 * Draws page dots for a MagicIndicator pager and turns taps into page indexes. The setters only
 * store values. After setCircleCount, call notifyDataSetChanged so the view is measured and drawn
 * again. After a colour change, call refreshCircles. onPageSelected moves the bar, and scroll
 * offsets are ignored, so the bar jumps between pages rather than sliding.
 */
package com.briritra.live.base.navigator.ext.navigator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/** Page dots for a pager: a circle per page, the selected page drawn as a wider rounded bar. */
class ScaleCircleAndRectNavigator(context: Context) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * With density 2 the radius is 6 px, so spacing is 24 px and the selected bar is 24 px wide.
     */
    private val radius = 3 * context.resources.displayMetrics.density
    private val spacing = 4 * radius
    private var circleCount = 0
    private var selected = 0
    private var normalColor = 0x33000000
    private var selectedColor = 0xFF000000.toInt()
    private var clickListener: ((Int) -> Unit)? = null

    fun setCircleCount(count: Int) {
        circleCount = count
    }

    fun setNormalCircleColor(color: Int) {
        normalColor = color
    }

    fun setSelectedCircleColor(color: Int) {
        selectedColor = color
    }

    fun setCircleClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    fun refreshCircles() {
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. Three circles at radius 6 give 3*24+24 = 96 px wide and
        // 24 px tall, with centres at 24, 48 and 72.
        setMeasuredDimension((circleCount * spacing + spacing).toInt(), (4 * radius).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        for (i in 0 until circleCount) {
            val cx = spacing * i + spacing
            if (i == selected) {
                paint.color = selectedColor
                canvas.drawRoundRect(RectF(cx - 2 * radius, cy - radius, cx + 2 * radius, cy + radius), radius, radius, paint)
            } else {
                paint.color = normalColor
                canvas.drawCircle(cx, cy, radius, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no listener the view returns false and taps pass through. With one, it consumes
        // every event, including ACTION_DOWN, so the matching ACTION_UP reaches it.
        val listener = clickListener ?: return false
        if (event.action == MotionEvent.ACTION_UP && circleCount > 0) {
            // Shifting by half a spacing and truncating picks the nearest centre. For example, x =
            // 50 gives (50-12)/24 = 1.58, so index 1, whose centre is 48. Taps past either end are
            // clamped to the end dots.
            val index = ((event.x - spacing / 2) / spacing).toInt().coerceIn(0, circleCount - 1)
            listener(index)
        }
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }
}
