/*
 * Wraps one room's IM group: joining it, relaying messages to listeners, sending chat, props and
 * gifts, and sending ban, unban and message-removal requests. The group client is built for
 * groupId and started in init, and its join events are forwarded to one optional listener and used
 * to track whether the group is joined. speak runs the risk check before anything is sent. Ban and
 * unban requests carry a request number counted by this client. release hands the group client's
 * teardown on when the room closes.
 */
package com.briritra.live.ui.liveroom

import com.briritra.live.data.MyUserInstance
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.IMManager
import com.briritra.live.im.bean.BannedUserReq
import com.briritra.live.im.bean.DisableChatMesReq
import com.briritra.live.im.bean.UnbannedUserReq
import com.briritra.live.network.socket.LimitSayChecker
import com.briritra.live.ui.liveroom.chat.bean.LiveRoomData

/**
 * 直播间聊天室：加入直播间的IM群，发言（风控检查后）、送礼、禁言与删除发言
 */
class ChatRoomClient(val groupId: String) {
    private val groupClient = IMGroupClient(groupId)
    /**
     * Becomes true on the first message, not on the join callback, and false again on quit.
     */
    private var joined = false
    private var joinListener: IMGroupClient.GroupJoinListener? = null
    /**
     * Shared by ban and unban and pre-incremented, so the first request is 1.
     */
    private var requestId = 0

    init {
        groupClient.setGroupJoinListener(object : IMGroupClient.GroupJoinListener {
            override fun onJoinedGroup() {
                joinListener?.onJoinedGroup()
            }

            override fun onQuitGroup() {
                joined = false
                joinListener?.onQuitGroup()
            }

            override fun onFirstMessage() {
                joined = true
                joinListener?.onFirstMessage()
            }
        })
        // Started after the forwarding listener is set.
        groupClient.init()
    }

    fun setGroupJoinListener(l: IMGroupClient.GroupJoinListener) {
        joinListener = l
    }

    fun isChatGroupJoined() = joined

    /**
     * withCache is passed on as is; the live room asks for it so earlier messages reach its
     * listener too.
     */
    fun addListener(l: IMGroupClient.MessageListener, withCache: Boolean = false) = groupClient.addListener(l, withCache)

    fun removeListener(l: IMGroupClient.MessageListener) = groupClient.removeListener(l)

    /** 主播（2）与房管（3）可以禁言、删除发言 */
    fun hasManagePower(): Boolean {
        // Without self info the role counts as 0, which gives no power.
        val role = groupClient.getChatRoomSelfInfo()?.role ?: 0
        return role == 2 || role == 3
    }

    /** 发言：触发风控时自我禁言并不发送 */
    fun speak(riskControlConfig: LiveRoomData?, text: String, propId: Int, propType: Int, callback: IMManager.SendTextCallback): String? {
        // A triggered rule mutes the sender in the group for hours*3600 seconds, e.g. 2 hours
        // gives 7200.
        val blocked = LimitSayChecker.checkRiskControl(text, riskControlConfig) { hours ->
            groupClient.banSelfInGroup(hours * 3600)
            true
        }
        // The check's result is nullable: only true stops the send, while false or null lets it
        // through.
        if (blocked == true) {
            return null
        }
        // A positive propId sends the text as that prop with its type.
        return if (propId > 0) {
            groupClient.sendProps(text, propId, propType, callback)
        } else {
            groupClient.sendText(text, callback)
        }
    }

    fun sendGift(giftId: Int, count: Int): String? = groupClient.sendGift(giftId, count)

    fun disableChat(seq: Long, userId: Long): String? = groupClient.sendDisableChat(DisableChatMesReq(userId, seq))

    /**
     * groupId must be numeric text for toLong; mgrid is the current user's id or 0, and a null
     * reason or content is sent as empty text.
     */
    fun bannedUser(uid: Long, name: String?, banTime: Number, reason: String?, banType: Number, content: String?): String? =
        groupClient.sendBan(
            BannedUserReq(
                user_id = uid,
                groupId = groupId.toLong(),
                requestId = ++requestId,
                ban_time = banTime.toLong(),
                mgrid = MyUserInstance.getIdIntOr0(),
                reason = reason ?: "",
                ban_type = banType.toInt(),
                ban_msg = content ?: ""
            ), name, null
        )

    fun unbannedUser(uid: Long, name: String?, banTime: Number, reason: String?, banType: Number, content: String?): String? =
        groupClient.sendUnBan(UnbannedUserReq(uid, groupId.toLong(), ++requestId, MyUserInstance.getIdIntOr0()), name, null)

    fun release() {
        groupClient.release()
    }
}
