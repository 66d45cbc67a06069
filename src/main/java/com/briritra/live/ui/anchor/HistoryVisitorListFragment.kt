/*
 * Loads and shows the visit history for the span in the "days" argument, as a list sorted newest
 * first plus summed totals at the top. A Gloading holder wraps the root view and owns the status
 * layer. Its retry task shows loading and asks AnchorVM for the list, and onVieweInflated runs
 * that task once for the first load. Results return through the visitorList observer set in
 * onStartLifeScope into showVisitorList, which switches the holder to failed, empty or success.
 */
package com.briritra.live.ui.anchor

import android.graphics.Color
import android.view.View
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentVisitorlistHistoryBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.anchor.adapter.HistoryVisitorAdapter
import com.briritra.live.ui.anchor.bean.LiveHistoryBean
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.NumberFormatUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.DividerItemDecoration
import com.briritra.live.view.FixedStickyHeaderLayoutManager
import com.billy.android.loading.Gloading

class HistoryVisitorListFragment : AbsVBFragment<FragmentVisitorlistHistoryBinding>() {

    val day: Int by lazy {
        requireArguments().getInt("days", 0)
    }

    lateinit var viewModle: AnchorVM

    val adapter by lazy { HistoryVisitorAdapter() }
    /**
     * Built on first access, which is the retryTask call in onVieweInflated, so viewModle must
     * already be assigned by then.
     */
    val wrap: Gloading.Holder by lazy {
        Gloading.getDefault().wrap(mViewBinding.root).also {
            it.withRetry {
                it.showLoadingStatus(Gloading.STATUS_LOADING)
                viewModle.getHistoryVisitorList(day)
            }
        }
    }

    private fun  showVisitorList(result: Pair<Boolean, LiveHistoryBean?>) {
             if(!result.first) {
                 ToastUtils.showMessage("加载失败, 请重试")
                 wrap.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
             }else{
                 // toMutableList copies the list, so the sort below never reorders the bean's own
                 // list; a null bean or list gives null and takes the empty branch.
                 var data = result.second?.live_hisgory?.toMutableList()
                 if (data.isNullOrEmpty()) {
                     wrap.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
                 } else {
                     wrap.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)

                     //初始化顶部
                     var diamond = 0
                     var yinzhuan = 0
                     var renci = 0
                     var fans = 0
                     var changci = 0

                     //先排序
                     if (data.size > 1) {
                         // Sorting by the negated time puts the newest entry first.
                         data.sortBy { -it.time }
                     }

                     //统计收益
                     data.forEach {
                         diamond += it.diamond
                         yinzhuan += it.other_gift
                         renci += it.visitor
                         fans += it.new_fans
                         changci += it.gift_num
                         it.text_num
                     }
                     mViewBinding.apply {
                         tvGoldNum.text =  toText(diamond)
                         tvYinZhuanNum.text = toText(yinzhuan)
                         tvPersonNum.text = NumberFormatUtils.formatWan(renci.toLong())
                         tvFansNum.text = NumberFormatUtils.formatWan(fans.toLong())
                         tvTimeNum.text = NumberFormatUtils.formatWan(changci.toLong())
                     }
                     // The adapter gets its own copy of the sorted list.
                     adapter.setNewData(data.toMutableList())
                 }
             }
    }

    private fun initRecyclerView() {
        mViewBinding.recyclerView.apply {
            layoutManager = FixedStickyHeaderLayoutManager()
            // This runs posted from onVieweInflated so the view has been measured, and the height
            // is then pinned to that measured value.
            layoutParams.height = measuredHeight
        }

    }


    override fun onStartLifeScope() {
        viewModle = createViewModel(this, AnchorVM::class.java)
        viewModle.visitorList.observe(this) {
            showVisitorList(it)
        }
    }

    override fun onVieweInflated(view: View) {
        mViewBinding.recyclerView.run {
            addItemDecoration(
                DividerItemDecoration().apply {
                    mDividerColor = Color.parseColor("#eeeeee")
                }
            )
        }
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.recyclerView.post {
            initRecyclerView()
        }
        wrap.retryTask.run()
    }

    fun toText(num: Int): String {
        // Amounts are divided by 100 in both branches. Example: 2,500,000 goes to formatWan as
        // 25,000, while 12,345 goes to format2 as 123.45; exactly 1,000,000 takes the second
        // branch.
        return if (num > 1000000) {
            NumberFormatUtils.formatWan((num / 100).toLong())
        } else {
            DensityUtils.format2(num.toDouble() / 100)
        }
    }
}
