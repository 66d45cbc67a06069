/*
 * Three requests, each going through BaseViewModel.requestApi. The ranking and its rules are
 * posted whole to private LiveData, which the screen reads through the getter overloads.
 * focusAnchor posts no LiveData: on success it broadcasts an AttentionAnchorEvent on the default
 * EventBus, and on failure it shows the server's message.
 */
package com.briritra.live.ui.talentlist.viewmodel

import androidx.lifecycle.LiveData
import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.event.AttentionAnchorEvent
import com.briritra.live.ui.talentlist.data.TalentListData
import com.briritra.live.ui.talentlist.data.TalentListRule
import com.briritra.live.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * A ranking, its rules, and following a ranked anchor (announced with AttentionAnchorEvent).
 */
class TalentListViewModel : BaseViewModel() {
    /**
     * Made by BaseViewModel's createLiveData and kept private; outside code sees only the
     * read-only LiveData returned below.
     */
    private val talentList = createLiveData<BaseResponse<TalentListData>>()
    private val talentListRule = createLiveData<BaseResponse<TalentListRule>>()

    /**
     * The no-argument overload hands out the LiveData, while the overload with arguments starts
     * the request; both share a name and differ by parameters only.
     */
    fun getTalentListAction(): LiveData<BaseResponse<TalentListData>> = talentList

    fun getTalentListRuleAction(): LiveData<BaseResponse<TalentListRule>> = talentListRule

    /**
     * dateType 1 is the day, 2 the week, 3 the month.
     */
    fun getTalentListAction(type: Int, dateType: Int) =
        requestApi({ NetworkDataSource.getTalentList(type, dateType) }) { talentList.value = it }

    fun getTalentListRuleAction(type: Int) =
        requestApi({ NetworkDataSource.getTalentListRule(type) }) { talentListRule.value = it }

    fun focusAnchor(uid: Long) = requestApi({ NetworkDataSource.attentionAnchor(uid) }) {
        if (it.succeed()) {
            // The event's flag is true only when data.type is 1; null data gives false.
            EventBus.getDefault().post(AttentionAnchorEvent(uid, it.data?.type == 1))
        } else {
            ToastUtils.showMessage(it.msg)
        }
    }
}
