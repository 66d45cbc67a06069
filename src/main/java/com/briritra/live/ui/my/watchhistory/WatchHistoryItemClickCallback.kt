/*
 * Handles the anchor-details reply after a row tap. It dismisses the fragment's loading dialog
 * whatever the outcome, then opens LiveRoomActivity when the reply succeeded and carries live
 * data. A failure or a missing live object shows the retry toast, with a colon and the server msg
 * appended only when msg is non-empty. A fragment with no context opens nothing.
 */
package com.briritra.live.ui.my.watchhistory

import android.text.TextUtils

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails
import com.briritra.live.utils.ToastUtils

class WatchHistoryItemClickCallback(private val fragment: WatchHistoryListFragment) : Function1<BaseResponse<LiveRoomAnchorDetails>, Unit> {

    override operator fun invoke(it: BaseResponse<LiveRoomAnchorDetails>) {
        LoadingDialog.dismiss(fragment)
        val success = it.succeed()
        if (success) {
            val live = it.data?.live
            if (live != null) {
                val context = fragment.context
                if (context != null) {
                    LiveRoomActivity.start(context, live)
                }
            } else {
                ToastUtils.showMessage("请求失败请重试${if (!TextUtils.isEmpty(it.msg)) ":${it.msg}" else ""}")
            }
        } else {
            ToastUtils.showMessage("请求失败请重试${if (!TextUtils.isEmpty(it.msg)) ":${it.msg}" else ""}")
        }
    }
}
