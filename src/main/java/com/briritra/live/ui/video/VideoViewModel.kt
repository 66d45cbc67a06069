package com.briritra.live.ui.video

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * The short video lists (hot or random, both into hotSearchDatas), the hot rank, the search
 * results, and the play count of a played video.
 */
class VideoViewModel : BaseViewModel() {
    val hotSearchDatas = MutableLiveData<BaseResponse<ArrayList<VideoData>>>()
    val hotRankData = MutableLiveData<BaseResponse<ArrayList<VideoData>>>()
    val videoSearchInfo = MutableLiveData<BaseResponse<ReplayVideos>>()

    fun getHotVideos() {
        requestApi({ NetworkDataSource.getHotVideos() }) { hotSearchDatas.value = it }
    }

    fun getRandomVideos() {
        requestApi({ NetworkDataSource.getRandomVideos() }) { hotSearchDatas.value = it }
    }

    fun getHotRankVideos() {
        requestApi({ NetworkDataSource.getHotRankVideos() }) { hotRankData.value = it }
    }

    fun searchVideo(keyword: String, page: Int, size: Int) {
        requestApi({ NetworkDataSource.searchVideo(keyword, page, size) }) { videoSearchInfo.value = it }
    }

    fun playVideo(id: Int) {
        requestApi({ NetworkDataSource.playVideo(id) }) {}
    }
}
