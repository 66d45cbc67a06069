package com.briritra.live.utils.navigation

import com.gyf.immersionbar.NavigationBarType

object GestureUtils {

    /** How the phone's system navigation works: gestures or a button bar, and which kind. */
    class GestureBean {
        var isGesture = false
        var type: NavigationBarType = NavigationBarType.UNKNOWN
    }
}
