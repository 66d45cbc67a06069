package com.briritra.live.ui.liveroom.chat

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.chat.bean.LiveRoomData
import com.briritra.live.view.chat.ChatUtils

/** Hands the room's chat limits from the server to the chat screens. */
object LiveRoomConfigManager {
    fun initConfig(config: LiveRoomData) {
        ChatUtils.liveRoomConfig.value = BaseResponse<LiveRoomData>().apply { data = config }
    }
}
