package com.briritra.live.ui.login.bean

import com.briritra.live.entity.UserRegistBean

/** The answer of a code check or a password reset: a message, and the reset ticket in data.mobile_hash. */
class ResChangePassword {
    var msg: String? = null
    var data: UserRegistBean? = null
}
