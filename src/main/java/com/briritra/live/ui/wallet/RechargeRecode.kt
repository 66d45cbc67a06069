package com.briritra.live.ui.wallet

/**
 * One recharge order: amounts in hundredths, status 0 waiting for payment, 1 paid, 2 failed.
 */
data class RechargeRecode(
    val order_no: String,
    val create_time: String,
    val gold: Int,
    val gold_added: Int,
    val pay_amount: Int,
    val pay_channel: String,
    val status: Int
) {
    fun isPaying() = status == 0

    fun isPayed() = status == 1
}
