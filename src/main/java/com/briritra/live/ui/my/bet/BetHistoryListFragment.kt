/*
 * Loads the user's bet orders a page at a time into a binding adapter. The date range and status
 * come from the hosting BetHistoryActivity, and onlyLive comes from the arguments set by create.
 * onFirstLoad sets dataPage to 1 and onLoadMore advances it before loadData runs. loadData's
 * callback then picks the error, empty, no-more or data state.
 */
package com.briritra.live.ui.my.bet

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.databinding.ItemBetHistoryListBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.GuessOrder
import com.briritra.live.utils.DensityUtils

/**
 * One page of BetHistoryActivity: the user's bets a page at a time, with the activity's status and
 * month filters; onlyLive keeps those placed in live rooms.
 */
class BetHistoryListFragment : RecyclerListFragment() {
    private val pageSize = 20
    private var dataPage = 1
    private val betAdapter = object : BaseBindingAdapter<GuessOrder, ItemBetHistoryListBinding>() {
        override fun onBinding(binding: ItemBetHistoryListBinding, bean: GuessOrder) {
            binding.tvTitle.text = "鹰选 " + bean.g_id
            binding.tvChoice.text = if (bean.guess_item == 1) "选择：A" else "选择：B"
            // The amount is divided by 100 before formatting, so an amount of 1250 is formatted
            // from 12.5.
            binding.tvAmount.text = DensityUtils.formatAmount(bean.amount / 100.0) + "克拉"
        }
    }

    override fun onInitAdapter(context: Context): RecyclerView.Adapter<*> = betAdapter

    override fun onFirstLoad() {
        dataPage = 1
        loadData()
    }

    override fun onLoadMore() {
        dataPage++
        loadData()
    }

    private fun loadData() {
        // The page is captured now, so the callback judges its own page even if dataPage moves on
        // before the answer arrives.
        val page = dataPage
        // Without a BetHistoryActivity host there are no filters to send, so nothing is requested.
        val host = activity as? BetHistoryActivity ?: return
        val onlyLive = arguments?.getBoolean("onlyLive") ?: false
        request({
            NetworkDataSource.getGuessOrderList(host.startDate, host.endDate, host.status, page, pageSize, 0, 0, onlyLive)
        }) {
            showLoadMoreFinished()
            if (!it.succeed()) {
                // A failed later page undoes its own increment only if no newer load has moved
                // dataPage since, so the next load more asks for the same page again. For example,
                // page 3 failing while dataPage is still 3 sets it back to 2.
                if (page == 1) showError() else if (dataPage == page) dataPage = page - 1
                return@request
            }
            val data = it.data?.guessOrder
            if (page == 1) betAdapter.setNewInstance(null)
            if (data.isNullOrEmpty()) {
                if (page == 1) showEmpty() else showLoadNoMore()
                return@request
            }
            showData()
            betAdapter.addData(data)
            if (data.size < pageSize) showLoadNoMore()
        }
    }

    companion object {
        fun create(onlyLive: Boolean) = BetHistoryListFragment().apply {
            arguments = Bundle().apply { putBoolean("onlyLive", onlyLive) }
        }
    }
}
