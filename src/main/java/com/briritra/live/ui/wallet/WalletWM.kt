package com.briritra.live.ui.wallet

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * The recharge records: each answer goes out with the id of the request that asked for it.
 */
class WalletWM : BaseViewModel() {
    val paymentList = MutableLiveData<Pair<Int, BaseResponse<RechargeRecodeBean>>>()

    /** month is "yyyy-MM"; page 1 is the first. */
    fun getPaymentList(requestId: Int, month: String, page: Int, size: Int) =
        requestApi({ NetworkDataSource.getPaymentList(month, page, size) }) {
            paymentList.value = requestId to it
        }
}
