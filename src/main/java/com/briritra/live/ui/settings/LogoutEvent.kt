package com.briritra.live.ui.settings

/** Posted when the user has logged out. */
class LogoutEvent
