package com.briritra.live.ui.liveroom

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.bean.RoomMangerBean

/** A user's standing in a room's chat group: whether and why they are muted. */
class ChatPowerVM : BaseViewModel() {
    fun getUserPower(uid: Long, groupId: Long, callback: (BaseResponse<RoomMangerBean>) -> Unit) = requestApi({
        NetworkDataSource.getUserPower(uid, groupId)
    }, callback)
}
