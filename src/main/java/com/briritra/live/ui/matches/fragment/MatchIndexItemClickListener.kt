/*
 * Opens the odds history of the tapped company and passes along every company of the list, so the
 * history page can offer them.
 */
package com.briritra.live.ui.matches.fragment

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.briritra.live.im.bean.MatchIndex
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.IndexDetailActivity
import com.briritra.live.ui.matches.bean.IndexTips

/**
 * A company's row of the odds opens the history of its odds.
 */
class MatchIndexItemClickListener(val activity: Activity, val expertBean: ExpertBean, val indexTips: IndexTips) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row of the adapter must be a MatchIndex or the cast throws; for rows of companies
        // 3, 5 and 8, a tap at position 1 opens company 5.
        val companyIds = ArrayList(adapter.data.map { (it as MatchIndex).company_id })
        IndexDetailActivity.go(activity, expertBean, indexTips, companyIds[position], companyIds)
    }
}
