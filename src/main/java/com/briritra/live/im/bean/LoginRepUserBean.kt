/*
 * Carries the user's role from a login reply, and the role may be absent.
 */
package com.briritra.live.im.bean

data class LoginRepUserBean (

    val role: Int?

)
