package com.briritra.live.ui.wallet

import com.google.gson.annotations.SerializedName

/**
 * The WeChat pay order that the recharge answer carries in qrCode, as PayReq takes it.
 */
data class WXOrderBean(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @SerializedName("package") private val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
) {
    fun getPackage() = packageValue ?: "Sign=WXPay"
}
