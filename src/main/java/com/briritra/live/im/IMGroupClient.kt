/*
 * Manages one IM group (a live room) on top of IMManager and the Tencent V2TIM SDK. It sends chat
 * text, props, gifts and moderation commands, and turns incoming text and custom JSON payloads
 * into LiveMessage objects for the registered MessageListeners. Custom payloads go through
 * onCustomMessage, which accepts a JSON object or array. dealSingleCustomMessage then consumes
 * lineup fragments and gift-feed replies and records loginRep data. dispatchMessage builds the
 * rest through MessageProcessor, and dispatch caches and delivers them under listenerLock.
 * Outgoing sends echo a locally built copy through the same path so the sender sees it at once.
 * init joins the group, onJoinedGroup and onQuitGroup start and stop the heartbeat thread, and
 * release makes the incoming handlers drop everything.
 */
package com.briritra.live.im

import android.text.TextUtils
import android.util.Log

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.briritra.live.BuildInfo
import com.briritra.live.data.MyUserInstance
import com.briritra.live.im.bean.BannedUserReq
import com.briritra.live.im.bean.ChatRoomSelfInfo
import com.briritra.live.im.bean.DisableChatMesReq
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.UnbannedUserReq
import com.briritra.live.ui.liveroom.ChatPowerVM
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.JsonUnescaper
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.chat.ChatUtils

import java.util.concurrent.locks.ReentrantLock

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 当前房间相关的客户端
 */
class IMGroupClient(val groupId: String) {
    /**
     * Receives each LiveMessage from dispatch while listenerLock is held, on whichever thread
     * delivered the message; a throw is logged and swallowed so the remaining listeners still get
     * it.
     */
    interface MessageListener {
        fun onMessage(msg: LiveMessage)
    }

    /**
     * Volatile because the heartbeat loop reads it on its own thread while stopHeatBeat writes it
     * from another; without it the loop could keep seeing a stale true.
     */
    @Volatile
    private var heartBeating: Boolean = false
    /**
     * Thread that runs the heartbeat loop; null before startHeartBeat and after stopHeatBeat.
     */
    private var heartBeatThread: Thread? = null
    /**
     * Combo window in seconds used by calculateGiftHit; init overwrites it with the stored value
     * and treats a stored 0 as unset, giving 10.
     */
    private var DUATION_LIANJI = 10
    /**
     * Guarded by listenerLock; dispatch iterates a copy, so a listener may add or remove listeners
     * from inside onMessage (the lock is reentrant) without breaking iteration.
     */
    private var msgListeners: ArrayList<MessageListener> = ArrayList()
    /**
     * Own role, level and vip in this room, set by a "loginRep" message; null until one arrives,
     * so local echoes carry a null or 0 role before that.
     */
    private var chatRoomSelfInfo: ChatRoomSelfInfo? = null
    /**
     * Holds the first of the three fragments of one lineup payload; onLineUp joins all three once
     * each is non-empty and then resets them to empty.
     */
    private var lineUpSeg1 = ""
    private var lineUpSeg2 = ""
    private var lineUpSeg3 = ""
    /**
     * One lock covers both msgListeners and liveMsgCache, so replay in addListener and a
     * concurrent dispatch cannot interleave.
     */
    private val listenerLock = ReentrantLock()
    /**
     * Every dispatched message is appended, and nothing in this class removes entries (100 is only
     * the initial capacity); addListener replays it for late listeners.
     */
    private val liveMsgCache = ArrayList<LiveMessage>(100)
    /**
     * Maps giftId to (time of the last counted send in ms, combo count so far); cleared by
     * release.
     */
    private val giftHitMap = HashMap<Int, Pair<Long, Int>>()
    /**
     * Flips once, so groupJoinListener.onFirstMessage fires at most once per client.
     */
    private var isFirstMessage = false
    private var groupJoinListener: GroupJoinListener? = null
    /**
     * Once true, onCustomMessage and onTextMessage drop every incoming message and further release
     * calls do nothing.
     */
    private var isReleased = false

    interface GroupJoinListener {
        /** 群消息加入成功 */
        fun onJoinedGroup()

        /** 已退出群组 */
        fun onQuitGroup()

        /** 接收到第一条消息 */
        fun onFirstMessage()
    }

