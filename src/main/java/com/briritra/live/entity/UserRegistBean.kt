package com.briritra.live.entity

import com.briritra.live.utils.DensityUtils

/**
 * The logged-in user: the login answer, kept up to date from the user-info answer. Money is in
 * hundredths.
 */
class UserRegistBean {
    var id: String = "0"
    var token: String = ""
    var account: String = ""
    var mobile: String = ""
    var nick_name: String = ""
    var avatar: String = ""
    var invite_code: String = ""
    var sex: Int = -1
    var gender: String = ""
    var genderName: String = ""
    var diamond: Long = 0
    var gold: Long = 0
    var level: Int = 0
    var point: Int = 0
    var process: Int = 0
    var upgrade_point: Int = 0
    var difference: Int = 0
    var remainder: Int = 0
    var rank_id: Int = 0
    var noble_id: Int = 0
    var noble_name: String = ""
    var vip_left_day: Int = 0
    var receive_vip: Int = 0
    var gift_discount: Int = 0
    var gift_spend: Int = 0
    var is_first_charge: Int = 0
    var attent_count: Int = 0
    var fans_count: Int = 0
    var has_password: Boolean = false
    var has_notice: Boolean = false
    /** When the nick name was last changed, in seconds. */
    var nick_name_time: Long = 0
    var status: String = ""
    /** When a deactivated account closes, as text; empty while it is active. */
    var t_deactive: String = ""
    /** The hash that signs a later fast login from this device. */
    var mobile_hash: String = ""
    /** "1" for an anchor. */
    var is_anchor: String = ""

    /** Status "1": the account has asked to be deactivated and closes at t_deactive. */
    fun isDeactiving() = status == "1"

    /** The id as a number; 0 when it is none. */
    val idIntOr0: Int
        get() = id.toIntOrNull() ?: 0

    val diamondText: String
        get() = DensityUtils.format2(diamond / 100.0)

    val goldText: String
        get() = DensityUtils.format2(gold / 100.0)
}
