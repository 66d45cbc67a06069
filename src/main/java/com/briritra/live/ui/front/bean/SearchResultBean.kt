package com.briritra.live.ui.front.bean

import com.briritra.live.entity.Anchor
import com.briritra.live.ui.live.LiveBean

/**
 * A search's answer: the lives and the anchors that match the word.
 */
data class SearchResultBean(
    var lives: ArrayList<LiveBean>? = null,
    var anhor: ArrayList<Anchor>? = null,
)
