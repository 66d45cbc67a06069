/*
 * Holds one chat list entry's fields; ChatRecordListSectionBean groups these entries under a date
 * string.
 */
package com.briritra.live.privatechat

/**
 * Every field is mutable and nullable except is_mgr, which callers must always supply.
 */
data class ChatRecordBean(
    var avatar: String?,
    var name: String?,
    var type: Int?,
    var unread_num: Int?,
    var user_num: Int?,
    var is_online: Boolean?,
    var anchor_id: Long?,
    var group_id: Long?,
    var fans_group_id: String?,
    var is_mgr: Boolean,
    var mgr_chat_user_id: Long?,
    var mgr_id: Long?,
    var mgr_chat_id: String?
)
