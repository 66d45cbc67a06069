/*
 * Loads the home recommendation data. Each get method gives the inherited request helper a request
 * block and a success handler, and that handler stores the result in the matching LiveData field
 * for the screen to observe. addAttention does not use a field: it passes the whole response to
 * the caller's callback.
 */
package com.briritra.live.ui.front

import androidx.lifecycle.MutableLiveData

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.BannerBean
import com.briritra.live.ui.front.bean.HotMatchCardBean
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.bean.AttentAnchorResp

class RecommendViewModel : BaseViewModel() {
    val hotMatchCardData = createLiveData<ArrayList<HotMatchCardBean>>()

    fun getHotMatchCards() = request({ getHotMatchCardsRequest() }, { hotMatchCardData.value = it })

    val bannerData = createLiveData<ArrayList<BannerBean>>()

    fun getHomeScrollAd() = request({ getHomeScrollAdRequest() }, { bannerData.value = it })

    /**
     * Holds the anchor list from the latest getRecommendAnchor success; each new result replaces
     * the old list rather than adding to it.
     */
    val recommendAnchorData = createLiveData<ArrayList<LiveBean>>()

    /**
     * 推荐主播列表
     *
     * @param size 数量
     * @param category 主播类型标识
     */
    fun getRecommendAnchor(size: Int, category: Int) =
        request({ getRecommendAnchorRequest(size, category) }, { recommendAnchorData.value = it })

    /**
     * 添加关注
     */
    fun addAttention(archorid: String, callback: ((BaseResponse<AttentAnchorResp>) -> Unit)) =
        request(
            { addAttentionRequest(archorid) },
            { callback(it) }
        )

}
