/*
 * Requests one page of the user's bet records and posts the whole response, success or failure, to
 * guessingRecordLiveData.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * 竞猜记录: the user's World Cup bets, a page at a time.
 */
class WorldCupGuessingRecordViewModel : BaseViewModel() {

    val guessingRecordLiveData = MutableLiveData<BaseResponse<WorldCupGuessingRecordData>?>()

    /**
     * page and size pass straight through to the server, together with the user id whose records
     * are wanted.
     */
    fun getWorldCupLiveData(page: Int, size: Int, userId: Long) {
        requestApi({ NetworkDataSource.getWorldCupBetRecord(page, size, userId) }) {
            guessingRecordLiveData.value = it
        }
    }
}
