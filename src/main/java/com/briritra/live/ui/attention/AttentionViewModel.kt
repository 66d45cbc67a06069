/*
 * Each request method starts a call through requestApi with a callback that posts the whole
 * response to its own private LiveData. Screens observe those through the read-only getters.
 * getAttentAnchors, getHomeUserReLive and getAttentionRecommendLive cast the response to the type
 * their LiveData holds.
 */
package com.briritra.live.ui.attention

import androidx.lifecycle.LiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.attention.bean.AttentionBean

/**
 * The followed anchors, following several at once, and the lives and anchors recommended beside
 * them; each answer goes to its own LiveData.
 */
class AttentionViewModel : BaseViewModel() {
    /**
     * These are mutable only inside this view model; the getters below expose them as LiveData.
     */
    private val attentionAnchorData = createLiveData<BaseResponse<AttentionBean?>>()
    private val userRecLiveData = createLiveData<BaseResponse<ArrayList<*>>>()
    private val attentionLotAnchorsData = createLiveData<BaseResponse<Any>>()
    private val attentionRecommendLiveData = createLiveData<BaseResponse<ArrayList<*>>>()

    fun getAttentionAnchorData(): LiveData<BaseResponse<AttentionBean?>> = attentionAnchorData

    fun getUserRecLiveData(): LiveData<BaseResponse<ArrayList<*>>> = userRecLiveData

    fun getAttentionLotAnchorsData(): LiveData<BaseResponse<Any>> = attentionLotAnchorsData

    fun getAttetionRecommendLiveData(): LiveData<BaseResponse<ArrayList<*>>> = attentionRecommendLiveData

    fun getAttentAnchors() = requestApi({ NetworkDataSource.getAttentAnchors() }) {
        // The cast only changes the generic type at compile time. A mismatched element type would
        // surface later, where the data is read.
        @Suppress("UNCHECKED_CAST")
        attentionAnchorData.value = it as BaseResponse<AttentionBean?>
    }

    fun attentionLotAnchors(anchors: ArrayList<Long>) =
        requestApi({ NetworkDataSource.attentionLotAnchors(anchors) }) { attentionLotAnchorsData.value = it }

    /**
     * The category argument is fixed at 0, and only size comes from the caller.
     */
    fun getHomeUserReLive(size: Int) = requestApi({ NetworkDataSource.getHomeUserReLive(size, 0) }) {
        @Suppress("UNCHECKED_CAST")
        userRecLiveData.value = it as BaseResponse<ArrayList<*>>
    }

    fun getAttentionRecommendLive(pageNo: Int, pageSize: Int) =
        requestApi({ NetworkDataSource.getAttentionRecommendLive(pageNo, pageSize) }) {
            @Suppress("UNCHECKED_CAST")
            attentionRecommendLiveData.value = it as BaseResponse<ArrayList<*>>
        }
}
