/*
 * Wraps the Tencent IM V2TIM SDK in one app-wide singleton. init or reInitIfNecessary sets up the
 * SDK with the stored app id and registers a single message listener. loginCurrentUser then logs
 * in as the current user and rejoins every group remembered in joinedGroups. Incoming messages
 * pass through onMessage, which routes each one to a live-room IMGroupClient, to the fans-group or
 * manage-chat listeners, or to the private-chat listeners. Outgoing messages all go through send,
 * which refuses to send before login and returns the SDK's message id, later used as tmid in
 * callbacks.
 */
package com.briritra.live.im

import android.util.Log
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.briritra.live.LiveApp
import com.briritra.live.data.MyUserInstance
import com.briritra.live.groupchat.GroupChatMessage
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils

/**
 * 腾讯IM：登录、直播间群组（[IMGroupClient]）、粉丝群、管理聊天与私聊消息的收发
 */
object IMManager {
    /**
     * All methods have empty defaults so callers override only what they need. The callback built
     * by sendCallback fires both onSuccess and onSend on success, and both onError overloads on
     * failure.
     */
    interface SendTextCallback {
        fun onError(tmid: String, code: Int, desc: String) {}
        fun onSuccess(tmid: String, seq: Long) {}
        fun onSend(content: String?, seq: String?) {}
        fun onError(code: Int, desc: String?) {}
        fun onPeriodHangup(code: Int, un: String?, desc: String?) {}
    }

    interface SendImageCallback {
        fun onSuccess(tmid: String, seq: Long)
        /**
         * From speakImg, complete is a percentage and target is always 100.
         */
        fun onProgress(tmid: String, complete: Long, target: Long) {}
        fun onError(tmid: String, code: Int, desc: String)
    }

    interface PrivateChatMsgListener {
        fun onPrivateChatMsg(anchorId: Long, content: String, sendTime: Long, anchorAvatar: String, nickName: String)
    }

    interface FansGroupChatMsgListener {
        fun onFansGroupChatMsg(groupId: String, chatMessage: GroupChatMessage)
    }

    interface ManageChatMsgListener {
        fun onManageChatMsg(groupId: String, item: GroupChatMessage)
    }

