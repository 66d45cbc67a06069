/*
 * Popup window that dims the host activity while shown. A translucent black drawable goes onto the
 * decor view's overlay when the popup appears, and the overlay is cleared on dismiss. A caller's
 * dismiss listener is stored and called after the dim is removed, so the internal listener set at
 * construction stays in place.
 */
package com.briritra.live.base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

open class AutoDimPopupWindow(
    val context: Activity,
    val contextView: View,
    width: Int,
    height: Int
) : PopupWindow(contextView, width, height) {
    private var dismissListener: OnDismissListener? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        super.setOnDismissListener {
            cancelDim()
            dismissListener?.onDismiss()
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        val wasShowing = isShowing
        super.showAtLocation(parent, gravity, x, y)
        // Dims only on the change from hidden to shown, so showing an already visible popup again
        // does not stack a second drawable.
        if (!wasShowing && isShowing) dimBackground()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        val wasShowing = isShowing
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        if (!wasShowing && isShowing) dimBackground()
    }

    private fun dimBackground() {
        val decorView = context.window.decorView.rootView
        val dim = ColorDrawable(Color.BLACK)
        // Uses the measured size at show time, so a decor view that has not been measured
        // yet gives a zero-size dim.
        dim.setBounds(0, 0, decorView.measuredWidth, decorView.measuredHeight)
        // 0.1 × 255 = 25.5, which is truncated to an alpha of 25 out of 255.
        dim.alpha = (0.1 * 0xff).toInt()
        val overlay = decorView.overlay
        overlay.add(dim)
    }

    private fun cancelDim() {
        // Clears every drawable on the root view's overlay, including any that this popup did not
        // add.
        context.window.decorView.rootView.overlay.clear()
    }

    override fun setOnDismissListener(dismissListener: OnDismissListener?) {
        this.dismissListener = dismissListener
    }
}
