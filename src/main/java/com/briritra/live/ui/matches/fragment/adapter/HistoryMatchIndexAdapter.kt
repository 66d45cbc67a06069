package com.briritra.live.ui.matches.fragment.adapter

import android.app.Activity
import android.view.View
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemHistoryMatchIndexBinding
import com.briritra.live.im.bean.MatchIndex
import com.briritra.live.utils.DateFormatUtil

/**
 * The changes of one company's odds, newest first: the three odds and the time of the change.
 * hideDraw drops the second odds where the page drops its column (basketball's 欧指 has no draw).
 */
class HistoryMatchIndexAdapter(val activity: Activity, val showStatus: Boolean, val hideDraw: Boolean = false) :
    BaseBindingAdapter<MatchIndex, ItemHistoryMatchIndexBinding>() {

    override fun onBinding(binding: ItemHistoryMatchIndexBinding, bean: MatchIndex) {
        binding.tvTips1.text = bean.odds_1
        binding.tvTips2.text = bean.odds_2
        binding.tvTips2.visibility = if (hideDraw) View.GONE else View.VISIBLE
        binding.tvTips3.text = bean.odds_3
        binding.tvTips4.text = DateFormatUtil.formatMonthDayTime(bean.change_time * 1000)
        binding.tvTips5.visibility = if (showStatus) View.VISIBLE else View.GONE
        binding.tvTips6.visibility = View.GONE
    }
}
