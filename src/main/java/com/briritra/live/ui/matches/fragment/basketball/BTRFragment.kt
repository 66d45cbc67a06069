/*
 * Shows a match's live text report as a vertical timeline. The match client comes from the hosting
 * activity, which must implement MatchLivingVMProvider. A listener on that client feeds each
 * "textLive" message into the adapter. The adapter filters out repeated entries and keeps a null
 * marker row at the top, so new entries are inserted just below it.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentBasketballReportBinding
import com.briritra.live.databinding.ItemBasketballReportBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.TextReport
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider
import com.briritra.live.utils.DensityUtil

class BTRFragment : AbsVBFragment<FragmentBasketballReportBinding>() {

    /**
     * Looked up from the activity on first read and then cached. Reading it before the fragment is
     * attached throws from requireActivity.
     */
    var matchLivingVM: MatchLivingClient? = null
        get() {
            if (field == null) {
                field = (requireActivity() as MatchLivingVMProvider).matchLivingVM
            }

            return field
        }

    override fun onVieweInflated(view: View) {
        mViewBinding.vEmpty.setEmptyText("暂无赛况")
        mViewBinding.vEmpty.setEmptyImg(R.mipmap.ic_empty_report)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.recyclerView.adapter = BasketReportAdapter()

        matchLivingVM?.addListener(object : IMGroupClient.MessageListener {

            override fun onMessage(msg: LiveMessage) {
                // Other message types are ignored. The batch is reversed and inserted at position
                // 1, below the marker: a batch [a, b, c] on the list [marker, x] gives [marker, c,
                // b, a, x]. A null text_live throws.
                if (msg.type == "textLive") {
                    mViewBinding.vEmpty.visibility = View.GONE
                    (mViewBinding.recyclerView.adapter as BasketReportAdapter).addData(
                        1,
                        msg.text_live!!.toMutableList().reversed()
                    )
                }
            }
        }, true)
    }

    /**
     * Lists text-report entries. Entries are de-duplicated by their time, text and score, and the
     * list starts with a null marker row.
     */
    inner class BasketReportAdapter :
        BaseBindingAdapter<TextReport?, ItemBasketballReportBinding>() {
        val homeColor = Color.parseColor("#F45B63")
        val awayColor = Color.parseColor("#4174F2")
        init {
            // Starts from an empty list, which the setNewInstance override turns into the single
            // marker row.
            setNewInstance(ArrayList())
        }
        /**
         * Declared after the init block, so it is still unset while setNewInstance runs there. Its
         * keys last for the adapter's lifetime, including across later setNewInstance calls.
         */
        private val seenKeys = HashSet<String>()

        /**
         * Drops entries whose time, text and score have been seen before, including repeats inside the same
         * batch. This means a re-sent batch adds nothing. A null entry throws.
         */
        override fun addData(position: Int, newData: Collection<TextReport?>) {
            val items = ArrayList<TextReport?>()
            newData.forEach {
                // The key joins time, text and both scores with '|'. add returns false for a key
                // already present, so only the first occurrence is kept.
                if (seenKeys.add("${it!!.time}|${it.data}|${it.home_score}|${it.away_score}")) {
                    items.add(it)
                }
            }

            super.addData(position, items)
        }

        // A leading null item is bound as the start marker row
        override fun setNewInstance(list: MutableList<TextReport?>?) {
            list?.add(0, null)
            super.setNewInstance(list)
        }

        /**
         * Holders are recycled, so both branches set every view's visibility and the line height.
         * The marker row draws a short 18 dp line. Entry rows stretch the line to the row height
         * and colour the indicator by team side, transparent when neither side applies.
         */
        override fun onBinding(viewBinding: ItemBasketballReportBinding, item: TextReport?) {
            if (item == null) {
                viewBinding.vStart.visibility = View.VISIBLE
                viewBinding.llPartTitle.visibility = View.GONE
                viewBinding.tvContent.visibility = View.GONE
                viewBinding.vIndicator.visibility = View.GONE
                viewBinding.vLine.layoutParams.height = DensityUtil.dp2px(18)
            } else {
                viewBinding.vStart.visibility = View.GONE
                viewBinding.llPartTitle.visibility = View.VISIBLE
                viewBinding.tvContent.visibility = View.VISIBLE
                viewBinding.vIndicator.visibility = View.VISIBLE
                viewBinding.vLine.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                viewBinding.tvScores.text = "${item.home_score}-${item.away_score}"
                viewBinding.tvPartTime.text = item.time
                viewBinding.tvContent.text = item.data
                if (item.isHomeTeam()) {
                    viewBinding.vIndicator.setBackgroundColor(homeColor)
                } else if (item.isAwayTeam()) {
                    viewBinding.vIndicator.setBackgroundColor(awayColor)
                } else {
                    viewBinding.vIndicator.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}
