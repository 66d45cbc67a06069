/*
 * Shows the room's gift list in the panel. onLoadData starts a fetch through ChatUtils and ignores
 * calls while one is pending. The observer, registered with observeForever in onInitObservers and
 * removed in onDestroyView, clears that flag and fills the adapter. A tap or a refreshed list
 * stores the chosen gift's id in the adapter and publishes it as ChatUtils.lastSelectedGift.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.im.bean.GiftData
import com.briritra.live.ui.liveroom.chat.ChatGiftBean
import com.briritra.live.view.chat.ChatUtils

/** The gift page of the gift panel: the room's gift list; a tap selects the gift to send. */
class GiftVPFragment : GiftBackpackVPFragment<GiftData>() {
    lateinit var giftAdapter: GiftVPAdapter

    private val giftObserver = Observer<List<GiftData>?> {
        isLoadingGiftList = false
        onDataLoaded(it)
    }

    private var isLoadingGiftList = false

    private fun onDataLoaded(giftList: List<GiftData>?) {
        // A null or empty list shows the empty layout and leaves the adapter's old data in place.
        if (!giftList.isNullOrEmpty()) {
            binding.ivLoading.setImageResource(0)
            binding.llStatus.isVisible = false
            // The user's choice is kept while the new list still holds it; otherwise the first
            // gift becomes the selection, as on the first load when checkedId is still -1.
            if (giftList.none { it.id == giftAdapter.checkedId }) select(giftList[0])
            giftAdapter.setData(giftList)
            onDataInflated()
        } else {
            showEmptyLayout()
        }
    }

    private fun select(gift: GiftData) {
        giftAdapter.checkedId = gift.id
        ChatUtils.lastSelectedGift.value = ChatGiftBean(
            gift.id.toString(), gift.name, gift.icon, gift.animation, if (gift.animation.isEmpty()) 0 else 1,
            gift.price.toString(), 0, 0, true, 0, "", ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChatUtils.giftListAction.removeObserver(giftObserver)
    }

    override fun onLoadData(showLoading: Boolean) {
        if (isLoadingGiftList) return
        isLoadingGiftList = true
        binding.ivLoading.setOnClickListener(null)
        if (showLoading) {
            Glide.with(this@GiftVPFragment)
                .asGif().load(R.mipmap.gif_loading_chat)
                .into(binding.ivLoading)
        }
        ChatUtils.fetchGiftListData()
    }

    override fun onCreateAdapter(viewPager: ViewPager2): GiftVPAdapter {
        giftAdapter = GiftVPAdapter(reqContext())
        giftAdapter.setItemClickListener(object : GiftBackpackVPAdapter.ItemClickListener<GiftData> {
            override fun onItemClick(adapter: GiftBackpackVPAdapter<GiftData>, dataPosition: Int, pagePosition: Int, bean: GiftData) {
                select(bean)
                // Redraws every page so the old cell loses its selected state and the new one
                // gains it.
                adapter.notifyDataSetChanged()
            }
        })
        return giftAdapter
    }

    override fun onInitObservers() {
        ChatUtils.giftListAction.observeForever(giftObserver)
    }
}
