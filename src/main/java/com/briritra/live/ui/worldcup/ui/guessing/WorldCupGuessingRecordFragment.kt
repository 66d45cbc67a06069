package com.briritra.live.ui.worldcup.ui.guessing

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentWorldCupGuessingBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.utils.extensions.gone
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class WorldCupGuessingRecordFragment: AbsVBFragment<FragmentWorldCupGuessingBinding>() {
    private var page = 1

    private var size = 20

    private val viewModel: WorldCupGuessingRecordViewModel by lazy {
        createViewModel(WorldCupGuessingRecordViewModel::class.java)
    }

    override fun onVieweInflated(view: View) {
        super.onVieweInflated(view)
        mViewBinding.include.apply {
            this.llcRightView.gone()
            tvWorldCupTitle.text = "竞猜记录"
        }
        initRcv()
    }

    private fun initRcv() {
        val adapter = WorldCupGuessingRecordListAdapter()

        mViewBinding.include.ivWorldCupBack.setOnClickListener{
            findNavController().navigateUp()
        }

        with(mViewBinding.matchList) {
            this.rvList.adapter = adapter
            this.rvList.layoutManager = LinearLayoutManager(requireContext())
            with(refreshLayout){
                autoRefresh()
                this.setEnableLoadMore(true)
                setOnLoadMoreListener { refreshLayout ->
                    loadMore()
                }
                this.setOnRefreshListener { _ ->
                    refresh()
                }
            }
        }
        // Observed with the fragment as owner, so updates stop when it is destroyed. A null or
        // unsuccessful response changes nothing in the list and steps a load-more's page back.
        viewModel.guessingRecordLiveData.observe(this) { response ->
            mViewBinding.matchList.refreshLayout.finishRefresh()
            mViewBinding.matchList.refreshLayout.finishLoadMore(true)
            if (response != null && response.succeed()) {
                // When page is 1 the list is replaced with the new items; any other page appends
                // them to what is already shown.
                if (page == 1) {
                    adapter.setNewInstance(response.data?.list?.toMutableList())
                } else {
                    response.data?.list?.let { adapter.addData(it) }
                }
            } else if (page > 1) {
                page--
            }
        }
    }



    private fun loadMore() {
        ++page
        viewModel.getWorldCupLiveData(page, size, MyUserInstance.getIdIntOr0())
    }


    /**
     * Resetting page to 1 before the request makes the observer replace the whole list instead of
     * appending.
     */
    private fun refresh() {
        this.page = 1
        viewModel.getWorldCupLiveData(page, size, MyUserInstance.getIdIntOr0())
    }

}
