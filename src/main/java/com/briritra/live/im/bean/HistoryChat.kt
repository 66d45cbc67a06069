package com.briritra.live.im.bean

/**
 * 进入房间时服务端带回的一条历史发言
 */
class HistoryChat(
    val user_id: String = "",
    val nick_name: String = "",
    val avatar: String = "",
    val content: String = "",
    val level: Int = 0,
    val role: Int = 0,
    val vip: Int = 0,
    val chat_id: Long = 0,
    val seq: Long = 0
)