    private const val TAG = "IMManager"
    private var sdkAppId = 0
    /**
     * groupClients holds only groups with a live-room client. joinedGroups also holds fans and
     * manage groups joined through sendToGroup, and it is the list rejoined after each login.
     */
    private val groupClients = HashMap<String, IMGroupClient>()
    private val joinedGroups = HashSet<String>()
    private val privateListeners = ArrayList<PrivateChatMsgListener>()
    private val fansGroupListeners = ArrayList<FansGroupChatMsgListener>()
    private val manageListeners = ArrayList<ManageChatMsgListener>()
    /**
     * Cached total, updated asynchronously by refreshUnread, so a reader may briefly see an older
     * value.
     */
    private var unreadTotal = 0L

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // Drops messages whose sender is the logged-in account, so only other users' messages
            // reach onMessage and trigger an unread refresh.
            if (msg.isSelf && msg.sender == V2TIMManager.getInstance().loginUser) {
                return
            }
            onMessage(msg)
            refreshUnread()
        }
    }

    fun init() {
        val appId = KvUtils.decodeInt("im_sdkappid")
        // A stored id of 0 leaves the SDK uninitialised until reInitIfNecessary receives a real
        // id.
        if (appId != 0) {
            reInitIfNecessary(appId)
        }
    }

    /** 配置中的IM应用id变化时重新初始化，并以当前用户登录 */
    fun reInitIfNecessary(appId: Int) {
        // SDK init and listener registration run only when the id changes, so repeated calls with
        // the same id do not add the listener twice. Login is attempted on every call.
        if (appId != sdkAppId) {
            sdkAppId = appId
            // Stored so that init can set the SDK up again on the next start.
            KvUtils.put("im_sdkappid", appId)
            V2TIMManager.getInstance().initSDK(LiveApp.context, appId, V2TIMSDKConfig())
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        }
        loginCurrentUser()
    }

    /** 登录状态改变：以当前用户（未登录则退出）登录IM，并重新加入已加入的群 */
    fun loginCurrentUser() {
        // Does nothing before the SDK has been initialised.
        if (sdkAppId == 0) return
        val uid = MyUserInstance.getIdIntOr0()
        // A logged-out user, or an id that is not numeric and so reads as 0, logs IM out instead
        // of in.
        if (!MyUserInstance.isLogin() || uid == 0L) {
            V2TIMManager.getInstance().logout(null)
            return
        }
        // Already logged in as this user: there is no second login, and groups are not rejoined.
        if (V2TIMManager.getInstance().loginUser == uid.toString()) return
        V2TIMManager.getInstance().login(uid.toString(), "", object : V2TIMCallback {
            override fun onSuccess() {
                val user = MyUserInstance.getUserinfo()
                updateSelfInfo(user.nick_name, user.avatar)
                // Rejoins from a copy of joinedGroups, so a join or quit made meanwhile cannot
                // disturb the loop.
                ArrayList(joinedGroups).forEach { joinImGroup(it) }
                refreshUnread()
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "IM login failed $code $desc")
            }
        })
    }

    /** 退出登录：退出IM；clear 为 true 时也忘掉已加入的群 */
    fun logout(clear: Boolean) {
        // With clear false, joinedGroups is kept, so the next successful login rejoins those
        // groups.
        if (clear) {
            joinedGroups.clear()
        }
        V2TIMManager.getInstance().logout(null)
    }

    fun resetUnRead() {
        unreadTotal = 0
    }

    fun updateSelfInfo(nickName: String?, avatar: String?) {
        val info = V2TIMUserFullInfo()
        // Only non-null values are put into info before it is sent.
        if (nickName != null) info.setNickname(nickName)
        if (avatar != null) info.setFaceUrl(avatar)
        V2TIMManager.getInstance().setSelfInfo(info, null)
    }

    fun getOfflinePushManager(): V2TIMOfflinePushManager = V2TIMManager.getOfflinePushManager()

    fun getGroupClient(groupId: String): IMGroupClient? = groupClients[groupId]

    fun joinGroup(groupId: String, client: IMGroupClient) {
        // The client is registered before the join, so the join's onSuccess can find it. Joining
        // the same id again replaces the earlier client.
        groupClients[groupId] = client
        joinedGroups.add(groupId)
        joinImGroup(groupId)
    }

    private fun joinImGroup(groupId: String) {
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                // If quitGroup removed the client before the join answer arrived, nothing is
                // called.
                groupClients[groupId]?.apply {
                    onJoinedGroup()
                    fetchLoginRep()
                }
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, "joinGroup $groupId failed $code $desc")
            }
        })
    }

    fun quitGroup(groupId: String) {
        // The group is removed from both collections first, so later messages no longer route to
        // its client. The client hears about the quit last.
        joinedGroups.remove(groupId)
        val client = groupClients.remove(groupId)
        V2TIMManager.getInstance().quitGroup(groupId, null)
        client?.onQuitGroup()
    }

    private fun sendCallback(callback: SendTextCallback?) = object : V2TIMValueCallback<V2TIMMessage> {
        // Set by the caller to the id that send returns; it stays empty when send returned null.
        var tmid = ""
        override fun onSuccess(msg: V2TIMMessage) {
            callback?.onSuccess(tmid, msg.seq)
            callback?.onSend(msg.textElem?.text, msg.seq.toString())
        }

        override fun onError(code: Int, desc: String?) {
            callback?.onError(tmid, code, desc ?: "")
            callback?.onError(code, desc)
        }
    }

    private fun send(msg: V2TIMMessage, receiver: String?, groupId: String?, callback: V2TIMValueCallback<V2TIMMessage>?): String? =
        send(msg, receiver, groupId, V2TIMManager.V2TIM_PRIORITY_DEFAULT, callback)

    private fun send(msg: V2TIMMessage, receiver: String?, groupId: String?, priority: Int, callback: V2TIMValueCallback<V2TIMMessage>?): String? {
        // Returns null without calling callback at all, so callers cannot rely on a callback for
        // every send.
        if (V2TIMManager.getInstance().loginUser == null) {
            Log.e(TAG, "send before IM login")
            return null
        }
        // The false and null arguments mean the message is not limited to online users and carries
        // no offline push info.
        return V2TIMManager.getMessageManager().sendMessage(msg, receiver, groupId, priority, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {
                    (callback as? V2TIMSendCallback<V2TIMMessage>)?.onProgress(progress)
                }

                override fun onSuccess(t: V2TIMMessage) {
                    callback?.onSuccess(t)
                }

                override fun onError(code: Int, desc: String?) {
                    callback?.onError(code, desc)
                }
            })
    }

    private fun sendText(text: String, receiver: String?, groupId: String?, extra: String?, callback: SendTextCallback?): String? {
        val msg = V2TIMManager.getMessageManager().createTextMessage(text)
        // The extra text rides in cloudCustomData; the receiving side passes it to the client's
        // onTextMessage.
        msg.cloudCustomData = extra
        val cb = sendCallback(callback)
        return send(msg, receiver, groupId, cb)?.also { cb.tmid = it }
    }

    fun sendTextToGroup(text: String, groupId: String, extra: String, callback: SendTextCallback?): String? =
        sendText(text, null, groupId, extra, callback)

    fun sendPropsToGroup(data: ByteArray, groupId: String, priority: Int, callback: SendTextCallback?): String? {
        val cb = sendCallback(callback)
        return send(V2TIMManager.getMessageManager().createCustomMessage(data), null, groupId, priority, cb)?.also { cb.tmid = it }
    }

    fun sendCustom(data: ByteArray, groupId: String, priority: Int, callback: V2TIMSendCallback<V2TIMMessage>?): String? =
        send(V2TIMManager.getMessageManager().createCustomMessage(data), null, groupId, priority, callback?.let { relay(it) })

    /** 发给服务端管理账号的指令，结果由服务端以消息推回 */
    fun sendC2CCommand(data: ByteArray, callback: V2TIMSendCallback<V2TIMMessage>?): String? {
        // With no admin account in the config, the send fails at once with code 6017, returns null
        // and sends nothing.
        val admin = MyUserInstance.getUserConfig()?.config?.txim_admin
        if (admin.isNullOrEmpty()) {
            callback?.onError(6017, "no admin account")
            return null
        }
        return send(V2TIMManager.getMessageManager().createCustomMessage(data), admin, null, callback?.let { relay(it) })
    }

    private fun relay(callback: V2TIMSendCallback<V2TIMMessage>) = object : V2TIMValueCallback<V2TIMMessage> {
        override fun onSuccess(t: V2TIMMessage) = callback.onSuccess(t)
        override fun onError(code: Int, desc: String?) = callback.onError(code, desc)
    }

    fun speakPrivate(content: String, anchorId: Long, callback: SendTextCallback?): String? =
        sendText(content, anchorId.toString(), null, null, callback)

    private fun chatMessage(groupId: String, text: String?, image: String?, width: Int, height: Int): ByteArray {
        val user = MyUserInstance.getUserinfo()
        val msg = GroupChatMessage()
        msg.group_id = groupId
        // idIntOr0 makes a non-numeric user id appear as uid 0.
        msg.uid = user.idIntOr0.toLong()
        msg.sender_uid = user.idIntOr0.toLong()
        msg.nick_name = user.nick_name
        msg.avatar = user.avatar
        // Any non-null image, even an empty string, makes this an image message: type 7 instead of
        // 0.
        msg.type = if (image == null) 0 else 7
        msg.content = text ?: ""
        msg.image_url = image ?: ""
        msg.image_width = width
        msg.image_height = height
        // send_time is in seconds.
        msg.send_time = System.currentTimeMillis() / 1000
        return JsonUtil.toJson(msg).toByteArray()
    }

    private fun speakToGroup(groupId: String, data: ByteArray, callback: SendTextCallback?): String? {
        val cb = sendCallback(callback)
        return sendToGroup(groupId, V2TIMManager.getMessageManager().createCustomMessage(data), cb)?.also { cb.tmid = it }
    }

    private fun sendToGroup(groupId: String, msg: V2TIMMessage, callback: V2TIMValueCallback<V2TIMMessage>): String? {
        // A group not yet joined is joined without waiting for the result, and it is remembered
        // for rejoin after login.
        if (!joinedGroups.contains(groupId)) {
            joinedGroups.add(groupId)
            V2TIMManager.getInstance().joinGroup(groupId, "", null)
        }
        return send(msg, null, groupId, callback)
    }

    fun speakFansGroup(text: String, extra: String?, propId: Int, propType: Int, fansGroupId: String, callback: SendTextCallback?): String? =
        speakToGroup(fansGroupId, chatMessage(fansGroupId, text, null, 0, 0), callback)

    fun speakManageChat(text: String, extra: String?, propId: Int, propType: Int, anchorId: Long?, callback: SendTextCallback?): String? =
        speakToGroup(manageGroupId(anchorId), chatMessage(manageGroupId(anchorId), text, null, 0, 0), callback)

    /** 管理聊天的群：每个主播一个 */
    private fun manageGroupId(anchorId: Long?) = "mgr_" + (anchorId ?: 0L)

    /** 图片消息：IM 上传文件并报告进度，群里收到的消息带上传后的地址；消息行的其余内容放在 cloudCustomData */
    private fun speakImg(groupId: String, path: String, width: Int, height: Int, callback: SendImageCallback): String {
        val msg = V2TIMManager.getMessageManager().createImageMessage(path)
        // An empty image string yields type 7 with an empty url. The receiver's imageChat fills in
        // the url and size from the image element.
        msg.cloudCustomData = String(chatMessage(groupId, null, "", width, height))
        var tmid = ""
        // tmid is captured by the callbacks and assigned once sendToGroup returns; it stays empty
        // if nothing was sent.
        tmid = sendToGroup(groupId, msg, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) = callback.onProgress(tmid, progress.toLong(), 100)
            override fun onSuccess(t: V2TIMMessage) = callback.onSuccess(tmid, t.seq)
            override fun onError(code: Int, desc: String?) = callback.onError(tmid, code, desc ?: "")
        }) ?: ""
        return tmid
    }

    fun speakImgFansGroup(path: String, width: Int, height: Int, fansGroupId: String, callback: SendImageCallback): String =
        speakImg(fansGroupId, path, width, height, callback)

    fun speakImgManage(path: String, width: Int, height: Int, anchorId: Long?, callback: SendImageCallback): String =
        speakImg(manageGroupId(anchorId), path, width, height, callback)

    fun addPrivateChatListener(l: PrivateChatMsgListener) {
        privateListeners.add(l)
    }

    fun removePrivateChatListener(l: PrivateChatMsgListener) {
        privateListeners.remove(l)
    }

    fun addFansGroupChatListener(l: FansGroupChatMsgListener) {
        fansGroupListeners.add(l)
    }

    fun removeFansGroupChatListener(l: FansGroupChatMsgListener) {
        fansGroupListeners.remove(l)
    }

    fun addManageChatListener(l: ManageChatMsgListener) {
        manageListeners.add(l)
    }

    fun removeManageChatListener(l: ManageChatMsgListener) {
        manageListeners.remove(l)
    }

    fun clearGroupUnread(groupId: Any?) {
        // A null id returns with nothing marked; any other value is marked read by its text form.
        groupId ?: return
        V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId.toString(), null)
        refreshUnread()
    }

    fun clearPrivateUnread(anchorId: Long) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(anchorId.toString(), null)
        refreshUnread()
    }

    /** 未读消息总数（文本） */
    fun getUnreadCountTotal(): String = unreadTotal.toString()

    private fun refreshUnread() {
        // Asynchronous, so unreadTotal and getUnreadCountTotal change only when the answer
        // arrives; errors keep the old total.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) {
                unreadTotal = t
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    /** 图片消息的消息行：cloudCustomData 中的内容，加上 IM 给出的图片地址和尺寸 */
    private fun imageChat(msg: V2TIMMessage): String? {
        // Returns null when cloudCustomData does not parse. Otherwise it fills the url and size
        // from the first entry of imageList.
        val chat = JsonUtil.fromJson(msg.cloudCustomData, GroupChatMessage::class.java) ?: return null
        val image = msg.imageElem.imageList[0]
        chat.image_url = image.url
        chat.image_width = image.width
        chat.image_height = image.height
        return JsonUtil.toJson(chat)
    }

    private fun onMessage(msg: V2TIMMessage) {
        val groupId = msg.groupID
        // The payload is the custom element's bytes as text or, for image messages, the rebuilt
        // JSON. Plain text messages leave it null.
        val custom = msg.customElem?.data?.let { String(it) } ?: msg.imageElem?.let { imageChat(msg) }
        // Messages without a groupID get their group from MessageProcessor.groupOf on the payload.
        val client = (groupId ?: MessageProcessor.groupOf(custom))?.let { groupClients[it] }
        when {
            client != null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ->
                client.onTextMessage(msg.textElem.text, msg.cloudCustomData ?: "", msg)
            client != null && custom != null -> client.onCustomMessage(custom, msg)
            groupId != null && custom != null -> {
                val chat = JsonUtil.fromJson(custom, GroupChatMessage::class.java) ?: return
                // A payload seq of 0, as in rows built by chatMessage, is replaced by the IM
                // sequence number.
                if (chat.seq == 0L) chat.seq = msg.seq
                if (groupId.startsWith("mgr_")) {
                    // Listeners are notified from a copy of the list, so one may remove itself
                    // during the call. They receive "42" for group "mgr_42".
                    ArrayList(manageListeners).forEach { it.onManageChatMsg(groupId.removePrefix("mgr_"), chat) }
                } else {
                    ArrayList(fansGroupListeners).forEach { it.onFansGroupChatMsg(groupId, chat) }
                }
            }
            groupId == null && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                // A sender id that is not numeric is dropped.
                val anchorId = msg.sender.toLongOrNull() ?: return
                ArrayList(privateListeners).forEach {
                    it.onPrivateChatMsg(anchorId, msg.textElem.text, msg.timestamp, msg.faceUrl ?: "", msg.nickName ?: "")
                }
            }
        }
    }
}
