package com.briritra.live.ui.liveroom.ticket

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/** Pays a paid room's ticket from the user's backpack. */
class LiveTicketViewModel : BaseViewModel() {
    fun paidTicket(anchorId: Long, callback: (BaseResponse<Any>) -> Unit) = requestApi({
        NetworkDataSource.paidTicket(anchorId)
    }, callback)
}
