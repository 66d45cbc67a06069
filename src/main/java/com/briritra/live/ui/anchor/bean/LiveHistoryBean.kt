/*
 * Carries a nullable array of LiveHistory records as a response payload.
 */
package com.briritra.live.ui.anchor.bean

data class LiveHistoryBean(val live_hisgory:Array<LiveHistory>?)
