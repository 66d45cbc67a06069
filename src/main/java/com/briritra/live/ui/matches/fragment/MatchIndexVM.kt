/*
 * Holds four LiveData results for the odds pages: each request method starts a call through
 * requestApi and writes its result into one of them, which the pages observe. Opening odds are
 * fetched by sport, with 1 for football and 2 for basketball, the same ids IndexTips.of uses. The
 * history call is the same for both sports, and only the LiveData it fills differs.
 */
package com.briritra.live.ui.matches.fragment

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.im.bean.MatchIndex
import com.briritra.live.im.bean.MatchIndexResp
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.matches.fragment.basketball.BIndex

/**
 * The odds of a match: the opening and current odds of each company by odds type, and the changes
 * of one company's odds.
 */
class MatchIndexVM : BaseViewModel() {

    /**
     * Kotlin would compile this property's getter to getBasketballInitialIndex(), which clashes
     * with the function of that name below, so the getter gets another JVM name; the same holds
     * for the two other renamed getters.
     */
    @get:JvmName("basketballInitialIndexData")
    val basketballInitialIndex = MutableLiveData<BaseResponse<MatchIndexResp?>>()

    @get:JvmName("footballInitialIndexData")
    val footballInitialIndex = MutableLiveData<BaseResponse<MatchIndexResp?>>()

    val basketballIndexHistory = MutableLiveData<BaseResponse<Array<BIndex>>>()

    @get:JvmName("footballIndexHistoryData")
    val footballIndexHistory = MutableLiveData<BaseResponse<Array<MatchIndex>>>()

    fun getBasketballInitialIndex() = basketballInitialIndex

    fun getFootballInitialIndex() = footballInitialIndex

    fun getFootballIndexHistory() = footballIndexHistory

    fun getBasketballInitialIndex(matchId: Long, exType: String) {
        requestApi({ NetworkDataSource.getMatchIndex(matchId, 2, exType) }) { basketballInitialIndex.value = it }
    }

    fun getFootballInitialIndex(matchId: Long, exType: String) {
        requestApi({ NetworkDataSource.getMatchIndex(matchId, 1, exType) }) { footballInitialIndex.value = it }
    }

    fun getBasketballHistoryIndex(matchId: Long, companyId: Int, exType: String) {
        requestApi({ NetworkDataSource.getMatchIndexHistory(matchId, companyId, exType) }) { basketballIndexHistory.value = it }
    }

    fun getFootballHistoryIndex(matchId: Long, companyId: Int, exType: String) {
        requestApi({ NetworkDataSource.getMatchIndexHistory(matchId, companyId, exType) }) { footballIndexHistory.value = it }
    }
}
