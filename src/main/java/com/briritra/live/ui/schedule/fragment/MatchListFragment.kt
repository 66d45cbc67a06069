/*
 * Shows a paged match list for one sport and tab, with a date bar when the tab has one, and
 * refreshes scores every LOOPER_DELAY. Answers from the view model carry requestId. load
 * increments it before each list request, and the list and status observers drop any answer with
 * another id, so a late answer for an old date or filter cannot overwrite the list. refresh resets
 * the page and sets isRefresh, so the next answer replaces the data; later answers append.
 * Favourite toggles update the match in place and are broadcast as FavoriteChanged.
 */
package com.briritra.live.ui.schedule.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentMatchListBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.ui.schedule.adapter.BaseMatchListAdapter
import com.briritra.live.ui.schedule.adapter.BasketballMatchAdapter
import com.briritra.live.ui.schedule.adapter.FootballMatchListAdapter
import com.briritra.live.ui.schedule.adapter.MatchDateAdapter
import com.briritra.live.ui.schedule.adapter.MixMatchListAdapter
import com.briritra.live.ui.schedule.bean.CompMenuItem
import com.briritra.live.ui.schedule.bean.MatchTabCategory
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.ui.schedule.filter.FilterMatch
import com.briritra.live.ui.schedule.vm.MatchScheduleVM
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ToastUtils

import org.greenrobot.eventbus.Subscribe

import java.util.Calendar

/**
 * The matches of one sport (999: all) and one category tab (MatchTabCategory), by date where the
 * tab has a date bar, filtered by the competitions chosen in ScheduleFilterActivity; the scores of
 * unfinished matches are refreshed while the list is shown.
 */
class MatchListFragment : AbsVBFragment<FragmentMatchListBinding>() {

    /**
     * Defaults to 1 when the argument is missing, and this value also picks the adapter.
     */
    val sport_id: Int by lazy { requireArguments().getInt("sport_id", 1) }

    /**
     * Read under the key mutch_type; a missing argument throws on first access because of the !!.
     */
    val matchType: MatchTabCategory by lazy { requireArguments().getParcelable<MatchTabCategory>("mutch_type")!! }

    val viewModel: MatchScheduleVM by lazy { createViewModel(this, MatchScheduleVM::class.java) }

    /** The selected day, yyyy-MM-dd. */
    var dateString: String = DateFormatUtil.formatDate(System.currentTimeMillis() / 1000)

    /** The competitions chosen in the filter screen; null shows all. */
    var filters: List<CompMenuItem>? = null

    private val pageSize = 20
    /**
     * The next page to request. refresh sets it to 1, and each accepted answer increments it.
     */
    private var pageIndex = 1
    private var requestId = 0
    /**
     * True until the first answer after a refresh arrives. It decides between replacing and
     * appending, and which finish call the refresh layout gets.
     */
    private var isRefresh = true

    /**
     * Chosen once from sport_id: 1 gives football, 2 gives basketball, and any other value, such
     * as 999, gives the mixed list.
     */
    val adapter: BaseMatchListAdapter<SportsMatchBean, *> by lazy {
        when (sport_id) {
            1 -> FootballMatchListAdapter(requireContext())
            2 -> BasketballMatchAdapter(requireContext())
            else -> MixMatchListAdapter(requireContext())
        }
    }

    private val dateAdapter: MatchDateAdapter by lazy {
        // results look back over the last week, the other tabs forward from today
        val calendar = Calendar.getInstance()
        // With DATE_DAYS 7, the results bar runs from six days ago to today, and the other tabs
        // run from today to six days ahead.
        if (matchType.isMatchResult()) calendar.add(Calendar.DATE, -(DATE_DAYS - 1))
        MatchDateAdapter(calendar.time, DATE_DAYS)
    }

    private val looperHandler = Handler(Looper.getMainLooper())

    private val looperLoad = object : Runnable {
        override fun run() {
            loadMatchStatus()
            // Each run reschedules itself, so once posted it repeats until resetLooperLoad removes
            // it.
            looperHandler.postDelayed(this, LOOPER_DELAY)
        }
    }

