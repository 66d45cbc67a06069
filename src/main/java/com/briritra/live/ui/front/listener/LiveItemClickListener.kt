package com.briritra.live.ui.front.listener

import com.briritra.live.ui.live.LiveBean

/**
 * A tap on a live item of a list.
 */
fun interface LiveItemClickListener {
    fun onItemClick(position: Int, bean: LiveBean)
}