    fun getChatRoomSelfInfo() = chatRoomSelfInfo

    /**
     * Returns the live cache itself rather than a copy, so reading it outside listenerLock can
     * race with dispatch.
     */
    fun getLiveMsgCache(): ArrayList<LiveMessage> {
        return liveMsgCache
    }

    fun setGroupJoinListener(l: GroupJoinListener) {
        this.groupJoinListener = l
    }

    /**
     * Joins first with this instance as the receiver, then loads the combo window.
     */
    fun init() {
        IMManager.joinGroup(groupId, this)
        DUATION_LIANJI = KvUtils.decodeInt("default_lianji_duration")
        if (DUATION_LIANJI == 0) {
            DUATION_LIANJI = 10
        }
    }

    /**新消息接收监听*/
    fun addListener(l: MessageListener, withCache: Boolean = false) {
        // Registration and cache replay happen in one lock hold, so a message dispatched meanwhile
        // is neither missed nor delivered twice to the new listener; a failure on one replayed
        // message is logged and the replay continues.
        try {
            listenerLock.lock()
            msgListeners.add(l)
            if (withCache) {
                liveMsgCache.forEach {
                    try {
                        l.onMessage(it)
                    } catch (e: Throwable) {
                        Log.e(
                            "IMGroupClient",
                            "dispatch失败2，检查错误日志",
                            e
                        )
                        e.printStackTrace()
                    }
                }
            }
        } finally {
            listenerLock.unlock()
        }
    }

    fun removeListener(l: MessageListener) {
        try {
            listenerLock.lock()
            msgListeners.remove(l)
        } finally {
            listenerLock.unlock()
        }
    }

    /**计算礼物连击数，超过连击时长则重新计数*/
    private fun calculateGiftHit(giftId: Int): Int {
        // The window is measured from the previous counted send, not the first. Example with a 10
        // s window: gift 5 at t=0 gives 1, at t=4 s gives 2, at t=15 s (11 s after the last)
        // restarts at 1.
        var ret = 0
        val info = giftHitMap[giftId]
        if (info != null) {
            if ((System.currentTimeMillis() - info.first) <= DUATION_LIANJI * 1000) {
                ret = info.second
            }
        }
        ret++
        giftHitMap[giftId] = Pair(System.currentTimeMillis(), ret)
        return ret
    }

    /**
     * Sends the text with the current font colour as extra JSON and returns the message id from
     * IMManager. Error code 10017 is treated as a mute: the mute reason and duration are looked up
     * through ChatPowerVM and shown, and the caller's onError runs only after that lookup returns.
     * Any other error shows a generic toast and calls onError at once.
     */
    fun sendText(text: String, callback: IMManager.SendTextCallback?): String? {
        var jsonDict: HashMap<String, Any?> = HashMap()
        jsonDict["font_color"] = ChatUtils.getTextColor()
        val tmid =
            IMManager.sendTextToGroup(text, groupId, JsonUtil.toJson(jsonDict), object :
                IMManager.SendTextCallback {
                override fun onError(tmid: String, code: Int, desc: String) {
                    val isSilence = code == 10017
                    if (isSilence) {
                        val vm = ChatPowerVM()
                        vm.getUserPower(
                            MyUserInstance.getIdIntOr0(),
                            groupId.toLong()
                        ) {
                            if (it.succeed() && it.data != null) {
                                it.data?.apply {
                                    ToastUtils.showMessage(
                                        "您由于【${reason}】被禁言$time_msg"
                                    )
                                }
                            } else {
                                ToastUtils.showMessage("消息发送失败：您已被禁言")
                            }
                            callback?.onError(tmid, code, desc)
                        }
                    } else {
                        ToastUtils.showMessage("消息发送失败")
                        callback?.onError(tmid, code, desc)
                    }
                }

                override fun onSuccess(tmid: String, seq: Long) {
                    callback?.onSuccess(tmid, seq)
                }
            })
        // A non-null id means the send was started, so a "say" message is echoed locally right
        // away, before the server confirms; nothing here withdraws it if onError follows.
        if (tmid != null) {
            //发送者自己本地显示消息
            jsonDict = HashMap()
            jsonDict["type"] = "say"
            jsonDict["content"] = text
            onTextResponse(jsonDict, tmid)
        }
        return tmid
    }

