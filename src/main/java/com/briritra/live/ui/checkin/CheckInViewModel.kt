package com.briritra.live.ui.checkin

import com.briritra.live.extend.callApiWithNoCancel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * Check-in calls for the dialogs that make it by hand: each answer comes back on the main thread,
 * a failed call as status 504.
 */
class CheckInViewModel {

    fun checkCheckInInfo(callback: (BaseResponse<CheckInInfoBean>) -> Unit) =
        callApiWithNoCancel({ NetworkDataSource.getCheckInInfo() }, callback)

    fun checkIn(callback: (BaseResponse<CheckInResultBean>) -> Unit) =
        callApiWithNoCancel({ NetworkDataSource.checkIn() }, callback)
}
