/*
 * Shows one row per company of the odds. setupData sets the rows and the latest live odds per
 * company, setUpdate merges pushed odds into that map, and binding reads the map, so the rows
 * themselves keep the opening odds.
 */
package com.briritra.live.ui.matches.fragment.adapter

import android.app.Activity
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemMatchIndexBinding
import com.briritra.live.im.bean.MatchIndex

/**
 * One row per company: its opening odds, then its current odds (the opening ones until the
 * company's odds move); live updates replace the current odds of their company.
 */
class MatchIndexAdapter(val activity: Activity, val isFootball: Boolean, val exType: String) :
    BaseBindingAdapter<MatchIndex, ItemMatchIndexBinding>() {

    /**
     * Latest odds per company id; a later entry for the same company replaces an earlier one.
     */
    private val realTime = HashMap<Int, MatchIndex>()

    fun setupData(initItems: MutableList<MatchIndex>, realTimeItems: MutableList<MatchIndex>?) {
        realTime.clear()
        realTimeItems?.forEach { realTime[it.company_id] = it }
        setNewInstance(initItems)
    }

    fun setUpdate(items: Array<MatchIndex>) {
        items.forEach { realTime[it.company_id] = it }
        notifyDataSetChanged()
    }

    override fun onBinding(binding: ItemMatchIndexBinding, bean: MatchIndex) {
        // With no live entry the company's own row stands in, so the current columns repeat the
        // opening ones.
        val current = realTime[bean.company_id] ?: bean
        binding.tvName.text = companyName(bean.company_id)
        binding.tvTips1.text = bean.odds_1
        binding.tvTips2.text = bean.odds_2
        binding.tvTips3.text = bean.odds_3
        binding.tvTips4.text = current.odds_1
        binding.tvTips5.text = current.odds_2
        binding.tvTips6.text = current.odds_3
    }

    companion object {
        private val companies = mapOf(2 to "BET365", 3 to "皇冠", 4 to "10BET", 5 to "立博", 6 to "明陞", 8 to "威廉希尔")

        /**
         * A company id missing from the map shows as 公司 plus the id, for example "公司7" for 7.
         */
        fun companyName(companyId: Int) = companies[companyId] ?: "公司$companyId"
    }
}
