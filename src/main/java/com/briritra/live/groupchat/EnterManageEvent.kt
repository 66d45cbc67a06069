package com.briritra.live.groupchat

/** 管理聊天已发出消息 */
class EnterManageEvent
