/*
 * Shows an anchor's visitors as a paged list that can be sorted and filtered by a time range
 * chosen from a popup. The refresh and load-more callbacks set isRefresh, isLoadMore and
 * pageIndex, and load() then sends a request through AnchorVM tagged with a growing requestId. The
 * anchorFans observer drops stale responses, settles the refresh layout's footer state, and
 * replaces or appends the adapter data. Picking a range or tapping the profit header calls
 * refresh(), which restarts from page 1 through autoRefresh and the refresh listener wired in
 * initView.
 */
package com.briritra.live.ui.anchor

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.base.TitlebarHelper
import com.briritra.live.databinding.ActivityVisitorListBinding
import com.briritra.live.databinding.ItemAnchorVisitorBinding
import com.briritra.live.extend.loadWith
import com.briritra.live.ui.anchor.bean.AnchorFansBean
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.DividerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout

class VisitorListActivity : AbsVBActivity<ActivityVisitorListBinding>() {

    /**
     * Incremented in load() before each request. The observer drops any response whose id is below
     * the current value, so only the latest request updates the list.
     */
    var requestId = 0
    var isRefresh: Boolean = false
    var isLoadMore: Boolean = false
    var popupWindow: PopupWindow? = null
    var selectionIndex = 0
    /**
     * Each pair holds a label shown in tvTimes and the days value load() sends. selectionIndex
     * indexes this list, and createTextView matches labels against tvTimes to mark the current
     * choice.
     */
    val tips = mutableListOf(Pair("最近一场", -1), Pair("今日", 0), Pair("前7日", 7), Pair("前30日", 30))
    open inner class VisitorAdapter : BaseBindingAdapter<AnchorFansBean, ItemAnchorVisitorBinding>() {
        init {//初始化空布局
            enableDefaultEmptyView(
                this@VisitorListActivity, R.mipmap.ic_empty_data, "暂无数据"
            )
        }

        // Orders 1 to 3 get a medal background and empty text. Higher orders show the number on a
        // transparent background, which clears a medal left by a recycled row. For example, order
        // 5 shows "5".
        override fun onBinding(viewBinding: ItemAnchorVisitorBinding, item: AnchorFansBean) {
            when (item.order) {
                1 -> {
                    viewBinding.tvIndex.setBackgroundResource(R.mipmap.ic_top_1)
                }
                2 -> {
                    viewBinding.tvIndex.setBackgroundResource(R.mipmap.ic_top_2)
                }
                3 -> {
                    viewBinding.tvIndex.setBackgroundResource(R.mipmap.ic_top_3)
                }
            }
            if (item.order > 3) {
                viewBinding.tvIndex.text = item.order.toString()
                viewBinding.tvIndex.setBackgroundColor(Color.TRANSPARENT)
            } else {
                viewBinding.tvIndex.text = ""
            }

            viewBinding.ivAvatar.loadWith(item.avatar)
                .placeholder(R.mipmap.avatar_default)
                .into(viewBinding.ivAvatar)
            viewBinding.tvName.text = item.name
            viewBinding.tvGoldNum.text = item.getDiamondText()
            viewBinding.tvYinzhuanNum.text = item.getYinzhuanText()
            // Both branches set isSelected and the text, so a recycled row never keeps another
            // visitor's follow state.
            if (item.isFollowed()) {
                viewBinding.tvFollwStatu.isSelected = true
                viewBinding.tvFollwStatu.text = "已关注"
            } else {
                viewBinding.tvFollwStatu.isSelected = false
                viewBinding.tvFollwStatu.text = "未关注"
            }
        }
    }
    val adapter: VisitorAdapter by lazy {
        VisitorAdapter()
    }
    val viewModle: AnchorVM by lazy {
        createViewModel<AnchorVM>(AnchorVM::class.java)
    }
    var desSort = true
    var pageIndex = 1
    val pageSize = 20

    /**
     * Builds one popup row for tips[index]. The row whose label equals the current tvTimes text is
     * bolded and shaded.
     */
    private fun createTextView(index: Int): TextView {
        val tvTime = TextView(this)
        tvTime.setTextColor(resources.getColor(R.color.color_333333))
        tvTime.textSize = 14f
        tvTime.gravity = Gravity.CENTER
        val tip = tips[index].first
        tvTime.text = tip
        if (tip == mBinding.tvTimes.text) {
            tvTime.typeface = Typeface.DEFAULT_BOLD
            tvTime.setBackgroundColor(Color.parseColor("#F9F9FB"))
        }
        tvTime.setOnClickListener {
            mBinding.tvTimes.text = tip
            // Captured before resetSort() forces descending order. Re-picking the same range while
            // ascending still reloads, now in descending order.
            val sortChanged = !desSort
            resetSort()
            popupWindow?.dismiss()
            // A reload happens only when the range or the sort actually changes.
            if (selectionIndex != index || sortChanged) {
                selectionIndex = index
                refresh()
            }
        }
        return tvTime
    }

    /**
     * A refresh restarts at page 1. Load-more keeps pageIndex, which the observer advances after
     * each successful response.
     */
    private fun onRefreshAction(e: RefreshLayout) {
        pageIndex = 1; this.isRefresh = true; this.isLoadMore = false; load()
    }

    private fun onLoadMoreAction(e: RefreshLayout) {
        this.isRefresh = false; this.isLoadMore = true; load()
    }

    /**
     * autoRefresh() fires the refresh listener, which runs onRefreshAction and then load().
     */
    private fun refresh() {
        mBinding.list.refreshLayout.autoRefresh()
        mBinding.list.refreshLayout.finishLoadMore(true)
    }

