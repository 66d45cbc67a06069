/*
 * Carries user_id and chat_id, and extends WSParams with the fixed string "clear".
 */
package com.briritra.live.im.bean

class DisableChatMesReq (
    val user_id: Long,
    val chat_id: Long
) : WSParams("clear")
