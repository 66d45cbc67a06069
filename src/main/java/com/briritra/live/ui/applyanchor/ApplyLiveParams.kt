package com.briritra.live.ui.applyanchor

/**
 * The anchor application form, filled step by step as each field passes its check.
 */
data class ApplyLiveParams(
    var real_name: String = "",
    var qq: String = "",
    var we_chat: String = "",
    var id_num: String = "",
    var id_card_url: String = "",
    var live_categories: Int = 0,
    var live_career: Int = 0,
    var desc: String = "",
    var referrer: String = "",
    var mobile: String = "",
    var smscode: String = ""
)
