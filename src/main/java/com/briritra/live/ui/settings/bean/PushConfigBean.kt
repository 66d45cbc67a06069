package com.briritra.live.ui.settings.bean

/** The user's push reminders: 1 or 0 for each. */
class PushConfigBean {
    var remindLive: Int = 0
    var remindMatch: Int = 0
}
