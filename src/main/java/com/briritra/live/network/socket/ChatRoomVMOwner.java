package com.briritra.live.network.socket;

import com.briritra.live.ui.liveroom.ChatRoomClient;

/**
 * A screen that holds the live room's chat client, which its fragments share.
 */
public interface ChatRoomVMOwner {
    ChatRoomClient getChatRoomVM();
}
