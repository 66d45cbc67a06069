package com.briritra.live.base

/**
 * A sectioned list whose last footer shows the load-more state.
 */
interface SectionLoadMoreAdapter {
    var loadMoreStatus: Int

    companion object {
        const val LOADING = 1
        const val LOAD_FINISHED = 2
        const val LOAD_NO_MORE = 3
    }
}
