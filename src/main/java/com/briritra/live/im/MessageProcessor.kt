/*
 * Turns a group message's type and JSON body into a LiveMessage, filling whichever field fits that
 * type's shape. It also reads the group id from a server message sent to one user. Any parse
 * failure in either path yields null instead of an exception.
 */
package com.briritra.live.im

import android.util.Log
import com.briritra.live.im.bean.BasketLineupBean
import com.briritra.live.im.bean.LineupBean
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.LoginRepWrapperBean
import com.briritra.live.im.bean.MatchIndexIMResp
import com.briritra.live.utils.JsonUtil
import org.json.JSONObject

/**
 * 把群里收到的各类消息（json）转换成[LiveMessage]
 */
object MessageProcessor {
    /** 被拉黑的用户id -> 是否屏蔽其消息 */
    val black_userid = HashMap<String, Boolean>()

    /**
     * Lineup types build a fresh LiveMessage holding only the lineup. Index and login types parse
     * the body twice, once as LiveMessage and once as a wrapper, so the result keeps its own
     * fields plus the nested data. A null first parse skips apply and returns null.
     */
    fun process(type: String, body: String): LiveMessage? {
        return try {
            when (type) {
                LiveMessage.TYPE_MATCH_LINEUP -> LiveMessage().apply {
                    line_up = JsonUtil.fromJson(body, LineupBean::class.java)
                }
                LiveMessage.TYPE_BASKETBALL_LINEUP -> LiveMessage().apply {
                    basketball_lineup = JsonUtil.fromJson(body, BasketLineupBean::class.java)
                }
                LiveMessage.TYPE_INDEX_LIVE -> JsonUtil.fromJson(body, LiveMessage::class.java)?.apply {
                    matchIndexList = JsonUtil.fromJson(body, MatchIndexIMResp::class.java)?.message
                }
                LiveMessage.TYPE_LOGIN_REP -> JsonUtil.fromJson(body, LiveMessage::class.java)?.apply {
                    val wrapper = JsonUtil.fromJson(body, LoginRepWrapperBean::class.java)
                    loginRep = wrapper?.data
                    loginUser = wrapper?.user
                    // Each history entry is serialized again and parsed as a LiveMessage, then
                    // forced to TYPE_SAY and flagged as history. If one entry parses to null, the
                    // !! below throws and the catch drops the whole login message.
                    historyChatList = wrapper?.data?.chatHistory?.mapTo(ArrayList()) {
                        JsonUtil.fromJson(JsonUtil.toJson(it), LiveMessage::class.java)!!.apply {
                            this.type = LiveMessage.TYPE_SAY
                            isHistory = true
                        }
                    }
                }
                else -> JsonUtil.fromJson(body, LiveMessage::class.java)
            }
        } catch (e: Throwable) {
            // Any throwable is logged with the raw body and becomes null, including the !! above.
            Log.e("MessageProcessor", "process $type failed: $body", e)
            null
        }
    }

    /** 服务端单发给本人的消息里所属的群id */
    fun groupOf(body: String?): String? {
        body ?: return null
        return try {
            // A missing or empty groupId becomes null, and so does a body that is not a JSON
            // object.
            JSONObject(body).optString("groupId").ifEmpty { null }
        } catch (e: Throwable) {
            null
        }
    }
}
