/*
 * Supplies live-room data to the UI: a filtered list of bet chips delivered through a callback,
 * and follow and anchor-detail results pushed into LiveData through requestApi.
 */
package com.briritra.live.ui.liveroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briritra.live.base.BaseViewModel
import com.briritra.live.base.bean.BetInputSelectionBean
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.bean.AttentAnchorResp
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails
import com.briritra.live.ui.my.UsersVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomModel : BaseViewModel() {
    // 筛选出不低于最小下注额的筹码
    internal fun callBetInputSelections(
        minBet: Int?,
        userConfig: UserConfig,
        callback: (ArrayList<BetInputSelectionBean>?) -> Unit
    ) {
        if (userConfig.chips != null) {
            val list = ArrayList<BetInputSelectionBean>()
            for (bean in userConfig.chips) {
                // Chip amounts are multiplied by 100 before being compared with minBet. For
                // example, an amount of 5 gives 500, which is kept when minBet is 300 and dropped
                // when it is 600. A null amount and a null minBet both count as 0.
                if ((bean.amount ?: 0L) * 100 >= (minBet ?: 0)) {
                    list.add(bean.clone())
                }
            }
            callback.invoke(list)
        } else {
            // Null, not an empty list, tells the caller that the config has no chips.
            callback.invoke(null)
        }
    }

    fun getBetInputSelections(
        minBet: Int?,
        callback: (ArrayList<BetInputSelectionBean>?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val userConfig = MyUserInstance.userConfig
            // Without a cached config, it fetches one through UsersVM and filters inside that
            // callback, which is not switched to Main here. The cached path switches to Main
            // before the callback runs.
            if (userConfig == null) {
                UsersVM.getUserConfig(1) {
                    callBetInputSelections(minBet, it, callback)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callBetInputSelections(minBet, userConfig, callback)
                }
            }
        }
    }

    //关注
    val focusAction = MutableLiveData<BaseResponse<AttentAnchorResp>>()
    fun focusAnchor(anchorid: Long) {
        requestApi({ focusAnchorRequest(anchorid) }) {
            // Setting value directly requires requestApi to deliver on the main thread.
            focusAction.value = it
        }
    }

    //主播详情
    val anchorDetailsData = MutableLiveData<BaseResponse<LiveRoomAnchorDetails>>()
    fun getAnchorDetails(anchorid: Long) {
        requestApi({ getAnchorDetailsRequest(anchorid) }) {
            anchorDetailsData.value = it
        }
    }
}
