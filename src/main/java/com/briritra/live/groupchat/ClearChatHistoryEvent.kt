package com.briritra.live.groupchat

/** 群聊天记录已清空 */
class ClearChatHistoryEvent
