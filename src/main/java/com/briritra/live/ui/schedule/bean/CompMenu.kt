/*
 * Holds one letter group of competitions and derives two theme colors and a small round marker
 * drawable from the group's first_letter. Either color getter fills both cached colors with one
 * lookup. The marker is built from the deep color.
 */
package com.briritra.live.ui.schedule.bean

import android.graphics.drawable.Drawable
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.GradientDrawableBuilder
import com.briritra.live.utils.ShapeType
import java.lang.ref.WeakReference

class CompMenu(val comps: Array<CompMenuItem>?, val first_letter: String) {
    @Transient
    var selectedColor: Int = 0
    get() {
        // Zero means not yet computed. This getter also stores the deep color, so the other getter
        // skips its own lookup.
        if (field == 0) {
            val style = CompItemStyleHolder.getItemColor(first_letter)
            selectedDeepColor = style.first
            field = style.second
        }
        return field
    }

    @Transient
    var selectedDeepColor: Int = 0
    get() {
        if (field == 0) {
            val style = CompItemStyleHolder.getItemColor(first_letter)
            selectedColor = style.second
            field =  style.first
        }
        return field
    }

    @Transient
    private var selectedTips: WeakReference<Drawable>? = null

    fun getTipsDrawble(): Drawable? {
        // The drawable is held only weakly, so the 16dp oval is rebuilt once garbage collection
        // frees it.
        var dra = selectedTips?.get()
        if (dra == null) {

            val width = DensityUtil.dp2px(16).toFloat()
            val height = width
            val build = GradientDrawableBuilder()
            // For first_letter "b" this is #265CF6, the first element of getItemColor's "B" pair.
            build.solidColor(selectedDeepColor)
            build.width(width)
            build.shape = ShapeType.Oval
            build.height(height)
            dra = build.build()
            selectedTips = WeakReference(dra)
        }
        return dra
    }
}