    /**
     * Sends a "props" payload of count 1 for the current user as a high-priority group message.
     * The local echo goes through onSpecialTextResponse, whose sender fields differ from the
     * plain-text echo. Failures toast, with a mute-specific text for 10017, and are forwarded to
     * the callback.
     */
    fun sendProps(text: String, propId: Int, propTYpe: Int, callback: IMManager.SendTextCallback?): String? {
        val jsonDict: HashMap<String, Any?> = HashMap()
        jsonDict["type"] = "props"
        jsonDict["props_id"] = propId
        jsonDict["props_type"] = propTYpe
        jsonDict["count"] = 1
        jsonDict["content"] = text
        jsonDict["user_id"] = MyUserInstance.userinfo.idIntOr0
        val json = JsonUtil.toJson(jsonDict)
        // print is the private Log.d wrapper, not standard output.
        print("send Props, content json = $json")
        val tmid = IMManager.sendPropsToGroup(json.toByteArray(), groupId, V2TIMManager.V2TIM_PRIORITY_HIGH, object :
            IMManager.SendTextCallback {
            override fun onError(tmid: String, code: Int, desc: String) {
                if (code == 10017) {
                    ToastUtils.showMessage("消息发送失败：您已被禁言")
                } else {
                    ToastUtils.showMessage("消息发送失败")
                }
                print("send Props error :$json,code=$code, desc:$desc")
                callback?.onError(tmid, code, desc)
            }

            override fun onSuccess(tmid: String, seq: Long) {
                print("send Props success :$json,return msg:$tmid")
                callback?.onSuccess(tmid, seq)
            }
        })
        tmid?.let {
            onSpecialTextResponse(jsonDict, it)
        }
        return tmid
    }

    /**
     * Unlike text and props, the local echo of a gift is only produced in onSuccess. It is then
     * enriched with the sender profile, the combo count and the title and icon from the message IM
     * returned. A null or empty id means the send did not even start and only triggers a toast.
     */
    fun sendGift(giftId: Int, count: Int): String? {
        val giftDict = HashMap<String, Any?>()
        giftDict["type"] = "gift"
        giftDict["count"] = count
        giftDict["giftid"] = giftId
        giftDict["groupId"] = groupId.toLong()
        val json = JsonUtil.toJson(giftDict)
        val tmid = IMManager.sendCustom(json.toByteArray(), groupId, V2TIMManager.V2TIM_PRIORITY_HIGH, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                print("sendGift onError :$json,code=$code,desc=$desc，groupId=$groupId")
                try {
                    // desc is first parsed as a JSON error carrying an optional message and
                    // balance. Only when parsing throws (desc is not JSON, or is null) does the
                    // code-based toast below appear, so a JSON desc without "msg" shows nothing.
                    val errJson = JSONObject(desc)
                    val msg = errJson.optString("msg")
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showMessage(msg)
                    }
                    // A balance in the error reply overwrites the locally stored gold and diamond.
                    val bal = errJson.optJSONObject("bal")
                    if (bal != null) {
                        updateSelfBalance(
                            bal.optLong("gold"),
                            bal.optLong("diamond")
                        )
                    }
                } catch (e: Throwable) {
                    if (code == 10017) {
                        ToastUtils.showMessage("您已被禁言，暂时不能送礼物")
                    } else {
                        ToastUtils.showMessage("礼物赠送失败（$code），请重试")
                    }
                }
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("sendGift success :$json,return msg:$msg")
                // Sender fields are added only after success, so the echoed gift looks like one
                // received from the server.
                val user = MyUserInstance.userinfo
                giftDict["sender"] = user.idIntOr0
                giftDict["from_client_name"] = user.nick_name
                giftDict["avatar"] = user.avatar
                giftDict["level"] = user.level
                giftDict["vip_level"] = user.rank_id
                //发送者自己本地显示消息
                giftDict["hit"] = calculateGiftHit(giftId)
                // the gift's title and icon, which the server put in the message IM answered with
                msg?.customElem?.data?.let { JSONObject(String(it)) }?.let { giftDict["title"] = it.opt("title"); giftDict["icon"] = it.opt("icon") }
                // The echo runs through the normal custom path. The following giftFeed request's
                // "giftFeedRep" reply then updates the balance in dealSingleCustomMessage.
                onCustomMessage(JsonUtil.toJson(giftDict), null)
                fetchGiftResult()
            }

