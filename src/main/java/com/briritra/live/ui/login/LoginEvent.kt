package com.briritra.live.ui.login

/** Posted when the user has logged in. */
class LoginEvent
