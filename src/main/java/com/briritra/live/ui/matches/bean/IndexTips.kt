package com.briritra.live.ui.matches.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One odds type of a match (ex_type: "asia", "eu" or "bs") with the titles of its three columns.
 */
@Parcelize
data class IndexTips(
    val name: String,
    val tips1: String,
    val tips2: String,
    val tips3: String,
    val ex_type: String,
    val sport_id: Long,
    val match_id: Long
) : Parcelable {
    companion object {
        /** The odds types of a football (sport 1) or basketball match, in tab order. */
        fun of(sportId: Long, matchId: Long): List<IndexTips> = if (sportId == 1L) listOf(
            IndexTips("亚指", "主队", "盘口", "客队", "asia", sportId, matchId),
            IndexTips("欧指", "主胜", "和局", "客胜", "eu", sportId, matchId),
            IndexTips("大小", "大球", "盘口", "小球", "bs", sportId, matchId)
        ) else listOf(
            IndexTips("让分", "主队", "让分", "客队", "asia", sportId, matchId),
            IndexTips("欧指", "主胜", "", "客胜", "eu", sportId, matchId),
            IndexTips("大小分", "大分", "总分", "小分", "bs", sportId, matchId)
        )
    }
}
