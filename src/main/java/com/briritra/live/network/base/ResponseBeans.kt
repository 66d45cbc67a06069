package com.briritra.live.network.base

import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.groupchat.GroupChatMessage
import com.briritra.live.privatechat.PrivateChatMessage

/**
 * The data objects of API answers that wrap a list or a few values: one page of a list, the guess
 * orders, the backpack, the wallet balance, a recharge order and the chat histories.
 */
data class PageList<T>(var list: ArrayList<T>? = null, var total: Int = 0)

data class GuessOrder(var id: Long = 0, var g_id: Long? = null, var guess_item: Int? = null, var amount: Long = 0, var live_id: Long = 0)

data class GuessOrderList(var guessOrder: ArrayList<GuessOrder>? = null)

data class BackpackList(var user_backpack: List<BackpackBean>? = null)

data class UserAsset(var diamond: String? = null)

data class RechargeOrder(var orderStatus: String? = null, var respMsg: String? = null, var qrCode: String? = null, var order_no: String? = null)

data class GroupChatHistory(var fansGroupHistory: ArrayList<GroupChatMessage>? = null)

data class ManageChatHistory(var mgr_chat_history: ArrayList<GroupChatMessage>? = null)

data class PrivateChatRecord(var msg_group: ArrayList<PrivateChatMessage>? = null)
