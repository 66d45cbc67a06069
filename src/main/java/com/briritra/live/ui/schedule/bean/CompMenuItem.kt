/*
 * Describes one competition entry in a menu, with a cached rounded background and a display label
 * of limited length.
 */
package com.briritra.live.ui.schedule.bean

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.GradientDrawableBuilder
import java.io.Serializable
import java.lang.ref.WeakReference

data class CompMenuItem(
    val comp: String,
    val first_letter: String,
    val quantity: Int,
    val comp_short_zh: String = ""
) : Serializable {
    /**
     * Left out of Java serialization, so a deserialized item starts unselected.
     */
    @Transient
    var selected: Boolean = false
    @Transient
    private var background: WeakReference<Drawable>? = null

    /**
     * The color is only read when the drawable is built. Until the weak reference is cleared,
     * later calls return the cached drawable whatever color they pass.
     */
    fun getBackgroundDrawable(color: Int): Drawable {
        var drawable = background?.get()
        if (drawable == null) {
            val build = GradientDrawableBuilder()
            build.cornerRadius = DensityUtil.dp2px(5).toFloat()
            val normalColor = CompItemStyleHolder.normalColor
            build.selectedColor = color
            build.normalColor = normalColor
            drawable = build.build()
            background = WeakReference(drawable)
        }
        return drawable!!
    }

    fun getCompText(): String {
        // Uses comp when comp_short_zh is null or empty. Labels of up to 8 characters pass
        // unchanged; the 9-character name "ABCDEFGHI" becomes "ABCDEFG...", which is 10
        // characters.
        val compText = if (TextUtils.isEmpty(comp_short_zh)) comp else comp_short_zh
        if (("" + compText).length <= 8) {
            return compText
        }
        return "" + compText.substring(0, 7) + "..."
    }
}
