package com.briritra.live.ui.matches.vm

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.liveroom.bean.OfficialLiveBean

/**
 * The official live stream of a match; null when the match has none or the request failed.
 */
class MatchLivingVM : BaseViewModel() {

    val officialLiveBean = MutableLiveData<OfficialLiveBean?>()

    fun getOfficialLive(matchId: Long) {
        requestApi({ NetworkDataSource.getOfficialLive(matchId) }) {
            officialLiveBean.value = if (it.succeed()) it.data else null
        }
    }
}
