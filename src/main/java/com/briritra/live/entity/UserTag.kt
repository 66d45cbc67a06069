package com.briritra.live.entity

import java.io.Serializable

/** The label shown on a live room card. */
class UserTag : Serializable {
    var title: String? = null
    var color: String? = null
}
