/*
 * Gson serializes the command's own fields and skips the @Transient reqType. That value is then
 * added as type, and groupId is added after Long parsing.
 */
package com.briritra.live.im.bean

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * 发给服务端的指令，type为指令名
 */
open class WSParams(@Transient val reqType: String) {
    fun toJson(groupId: String): String {
        val json = Gson().toJsonTree(this) as JsonObject
        json.addProperty("type", reqType)
        json.addProperty("groupId", groupId.toLong())
        return json.toString()
    }
}
