package com.briritra.live.ui.homepage.search

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.SearchResultBean

/**
 * Searches lives and anchors for a word.
 */
class SearchViewModel : BaseViewModel() {
    val searchAction = createLiveData<BaseResponse<SearchResultBean>>()

    /**
     * type 0 searches both lives and anchors.
     */
    fun search(type: Int, key: String?, page: Int) =
        requestApi({ NetworkDataSource.search(type, key.orEmpty(), page) }) { searchAction.value = it }
}