    override fun onVieweInflated(view: View) {
        EventBusHelper.register(this)
        // Runs before refresh, so the first request uses the date bar's selected day instead of
        // the default today.
        initDateList()
        mViewBinding.tvBottomNitifa.visibility = View.GONE
        mViewBinding.matchList.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.matchList.rvList.adapter = adapter
        adapter.enableDefaultEmptyView(requireContext(), R.mipmap.ic_empty_data, "暂无赛事")
        adapter.setOnItemClickListener { _, _, position ->
            SportsMatchLivingActivity.go(requireContext(), adapter.getItem(position))
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            favoriteMatch(adapter.getItem(position))
        }
        mViewBinding.matchList.refreshLayout.setOnRefreshListener { refresh() }
        mViewBinding.matchList.refreshLayout.setOnLoadMoreListener { load() }

        viewModel.matchList.observe(viewLifecycleOwner) { onMatchListChanged(it) }
        viewModel.matchStatus.observe(viewLifecycleOwner) {
            // Statuses are applied only when tagged with the current requestId, so statuses meant
            // for an older list are skipped.
            if (it.first == requestId) it.second?.let { list -> adapter.updateMatchStatus(list) }
        }
        viewModel.favoritMatchResult.observe(viewLifecycleOwner) { onFavoriteResult(it) }
        refresh()
    }

    private fun initDateList() {
        val hasDate = matchType.hasDateSelecter()
        val visibility = if (hasDate) View.VISIBLE else View.GONE
        mViewBinding.dateLayout.visibility = visibility
        mViewBinding.dateList.visibility = visibility
        mViewBinding.ivLeft.visibility = visibility
        mViewBinding.ivRight.visibility = visibility
        if (!hasDate) return
        mViewBinding.dateList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.dateList.adapter = dateAdapter
        dateAdapter.selectedItem?.let { dateString = it.realDate }
        // Clamped, so a negative selectedIndex scrolls to the first day.
        mViewBinding.dateList.scrollToPosition(dateAdapter.selectedIndex.coerceAtLeast(0))
        dateAdapter.setOnItemClick {
            dateString = it.realDate
            refresh()
        }
        // The arrows jump to the ends of the date bar rather than moving by one day.
        mViewBinding.ivLeft.setOnClickListener { mViewBinding.dateList.smoothScrollToPosition(0) }
        mViewBinding.ivRight.setOnClickListener {
            mViewBinding.dateList.smoothScrollToPosition(dateAdapter.itemCount - 1)
        }
    }

    fun refresh() {
        isRefresh = true
        pageIndex = 1
        load()
    }

    private fun load() {
        // the favourites are the user's own: without login the tab stays empty
        if (matchType.isFavorite() && !MyUserInstance.isLogin()) {
            adapter.setNewInstance(mutableListOf())
            mViewBinding.matchList.refreshLayout.finishRefresh()
            return
        }
        // Incremented before the request, so only this call's answer passes the check in
        // onMatchListChanged.
        requestId++
        viewModel.getMatchList(requestId, sport_id, matchType.type, dateString, filters, pageIndex, pageSize)
    }

    private fun onMatchListChanged(result: Triple<Int, com.briritra.live.ui.schedule.bean.SportsMatchListBean?, String?>) {
        // answers of a superseded request (another date or filter) are dropped
        if (result.first != requestId) return
        val refreshLayout = mViewBinding.matchList.refreshLayout
        val bean = result.second
        if (bean == null) {
            // A failure ends whichever action was running, marked as failed, and shows the server
            // message if there is one. pageIndex is unchanged, so the next load more retries the
            // same page.
            if (isRefresh) refreshLayout.finishRefresh(false) else refreshLayout.finishLoadMore(false)
            if (!result.third.isNullOrEmpty()) ToastUtils.showMessage(result.third)
            return
        }
        val list = bean.matchList?.toMutableList() ?: mutableListOf()
        if (isRefresh) {
            isRefresh = false
            adapter.setNewInstance(list)
            refreshLayout.finishRefresh()
        } else {
            adapter.addData(list)
        }
        // pageIndex advances only on an accepted answer; after page 1 it becomes 2. A page shorter
        // than pageSize, such as 12 of 20, marks no more data.
        pageIndex++
        if (list.size < pageSize) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
        dateAdapter.selectedItem?.let {
            // The selected day shows the number of matches loaded so far, which grows with each
            // page.
            it.count = adapter.data.size
            dateAdapter.notifyItemChanged(dateAdapter.selectedIndex)
        }
    }

