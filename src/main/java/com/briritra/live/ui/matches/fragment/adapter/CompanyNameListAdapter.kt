package com.briritra.live.ui.matches.fragment.adapter

import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemIndexCompanynameBinding

/**
 * The companies of the odds history, (id, name); the selected one is marked.
 */
class CompanyNameListAdapter : BaseBindingAdapter<Pair<Int, String>, ItemIndexCompanynameBinding>() {

    var selectedCompany: Pair<Int, String>? = null

    /** Shows the companies and selects companyId, or the first one when it is not among them. */
    fun setCompanyList(companyId: Int, companyIds: List<Int>) {
        val list = companyIds.map { Pair(it, MatchIndexAdapter.companyName(it)) }.toMutableList()
        selectedCompany = list.find { it.first == companyId } ?: list.firstOrNull()
        setNewInstance(list)
    }

    override fun onBinding(binding: ItemIndexCompanynameBinding, bean: Pair<Int, String>) {
        binding.tvName.text = bean.second
        binding.tvName.isSelected = bean == selectedCompany
    }
}
