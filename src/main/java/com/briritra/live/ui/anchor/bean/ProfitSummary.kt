/*
 * Turns profit statistics into display text, treating diamond and other_gift as hundredths and
 * live_duration as seconds.
 */
package com.briritra.live.ui.anchor.bean

import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.NumberFormatUtils

data class ProfitSummary(val diamond:Int,
                         val visitor:Int,
                         val new_fans:Int,
                         val live_duration:Float,
                         val times:Int,
                         val other_gift:Int) {
    /**
     * Above 1,000,000 the value after integer division by 100 goes to formatWan; otherwise, e.g.,
     * 12345 becomes 123.45 for format2.
     */
    fun getDiamondText():String = if(diamond > 1000000) NumberFormatUtils.formatWan((diamond / 100).toLong()) else DensityUtils.format2(diamond.toDouble() / 100)

    fun getLiveTimeText():String {
        // Durations under one second truncate to 0 and show 0h.
        if(live_duration.toInt() == 0) return "0h"
        else{
            // 5400 s gives 1.5 h, so 1h30min.
            val hours:Float = live_duration / 3600
            val hourInt = hours.toInt()
            val minutes = ((hours - hourInt) * 60).toInt()
            if(minutes == 0) return "${hourInt}h"
            else if(hourInt == 0)  return "${minutes}min"
            else {
                // With leftover minutes and over ten hours, the fractional hour count replaces the
                // h and min form.
                if(hours > 10f) return "${DensityUtils.format2(hours.toDouble())}h"
                else return "${hourInt}h${minutes}min"
            }
        }
    }

    fun getYinzhuanText():String =  if(other_gift > 1000000) NumberFormatUtils.formatWan((other_gift / 100).toLong()) else DensityUtils.format2(other_gift.toDouble() / 100)

    fun getHour():Int{
        // 5400 s gives 1 here and 30 from getMin.
        return live_duration.toInt() / 3600
    }

    fun getMin():Int{
        return (live_duration.toInt() % (3600) / 60)
    }

}
