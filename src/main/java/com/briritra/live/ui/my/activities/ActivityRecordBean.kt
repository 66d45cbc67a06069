/*
 * Holds one activity record with its gift and prop rewards and its diamond, gold and exp amounts,
 * and turns those amounts into display strings.
 */
package com.briritra.live.ui.my.activities

import com.briritra.live.utils.DensityUtils

data class ActivityRecordBean(
    var create_time: Int,
    var description: String,
    var gift: List<Gift>,
    var diamond: Int,
    var gold: Int,
    var exp: Int,
    var id: Int,
    var name: String,
    var prop: List<Prop>
){
    data class Gift(
        var gift_icon: String,
        var gift_id: Int,
        var gift_name: String,
        var gift_quantity: Int,
    )

    data class Prop(
        var prop_duration: Int,
        var prop_icon: String,
        var prop_id: Int,
        var prop_name: String,
    )

    /**
     * Divides by 100.0 so the stored integer is scaled down as a Double; for example, 12345
     * becomes 123.45 before numberRound2 turns it into text.
     */
    fun getDiamondText(): String {
        return DensityUtils.numberRound2(diamond / 100.0)
    }

    /**
     * Exp is shown as its raw integer, unlike diamond and gold.
     */
    fun getExpText(): String {
        return "$exp"
    }

    /**
     * Gold uses the same hundredths scaling as diamond.
     */
    fun getGoldText(): String {
        return DensityUtils.numberRound2(gold / 100.0)
    }
}
