/*
 * Draws a countdown ring as a round-capped stroke arc that starts at 12 o'clock and sweeps
 * clockwise over percent of a full circle. A sweep-gradient shader is rebuilt on each size change.
 * Setting percent triggers a redraw.
 */
package com.briritra.live.view.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.utils.DensityUtils

/**
 * Description:连击倒计时view
 */
open class SendContinueHitView : View {
    private val paint: Paint
    private val ovalRect: RectF
    private val strokeWidth: Int

    private val startAngle = -90f
    /**
     * A fraction of the circle: 0.8 draws a 288-degree arc.
     */
    var percent = 0.8f
        set(value) {
            field = value
            invalidate()
        }

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attr: AttributeSet?) : super(ctx, attr) {
        ovalRect = RectF()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokeWidth = DensityUtils.dp2px(4.0f)
        paint.strokeWidth = strokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ovalRect.top = 0f
        ovalRect.left = 0f
        ovalRect.right = width.toFloat()
        // The bottom uses width, so the circle is sized by width alone and height is ignored.
        ovalRect.bottom = width.toFloat()
        // Insetting by half the stroke keeps the stroke inside the bounds, e.g. a 4dp stroke is
        // inset 2dp per side.
        ovalRect.inset(strokeWidth / 2f, strokeWidth / 2f)
        //设置渐变色
        val s: Shader = SweepGradient(
            ovalRect.centerX(), ovalRect.centerY(), intArrayOf(
                SkinCompatResources.getColor(R.color.color_roll_start),
                SkinCompatResources.getColor(R.color.color_roll_end),
                SkinCompatResources.getColor(R.color.color_roll_start)
            ), null
        )
        //由于渐变默认从右方开始，所以需要改变一个角度
        val matrix = Matrix()
        // Turning the gradient to start at the top aligns its seam with startAngle, where the arc
        // begins.
        matrix.setRotate(-90f, ovalRect.centerX(), ovalRect.centerY())
        s.setLocalMatrix(matrix)
        paint.shader = s
    }


    override fun onDraw(canvas: Canvas) {
        // drawArc measures degrees clockwise, so -90 starts at the top.
        canvas.drawArc(ovalRect, startAngle, 360 * percent, false, paint)
    }
}
