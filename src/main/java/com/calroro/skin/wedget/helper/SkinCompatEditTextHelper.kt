/*
 * Keeps the resource ids of a TextView's android:textColor and android:textColorHint. On applySkin
 * it sets both colours again as colour state lists resolved through the current skin. A colour not
 * given as a resource stays 0, and that colour is left as it is.
 */
package com.calroro.skin.wedget.helper

import android.util.AttributeSet
import android.widget.TextView
import com.calroro.skin.resource.SkinCompatResources

/** Remembers a text field's text and hint colour resources and sets them again through the skin. */
class SkinCompatEditTextHelper(private val view: TextView) {
    private var textColorResId = 0
    private var textColorHintResId = 0

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.textColor, android.R.attr.textColorHint), defStyleAttr, 0
        )
        try {
            // Indexes 0 and 1 follow the order of the attribute array passed above.
            textColorResId = a.getResourceId(0, 0)
            textColorHintResId = a.getResourceId(1, 0)
        } finally {
            a.recycle()
        }
    }

    fun applySkin() {
        if (textColorResId != 0) {
            // A colour state list keeps separate colours per state, such as pressed or disabled; a
            // null result leaves the current colour.
            SkinCompatResources.getColorStateList(textColorResId)?.let { view.setTextColor(it) }
        }
        if (textColorHintResId != 0) {
            SkinCompatResources.getColorStateList(textColorHintResId)?.let { view.setHintTextColor(it) }
        }
    }
}
