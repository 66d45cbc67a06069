/*
 * Loads backpack items through ChatUtils and shows them in the paged adapter, keeping one item
 * checked and mirroring it into ChatUtils.lastSelectedBackpack. onLoadData starts
 * fetchBackpackData, and results come back through backpackAction, which is observed forever from
 * onInitObservers and released in onDestroyView. onDataLoaded uses the lateinit backpackAdapter,
 * so onCreateAdapter must have run before any data arrives.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.view.chat.ChatUtils

class BackpackVPFragment : GiftBackpackVPFragment<BackpackBean>() {
    lateinit var backpackAdapter: BackpackVPAdapter
    private var lastSelectBean: BackpackBean? = null
    /**
     * Clearing the flag here is the only thing that lets a later onLoadData fetch again.
     */
    private val bpObserver = Observer<List<BackpackBean>> {
        isLoadingGiftList = false
        onDataLoaded(it)
    }

    private var isLoadingGiftList = false

    private fun onDataLoaded(giftList: List<BackpackBean>?) {
        if (!giftList.isNullOrEmpty()) {
            binding.ivLoading.setImageResource(0)
            binding.llStatus.isVisible = false

            // Every item is unchecked and the first becomes the default selection. For example, a
            // list of three leaves only index 0 checked.
            giftList.forEach { it.isChecked = false }
            giftList[0].isChecked = true
            lastSelectBean = giftList[0]
            ChatUtils.lastSelectedBackpack.value = lastSelectBean

            backpackAdapter.setData(giftList)
            onDataInflated()
        } else {
            showEmptyLayout()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChatUtils.backpackAction.removeObserver(bpObserver)
    }

    override fun onLoadData(showLoading: Boolean) {
        // Skips duplicate requests while a fetch is pending, even if showLoading differs.
        if (isLoadingGiftList) return
        isLoadingGiftList = true
        binding.ivLoading.setOnClickListener(null)
        if (showLoading) {
            Glide.with(this@BackpackVPFragment)
                .asGif().load(R.mipmap.gif_loading_chat)
                .into(binding.ivLoading)
        }
        ChatUtils.fetchBackpackData()
    }

    override fun onCreateAdapter(viewPager: ViewPager2): BackpackVPAdapter {
        backpackAdapter = BackpackVPAdapter(reqContext())
        backpackAdapter.setItemClickListener(object :
            GiftBackpackVPAdapter.ItemClickListener<BackpackBean> {
            override fun onItemClick(
                adapter: GiftBackpackVPAdapter<BackpackBean>,
                dataPosition: Int,
                pagePosition: Int,
                bean: BackpackBean
            ) {
                // Clicking the already-selected bean keeps it checked. The whole adapter is
                // redrawn so the old cell loses its selected state.
                if (lastSelectBean != bean) {
                    lastSelectBean?.isChecked = false
                }
                lastSelectBean = bean
                ChatUtils.lastSelectedBackpack.value = lastSelectBean
                lastSelectBean?.isChecked = true
                adapter.notifyDataSetChanged()
            }
        })
        return backpackAdapter
    }

    override fun onInitObservers() {
        ChatUtils.backpackAction.observeForever(bpObserver)
    }
}
