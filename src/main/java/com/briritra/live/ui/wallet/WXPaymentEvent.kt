package com.briritra.live.ui.wallet

/**
 * WeChat's answer to a payment: 0 paid, -1 failed, -2 cancelled.
 */
class WXPaymentEvent(val errorCode: Int)
