/*
 * Handles the reply to a follow or unfollow request for one bean. The toast label is chosen from
 * is_favorite before it is toggled. On success the flag flips in place, and the row is redrawn
 * only if positonWithItem still finds it. The fragment's adapter must be non-null here.
 */
package com.briritra.live.ui.my.watchhistory

import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.bean.AttentAnchorResp
import com.briritra.live.utils.ToastUtils

class WatchHistoryFlowClickCallback(private val bean: WatchHistoryBean,
                                    private val fragment: WatchHistoryListFragment) : Function1<BaseResponse<AttentAnchorResp>, Unit> {

    override operator fun invoke(it: BaseResponse<AttentAnchorResp>) {
        val success = it.succeed()
        val action = if (bean.is_favorite) {
            "取消关注"
        } else {
            "关注"
        }
        if (success) {
            ToastUtils.showMessage("${action}成功")
            bean.is_favorite = !bean.is_favorite

            val i = fragment.adapter!!.positonWithItem(bean)
            if (i >= 0) {
                fragment.adapter!!.notifyItemChanged(i)
            }
        } else {
            ToastUtils.showMessage("${action}失败，请重试")
        }
    }

}
