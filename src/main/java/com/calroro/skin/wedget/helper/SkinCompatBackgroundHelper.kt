/*
 * Keeps a view's background resource id, taken first from android:background and then from each
 * onSetBackgroundResource. applySkin sets the view's background to that id as SkinCompatResources
 * resolves it: the skin's drawable when it has one, otherwise the app's. Owning views call
 * loadFromAttributes once while being built and forward their setBackgroundResource calls.
 */
package com.calroro.skin.wedget.helper

import android.util.AttributeSet
import android.view.View
import com.calroro.skin.resource.SkinCompatResources

/** Remembers a view's android:background resource and sets it again through the skin. */
class SkinCompatBackgroundHelper(private val view: View) {
    /**
     * 0 means the background was not a resource, so applySkin does nothing.
     */
    private var backgroundResId = 0

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        try {
            backgroundResId = a.getResourceId(0, 0)
        } finally {
            a.recycle()
        }
    }

    fun onSetBackgroundResource(resId: Int) {
        backgroundResId = resId
        applySkin()
    }

    fun applySkin() {
        if (backgroundResId == 0) return
        // When neither the skin nor the app yields a drawable, the current background is kept.
        val drawable = SkinCompatResources.getDrawable(backgroundResId) ?: return
        // Setting a background can replace the view's padding with the drawable's own, so the
        // padding is saved first and put back afterwards.
        val paddingLeft = view.paddingLeft
        val paddingTop = view.paddingTop
        val paddingRight = view.paddingRight
        val paddingBottom = view.paddingBottom
        view.background = drawable
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}
