package com.briritra.live.ui.front.bean

import com.briritra.live.entity.Anchor

/**
 * A search's answer: the lives and the anchors that match the word.
 */
data class SearchResultBean(
    var lives: ArrayList<LivesBean>? = null,
    var anhor: ArrayList<Anchor>? = null,
)
