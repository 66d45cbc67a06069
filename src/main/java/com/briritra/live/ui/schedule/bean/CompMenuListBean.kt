package com.briritra.live.ui.schedule.bean

/**
 * The competitions of a day's matches, grouped by first letter, for the filter screen.
 */
data class CompMenuListBean(val compMenuList: Array<CompMenu>?)
