/*
 * Models every message that goes through the live-room chat channel as one mutable object. The
 * type string picks the kind of message, and the companion constants list the known kinds. Each
 * kind fills only the fields it needs: chat text, gift and props data, the match score, lineup,
 * stats, index and report arrays, bet data, or a private-chat payload. The other fields stay at
 * their empty, null, zero or -1 defaults. The helper methods read these fields to derive a display
 * name, a success flag and the sender's room role.
 */
package com.briritra.live.im.bean

import android.text.TextUtils
import com.briritra.live.privatechat.PrivateChatMessage
import com.briritra.live.ui.liveroom.bet.BetChoiceBean
import com.briritra.live.ui.liveroom.bet.BetPromptBean
import java.util.ArrayList

class LiveMessage {
    /**
     * type : 消息类型（登录时为login消息发送时为say）
     */
    var type: String = ""
    var id: String = ""
    var nick_name: String = ""//用户昵称
    var from_client_name: String = ""
    var avatar: String = ""
    var chat_id: Long = 0//消息id
    var uid: Long = 0 //用户id
        /**
         * Only this class can assign uid, so outside code can read it but not change it.
         */
        private set
    var seq = 0L

    /**
     * role:角色
     * 2 说明是主播
     * 3 房管
     */
    var role: Int = 0
    var isHistory: Boolean = false
    /**
     * vip:会员性质
     */
    var vip: Int = 0
    var vip_level: Int = 0//会员级别
    var level: Int = 0
    //历史聊天消息
    var historyChatList: ArrayList<LiveMessage>? = null
    var isChecked: Boolean = false
    var isSelf: Boolean = false//是否是我自己
    var isSendFailed: Boolean = false//是否发送失败了
    var isMsgExpand: Boolean = false//是否将消息展开
    val mess: String = ""
    /**
     * Declared as CharSequence rather than String so it can hold styled or spanned text as well as
     * plain text.
     */
    var contentSpanned: CharSequence = "" //消息转换后的内容

    //礼物
    var giftid: String = ""//礼物id
    var sender: String = ""
    var contact_Details: ContactBean? = null
    var matchScoreLive: MatchScoreLive? = null
    var line_up: LineupBean? = null
    var stats_live: Array<MatchLiveInnerBean>? = null
    var matchIndexList: Array<MatchIndex>? = null
    var text_live: Array<TextReport>? = null
    var loginUser: LoginRepUserBean? = null
    var basketball_lineup: BasketLineupBean? = null
    var betPromptBean: BetPromptBean? = null
    var betChoiceList: ArrayList<BetChoiceBean>? = null
    var team_record: TeamRecord? = null
    var loginRep: LoginRepBean? = null
    var user_id: String = ""
    /**
     * The -1 default means succeed() returns false until a code of 0 has been set.
     */
    var code: Int = -1//消息码
    var hit: Int = -1
    var mark: Int = 0

    /**
     * Only a code of exactly 0 counts as success; any other value, the default included, counts as
     * failure.
     */
    fun succeed(): Boolean = code == 0

    var tmid: String = ""
    /**
     * The name is in backticks because val is a Kotlin keyword.
     */
    var `val`: Int = 0
    var count: String? = null
    var font_color: String = ""
    var icon: String? = null
    var use_type: String? = null
    var danmuBg: String? = null

    var isAnimPlayed: Boolean = false//是否播放了动画
    var animation: String? = null
    var animat_type: Int? = null
    var price_type: String? = null
        /**
         * As with uid, only this class can assign price_type; outside code can only read it.
         */
        private set
    var price: String? = null
    var content: String = ""

    var client_name: String = ""
    var welcome: String = ""//欢迎信息
    var client_count: Int = 0//在线人数
    var props_type: Int? = null//特殊文字类型
    var props_id: Int? = null


    var privateChatMsg: PrivateChatMessage? = null

    var page: Int = 0
    var title: String? = null
    var sort: String? = null
    var time: String? = null
    var status: Int = 0

    /**
     * Takes the first non-empty name, checking nick_name, then from_client_name, then client_name,
     * then sender, and falls back to a fixed anonymous label if all four are empty.
     * TextUtils.isEmpty treats both null and "" as empty. For example, nick_name "" and
     * from_client_name "Tom" give "Tom", even if client_name is also set.
     */
    fun getSenderName(): String {
        var userName = nick_name
        if (TextUtils.isEmpty(userName)) {
            userName = from_client_name
        }
        if (TextUtils.isEmpty(userName)) {
            userName = client_name
        }
        if (TextUtils.isEmpty(userName)) {
            userName = sender
        }
        if (TextUtils.isEmpty(userName)) {
            userName = "匿名用户"
        }
        return userName
    }

    /**
     * role holds one Int, so a message can match at most one of isAnchor and isRoomManager.
     */
    fun isAnchor() = role == 2

    fun isRoomManager() = role == 3

    /**
     * Each constant below is the exact value to compare against type when deciding how to handle a
     * message.
     */
    companion object {
        /**
         *登录消息
         **/
        const val TYPE_USER_ENTER = "login"

        /**对话消息 */
        const val TYPE_SAY = "say"

        /**发送礼物*/
        const val TYPE_GIFT = "gift"

        /**赠送特殊文字*/
        const val TYPE_SPECIAL_TEXT = "props"

        /**直播间系统广播*/
        const val TYPE_LIVE_ANNOUNCEMENT = "announcement"

        /**用户诱导关注 */
        const val TYPE_FOLLOW_ANCHOR = "attentAnchor"

        /**房间人气提醒 */
        const val TYPE_ROOM_HEAT = "heatRep"

        /**房间权限提醒 */
        const val TYPE_LOGIN_REP = "loginRep"
        /**无权限通知 */
        const val TYPE_BANNED_REP = "bannedRep"

        /**解除无权限通知 */
        const val TYPE_UNBANNED_REP = "unbannedRep"

        /**禁止用户发言*/
        const val TYPE_BANNED_USER = "bannedUser"

        /**解除禁用用户发言*/
        const val TYPE_UNBANNED_USER = "unbannedUser"

        /**通知用户清空聊天信息*/
        const val TYPE_CLEAR_REP = "clearRep"

        /**清空聊天信息  */
        const val TYPE_CLEAR_BROADCAST = "clearChat"
        /**私聊信息*/
        const val TYPE_PRIVATE_MESSAGE = "private_message_reply"
        /**录播*/
        const val TYPE_RECORD_LIVE = "recordLive"
        /**赛事指数推送*/
        const val TYPE_INDEX_LIVE = "indexLive"

        //==================赛事相关指令=========================//
        /**赛事进球信息推送 */
        const val TYPE_MATCH_SCORE = "scoreLive"

        /**阵容推送 */
        const val TYPE_MATCH_LINEUP = "lineupLive"
        /**篮球阵容推送 */
        const val TYPE_BASKETBALL_LINEUP = "basketballLineupLive"
        /**赛事即时数据推送  */
        const val TYPE_MATCH_STATS = "statsLive"

        /**赛事情报推送  */
        const val TYPE_MATCH_REPORT = "textLive"
        /**竞猜提示消息 */
        const val TYPE_LIVE_BET_PROMPT = "quizPrompt"

        /**直播间内下注 */
        const val TYPE_LIVE_BET = "quiz"
        /**竞猜结算 */
        const val TYPE_GUESS_SETTLED = "guessSettled"

    }


}
