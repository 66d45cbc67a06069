/*
 * Shows an anchor's profit summary for the span given by the "days" argument. onStartLifeScope
 * creates the view model and observes anchorProfits, onVieweInflated sends the first request
 * through load(), and every result lands in showProfit. showProfit then shows either a
 * tap-to-retry failure state or the filled stat views.
 */
package com.briritra.live.ui.anchor

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.LayoutAnchorProfitBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.anchor.bean.AnchorProfitBean
import com.briritra.live.utils.DensityUtil

class DaysAnchorProfitFragment : AbsVBFragment<LayoutAnchorProfitBinding>() {

    /**
     * Read lazily from the fragment arguments; a missing "days" entry gives 0, which showProfit
     * treats as the today view.
     */
    val days: Int by lazy {
        requireArguments().getInt("days", 0)
    }

    lateinit var viewModle: AnchorVM

    override fun onStartLifeScope() {
        viewModle = createViewModel(this, AnchorVM::class.java)
        viewModle.anchorProfits.observe(this) {
            showProfit(it)
        }
    }

    private fun showProfit(bean: AnchorProfitBean?) {
        // Past this check at least one summary is non-null, which the !! below relies on.
        if (bean == null || bean.today_summary == null && bean.live_summary == null) {
            mViewBinding.apply {
                ivStatus.visibility = View.VISIBLE
                tvStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_load_failed)
                tvStatus.text = "加载失败，请重试"

                // The listener removes itself first, so repeated taps send only one reload; the
                // next failure installs it again.
                llStatus.setOnClickListener { view: View ->
                    llStatus.setOnClickListener(null)

                    tvStatus.visibility = View.GONE
                    ivStatus.visibility = View.VISIBLE
                    ivStatus.setImageResource(R.drawable.loading)
                    load()
                }
            }
            return
        }
        // days 0 prefers today_summary and other values prefer live_summary, and either null falls
        // back to the other. Example: days 7 with no live_summary shows today_summary.
        var data = if (days == 0 || bean.live_summary ==null) {
            bean.today_summary
        } else {
            bean.live_summary
        }
        if(data==null) {
            data = bean.live_summary
        }

        mViewBinding.apply {
            tvGoldNum.text = data!!.getDiamondText()
            llStatus.visibility = View.GONE
            tvYinZhuanNum.text = data!!.getYinzhuanText()
            tvPersonNum.text = data.visitor.toString()
            tvFansNum.text = data.new_fans.toString()
            tvChangciNum.text = data.times.toString()
            val sourceText =  data.getLiveTimeText()
            val hIndex = sourceText.indexOf("h")
            val minIndex = sourceText.indexOf("min")
            val ssb = SpannableStringBuilder(sourceText)
            // Only units after position 0 shrink to 11sp. Example: "2h30min" shrinks "h" (1..2)
            // and everything from "min" to the end (4..7).
            if (hIndex > 0) {
                ssb.setSpan(
                    AbsoluteSizeSpan(DensityUtil.sp2px(11)),
                    hIndex,
                    hIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (minIndex > 0) {
                ssb.setSpan(
                    AbsoluteSizeSpan(DensityUtil.sp2px(11)),
                    minIndex,
                    ssb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvTimeNum.text = ssb
        }
    }

    override fun onVieweInflated(view: View) {
        load()
    }

    /**
     * The answer arrives through the anchorProfits observer rather than a return value, so
     * viewModle must already be set.
     */
    private fun load() {
        viewModle.getDaysProfit(days)
    }
}
