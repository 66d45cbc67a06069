package com.briritra.live.groupchat

/** 群成员已被移出 */
class DeleteMemberEvent
