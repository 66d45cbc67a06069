/*
 * Mutable data holder of three strings and a count defaulting to zero.
 */
package com.briritra.live.ui.schedule.adapter

data class DateBean(var week: String, var date: String, var realDate: String, var count: Int = 0)
