package com.briritra.live.ui.worldcup.ui.guessing

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * 世界杯竞猜: the teams open for bets, and a bet on one of them from the balance.
 */
class WorldCupGuessingViewModel : BaseViewModel() {

    val matchListLiveData = MutableLiveData<BaseResponse<WorldCupGuessingData>?>()

    val betLiveData = MutableLiveData<BaseResponse<Any>?>()

    fun getWorldCupLiveData() {
        requestApi({ NetworkDataSource.getWorldCupGame() }) {
            matchListLiveData.value = it
        }
    }

    /**
     * diamond is the stake in 克拉 (the balance's unit), odds those the user saw.
     */
    fun getWorldCupBetData(diamond: Int, gameId: Int, userId: Long, odds: Float) {
        requestApi({ NetworkDataSource.worldCupBet(diamond, gameId, userId, odds) }) {
            betLiveData.value = it
        }
    }
}
