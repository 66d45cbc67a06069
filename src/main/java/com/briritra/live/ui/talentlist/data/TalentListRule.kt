package com.briritra.live.ui.talentlist.data

/**
 * The rules text of a ranking.
 */
data class TalentListRule(var content: String? = null)
