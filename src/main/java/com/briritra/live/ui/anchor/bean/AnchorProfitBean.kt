package com.briritra.live.ui.anchor.bean

/**
 * The anchor's profit: today's summary and the summary of the sessions of the asked days; either
 * may be missing.
 */
data class AnchorProfitBean(val today_summary: ProfitSummary?, val live_summary: ProfitSummary?)