    private fun favoriteMatch(match: SportsMatchBean) {
        // The flag blocks a second toggle on the same match until onFavoriteResult clears it.
        if (match.isActioning) {
            ToastUtils.showMessage("操作不要太快，稍后再试")
            return
        }
        // When visitorIsLogin returns false, nothing is sent and the match is not locked.
        if (!MyUserInstance.visitorIsLogin(requireActivity(), 0L)) return
        match.isActioning = true
        viewModel.favoriteMatch(match, sport_id)
    }

    private fun onFavoriteResult(result: Triple<SportsMatchBean, com.briritra.live.ui.schedule.bean.FavoriteMatchBean?, String?>) {
        val match = result.first
        // Cleared before the answer is checked, so a failed toggle also unlocks the match.
        match.isActioning = false
        val answer = result.second
        if (answer == null) {
            ToastUtils.showMessage(if (result.third.isNullOrEmpty()) "请重试" else result.third)
            return
        }
        // The answer's quantity becomes the match's favorite_quantity, while the answer's
        // favorite_quantity is the value sent with FavoriteChanged.
        match.favorite = answer.favorite
        match.favorite_quantity = answer.quantity
        EventBusHelper.post(FavoriteChanged(sport_id, answer.favorite_quantity))
        // In the favourite tab, a match that is no longer favourited leaves the list; elsewhere
        // only its row is redrawn.
        if (matchType.isFavorite() && !match.haveFavorited()) {
            adapter.remove(match)
        } else {
            adapter.notifyItemChanged(adapter.getItemPosition(match))
        }
    }

    /** A favourite added or removed in another list shows in the favourite tab. */
    @Subscribe
    fun onFavoriteChanged(event: FavoriteChanged) {
        // Only a favourite tab of the same sport that is not resumed reloads. A resumed tab has
        // already updated its own rows.
        if (matchType.isFavorite() && event.sport_id == sport_id && !isResumed) refresh()
    }

    @Subscribe
    fun onFilterMatch(event: FilterMatch) {
        // A filter applies only to the list with the same sport and tab type it was chosen for.
        if (event.sport_id != sport_id || event.match_status != matchType.type) return
        filters = event.matchFilter
        refresh()
    }

    /** Asks for the fresh state of the listed matches whose state is older than the adapter's interval. */
    private fun loadMatchStatus() {
        // Rows for which getItemToUpdateByPosition returns null are skipped. With no ids left, no
        // request is made.
        val ids = (0 until adapter.data.size).mapNotNull { adapter.getItemToUpdateByPosition(it, "") }.map { it.match_id }
        if (ids.isNotEmpty()) viewModel.getMatchStatus(requestId, ids)
    }

    fun postDelayLoad() {
        // Removing first leaves at most one pending run, so repeated calls never stack loops.
        resetLooperLoad()
        looperHandler.postDelayed(looperLoad, LOOPER_DELAY)
    }

    fun resetLooperLoad() {
        looperHandler.removeCallbacks(looperLoad)
    }

    override fun onResume() {
        super.onResume()
        // The loop runs only while resumed: its first run is LOOPER_DELAY after onResume, and it
        // stops in onPause and onDestroy.
        postDelayLoad()
    }

    override fun onPause() {
        super.onPause()
        resetLooperLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetLooperLoad()
        EventBusHelper.unregister(this)
    }

    companion object {
        const val DATE_DAYS = 7
        /**
         * 15000 ms between status refreshes.
         */
        const val LOOPER_DELAY = 15 * 1000L
    }
}
