package com.briritra.live.groupchat

/** 已退出粉丝群 */
class ExitGroupEvent
