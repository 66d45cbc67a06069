/*
 * Loads an anchor's details through NetworkDataSource and publishes the whole response, wrapper
 * included, to anchorDetailsData so that observers can read it.
 */
package com.briritra.live.ui.liveroom

import androidx.lifecycle.MutableLiveData

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails

import kotlinx.coroutines.Job

class AnchorViewModel: BaseViewModel() {
    /**
     * 主播详情页面
     */
    val anchorDetailsData = MutableLiveData<BaseResponse<LiveRoomAnchorDetails>>()
    /**
     * Hands the fetch and a result handler to the inherited request helper, and that handler
     * stores the response as it arrives.
     */
    fun getAnchorDetails(anchorid:Long, uid:Int) = request({
        NetworkDataSource.getAnchorDetails(anchorid, uid)
    },{
        anchorDetailsData.value = it
    })
}
