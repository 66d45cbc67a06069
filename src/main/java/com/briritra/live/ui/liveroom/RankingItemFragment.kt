/*
 * Loads and shows one ranking list for the "anchorid" and page "index" taken from its arguments.
 * Each pull-to-refresh asks the view model for that ranking, and load-more is turned off. The
 * observer receives the result, pads it on a background dispatcher, then passes it to the adapter
 * on the main thread and ends the refresh. The observer is registered before startRefresh, so the
 * first result is caught.
 */
package com.briritra.live.ui.liveroom

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.RefreshListBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.extend.launch
import com.briritra.live.ui.front.adapter.RankListAdapter
import com.briritra.live.ui.front.bean.RankingBean
import com.briritra.live.utils.refresh.RefreshHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankingItemFragment : AbsVBFragment<RefreshListBinding>() {
    lateinit var mAdpter: RankListAdapter
    val rankItemViewModel by lazy {
        createViewModel(RankItemViewModel::class.java)
    }
    lateinit var refreshHelper: RefreshHelper
    /**
     * Read lazily from the arguments on first use, with 0 if the key is missing.
     */
    val index by lazy {
        requireArguments().getInt("index", 0)
    }
    val anchorid by lazy {
        requireArguments().getLong("anchorid", 0L)
    }

    override fun onVieweInflated(view: View) {
        mAdpter = RankListAdapter()
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        mViewBinding.rvList.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvList.adapter = mAdpter
        refreshHelper = RefreshHelper.of(mViewBinding.refreshLayout)
        refreshHelper.setLoadMoreEnable(false)
        refreshHelper.setRefreshListener {
            rankItemViewModel.getContributeRank(anchorid, index)
        }
        initObserver()
        refreshHelper.startRefresh()
    }

    private fun initObserver() {
        rankItemViewModel.rankingData.observe(viewLifecycleOwner) {
            launch {
                // A null result becomes an empty list, which is then padded to 20 placeholder
                // rows.
                val rankingDataList = it.data ?: ArrayList()
                retrofitData(rankingDataList)
                setNewInstance(rankingDataList)
            }
        }
    }

    // Marks the received entries as data rows and pads the list with empty rows up to 20
    private suspend fun retrofitData(rankingDataList: ArrayList<RankingBean>) {
        withContext(Dispatchers.Default) {
            val total = 20
            // map is used only for its side effect on each entry. With 15 entries, 5 no-data rows
            // are appended, for 20 in total. With 25 entries, nothing is added and nothing is
            // removed.
            rankingDataList.map {
                it.itemType = RankingBean.ITEM_TYPE_DATA
            }
            if (rankingDataList.size < total) {
                val missCount = total - rankingDataList.size
                for (i in 0 until missCount) {
                    val rankingBean = RankingBean()
                    rankingBean.itemType = RankingBean.ITEM_TYPE_NO_DATA
                    rankingDataList.add(rankingBean)
                }
            }
        }
    }


    private suspend fun setNewInstance(rankingDataList: ArrayList<RankingBean>) {
        withContext(Dispatchers.Main) {
            // finishRefresh runs after the adapter gets the list, so the refresh indicator stops
            // even when every row is a placeholder.
            mAdpter.setNewInstance(rankingDataList)
            refreshHelper.finishRefresh()
        }
    }
}
