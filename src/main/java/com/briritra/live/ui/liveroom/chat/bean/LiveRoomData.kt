package com.briritra.live.ui.liveroom.chat.bean

/**
 * The room's chat limits from the server: each toggle (1 on) switches one rule of LimitSayChecker,
 * the numbers set it; a missing number takes the checker's default.
 */
class LiveRoomData {
    var toggleSpeakRate: Int = 0
    var speakRate: Int? = null
    var toggleSingleMsg: Int = 0
    var singleMsgNumLength: Int? = null
    var toggleNumMsgCount: Int = 0
    var numMsgCount: Int? = null
    var toggleLinkSet: Int = 0
    var toggleContinueTrigger: Int = 0
    var continueTriggerNum: Int? = null
    var continueTriggerBanned: Int? = null
    var toggleTotalTrigger: Int = 0
    var totalTrigger: Int? = null
    var totalTriggerBanned: Int? = null
}
