/*
 * Each public method starts one request through requestApi and posts the full BaseResponse to its
 * LiveData. Success checks and messages are left to observers. Each method returns whatever
 * requestApi returns.
 */
package com.briritra.live.ui.roulette

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * The roulette's calls; each answer goes to its own LiveData.
 */
class RouletteViewModel : BaseViewModel() {
    val rouletteInfo = createLiveData<BaseResponse<RouletteInfo>>()
    val rouletteData = createLiveData<BaseResponse<RouletteData>>()
    val awardBullets = createLiveData<BaseResponse<Array<String>>>()
    val drawLottery = createLiveData<BaseResponse<DrawLottery>>()
    val lotteryHistory = createLiveData<BaseResponse<ArrayList<AwardHistory>>>()

    fun getRouletteInfo() = requestApi({ NetworkDataSource.getLotteryInfo() }) { rouletteInfo.value = it }

    /**
     * lottId selects the roulette whose prizes and costs come back in rouletteData.
     */
    fun getRoulette(lottId: Int) = requestApi({ NetworkDataSource.getRoulette(lottId) }) { rouletteData.value = it }

    fun getAwardBullets() = requestApi({ NetworkDataSource.getAwardBullets() }) { awardBullets.value = it }

    /**
     * type 1 pays in gold, 2 in diamonds, 3 uses a free draw.
     */
    fun drawLottery(type: Int, lottId: Int) =
        requestApi({ NetworkDataSource.drawLottery(type, lottId) }) { drawLottery.value = it }

    fun getRouletteHistory() = requestApi({ NetworkDataSource.getRouletteHistory() }) { lotteryHistory.value = it }
}
