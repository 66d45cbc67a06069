/*
 * Gives a TextView the text color and a rounded solid background that CompItemStyleHolder assigns
 * to a letter. Backgrounds are cached per letter with their color, so TextViews showing the same
 * letter can share one Drawable instance. The cache is rebuilt for a letter when the color changes
 * or the weakly held drawable has been collected, and nocache skips it entirely.
 */
package com.briritra.live.ui.schedule.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import com.briritra.live.ui.schedule.bean.CompItemStyleHolder
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.GradientDrawableBuilder
import java.lang.ref.WeakReference
import java.util.HashMap

object LattersBackgroundHolder {

    //letter -> Pair<color, drawable>
    private val tipsDrawable = HashMap<String, Pair<Int, WeakReference<Drawable>>>()

    /**
     * The corner radius is 2dp converted to pixels, filled with one solid color.
     */
    private fun createDrawble(@ColorInt itemColor: Int): Drawable {
        return GradientDrawableBuilder().run {
            cornerRadius = DensityUtil.dp2px(2).toFloat()
            solidColor(itemColor)
            build()
        }
    }

    /**
     * A stored drawable is reused only when its color matches the passed color; otherwise one is
     * built with the passed color and replaces the stored one, since the letter alone is the key.
     */
    private fun getTipsBackground(letter: String, color: Int): Drawable {
        return tipsDrawable[letter]?.takeIf { it.first == color }?.let {
            // The color matched but the weak reference was cleared, so a new drawable is built
            // with the same color and stored again.
            it.second.get() ?: createDrawble(it.first).also { d ->
                tipsDrawable[letter] = Pair(it.first, WeakReference(d))
            }
        } ?: createDrawble(color).also {
            tipsDrawable[letter] = Pair(color, WeakReference(it))
        }
    }

    fun setTipsBackground(letter: String, textView: TextView, nocache: Boolean = false) {
        // Here first is the text color and second the background color.
        CompItemStyleHolder.getItemColor(letter).let {
            textView.setTextColor(it.first)
            // With nocache a fresh drawable is built and the cache is neither read nor written.
            textView.background = if (nocache) {
                createDrawble(it.second)
            } else {
                getTipsBackground(letter, it.second)
            }
        }
    }

    fun setWorldCupTipsBackground(letter: String, textView: TextView, nocache: Boolean = false) {
        // The pair order is reversed from getItemColor: second is the text color and first the
        // background color.
        CompItemStyleHolder.getWorldCupItemColor(letter).let {
            textView.setTextColor(it.second)
            textView.background = if (nocache) {
                createDrawble(it.first)
            } else {
                getTipsBackground(letter, it.first)
            }
        }
    }

}
