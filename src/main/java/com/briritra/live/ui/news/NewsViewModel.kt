/*
 * Each fetch posts its answer to its own LiveData when it completes. The detail observer gets only
 * null on failure, with no message. The list pair keeps the data even when the call failed, so
 * observers check the flag first.
 */
package com.briritra.live.ui.news

import androidx.lifecycle.MutableLiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.news.bean.NewsDetail
import com.briritra.live.ui.news.bean.RecommenedNews

/** A news article (null when the fetch fails) and the recommended news (success, list). */
class NewsViewModel : BaseViewModel() {
    val newsDetail = MutableLiveData<NewsDetail?>()
    val recommendNewsList = MutableLiveData<Pair<Boolean, List<RecommenedNews>?>>()

    fun getNewsDetail(id: Int) {
        requestApi({ NetworkDataSource.getNewsDetail(id) }) {
            newsDetail.value = if (it.succeed()) it.data else null
        }
    }

    fun getRecommendNewsList() {
        requestApi({ NetworkDataSource.getRecommendNewsList() }) {
            recommendNewsList.value = Pair(it.succeed(), it.data)
        }
    }
}
