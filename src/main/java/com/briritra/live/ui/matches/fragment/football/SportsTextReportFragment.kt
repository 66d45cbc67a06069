/*
 * Shows a football match's live text commentary in a RecyclerView built in code, in one of two
 * layouts chosen by the "type" argument: a plain timeline for 1, or a home/away split list of key
 * events for any other value. Once the view is inflated, the matching adapter is installed and a
 * listener is registered on the activity's matchLivingVM. Each "textLive" message's reports are
 * deduplicated against everything already shown, reversed and inserted near the top of the list.
 * The activity must implement MatchLivingVMProvider, and the adapter must exist before messages
 * arrive, because onReciveReportText casts it.
 */
package com.briritra.live.ui.matches.fragment.football

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsFrament
import com.briritra.live.databinding.ItemMatchreportImportantBinding
import com.briritra.live.databinding.ItemMatchreportTextBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.TextReport
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider
import com.briritra.live.ui.matches.vm.MatchesReportVM

//文字直播
class SportsTextReportFragment : AbsFrament() {
    /**
     * Defaults to 1 when the argument is missing; requireArguments throws if the fragment was
     * created with no arguments at all.
     */
    val type by lazy { requireArguments().getInt("type", 1) }
    /**
     * Assigned in createView, so it must not be read before the view exists.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Keys (time, text and score) of every report already shown, so a report that arrives again
     * on a later message is not inserted twice.
     */
    private val seenKeys = HashSet<String>()
    /**
     * Keeps only entries whose time, text and score are not yet in seenKeys and records each one
     * kept, so duplicates within one batch are dropped too. A null entry throws here rather than being
     * skipped.
     */
    private fun filterData(list: List<TextReport?>): List<TextReport> {
        val array = mutableListOf<TextReport>()
        list.forEach {
            // The key leaves out type and position, so two reports that differ only in those count
            // as duplicates. For example, "45|Goal|1|0" is kept the first time and rejected after
            // that, because add returns false once the key is present.
            if (seenKeys.add("${it!!.time}|${it.data}|${it.home_score}|${it.away_score}")) {
                array.add(it)
            }
        }
        return array
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The RecyclerView is the fragment's entire view; there is no wrapping layout.
        return RecyclerView(requireContext()).also {
            recyclerView = it
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Messages of any other type are ignored. A "textLive" message whose text_live is null throws
     * at the !! below.
     */
    fun observeReportText() {
        (requireActivity() as MatchLivingVMProvider).matchLivingVM.addListener(
            object : IMGroupClient.MessageListener {
                override fun onMessage(msg: LiveMessage) {
                    if (msg.type == "textLive") {
                        onReciveReportText(msg.text_live!!)
                    }
                }

            }, true
        )
    }

    fun onReciveReportText(text_live: Array<TextReport>) {
        // Reversing before inserting at a fixed index makes the last entry of the incoming array
        // come first. For example, [a, b, c] becomes [c, b, a] at the insert point.
        val filterData = filterData(text_live.toMutableList()).reversed()
        if (type == 1) {
            val adapter = recyclerView.adapter as TextReportAdapter
            adapter.addData(0, filterData)
        } else {
            val adapter = recyclerView.adapter as ImportantEventAdapter
            // Index 1 keeps new events below the start marker. On the first batch, the overriding
            // addData puts that marker into the empty list at index 0.
            adapter.addData(1, filterData)
        }
    }

    override fun onVieweInflated(view: View) {
        // Both branches register a listener, so every inflation of this view adds another one.
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        if (type == 1) {
            recyclerView.adapter = TextReportAdapter()
            observeReportText()
        } else {
            recyclerView.adapter = ImportantEventAdapter()
            observeReportText()
        }
    }

    inner class TextReportAdapter :
        BaseBindingAdapter<TextReport, ItemMatchreportTextBinding>() {
        init {
            enableDefaultEmptyView(
                requireContext(),
                R.mipmap.ic_empty_report,
                "暂无赛况"
            )
        }


        /**
         * Parsed once per adapter instance rather than on every bind.
         */
        val homeTeamColor = Color.parseColor("#DB6372")
        val visitingTeamColor = Color.parseColor("#3C9CFE")
        override fun onBinding(
            viewBinding: ItemMatchreportTextBinding,
            item: TextReport
        ) {
            viewBinding.ivStatus.setImageResource(
                MatchesReportVM.getEventIconWithName(item.type).first
            )
            viewBinding.tvStatus.isVisible = !TextUtils.isEmpty(item.time)
            viewBinding.tvContent.setText(item.data)
            // With no time, the minute label is hidden. Otherwise it reads like "45'" and is
            // coloured by the side that isHomeTeam reports for the item's position.
            if (TextUtils.isEmpty(item.time)) {
                viewBinding.tvStatus.isVisible = false
            } else {
                viewBinding.tvStatus.setText(item.time + "'")
                viewBinding.tvStatus.isVisible = true
                if (MatchesReportVM.isHomeTeam(item.position)) {
                    viewBinding.tvStatus.setTextColor(homeTeamColor)
                } else {
                    viewBinding.tvStatus.setTextColor(visitingTeamColor)
                }
            }

        }
    }


    inner class ImportantEventAdapter :
        BaseBindingAdapter<TextReport, ItemMatchreportImportantBinding>() {
        init {
            enableDefaultEmptyView(
                requireContext(),
                R.mipmap.ic_empty_report,
                "暂无赛况"
            )
        }

        override fun onBinding(
            viewBinding: ItemMatchreportImportantBinding,
            item: TextReport
        ) {
            // Type -1 is only the marker item made in addData. It collapses both team rows to zero
            // height, shows the start view and returns before any event fields are read.
            if (item.type == -1) {
                viewBinding.homeLayout.layoutParams.height = 0
                viewBinding.visitLayout.layoutParams.height = 0
                viewBinding.vStart.isVisible = true

                viewBinding.tvEvent.isVisible = false
                viewBinding.tvFlag.isVisible = false
                return
            }

            // Rows are recycled, so every bind resets these visibilities and both row heights,
            // undoing whatever a marker or the other side left behind.
            viewBinding.tvEvent.isVisible = true
            viewBinding.tvFlag.isVisible = true
            viewBinding.vStart.isVisible = false
            // An empty time shows "0" instead of a blank flag.
            viewBinding.tvFlag.setText(if (TextUtils.isEmpty(item.time)) "0" else item.time)
            if (MatchesReportVM.isHomeTeam(item.position)) {
                // The flag's selected state is false for home events and true for away events.
                viewBinding.tvFlag.isSelected = false
                viewBinding.homeLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewBinding.visitLayout.layoutParams.height = 0
                viewBinding.tvHomeContent.setText(item.data)
                viewBinding.ivHomeStatus.setImageResource(
                    MatchesReportVM.getEventIconWithName(item.type).first
                )
                // Both branches format the score home first, so a 2–1 home lead reads "2-1" on
                // either side.
                viewBinding.tvHomeSocre.setText("${item.home_score}-${item.away_score}")
            } else {
                viewBinding.tvFlag.isSelected = true
                viewBinding.homeLayout.layoutParams.height = 0
                viewBinding.visitLayout.layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                viewBinding.tvVisitContent.setText(item.data)
                viewBinding.ivVisitStatus.setImageResource(
                    MatchesReportVM.getEventIconWithName(item.type).first
                )
                viewBinding.tvVisitSocre.setText("${item.home_score}-${item.away_score}")
            }

        }

        // An empty list gets a start marker item before real events are inserted
        override fun addData(position: Int, newData: Collection<TextReport>) {
            // The marker is added only when the adapter holds no items, so each list gets a single
            // marker even across many batches; it is added even if newData is empty.
            if (getDefItemCount() == 0) {
                addData(TextReport(-1))
            }
            super.addData(position, newData)
        }
    }
}
