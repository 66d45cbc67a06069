package com.briritra.live.ui.talentlist.data

/**
 * A ranking, best first.
 */
data class TalentListData(var top_user: ArrayList<TopUserData>? = null)
