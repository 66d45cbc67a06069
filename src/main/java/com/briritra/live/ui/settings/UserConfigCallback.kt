package com.briritra.live.ui.settings

import com.briritra.live.base.bean.UserConfig

/** Hands a freshly loaded user config to the about page. */
class UserConfigCallback(private val activity: AboutUsActivity) : (UserConfig) -> Unit {
    override fun invoke(conf: UserConfig) = activity.onUserConfig(conf)
}
