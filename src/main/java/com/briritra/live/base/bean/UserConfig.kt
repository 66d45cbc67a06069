package com.briritra.live.base.bean

/** The app settings the server hands out, and the bet amounts offered in live rooms. */
class UserConfig {
    val config: LoginConfig? = null
    val chips: ArrayList<BetInputSelectionBean>? = null
}
