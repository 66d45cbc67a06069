/*
 * Maps numeric level and VIP values to drawable or mipmap resource ids, and sets backgrounds and
 * text on TextViews. Every member is a lambda stored in a val on a singleton, so callers invoke it
 * like a function. setUseStatusBackground loads its images through the getDrawableRes extension
 * lambda. Most mappers fall back to a default image for null or unknown input, but
 * setUseStatusBackground then leaves the view unchanged.
 */
package com.briritra.live.ui.my.noble

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.rendatra.live.app.R

object NobleCommonUtils {
    /**
     * Levels 1 to 6 each get their own icon. Zero, negative values and anything above 6 all share
     * ic_noble_level_cs.
     */
    val res: (Int) -> Int = { level ->
        when (level) {
            1 -> R.mipmap.ic_noble_level_js
            2 -> R.mipmap.ic_noble_level_qs
            3 -> R.mipmap.ic_noble_level_lz
            4 -> R.mipmap.ic_noble_level_gj
            5 -> R.mipmap.ic_noble_level_jw
            6 -> R.mipmap.ic_noble_level_dh
            else -> R.mipmap.ic_noble_level_cs
        }
    }

    /**
     * For null, or any index outside 1 to 3, no branch matches, so the view keeps its current
     * background.
     */
    val setUseStatusBackground: (TextView, Int?) -> Unit = { textView, index ->
        when (index) {
            1 -> textView.background = textView.getDrawableRes(R.mipmap.noble_use_status_1)
            2 -> textView.background = textView.getDrawableRes(R.mipmap.noble_use_status_2)
            3 -> textView.background = textView.getDrawableRes(R.mipmap.noble_use_status_3)
        }
    }

    /**
     * Resolves the id with the receiving view's own resources and passes a null theme.
     */
    val getDrawableRes: TextView.(Int) -> Drawable? = { resId ->
        ResourcesCompat.getDrawable(resources, resId, null)
    }

    /**
     * Null and unknown values give the same image as 1.
     */
    val vipStandRes: (Int?) -> Int = { vip ->
        when (vip) {
            1 -> R.drawable.vip_stand_1
            2 -> R.drawable.vip_stand_2
            3 -> R.drawable.vip_stand_3
            else -> R.drawable.vip_stand_1
        }
    }

    val nobleTopViP: (Int?) -> Int = { vip ->
        when (vip) {
            1 -> R.mipmap.noble_top_vip_1
            2 -> R.mipmap.noble_top_vip_3
            3 -> R.mipmap.noble_top_vip_5
            else -> R.mipmap.noble_top_vip_1
        }
    }

    val nobleIcon: (Int?) -> Int = { level ->
        when (level) {
            1 -> R.mipmap.noble_icon_vip_1
            2 -> R.mipmap.noble_icon_vip_2
            3 -> R.mipmap.noble_icon_vip_3
            else -> R.mipmap.noble_icon_vip_1
        }
    }

    val talentIconBg: (Int?) -> Int = { level ->
        when (level) {
            1 -> R.mipmap.icon_talent_list_level1
            2 -> R.mipmap.icon_talent_list_level2
            3 -> R.mipmap.icon_talent_list_level3
            else -> R.mipmap.icon_talent_list_level1
        }
    }

    /**
     * The "LV" text is always set before the background is chosen. Negative levels pass the <= 5
     * check and get the 1_5 image. For example, 12 fails <= 10 but passes <= 15, so it gets 11_15.
     */
    val userLevelIcon: (Int, TextView) -> Unit = { userLevel, userLevelTv ->
        userLevelTv.text = "LV${userLevel}"
        when {
            userLevel == 0 -> userLevelTv.setBackgroundResource(R.mipmap.ic_level_talent_0)
            userLevel <= 5 -> userLevelTv.setBackgroundResource(R.mipmap.ic_level_talent_1_5)
            userLevel <= 10 -> userLevelTv.setBackgroundResource(R.mipmap.ic_level_talent_6_10)
            userLevel <= 15 -> userLevelTv.setBackgroundResource(R.mipmap.ic_level_talent_11_15)
            else -> userLevelTv.setBackgroundResource(R.mipmap.ic_level_talent_16_20)
        }
    }

    /**
     * Null or any other value selects the _0 image.
     */
    val topvipbg: (Int?) -> Int = { level ->
        when (level) {
            1 -> R.mipmap.vip_bg_default_levle_1
            2 -> R.mipmap.vip_bg_default_levle_2
            3 -> R.mipmap.vip_bg_default_levle_3
            else -> R.mipmap.vip_bg_default_levle_0
        }
    }

    /**
     * The fallback here is ic_me_vip rather than a numbered level image.
     */
    val smallvipbg: (Int?) -> Int = { level ->
        when (level) {
            1 -> R.mipmap.icon_bg_default_levle_1
            2 -> R.mipmap.icon_bg_default_levle_2
            3 -> R.mipmap.icon_bg_default_levle_3
            else -> R.mipmap.ic_me_vip
        }
    }
}
