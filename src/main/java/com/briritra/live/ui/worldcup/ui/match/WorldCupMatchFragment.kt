/*
 * Shows World Cup matches for one chosen day and group, using a horizontal date strip, a bottom
 * sheet for picking a group and a pull-to-refresh list. Date taps, arrow buttons, group picks and
 * pull gestures all lead to refresh. That call rereads the selected date into match_date and asks
 * the view model for matches by group_code and match_date. Results come back through
 * matchListLiveData, observed once the lifecycle scope starts, and replace the list sorted by
 * group.
 */
package com.briritra.live.ui.worldcup.ui.match

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.DialogBottomWorldCupGroupBinding
import com.briritra.live.databinding.FragmentWorldCupMatchBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.DensityUtils
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class WorldCupMatchFragment : AbsVBFragment<FragmentWorldCupMatchBinding>() {

    private val viewModel by lazy {
        createViewModel(this, WorldCupMatchViewModel::class.java)
    }

    private var isRefresh = false

    val sport_id = 1

    private var pageIndex = 1
    private var match_date = ""
    private var group_code = ""

    var matchDateAdapter: WorldCupMatchDateAdapter? = null

    lateinit var matchListAdapter: WorldCupMatchListAdapter

    override fun onVieweInflated(view: View) {
        // initMatchList must run before setMatchListClick, because that method uses the lateinit
        // matchListAdapter.
        initDateLayout()
        initMatchList()
        setMatchListClick()

        with(mViewBinding.matchList.refreshLayout) {
            setEnableLoadMore(false)
            setOnRefreshListener { refresh() }
        }

        mViewBinding.include.ivWorldCupBack.setOnClickListener {
            // If there is no back stack entry to pop, the whole host activity is closed instead.
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }

        if (ChannelHelper.isOfficial()) {
            mViewBinding.tvBottomNitifa.visibility = View.GONE
        } else {
            mViewBinding.tvBottomNitifa.visibility = View.VISIBLE
        }

        with(mViewBinding.matchList.refreshLayout) {
            // The spinner is started at 100 ms, and the real request follows at 300 ms.
            postDelayed({
                autoRefreshAnimationOnly()
            }, 100)

            postDelayed({
                refresh()
            }, 300)
        }
    }

    private fun forceRefresh() {
        refresh()
        mViewBinding.matchList.refreshLayout.autoRefreshAnimationOnly()
    }

    private fun setMatchListClick() {
        matchListAdapter.setOnItemChildClickListener(MatchListChildClickListener())
        setRightTvAllDialogClick()
    }

    private fun setRightTvAllDialogClick() {
        // The dialog, its binding and the selected index are built once and captured by the header
        // listener. They persist across openings, so the previous pick stays marked. IntRef starts
        // at 0, which marks the first entry, "全部", on the first opening.
        val lastSelectPos = Ref.IntRef()
        val dialog = BottomSheetDialog(requireContext())
        val dataBinding = DialogBottomWorldCupGroupBinding.inflate(layoutInflater)
        dataBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dataBinding.root)
        mViewBinding.include.llcRightView.setOnClickListener { onAllGroupsClick(this, dataBinding, dialog, lastSelectPos, it) }
    }

    companion object {
        /** A tap on the group header opens the sheet of groups, the selected one marked; a pick filters the matches. */
        @JvmStatic
        fun onAllGroupsClick(fragment: WorldCupMatchFragment, dataBinding: DialogBottomWorldCupGroupBinding, dialog: BottomSheetDialog, lastSelectPos: Ref.IntRef, v: View) = fragment.run {
            // Labels and listeners are reassigned on every opening. Index i of the flow's
            // referenced views maps to the i-th label below.
            if (!DensityUtils.isFastClick()) {
                val referencedViews = dataBinding.flow.referencedViews()
                for ((index, view) in referencedViews.withIndex()) {
                    view.isSelected = index == lastSelectPos.element
                    if (view is TextView) {
                        when (index) {
                            0 -> {
                                view.text = "全部"
                            }

                            1 -> {
                                view.text = "A组"
                            }

                            2 -> {
                                view.text = "B组"
                            }

                            3 -> {
                                view.text = "C组"
                            }

                            4 -> {
                                view.text = "D组"
                            }

                            5 -> {
                                view.text = "E组"
                            }

                            6 -> {
                                view.text = "F组"
                            }

                            7 -> {
                                view.text = "G组"
                            }

                            8 -> {
                                view.text = "H组"
                            }
                        }
                    }
                    view.setOnClickListener {
                        // Tapping the entry that is already selected only dismisses the sheet.
                        if (!view.isSelected) {
                            if (view is TextView) {
                                view.isSelected = true

                                // The old entry is cleared before lastSelectPos is overwritten.
                                // After that, the old index is lost.
                                referencedViews[lastSelectPos.element].isSelected = false
                                lastSelectPos.element = index
                                mViewBinding.include.dtvAllGroups.text = view.text

                                // The group code is the label's first character, so "C组" gives "C"
                                // and "全部" gives an empty code.
                                group_code = "${if (view.text == "全部") "" else view.text.substring(0, 1)}"
                                refresh()
                            }
                        }
                        dialog.dismiss()
                    }
                }
                dialog.show()
                dialog.setOnDismissListener {
                    mViewBinding.include.ivArrow.setImageResource(R.mipmap.ic_world_cup_down_arrow)
                }
                // The arrow points up while the sheet is open, and the dismiss listener above
                // turns it back down.
                mViewBinding.include.ivArrow.setImageResource(R.mipmap.ic_world_cup_up_arrow)
            }
        }
    }

    fun getDateString(): String {
        if (matchDateAdapter == null) {
            // Before the date adapter exists, today's date is used. The current time is converted
            // from milliseconds to seconds for formatDate.
            return DateFormatUtil.formatDate(Date().time / 1000)
        } else {
            return "${matchDateAdapter!!.selectedItem?.realDate}"
        }
    }

    fun initDateLayout() {

        val calendar = Calendar.getInstance()
        // clear() resets all fields first, so the start date falls at midnight with no leftover
        // time of day.
        calendar.clear()
        calendar.set(2022, 10, 20)
        val firstDate = calendar.timeInMillis

        val startDate = Date(firstDate)
        val defaultCalendar = Calendar.getInstance()
        defaultCalendar.time = startDate
        defaultCalendar.add(Calendar.DAY_OF_MONTH, 0)
        val defaultDate = defaultCalendar.time

        // The strip holds 29 consecutive days from the start date.
        matchDateAdapter = WorldCupMatchDateAdapter(defaultDate, 20 + 9)
        match_date = getDateString()
        matchDateAdapter!!.apply {
            setOnItemClick {
                match_date = getDateString()
                forceRefresh()
            }
            mViewBinding.rcvDate.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = matchDateAdapter
                scrollToPosition(0)
            }

            mViewBinding.ivLeft.setOnClickListener {
                val selectedIndex = getSelectedIndex()
                val selectedIndexNew = selectedIndex - 1
                // With the selection at 5, the new index is 4. notifyItemRangeChanged(4, 2)
                // redraws items 4 and 5, which are the new and the old selection.
                if (selectedIndex > 0) {
                    mViewBinding.rcvDate.smoothScrollToPosition(selectedIndexNew)
                    selectedItem = getItem(selectedIndexNew)
                    notifyItemRangeChanged(selectedIndexNew, 2)
                    refresh()
                }
            }

            mViewBinding.ivRight.setOnClickListener {
                val selectedIndex = getSelectedIndex()
                val selectedIndexNew = selectedIndex + 1
                // On the right arrow, the range starts at the old index, so with 5 selected, items
                // 5 and 6 are redrawn. The last item cannot move further.
                if (selectedIndex < itemCount - 1) {
                    mViewBinding.rcvDate.smoothScrollToPosition(selectedIndexNew)
                    selectedItem = getItem(selectedIndexNew)
                    notifyItemRangeChanged(selectedIndex, 2)
                    refresh()
                }
            }
        }

    }

    private fun refresh() {
        pageIndex = 1
        isRefresh = true

        matchDateAdapter?.refreshData()
        // match_date is read only after refreshData, so the request uses the adapter's current
        // selection.
        match_date = getDateString()
        load()
    }

    fun initMatchList() {
        mViewBinding.matchList.apply {
            refreshLayout.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            }
            rvList.layoutManager = LinearLayoutManager(context)

            refreshLayout.refreshFooter?.view?.apply {
                // An extra 30 dp is added below the existing footer padding.
                setPadding(paddingLeft, paddingTop, paddingRight, DensityUtil.dp2px(30) + paddingBottom)
            }
        }


        matchListAdapter = WorldCupMatchListAdapter(requireContext())

        mViewBinding.matchList.rvList.adapter = matchListAdapter

        // A row tap opens the live match screen with that row's item.
        matchListAdapter.setOnItemClickListener { _, _, position ->
            SportsMatchLivingActivity.go(requireContext(), matchListAdapter.getItem(position))
        }
    }

    override fun onPause() {
        super.onPause()

        with(mViewBinding.matchList) {
            // Any running refresh or load-more animation is stopped when the fragment leaves the
            // foreground.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore(true)
        }

    }

    private fun finishLayoutRefresh() {
        with(mViewBinding.matchList) {
            refreshLayout.apply {
                finishRefresh()
            }
        }
    }

    private fun load() {
        // There is no return value here. The result arrives through matchListLiveData and is
        // handled in observerData.
        viewModel.getWorldCupLiveData(
            group_code, match_date
        )
    }

    override fun onStartLifeScope() {
        observerData()
    }

    private fun observerData() {
        viewModel.matchListLiveData.observe(this) {
            // The spinner stops on every emission, including failures. A failed response leaves
            // the current list unchanged.
            finishLayoutRefresh()
            if (it?.succeed() == true) {
                // Items are ordered by groupCode. With Kotlin's sortedBy, entries whose groupCode
                // is null come first.
                matchListAdapter.setNewInstance(it.data?.worldCupGroupMatch?.toMutableList()?.sortedBy { item -> item?.groupCode }?.toMutableList())

            }
        }

    }

    private fun Flow.referencedViews(): List<View> {
        // Views are looked up by ID from the flow's root view, and IDs with no matching view are
        // dropped. The remaining views keep the order of the referenced IDs.
        return getReferencedIds().toList().map { id ->
            rootView.findViewById<View>(id)
        }.filterNotNull()
    }
}
