/*
 * Each public method starts one request through BaseViewModel.requestApi and writes the answer to
 * its own LiveData, which the screens observe. Most results are tuples that pair the answer with
 * what the caller passed in: a request id, the match or the live item. On failure the data slot
 * holds null and the server's message rides along. countUserFavorite is the exception and leaves
 * its value untouched on failure.
 */
package com.briritra.live.ui.schedule.vm

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.HttpManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.bean.AttentAnchorResp
import com.briritra.live.ui.schedule.bean.CompMenuItem
import com.briritra.live.ui.schedule.bean.FavoriteMatchBean
import com.briritra.live.ui.schedule.bean.MatchLiveEntity
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.ui.schedule.bean.SportsMatchListBean

/**
 * Match lists of the schedule tab, match search, favourites and the lives of a match.
 */
class MatchScheduleVM : BaseViewModel() {

    /** (request id, list or null on failure, message) */
    val matchList = MutableLiveData<Triple<Int, SportsMatchListBean?, String?>>()

    /** (request id, the fresh states of the asked matches or null) */
    val matchStatus = MutableLiveData<Pair<Int, Array<SportsMatchBean>?>>()

    /**
     * (request id, list or null on failure, message), filled by searchMatch in the same way
     * matchList is.
     */
    val matchSearch = MutableLiveData<Triple<Int, SportsMatchListBean?, String?>>()

    /** (the match, the answer or null on failure, message) */
    val favoritMatchResult = MutableLiveData<Triple<SportsMatchBean, FavoriteMatchBean?, String?>>()

    /**
     * Set only on success; a success without data posts 0, and a failure leaves the last count in
     * place.
     */
    val favoriteCount = MutableLiveData<Int>()

    /**
     * (whether the request succeeded, the data as received). The data is passed through even on
     * failure, so it is not cleared by a failed request.
     */
    val matchLiveList = MutableLiveData<Pair<Boolean, Array<MatchLiveEntity>?>>()

    /**
     * Carries the whole response, not just its data, so the observer can read succeed() and msg
     * and undo the item's state.
     */
    val changedAttention = MutableLiveData<Pair<BaseResponse<AttentAnchorResp>, MatchLiveEntity>>()

    /**
     * Only each filter's comp is sent; a null filter list is passed on as null, not as an empty
     * list.
     */
    fun getMatchList(requestId: Int, sportId: Int, type: Int, date: String, filters: List<CompMenuItem>?, page: Int, size: Int) {
        requestApi({ NetworkDataSource.getMatchList(sportId, type, date, filters?.map { it.comp }, page, size) }) {
            matchList.value = Triple(requestId, if (it.succeed()) it.data else null, it.msg)
        }
    }

    fun getMatchStatus(requestId: Int, matchIds: List<Long>) {
        requestApi({ NetworkDataSource.getMatchStatus(matchIds) }) {
            matchStatus.value = Pair(requestId, if (it.succeed()) it.data else null)
        }
    }

    fun searchMatch(sportId: Int, requestId: Int, key: String, page: Int, size: Int) {
        requestApi({ NetworkDataSource.searchMatch(sportId, key, page, size) }) {
            matchSearch.value = Triple(requestId, if (it.succeed()) it.data else null, it.msg)
        }
    }

    /**
     * Only the match id goes to the server; the whole match comes back in favoritMatchResult so
     * the observer knows which row the answer is for.
     */
    fun favoriteMatch(match: SportsMatchBean, sportId: Int) {
        requestApi({ NetworkDataSource.favoriteMatch(match.match_id, sportId) }) {
            favoritMatchResult.value = Triple(match, if (it.succeed()) it.data else null, it.msg)
        }
    }

    fun countUserFavorite(sportId: Int) {
        requestApi({ NetworkDataSource.countUserFavorite(sportId) }) {
            if (it.succeed()) favoriteCount.value = it.data ?: 0
        }
    }

    /**
     * Note the argument order: size comes before page, unlike getMatchList and searchMatch.
     */
    fun getMatchLiveList(matchId: Long, sportId: Int, size: Int, page: Int) {
        requestApi({ NetworkDataSource.getMatchLiveList(matchId, sportId, size, page) }) {
            matchLiveList.value = Pair(it.succeed(), it.data)
        }
    }

    /** The item already shows the new state; the answer confirms it or the caller turns it back. */
    fun changedAttenAnchor(item: MatchLiveEntity) {
        // The body is a one-entry map keyed "anchor_id" and goes straight to the home service
        // rather than through NetworkDataSource.
        requestApi({ HttpManager.getHomeService().attentionAnchor(mapOf("anchor_id" to item.anchorid)) }) {
            changedAttention.value = Pair(it, item)
        }
    }
}