    private fun resetSort() {
        mBinding.ivProfit.isSelected = false
        desSort = true
    }

    /**
     * Any open popup is dismissed first, so only one exists at a time. The window is dimmed to
     * alpha 0.8, and the dismiss listener restores it and clears the field.
     */
    private fun showTimeSelection() {
        if (popupWindow != null) {
            popupWindow?.dismiss()
            popupWindow = null
        }

        val rootTimeSelect = LinearLayout(this)
        rootTimeSelect.setBackgroundResource(R.drawable.bac_radius5_white)
        val vp5 = DensityUtils.dp(5f)
        rootTimeSelect.setPadding(0, vp5, 0, vp5)
        rootTimeSelect.elevation = DensityUtils.dp(2f).toFloat()
        rootTimeSelect.orientation = LinearLayout.VERTICAL
        val llParam =
            LinearLayout.LayoutParams(DensityUtils.dp(100f), DensityUtils.dp(38f))

        rootTimeSelect.addView(createTextView(0), llParam)
        rootTimeSelect.addView(createTextView(1), llParam)
        rootTimeSelect.addView(createTextView(2), llParam)
        rootTimeSelect.addView(createTextView(3), llParam)
        val popupWindow = PopupWindow(
            rootTimeSelect, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.popupWindow = popupWindow
        val lp = window.attributes
        lp.alpha = 0.8f
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
        popupWindow.setOnDismissListener {
            this.popupWindow = null
            lp.alpha = 1f
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = lp
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(mBinding.rlSection, DensityUtils.dp(15f), 0);
    }

    override fun initView() {
        mBinding.tvTimes.setOnClickListener {
            showTimeSelection()
        }
        mBinding.list.also { bd ->
            val llpRefresh: ViewGroup.MarginLayoutParams =
                bd.refreshLayout.layoutParams as ViewGroup.MarginLayoutParams
            llpRefresh.topMargin = 0
            bd.refreshLayout.setOnLoadMoreListener { e: RefreshLayout -> onLoadMoreAction(e) }
            bd.refreshLayout.setOnRefreshListener { action: RefreshLayout -> onRefreshAction(action) }
            bd.rvList.setBackgroundColor(Color.WHITE)

            val itemDecoration = DividerItemDecoration()
            itemDecoration.leftInset = DensityUtils.dp(52f)
            itemDecoration.rightInset = 0
            itemDecoration.setDividerColor(Color.parseColor("#eeeeee"))
            bd.rvList.addItemDecoration(itemDecoration)

            bd.rvList.layoutManager = LinearLayoutManager(this)
            bd.rvList.adapter = adapter
        }
        mBinding.tvProfit.setOnClickListener {
            // desSort takes the icon's old selected state, then the icon flips. An unselected icon
            // gives desSort false (ascending) and becomes selected. The next tap returns to
            // descending.
            desSort = mBinding.ivProfit.isSelected
            mBinding.ivProfit.isSelected = !mBinding.ivProfit.isSelected
            refresh()
        }
        // it.first is the request id, it.second.first is the success flag, and it.second.second
        // carries live_visitor.
        viewModle.anchorFans.observe(this) {
            // responses of older requests are ignored
            if (it.first < this.requestId) return@observe
            val isEmpty = it.second?.second?.live_visitor.isNullOrEmpty()

            if (isRefresh) {
                mBinding.list.refreshLayout.finishRefresh(it.second!!.first)
                if (!isEmpty) {
                    // A refresh page shorter than pageSize means there are no further pages. For
                    // example, 12 rows against 20 disables load-more.
                    if (it.second?.second?.live_visitor?.size!! < pageSize) {
                        mBinding.list.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    mBinding.list.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else if (isLoadMore) {
                // A failed load-more ends with failure so it can be retried. A full page of 20
                // keeps load-more enabled, and a short or empty page ends it.
                if (it.second!!.first) {
                    if (!isEmpty) {
                        if (it.second?.second?.live_visitor?.size!! >= pageSize) {
                            mBinding.list.refreshLayout.finishLoadMore(true)
                        }else{
                            mBinding.list.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }else{
                        mBinding.list.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    mBinding.list.refreshLayout.finishLoadMore(false)
                }
            }

            // On failure, pageIndex and the adapter stay unchanged. The footer state was already
            // settled above.
            if (!it.second!!.first) {
                ToastUtils.showMessage("加载失败, 请重试")
                return@observe
            }

            // After a successful page-1 refresh this becomes 2, so the next load-more asks for
            // page 2.
            pageIndex++

            if (isRefresh) {
                // A refresh replaces the whole list even when the result is empty. Load-more only
                // appends non-empty pages.
                adapter.setNewInstance(it.second?.second?.live_visitor?.toMutableList())
            } else if (!isEmpty) {
                adapter.addData(it.second?.second?.live_visitor?.toMutableList()!!)
            }
        }
        // Makes the initial load once the listeners and observer are in place.
        refresh()
    }

    private fun load() {
        val pair = tips[selectionIndex]
        val days = pair.second
        // The pre-increment gives every call a new, larger id. The observer compares against this
        // id.
        viewModle.getDaysVisitorList(++requestId, days, desSort, pageIndex, pageSize)
    }

    override fun darDarkFont(): Boolean {
        return true
    }

    override fun initTitle(titlebarHelper: TitlebarHelper) {
        titlebarHelper.setTitleText("我的观众")
    }
}
