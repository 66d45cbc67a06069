/*
 * Shows protocol entries in a refresh-only list that has no paging. Load more is turned off, so
 * the only path is refresh, then loadProtocolList, then the protocolList observer replacing the
 * adapter data. An image centred in a frame is shown when the list is empty. Tapping a row opens
 * the same detail screen as the notice list, with the item tagged as type 1.
 */
package com.briritra.live.ui.news.newsnotice

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.briritra.live.base.BaseVBFragment
import com.briritra.live.databinding.RefreshListBinding
import com.briritra.live.ui.news.bean.NewNotice
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail
import com.briritra.live.utils.DensityUtil
import java.text.SimpleDateFormat
import com.chad.library.adapter.base.listener.OnItemClickListener

class FragmentProtocolList : BaseVBFragment<RefreshListBinding>() {

    val noticeViewModel by lazy { createViewModel(NewNoticeViewModel::class.java) }

    lateinit var refreshLayout: SmartRefreshLayout

    override fun initView(root: View?) {
        refreshLayout = mDataBinding.refreshLayout
        // The whole list comes from a single request, so the load-more gesture is disabled.
        refreshLayout.setEnableLoadMore(false)
        mDataBinding.rvList.layoutManager = LinearLayoutManager(activity)
        initRefresh()
    }

    fun initRefresh() {
        val adapter = Adapter()
        val empty = ImageView(requireActivity()).apply {
            setImageResource(R.mipmap.empty_data)
        }
        // The empty image is 246dp wide; it is centred in a frame so it does not stretch across the
        // list.
        val layoutParams = FrameLayout.LayoutParams(DensityUtil.dp2px(246), FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        val emptyView = FrameLayout(requireActivity()).apply {
            addView(empty, layoutParams)
        }
        adapter.setEmptyView(emptyView)
        mDataBinding.rvList.adapter = adapter
        // There is no paging state here. Each result either replaces all rows or, when it is null
        // or empty, leaves the current rows in place.
        noticeViewModel.protocolList.observe(this) { value ->
            val data = value.second
            val success = value.first && data != null && data.isNotEmpty()
            // The refresh is reported as failed when the success flag is false or when the list is
            // missing or empty.
            refreshLayout.finishRefresh(success)
            if (data != null && data.isNotEmpty()) {
                adapter.setNewData(data.toMutableList())
            }
        }

        with(refreshLayout) {
            setOnRefreshListener {
                // Takes no page arguments. Every refresh reloads the full protocol list.
                noticeViewModel.loadProtocolList()
            }
            // Starts the first load right away by running the refresh listener above.
            autoRefresh()
        }
    }

    inner class Adapter : BaseQuickAdapter<NewNotice, BaseViewHolder>(R.layout.item_news_notice),
        OnItemClickListener {

        init {
            setOnItemClickListener(this)
        }

        val format = SimpleDateFormat("MM-dd")
        public override fun convert(helper: BaseViewHolder, item: NewNotice) {
            // Every row gets the same fixed label in tvTips.
            helper.setText(R.id.tvTips, "规范")
            helper.setText(R.id.tvTitle, item.title)
            // The body text comes from profile, not from the content field that the notice list
            // uses.
            helper.setText(R.id.tvContent, item.profile)
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val intent = Intent(requireActivity(), ActivityNewsNoticeDetail::class.java)
            val data = adapter.getItem(position) as NewNotice
            // Type 1 marks the item as coming from the protocol list, compared with 0 in the
            // notice list, and it is passed to the detail screen under the same "data" key.
            data._type = 1
            intent.putExtra("data", data)
            startActivity(intent)
        }


    }


}
