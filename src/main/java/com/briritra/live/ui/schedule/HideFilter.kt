/*
 * Event payload: isHide true makes ScheduleFragment hide its filter button.
 */
package com.briritra.live.ui.schedule

data class HideFilter(val isHide: Boolean)
