/*
 * Fetches an anchor profile by id and publishes the response through the anchorbean LiveData.
 */
package com.briritra.live.groupchat

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * 主播资料页：主播信息、关注状态与其粉丝群
 */
class GroupViewModel : BaseViewModel() {
    val anchorbean = MutableLiveData<BaseResponse<AnchorProfileBean>>()

    /**
     * Named anchorbeanLiveData on the JVM so it does not clash with the getAnchorbean getter
     * generated for the property.
     */
    @JvmName("anchorbeanLiveData")
    fun getAnchorbean() = anchorbean

    fun getAnchorBean(anchorId: Int) {
        // The Int id is widened to Long for the request.
        requestApi({ NetworkDataSource.getAnchorProfile(anchorId.toLong()) }) {
            anchorbean.value = it
        }
    }
}
