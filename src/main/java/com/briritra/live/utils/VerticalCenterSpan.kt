/*
 * Draws text with its own size and colour, and places the baseline so the glyphs' vertical middle
 * meets the middle of the line's top and bottom.
 */
package com.briritra.live.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws its text at [textSize] pixels in [color], centred on the line it sits in.
 */
class VerticalCenterSpan(private val textSize: Float, private val color: Int) : ReplacementSpan() {

    /**
     * Works on a copy, so the paint the layout passes in keeps its size and colour.
     */
    private fun textPaint(paint: Paint): Paint = Paint(paint).also {
        it.textSize = textSize
        it.color = color
    }

    /**
     * Measures with the same paint that draw uses, so the reserved width fits the drawn text. fm
     * is left unchanged, so the line height comes from the surrounding text.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        textPaint(paint).measureText(text, start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val p = textPaint(paint)
        val fm = p.fontMetricsInt
        // With top 0, bottom 40, ascent -28 and descent 8, this gives 20 - (-10) = 30. The glyphs
        // then span 2 to 38, centred on 20.
        val baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f
        canvas.drawText(text, start, end, x, baseline, p)
    }
}
