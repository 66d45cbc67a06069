/*
 * Describes a schedule tab by a display name and a numeric type code, with predicates that test
 * the code and two preset tab lists. Tabs are passed between Android components as Parcelables
 * generated from the constructor.
 */
package com.briritra.live.ui.schedule.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MatchTabCategory(var name: String, val type: Int) : Parcelable {
    /**
     * True for codes 777, 666 and 3.
     */
    fun hasDateSelecter(): Boolean {
        return isHot() || isMatchResult() || isSchedule()
    }
    
    fun isHot(): Boolean{
        return 777 == type
    }
    //即时
    fun isNow(): Boolean {
        return type == 0
    }

    //进行中
    fun isRunning(): Boolean = 1 == type
    fun isSchedule(): Boolean {
        return 666 == type
    }

    fun isFavorite(): Boolean {
        return 999 == type
    }

    fun isLoadStatus(): Boolean {
        // True for every code except 3, including codes that no other predicate matches.
        return !isMatchResult()
    }

    fun isMatchResult(): Boolean {
        return 3 == type
    }

    companion object {
        /**
         * Each read builds a new array of fresh instances, so renaming a tab in one array does not
         * affect later reads.
         */
        val categoryList: Array<MatchTabCategory>
            get() = arrayOf(
                MatchTabCategory("热门", 777),
                MatchTabCategory("即时", 0),
                MatchTabCategory("进行中", 1),
                MatchTabCategory("赛程", 666),
                MatchTabCategory("赛果", 3),
                MatchTabCategory("收藏", 999)
            )

        /**
         * The same tabs as categoryList, without the 777 entry.
         */
        val categoryListFocus: Array<MatchTabCategory>
            get() = arrayOf(
                MatchTabCategory("即时", 0),
                MatchTabCategory("进行中", 1),
                MatchTabCategory("赛程", 666),
                MatchTabCategory("赛果", 3),
                MatchTabCategory("收藏", 999)
            )
    }
}
