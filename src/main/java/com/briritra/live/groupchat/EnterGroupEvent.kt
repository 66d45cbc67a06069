package com.briritra.live.groupchat

/** 已加入粉丝群 */
class EnterGroupEvent
