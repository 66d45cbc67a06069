/*
 * Summarises one past broadcast; compareTo and hashCode both use the lazily built _day string, so
 * records from the same day compare as 0 and share a hash.
 */
package com.briritra.live.ui.anchor.bean

import java.text.SimpleDateFormat
import java.util.Date

data class LiveHistory(val id:Int,
                       val thumb:String,
                       val duration:Long,
                       val visitor:Int,
                       val gift_num:Int,
                       val new_fans:Int,
                       val text_num:Int,
                       val diamond:Int,
                       val other_gift:Int,
                       val title:String,
                       val time:Long):Comparable<LiveHistory>{

    override fun compareTo(other: LiveHistory): Int {
        if(this == other) return 0
        // yyyy-MM-dd strings sort lexicographically in date order, so this ordering is
        // chronological by day.
        return _day.compareTo(other._day)
    }

    override fun hashCode(): Int {
        return _day.hashCode()
    }

    // Day of the broadcast, formatted on first access from time (in seconds)
    var _day:String = ""
        get() {
            if(field.isNullOrEmpty()){
                // time is multiplied by 1000 to get milliseconds; the default time zone decides
                // which day is shown.
                field = SimpleDateFormat("yyyy-MM-dd").format(Date((this.time * 1000)))
            }
            return field
        }
}
