package com.briritra.live.ui.worldcup.ui.match

import android.view.View
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * A tap on a part of a match row opens that match's detail, as a tap on the row does.
 */
class MatchListChildClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        SportsMatchLivingActivity.go(view.context, adapter.getItem(position) as WorldCupGroupMatch?)
    }
}
