/*
 * Carries one page of recharge records; the array may be null.
 */
package com.briritra.live.ui.wallet

data class RechargeRecodeBean(
    val list: Array<RechargeRecode>?
)
