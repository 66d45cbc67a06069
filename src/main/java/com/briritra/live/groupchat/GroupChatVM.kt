/*
 * Runs the fans-group moderation requests. Every method hands one NetworkDataSource call to
 * requestApi. The answer then goes to a matching result handler or, for getUserPower, straight to
 * the caller's block.
 */
package com.briritra.live.groupchat

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse

/**
 * 粉丝群管理：禁言、解除禁言、移出群、删除与撤回消息，以及查询成员的禁言状态
 */
class GroupChatVM : BaseViewModel() {

    fun banUser(fansGroupId: String, uid: Long, banTime: Long, reason: String?, nickName: String?) {
        // A null reason is sent as an empty string, and a null nickname reaches banUserResult as
        // an empty string.
        requestApi({ NetworkDataSource.banGroupUser(fansGroupId, uid, banTime, reason ?: "") }) {
            banUserResult(nickName ?: "", it)
        }
    }

    fun unBanUser(fansGroupId: String, uid: Long, nickName: String?) {
        requestApi({ NetworkDataSource.unBanGroupUser(fansGroupId, uid) }) {
            unBanUserResult(nickName ?: "", it)
        }
    }

    fun kickUser(groupId: Long, uid: Long) {
        // kickUserOut takes a list, so the single uid is wrapped in a one-element list.
        requestApi({ NetworkDataSource.kickUserOut(groupId, arrayListOf(uid)) }) {
            kickUserResult(it)
        }
    }

    fun delMsgFromFansGroup(groupId: Long, seq: Long, onDelSuccess: () -> Unit) {
        // Deleting and recalling send the same request and differ only in the final flag: false
        // here, true in recallMsgFromFansGroup.
        requestApi({ NetworkDataSource.delGroupMessage(groupId, seq, false) }) {
            delMsgFromFansGroupResult(it) { onDelSuccess() }
        }
    }

    fun recallMsgFromFansGroup(groupId: Long, seq: Long, onRecallSuccess: () -> Unit) {
        requestApi({ NetworkDataSource.delGroupMessage(groupId, seq, true) }) {
            recallMsgFromFansGroupResult(it) { onRecallSuccess() }
        }
    }

    fun getUserPower(userId: Long, fansGroupId: String, block: (BaseResponse<GroupMemberBanInfo>) -> Unit) {
        // The raw response goes to block with no handler in between, so the caller must check its
        // status itself.
        requestApi({ NetworkDataSource.getGroupUserPower(fansGroupId, userId) }, block)
    }
}