            override fun onProgress(progress: Int) {}
        })
        if (tmid.isNullOrEmpty()) {
            ToastUtils.showMessage("抱歉发送失败，请重启app再尝试")
        }
        return tmid
    }

    /**
     * Sends a "ping" command to the server carrying the group id and device id. Results are only
     * logged.
     */
    private fun sendHeartBeat(groupId: String) {
        print("sendHeartBeat")
        val jsonDict = HashMap<String, Any?>()
        jsonDict["type"] = "ping"
        jsonDict["groupId"] = groupId.toLong()
        jsonDict["device_id"] = BuildInfo.getDeviceId()
        val json = JsonUtil.toJson(jsonDict)
        IMManager.sendC2CCommand(json.toByteArray(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                print("sendHeartBeat onError :$json,code=$code,desc=$desc，groupId=$groupId")
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("sendHeartBeat success :$json,return msg:$msg")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Asks the server to remove a chat message. On success a local "clearChat" message with
     * chat_id, user_id and room_id is run through onCustomMessage, so listeners can drop the chat
     * without waiting for the server. Errors show desc, or a mute-specific text for 10017.
     */
    fun sendDisableChat(operate: DisableChatMesReq): String? {
        val json = operate.toJson(groupId)
        print("sendOperate type=${operate.reqType},content=$json")
        val tmid = IMManager.sendC2CCommand(json.toByteArray(), object: V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                if (code == 10017) {
                    ToastUtils.showMessage("您已被禁言，暂时不能删除发言")
                } else {
                    ToastUtils.showMessage(desc)
                }
                print("send operate onError :$json,code=$code,desc=$desc，groupId=$groupId")
            }
            override fun onSuccess(msg: V2TIMMessage?) {
                print("send disable chat success :$json,return msg:$msg")
                val jsonObj = JSONObject()
                jsonObj.put("type", "clearChat")
                jsonObj.put("chat_id", operate.chat_id)
                jsonObj.put("user_id", operate.user_id)
                jsonObj.put("room_id", groupId)
                onCustomMessage(jsonObj.toString(), msg)
            }

            override fun onProgress(progress: Int) {}
        })
        return tmid
    }

    /**
     * Sends a "banSelf" command with the duration as t_ban. The outcome is only logged, with no
     * toast or callback.
     */
    fun banSelfInGroup(duration: Int) {
        val data = HashMap<String, Any?>()
        data["type"] = "banSelf"
        data["groupId"] = groupId.toLong()
        data["t_ban"] = duration
        val json = JsonUtil.toJson(data)
        IMManager.sendC2CCommand(json.toByteArray(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                print("send banSelfInGroup onError :$json,code=$code,desc=$desc，groupId=$groupId")
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("send banSelfInGroup success :$json,return msg:$msg")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Sends a ban command built by the request object. Errors toast desc, or a mute-specific text
     * for 10017, and are forwarded. Success passes the returned message to the callback.
     */
    fun sendBan(operate: BannedUserReq, clientName: String?, callback: V2TIMValueCallback<V2TIMMessage>?): String? {
        val json = operate.toJson(groupId)
        print("send ban type=${operate.reqType},content=$json")
        val msgId = IMManager.sendC2CCommand(json.toByteArray(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                if (code == 10017) {
                    ToastUtils.showMessage("您已被禁言，暂时不能禁言别人")
                } else {
                    ToastUtils.showMessage(desc)
                }
                print("sendBan onError :$json,code=$code,desc=$desc，groupId=$groupId")
                callback?.onError(code, desc)
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("sendBan success :$json,return msg:$msg")
                callback?.onSuccess(msg)
            }

            override fun onProgress(progress: Int) {}
        })
        return msgId
    }

    /**
     * Same flow as sendBan for lifting a ban; the returned id comes straight from IMManager.
     */
    fun sendUnBan(operate: UnbannedUserReq, clientName: String?, callback: V2TIMValueCallback<V2TIMMessage>?): String? {
        val json = operate.toJson(groupId)
        print("send ban type=${operate.reqType},content=$json")
        val tmid = IMManager.sendC2CCommand(
            json.toByteArray(),
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onError(code: Int, desc: String?) {
                    if (code == 10017) {
                        ToastUtils.showMessage("您已被禁言，暂时不能解除禁言")
                    } else {
                        ToastUtils.showMessage(desc)
                    }
                    print("sendUnBan onError :$json,code=$code,desc=$desc，groupId=$groupId")
                    callback?.onError(code, desc)
                }

                override fun onSuccess(msg: V2TIMMessage?) {
                    print("sendUnBan success :$json,return msg:$msg")
                    callback?.onSuccess(msg)
                }

                override fun onProgress(progress: Int) {}
            })
        return tmid
    }

    /**
     * Mutates the caller's map in place with the nick name under "sender", plus avatar, tmid,
     * level, room role and vip. The role stays null until a loginRep arrives.
     */
    private fun onSpecialTextResponse(dict: HashMap<String, Any?>, tmid: String) {
        // 构造本地消息，text
        val userInfo = MyUserInstance.userinfo
        dict["sender"] = userInfo.nick_name
        dict["avatar"] = userInfo.avatar
        dict["tmid"] = tmid
        dict["level"] = MyUserInstance.userinfo.level
        dict["role"] = chatRoomSelfInfo?.role
        dict["vip"] = MyUserInstance.userinfo.rank_id
        onCustomMessage(JsonUtil.toJson(dict), null)
    }

    /**
     * Fills the caller's map in place for a plain-text echo. It uses id -1 and role 0 when no
     * loginRep has arrived yet, and re-reads the current font colour.
     */
    private fun onTextResponse(dict: HashMap<String, Any?>, tmid: String) {
        // 构造本地消息，text
        val userInfo = MyUserInstance.userinfo
        dict["from_client_name"] = userInfo.nick_name
        dict["id"] = -1
        dict["level"] = MyUserInstance.userinfo.level
        dict["role"] = chatRoomSelfInfo?.role ?: 0
        dict["user_id"] = userInfo.idIntOr0
        dict["tmid"] = tmid
        dict["font_color"] = ChatUtils.getTextColor()
        dict["vip"] = MyUserInstance.userinfo.rank_id
        onCustomMessage(JsonUtil.toJson(dict), null)
    }

    /**
     * Each call creates and starts a new heartbeat thread and stores it in heartBeatThread.
     */
    fun onJoinedGroup() {
        groupJoinListener?.onJoinedGroup()
        startHeartBeat()
    }

    /**
     * The body is expected to be a JSON object with a "type"; getString throws JSONException when
     * "type" is missing, which also sends such objects down the array branch. An empty body or a
     * released client returns before any parsing.
     */
    fun onCustomMessage(body: String, msg: V2TIMMessage?) {
        if (isReleased) {
            print("onCustomMessage() 资源已释放，不接收处理任何数据了。received: $body,tcMsgId:${msg?.msgID}")
            return
        }
        if (body.isEmpty()) {
            print("onCustomMessage() 收到空消息")
            return
        }
        print("onCustomMessage(),isMainThread=${DensityUtils.isMainThread()},groupId=$groupId : $body")
        try {
            val jsonDict: JSONObject = JSONObject(body)
            val type: String? = jsonDict.getString("type")
            dealSingleCustomMessage(jsonDict, type, body, msg)
        } catch (e: Exception) {
            // Non-JSON exceptions, for example from MessageProcessor, are only printed and the
            // message is dropped.
            if (e is JSONException) {
                // 不是json object，有可能是json array
                var jsonArray: JSONArray? = null
                try {
                    jsonArray = JSONArray(body)
                } catch (e: Throwable) {
                    // Second attempt: unescape the body and parse again, for payloads that arrive
                    // as an escaped JSON string.
                    try {
                        val unescapedBody = JsonUnescaper.unescape(body)
                        jsonArray = JSONArray(unescapedBody)
                    } catch (e: Throwable) {
                        print("onCustomMessage() 既不能转成jsonObject,也不能转成jsonArray，msg:$body, err:$e")
                    }
                }
                // Each element is handled on its own: non-object elements are skipped and a
                // failure in one does not stop the rest. optString yields "" for a missing type,
                // which dealSingleCustomMessage then ignores.
                if (jsonArray != null && jsonArray.length() > 0) {
                    val size = jsonArray.length()
                    for (i in 0 until size) {
                        try {
                            val obj = jsonArray.get(i)
                            if (obj is JSONObject) {
                                dealSingleCustomMessage(
                                    obj,
                                    obj.optString("type"),
                                    obj.toString(),
                                    msg
                                )
                            }
                        } catch (e: Throwable) {
                            print("onCustomMessage() 处理jsonArray失败，msg:$body, err:$e")
                        }
                    }
                }
            } else {
                e.printStackTrace()
            }
        }
    }

    private fun dealSingleCustomMessage(
        jsonDict: JSONObject?,
        type: String?,
        body: String,
        msg: V2TIMMessage?
    ) {
        // A null object or empty type is dropped before onFirstMessage, so it does not count as
        // the first message.
        jsonDict ?: return
        if (TextUtils.isEmpty(type)) {
            return
        }
        onFirstMessage()
        // Lineup fragments and giftFeedRep are consumed here and never reach listeners. loginRep
        // records self info and then falls through to dispatch like every other type.
        when (type) {
            "lineupLive-1" -> {
                onLineUpSeg1(jsonDict.optString("lineup"))
                return
            }
            "lineupLive-2" -> {
                onLineUpSeg2(jsonDict.optString("lineup"))
                return
            }
            "lineupLive-3" -> {
                onLineUpSeg3(jsonDict.optString("lineup"))
                return
            }
            "loginRep" -> {
                // Level and vip come from the local profile and only role from the reply. Without
                // a "user" object chatRoomSelfInfo still becomes an empty ChatRoomSelfInfo rather
                // than null.
                chatRoomSelfInfo = ChatRoomSelfInfo().also {
                    val user = jsonDict.optJSONObject("user")
                    if (user != null) {
                        val userInfo = MyUserInstance.userinfo
                        it.level = userInfo.level
                        it.vip = userInfo.rank_id
                        it.role = user.optInt("role")
                    }
                }
            }
            "giftFeedRep" -> {
                val bal = jsonDict.optJSONObject("bal")
                if (bal != null) {
                    updateSelfBalance(
                        bal.optLong("gold"),
                        bal.optLong("diamond")
                    )
                }
                return
            }
        }
        // msg is null for local echoes, so all envelope fields pass as null and the values parsed
        // from the body are kept.
        dispatchMessage(type, body, msg?.faceUrl, msg?.seq, msg?.sender, msg?.nickName, msg?.msgID)
    }

    /**
     * Idempotent. It clears combo state and quits the group; the heartbeat is stopped only by
     * onQuitGroup.
     */
    fun release() {
        if (!isReleased) {
            isReleased = true
            giftHitMap.clear()
            IMManager.quitGroup(groupId)
        }
    }

    fun onQuitGroup() {
        groupJoinListener?.onQuitGroup()
        stopHeatBeat()
    }

    /**
     * 120 * 300L is 36000 ms, so a ping is sent immediately and then every 36 s. An interrupt cuts
     * the sleep short and the loop re-checks heartBeating.
     */
    private fun startHeartBeat() {
        heartBeating = true
        heartBeatThread = Thread(Runnable {
            val heartbeatDuration: Long = 120 * 300L
            while (heartBeating) {
                sendHeartBeat(groupId)
                try {
                    Thread.sleep(heartbeatDuration)
                } catch (e: InterruptedException) {
                }
            }
        }).apply {
            start()
        }
    }

    /**
     * The flag is cleared before the interrupt, so the woken loop sees false and exits without
     * sending another ping.
     */
    private fun stopHeatBeat() {
        heartBeating = false
        heartBeatThread?.interrupt()
        heartBeatThread=null
    }

    /**
     * Edits the shared user object in place and then saves it through setUserInfo.
     */
    private fun updateSelfBalance(gold: Long, diamond: Long) {
        MyUserInstance.userinfo.let {
            it.gold = gold
            it.diamond = diamond
            MyUserInstance.setUserInfo(it)
        }
    }

    /**
     * Asks the server to push data of the given type; replies arrive later as custom messages, and
     * the result of this call is only logged.
     */
    private fun fetchMatchLiveInternal(type: String) {
        val jsonDict: HashMap<String, Any?> = HashMap()
        jsonDict["type"] = type
        jsonDict["groupId"] = groupId.toLong()
        val json = JsonUtil.toJson(jsonDict)
        IMManager.sendC2CCommand(json.toByteArray(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                print("fetch $type onError :$json,code=$code,desc=$desc，groupId=$groupId")
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("fetch $type success :$json,return msg:$msg")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Sends "login" or "first" depending on login state; the server's "loginRep" answer is what
     * sets chatRoomSelfInfo in dealSingleCustomMessage.
     */
    fun fetchLoginRep() {
        print("fetch login")
        val jsonDict = HashMap<String, Any?>()
        jsonDict["type"] = if (MyUserInstance.isLogin()) "login" else "first"
        jsonDict["groupId"] = groupId.toLong()
        val json = JsonUtil.toJson(jsonDict)
        IMManager.sendC2CCommand(json.toByteArray(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                print("fetch login onError :$json,code=$code,desc=$desc，groupId=$groupId")
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("fetch login success :$json,return msg:$msg")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Sends the six requests back to back without waiting for any reply; the three lineup replies
     * are joined by onLineUp in whatever order they arrive.
     */
    fun fetchMatchLive() {
        print("fetch MatchLive")
        fetchMatchLiveInternal("matchLive")
        fetchMatchLiveInternal("indexLive")
        fetchMatchLiveInternal("lineupLive-1")
        fetchMatchLiveInternal("lineupLive-2")
        fetchMatchLiveInternal("lineupLive-3")
        fetchMatchLiveInternal("textLive")
    }

    /**
     * Requests the gift feed; its "giftFeedRep" reply carries the new balance.
     */
    private fun fetchGiftResult() {
        val jsonDict: HashMap<String, Any?> = HashMap()
        jsonDict["type"] = "giftFeed"
        jsonDict["groupId"] = groupId.toLong()
        val json = JsonUtil.toJson(jsonDict)
        IMManager.sendC2CCommand(json.toByteArray(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onError(code: Int, desc: String?) {
                print("fetch gift onError :$json,code=$code,desc=$desc，groupId=$groupId")
            }

            override fun onSuccess(msg: V2TIMMessage?) {
                print("fetch gift success :$json,return msg:$msg")
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Plain chat text bypasses MessageProcessor and goes straight to dispatch. extra must carry
     * the sender's room info as JSON, and when it is empty the whole message is dropped.
     */
    fun onTextMessage(content: String, extra: String, msg: V2TIMMessage) {
        if (isReleased) {
            print("onTextMessage() 资源已释放，不接收处理任何数据了。received: $content,tcMsgId:${msg.msgID}")
            return
        }
        if (content.isEmpty() || extra.isEmpty()) {
            print("onTextMessage() extraMsg:$extra, 收到空消息,tcMsgId:${msg.msgID}")
            return
        }
        onFirstMessage()
        print(
            "onTextMessage() isMainThread:${DensityUtils.isMainThread()} , " +
                    "text=$content,extraMsg:$extra, tcMsgId:${msg.msgID}"
        )
        // This local value shadows the field: it is the sender's level, role, vip and colour, not
        // ours. Missing values fall back to 0 or "".
        val chatRoomSelfInfo = JsonUtil.fromJson(extra, ChatRoomSelfInfo::class.java)
        val dict = LiveMessage()
        dict.type = "say"
        dict.tmid = msg.msgID
        dict.seq = msg.seq
        dict.content = content
        dict.from_client_name = msg.nickName
        dict.level = chatRoomSelfInfo?.level ?: 0
        dict.role = chatRoomSelfInfo?.role ?: 0
        dict.user_id = msg.sender
        dict.avatar = msg.faceUrl
        dict.vip = chatRoomSelfInfo?.vip ?: 0
        dict.font_color = chatRoomSelfInfo?.font_color ?: ""
        dispatch(dict)
    }

    /**
     * Fragments may come in any order, and a repeated fragment overwrites the earlier one.
     * Example: seg1 "a" and seg3 "c" arrive and nothing happens; seg2 "b" arrives, "abc" is
     * dispatched and all three are reset.
     */
    private fun onLineUp() {
        if (lineUpSeg1.isNotEmpty()
            && lineUpSeg2.isNotEmpty()
            && lineUpSeg3.isNotEmpty()
        ) {
            val lineup = lineUpSeg1 + lineUpSeg2 + lineUpSeg3
            // The type is chosen by a substring search over the joined text.
            val type = if (!lineup.contains("basketballLineupLive")) {
                "lineupLive"
            } else {
                "basketballLineupLive"
            }
            dispatchMessage(type, lineup, null, null, null, null, null)
            lineUpSeg1 = ""
            lineUpSeg2 = ""
            lineUpSeg3 = ""
        }
    }

    private fun onLineUpSeg1(seg: String) {
        lineUpSeg1 = seg
        onLineUp()
    }

    private fun onLineUpSeg2(seg: String) {
        lineUpSeg2 = seg
        onLineUp()
    }

    private fun onLineUpSeg3(seg: String) {
        lineUpSeg3 = seg
        onLineUp()
    }

    /**
     * Builds a LiveMessage with MessageProcessor and overrides avatar, sender, seq, name and tmid
     * from the IM envelope when present. It then normalises name and vip fields and dispatches the
     * message. Any history chat entries follow one by one, and for loginRep a separate quiz
     * message comes last.
     */
    private fun dispatchMessage(
        type: String?,
        body: String,
        avatar: String?,
        seq: Long?,
        senderId: String?,
        senderName: String?,
        tmid: String?
    ) {
        type ?: return
        if (type.isEmpty()) {
            return
        }
        val dataNode = MessageProcessor.process(type, body)
        if (dataNode == null) {
            print("dispatchMessage 不能转化成对象，message=$body")
            return
        }
        dataNode.let { message ->
            message.type = type
            if (!avatar.isNullOrEmpty()) {
                message.avatar = avatar
            }
            if (senderId != null) {
                message.sender = senderId
            }
            if (seq != null) {
                message.seq = seq
            }
            if (!senderName.isNullOrEmpty()) {
                message.from_client_name = senderName
            }
            if (!tmid.isNullOrEmpty()) {
                message.tmid = tmid
            }
            // The name fields are filled in both directions so listeners can read either:
            // from_client_name "" and nick_name "Tom" become "Tom" in both.
            if (message.from_client_name.isEmpty() && message.nick_name.isNotEmpty()) {
                message.from_client_name = message.nick_name
            }
            if (message.nick_name.isEmpty() && message.from_client_name.isNotEmpty()) {
                message.nick_name = message.from_client_name
            }
            // Example: vip_level 0 with vip 3 becomes vip_level 3; a non-zero vip_level is left
            // alone.
            if (message.vip_level == 0 && message.vip != 0) {
                message.vip_level = message.vip
            }
            dispatch(message)
            // History entries are dispatched after the parent, and each is cached separately.
            if (message.historyChatList != null && message.historyChatList!!.size > 0) {
                message.historyChatList!!.forEach {
                    dispatch(it)
                }
            }
            // The synthesized quiz message carries only its type and the bet choices from the
            // loginRep.
            if (message.type == "loginRep" && message.betChoiceList != null) {
                val quiz = LiveMessage().apply {
                    this.type = "quiz"
                    this.betChoiceList = message.betChoiceList
                }
                dispatch(quiz)
            }
            return
        }
    }

    /**
     * 分发消息
     */
    private fun dispatch(liveMsg: LiveMessage) {
        // The cache add and the delivery to every listener happen in one lock hold, so listeners
        // see messages in cache order. A copy of the listener list is iterated, and each
        // listener's exception is logged without stopping the rest.
        try {
            listenerLock.lock()
            liveMsgCache.add(liveMsg)
            ArrayList(msgListeners).forEach {
                try {
                    it.onMessage(liveMsg)
                } catch (e: Throwable) {
                    Log.e(
                        "IMGroupClient",
                        "dispatch失败，检查错误日志",
                        e
                    )
                    e.printStackTrace()
                }
            }
        } finally {
            listenerLock.unlock()
        }
    }

    /**
     * Not locked; it runs from whatever thread delivers incoming messages.
     */
    private fun onFirstMessage() {
        if (!isFirstMessage) {
            isFirstMessage = true
            groupJoinListener?.onFirstMessage()
        }
    }

    /**
     * All logging in this class goes to Log.d under the tag "IMManager".
     */
    private fun print(log: String) {
        Log.d("IMManager", log)
    }

}
