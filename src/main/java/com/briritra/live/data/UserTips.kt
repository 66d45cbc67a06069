/*
 * Maps user and noble levels to mipmap icons, backgrounds and shadow colors for display.
 */
package com.briritra.live.data

import android.content.Context
import android.graphics.Color
import com.rendatra.live.app.R
import com.briritra.live.LiveApp

object UserTips {
    fun getLevelIcon(context: Context,level:Int):Int{
        // Looks up the mipmap named ic_grade_ plus the level in the app's package; getIdentifier
        // returns 0 when no such resource exists.
        return context.resources.getIdentifier("ic_grade_$level","mipmap",LiveApp.context.packageName)
    }

    /**
     * Example: level 9 gives #798CFF; negative levels and any level above 20 get the else color.
     */
    fun levelShadowColor(lv: Int) = when (lv) {
        0, 1 -> Color.parseColor("#A8A8A8")//灰色
        2, 3, 4, 5, 6, 7 -> Color.parseColor("#34AEFF")//蓝色
        8, 9, 10, 11, 12, 13, 14, 15, -> Color.parseColor("#798CFF")//紫色
        16, 17, 18, 19, 20 -> Color.parseColor("#FF6060")//红色
        else -> Color.parseColor("#FFAB01")//金色
    }

    fun getAvatarLevel(userLevel: Int) = when {
        userLevel in 1..5 -> R.mipmap.avatar_level_1_5
        userLevel in 6..10 -> R.mipmap.avatar_level_6_10
        userLevel in 11..15 -> R.mipmap.avatar_level_11_15
        // Levels 16 to 30 share the 16_20 icon; 0, negatives and levels above 30 get the 0_0 icon.
        userLevel in 16..30 -> R.mipmap.avatar_level_16_20
        else -> R.mipmap.avatar_level_0_0
    }


    fun getNobleLevelIcon(level: Int): Int {
        // Any level other than 1 or 2, including 0, gets the last icon.
        return when (level) {
            1 -> R.mipmap.ic_noble_level_qs
            2 -> R.mipmap.ic_noble_level_gj
            else -> R.mipmap.ic_noble_level_dh
        }
    }


    fun getUserLevelBg(level: Int):Int {
        return when {
            // Level 0 and negatives also get the 1_5 background.
            level<=5 -> R.mipmap.ic_level_1_5
            level<=10 -> R.mipmap.ic_level_6_10
            level<=15 -> R.mipmap.ic_level_11_15
            else -> R.mipmap.ic_level_16_20
        }
    }
}
