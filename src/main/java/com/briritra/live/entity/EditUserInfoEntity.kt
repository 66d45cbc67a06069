package com.briritra.live.entity

/** The profile changes sent to the server. */
class EditUserInfoEntity {
    var nick_name: String? = null
    var code: String? = null
}
