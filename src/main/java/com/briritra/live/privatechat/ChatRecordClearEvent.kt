package com.briritra.live.privatechat

/** 聊天记录已清空 */
class ChatRecordClearEvent
