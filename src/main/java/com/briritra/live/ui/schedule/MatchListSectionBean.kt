/*
 * Groups one day's matches, with sorting, hashing and equality all based only on the date field.
 */
package com.briritra.live.ui.schedule

import com.briritra.live.ui.front.schedule.bean.MatchBean

data class MatchListSectionBean(var date: Long, var dateStr: String, var dataList: ArrayList<MatchBean>) :
    Comparable<MatchListSectionBean> {

    override fun compareTo(other: MatchListSectionBean): Int {
        return date.compareTo(other.date)
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    /**
     * Equality ignores dateStr and dataList, so two sections with the same date count as
     * duplicates in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MatchListSectionBean
        if (date != other.date) return false
        return true
    }
}
