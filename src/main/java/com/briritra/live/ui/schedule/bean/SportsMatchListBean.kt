/*
 * Wraps a nullable array of SportsMatchBean rows for the schedule list.
 */
package com.briritra.live.ui.schedule.bean

data class SportsMatchListBean(
val matchList:Array<SportsMatchBean>?
)
