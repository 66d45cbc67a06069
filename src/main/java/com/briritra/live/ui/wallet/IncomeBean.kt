/*
 * Holds one wallet record and derives display values from it: the coin amount divided by 100, and
 * a currency label chosen by coin type.
 */
package com.briritra.live.ui.wallet

import com.briritra.live.utils.DensityUtils
import java.util.Date

data class IncomeBean(
        var order_no: String?,
        var create_time: Date?,
        var res_name: String?,
        var count: Int?,
        var coin_count: Long?,
        var coin_type: Int?,
        var spend_type_name: String?,
        var liveid: Long?,
        var f_uid: Long?,
        var profit_type_name: String?,
        var sender_name: String?,
        var uid: Long?
) {
    var type: Int = 0
    val coin_countText: String?
        get() = DensityUtils.format2(coin_count!!/100.0)

    val coinName: String
        get() = if (coin_type == null || coin_type != 2) {
            "鹰钻"
        } else {
            "克拉"
        }
}
