/*
 * Groups one day's live-history records under a date string. Equality, hashing and ordering use
 * only the date, so two instances with different lists are equal.
 */
package com.briritra.live.ui.anchor.adapter

import com.briritra.live.ui.anchor.bean.LiveHistory

data class DayLiveHistory(
    val date: String,
    val list: MutableList<LiveHistory>
) : Comparable<DayLiveHistory> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DayLiveHistory
        if (date != other.date) return false
        return true
    }

    /**
     * This is a plain string comparison, so it gives day order only if the date strings themselves
     * sort that way.
     */
    override fun compareTo(other: DayLiveHistory): Int {
        return this.date.compareTo(other.date)
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

}
