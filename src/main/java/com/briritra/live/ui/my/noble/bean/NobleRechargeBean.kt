/*
 * Holds a recharge response: a status code, two message strings and a data string.
 */
package com.briritra.live.ui.my.noble.bean

data class NobleRechargeBean(
    var data: String,
    var err_msg: String,
    var msg: String,
    var status: Int
)
