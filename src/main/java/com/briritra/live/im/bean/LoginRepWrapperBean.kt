/*
 * Pairs the required login reply data with optional user details, including the role.
 */
package com.briritra.live.im.bean

data class LoginRepWrapperBean (

    val data :LoginRepBean,
    val user: LoginRepUserBean?
)
