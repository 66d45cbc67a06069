package com.briritra.live.privatechat

/**
 * 备注: 会话列表分组
 */

data class ChatRecordListSectionBean (var dateStr: String?, var dataList: ArrayList<ChatRecordBean> )
