/*
 * Wraps one IMGroupClient per match. Listeners added while no client exists wait in pending and
 * are moved onto the next client created, and joining the group triggers fetchMatchLive.
 */
package com.briritra.live.ui.matches.vm

import com.briritra.live.im.IMGroupClient

/**
 * 赛事直播数据：加入比赛的IM群，拉取比分、技术统计、阵容、指数与文字直播，并接收其推送
 */
class MatchLivingClient {
    private var client: IMGroupClient? = null
    private val pending = ArrayList<Pair<IMGroupClient.MessageListener, Boolean>>()

    fun createMatchLiveClient(matchId: String, anchorId: String) {
        // A previous client is released before a new one replaces it.
        client?.release()
        client = IMGroupClient(matchId).apply {
            setGroupJoinListener(object : IMGroupClient.GroupJoinListener {
                override fun onJoinedGroup() {
                    fetchMatchLive()
                }

                override fun onQuitGroup() {}

                override fun onFirstMessage() {}
            })
            // Pending listeners are attached before init() starts the client, and the queue is
            // emptied so they are not added again.
            pending.forEach { addListener(it.first, it.second) }
            pending.clear()
            init()
        }
    }

    fun addListener(l: IMGroupClient.MessageListener, withCache: Boolean = false) {
        val c = client
        if (c == null) pending.add(Pair(l, withCache)) else c.addListener(l, withCache)
    }

    fun removeListener(l: IMGroupClient.MessageListener) {
        pending.removeAll { it.first == l }
        client?.removeListener(l)
    }

    fun release() {
        client?.release()
        client = null
    }
}
