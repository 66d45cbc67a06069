/*
 * Infers keyboard show and hide from changes in this layout's own measured height and reports them
 * through the callback. The first measurement only records a baseline; later, a drop of at least
 * 80dp means shown and a rise of at least 80dp means hidden.
 */
package com.briritra.live.view.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.briritra.live.utils.DensityUtil

class MeasureRelativeLayout : RelativeLayout {

    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attr: AttributeSet?) : super(ctx, attr)

    var callback: MeasureChangeCallback? = null

    private var lastHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (lastHeight == 0) {
            lastHeight = measuredHeight
            return
        }

        if (lastHeight == measuredHeight) {
            // 没有显著的变化
            return
        }
        // With no callback the baseline is left unchanged, so later measurements still compare
        // against the older height.
        val callback = callback ?: return

        // For example, 1800px shrinking to 1000px gives a distance of 800, which is positive, so
        // onChange(true) is called if 800 is at least 80dp.
        val distance = lastHeight - measuredHeight
        // 只有绝对距离大于一定量的时候才去触发事件
        if (Math.abs(distance) < DensityUtil.dp2px(context, 80f)) {
            return
        }
        if (distance > 0) {
            // show keyboard
            callback.onChange(true)
        } else {
            // close keyboard
            callback.onChange(false)
        }
        // The baseline moves only after a change is reported, so smaller shifts keep being
        // measured against the last reported height.
        lastHeight = measuredHeight
    }

    interface MeasureChangeCallback {
        fun onChange(keyboardShow: Boolean)
    }
}
