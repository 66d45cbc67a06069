/*
 * Shows a home recommendation screen with an ad banner, a horizontal row of hot match cards, a
 * grid of hot live streams and a paged grid of all live streams, each opening a page or live room
 * when tapped. Banner and match data come from RecommendViewModel through LiveData observers,
 * while the two live lists are fetched directly and fed into their adapters. A pull-to-refresh
 * helper wrapping the scroll view runs reload for page 1 and loadAllLive for later pages. A
 * main-thread Handler polls both live lists every 30 seconds; each data arrival and onResume
 * restarts that timer, and onPause and onDestroy cancel it.
 */
package com.briritra.live.ui.homepage.recommend

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.stx.xhb.androidx.XBanner
import com.briritra.live.LiveSetting
import com.briritra.live.MainActivity
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.databinding.FragmentHomeRecommendBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.extend.isInvalidClick
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.front.bean.BannerBean
import com.briritra.live.ui.front.bean.HotMatchCardBean
import com.briritra.live.ui.homepage.HomeFragment
import com.briritra.live.ui.homepage.LiveListAdapter
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomActivityV2
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.refresh.RefreshHelper

import com.rendatra.live.app.R

import app.live.match.HotMatchAdapter
import eventbus.EventBusHelper
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.Subscribe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The root view comes from RefreshHelper in createView, and lists and listeners are wired in
 * onVieweInflated; recommendViewModel and refreshHelper are lateinit, so both must be set before
 * any init or load method runs.
 */
class HomeRecommendFragment : AbsVBFragment<FragmentHomeRecommendBinding>() {

    lateinit var recommendViewModel: RecommendViewModel
    lateinit var refreshHelper: RefreshHelper
    private var hotMatchCardListAdapter: HotMatchAdapter? = null
    private var hotLiveAdapter: LiveListAdapter? = null
    private var allLiveAdapter: LiveListAdapter? = null
    /**
     * Items per all-live page; also the threshold below which a page counts as the last, and the
     * multiplier the poll uses.
     */
    private val allLivePageSize = 8
    /**
     * Last page number requested by loadAllLive; the poll multiplies it by allLivePageSize to
     * refetch everything shown, e.g. after pages 1 to 3 it asks for 24 items.
     */
    private var currentPageIndex = 1

    // Polls the list data periodically while the fragment is shown
    private val handler: Handler? by lazy {
        // Any message triggers this, so the what value 1 sent by postDelayLoad is not checked.
        // When isUserVisible is false it only reschedules, so polling idles without network calls
        // until the check passes.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (isUserVisible()) {
                    loadStatus(allLivePageSize)
                } else {
                    postDelayLoad()
                }
            }
        }
    }

    private fun initBanner() {
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // attach again on the next inflate.
        recommendViewModel.bannerData.observe(viewLifecycleOwner) { onBannerDataChanged(this, it) }
        mViewBinding.xbAd.setOnItemClickListener { banner, model, view, position ->
            onBannerClick(banner, model, view, position, this)
        }
        // XBanner calls this for each page to bind its image; see bindBannerItem.
        mViewBinding.xbAd.loadImage { banner, model, view, position ->
            bindBannerItem(banner, model, view, position)
        }
    }

    private fun initHotMatch() {
        parentFragmentManager
        hotMatchCardListAdapter = HotMatchAdapter(context)
        // Items are replaced wholesale by onHotMatchDataChanged.
        mViewBinding.rvHotMatch.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mViewBinding.rvHotMatch.adapter = hotMatchCardListAdapter
        recommendViewModel.hotMatchCardData.observe(viewLifecycleOwner) { onHotMatchDataChanged(this, it) }
    }

    private fun initLive() {
        // One listener is shared by both grids; the cast assumes every item in either adapter is a
        // LiveBean.
        val itemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                val liveBean = adapter.getItem(position) as LiveBean
                // Platform 3 opens LiveRoomActivityV2; every other value opens LiveRoomActivity.
                if (liveBean.platform == 3) {
                    LiveRoomActivityV2.start(requireContext(), liveBean)
                } else {
                    LiveRoomActivity.start(requireContext(), liveBean)
                }
            }
        }

        mViewBinding.rvRecommendHot.layoutManager = GridLayoutManager(requireContext(), 2)
        hotLiveAdapter = LiveListAdapter().apply {
            setOnItemClickListener(itemClickListener)
        }
        mViewBinding.rvRecommendHot.adapter = hotLiveAdapter

        mViewBinding.rvRecommendAllLive.layoutManager = GridLayoutManager(requireContext(), 2)
        allLiveAdapter = LiveListAdapter().apply {
            setOnItemClickListener(itemClickListener)
        }
        mViewBinding.rvRecommendAllLive.adapter = allLiveAdapter
    }

    private fun loadHotLive() {
        // The callback reschedules the poll first, so even a failed response keeps the 30-second
        // cycle going.
        request({ fetchHotLive() }) { baseResponse ->
            postDelayLoad()
            if (baseResponse.succeed()) {
                val list = baseResponse.data
                if (!list.isNullOrEmpty()) {
                    mViewBinding.rvRecommendHot.visibility = View.VISIBLE
                    hotLiveAdapter?.setNewInstance(list)
                } else {
                    // An empty hot list hides its grid; if the all-live adapter holds no data at
                    // that moment, the loading view is shown with status 4 and the section tip is
                    // hidden.
                    mViewBinding.rvRecommendHot.visibility = View.GONE
                    hotLiveAdapter?.clearData()
                    if (allLiveAdapter?.hasData() == false) {
                        mViewBinding.tvAllTip.visibility = View.GONE
                        mViewBinding.loadingView.visibility = View.VISIBLE
                        mViewBinding.loadingView.setStatus(4)
                    }
                }
            } else {
                // A failed request switches to the error layout, which also clears the all-live
                // grid.
                showErrorLayout()
            }
        }
    }

    private fun loadAllLive(currPage: Int, pageSize: Int) {
        // Recorded before the request so the poll's refetch size already covers this page while it
        // is in flight.
        currentPageIndex = currPage
        request({ fetchAllLive(currPage, pageSize) }) { result ->
            mViewBinding.loadingView.visibility = View.GONE
            postDelayLoad()

            if (result.succeed()) {
                try {
                    val list = result.data
                    if (!list.isNullOrEmpty()) {
                        mViewBinding.tvAllTip.visibility = View.VISIBLE
                        // Page 1 replaces the grid, later pages append to it.
                        if (currPage == 1) {
                            allLiveAdapter?.setNewInstance(list)
                        } else {
                            allLiveAdapter?.addData(list)
                        }
                        // A full page means more may follow: with pageSize 8, eight items keep
                        // load-more enabled and five mark the end.
                        if ((list?.size ?: 0) >= pageSize) {
                            refreshHelper.finishWithSuccess()
                        } else {
                            refreshHelper.finishWithNoMoreData()
                        }
                        return@request
                    }
                } catch (e: Throwable) {
                    // A throw while handling the page ends only the refresh indicator, with
                    // failure.
                    refreshHelper.wrappedView.finishRefresh(false)
                    return@request
                }
                // Reached when a successful response carries an empty or null list, so the paging
                // is marked finished. The !! relies on initLive having created the hot adapter.
                if (hotLiveAdapter!!.hasData()) {
                    mViewBinding.loadingView.visibility = View.GONE
                }
                refreshHelper.finishWithNoMoreData()
            } else {
                // Only a failed first page shows the error layout; a failed later page keeps the
                // loaded items and just ends whichever indicator is running.
                if (currPage == 1) {
                    showErrorLayout()
                }
                if (refreshHelper.isRefreshing) {
                    refreshHelper.wrappedView.finishRefresh(false)
                } else if (refreshHelper.isLoading) {
                    refreshHelper.wrappedView.finishLoadMore(false)
                }
            }
        }
    }

    private fun reload() {
        // Banner and match results arrive through the observers set in initBanner and
        // initHotMatch; load-more is reset before page 1 is requested so paging starts over.
        recommendViewModel.getHomeScrollAd()
        recommendViewModel.getHotMatchCards()
        loadHotLive()
        refreshHelper.resetLoadMore()
        loadAllLive(1, allLivePageSize)
    }

    fun postDelayLoad() {
        // Clearing all messages first keeps at most one poll pending, so each call pushes the next
        // poll 30 seconds out instead of stacking timers.
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessageDelayed(1, 30000L)
    }

    fun resetLooperLoad() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Polling runs only while MainActivity.currentTab is 2 and HomeFragment.selectedCategory is
     * -1, values held on those classes and shared across screens.
     */
    fun isUserVisible(): Boolean = MainActivity.currentTab == 2 && HomeFragment.selectedCategory == -1

    private fun showErrorLayout() {
        // Shows status 3, empties both grids, and hides the banner only when it holds no pages, so
        // a banner that already loaded stays visible.
        mViewBinding.loadingView.visibility = View.VISIBLE
        mViewBinding.loadingView.setStatus(3)
        mViewBinding.rvRecommendHot.visibility = View.GONE
        hotLiveAdapter?.clearData()
        allLiveAdapter?.clearData()
        mViewBinding.tvAllTip.visibility = View.GONE
        if (mViewBinding.xbAd.realCount == 0) {
            mViewBinding.xbAd.visibility = View.GONE
        }
    }

    override fun onVieweInflated(view: View) {
        initBanner()
        initHotMatch()
        initLive()
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while it has a view.
        EventBusHelper.register(this)

        refreshHelper.apply {
            // Pull-to-refresh runs reload; load-more passes the helper's page index and size
            // straight to loadAllLive.
            this.pageSize = allLivePageSize
            refreshListener = this@HomeRecommendFragment::reload
            loadMoreListener = object : RefreshHelper.LoadMore {
                override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                    loadAllLive(pageIndex, pageSize)
                }
            }
        }

        // Loading view retry callback
        mViewBinding.loadingView.setRetryTask { startRefreshFromRetry(this) }

        // Scroll parallax effect
        val binding = mViewBinding
        // Moving ivBg up by exactly scrollY keeps the background in step with the scrolled
        // content.
        binding.nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                binding.ivBg.translationY = -scrollY.toFloat()
            }
        })

        // Empty state config
        mViewBinding.loadingView.apply {
            // Image and text the loading view uses for its empty state.
            emptyImg = R.mipmap.ic_empty_live
            emptyText = R.string.empty_live
        }

        // Trigger initial refresh
        mViewBinding.nsv.post { startRefreshFromEmpty(this) }
    }

    fun requestLayout() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending poll; onPause does the same, so polls are scheduled only between
        // onResume and onPause.
        this.resetLooperLoad()
    }

    override fun onDestroyView() {
        refreshHelper.finishWithSuccess(false)
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        this.resetLooperLoad()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the poll timer on every resume, so the first poll comes no sooner than 30
        // seconds later.
        this.postDelayLoad()
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // EventBus with the default thread mode delivers on the posting thread, so the reload is
        // moved to the main thread, in a coroutine tied to the fragment's lifecycle, after a 100
        // ms wait.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100L)
            reload()
        }
    }

    @Subscribe
    fun onSkinChanged(event: LiveSetting.SkinChangedEvent) {
        // Rebinds every match card.
        hotMatchCardListAdapter?.notifyDataSetChanged()
    }

    override fun onStartLifeScope() {
        // Must have run before onVieweInflated, whose init steps read recommendViewModel.
        recommendViewModel = createViewModel(RecommendViewModel::class.java)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The helper is built only once, wrapping the binding's scroll view; its wrapped view, not
        // the binding root, becomes the fragment's root view.
        if (!this::refreshHelper.isInitialized) {
            refreshHelper = RefreshHelper.of(mViewBinding.nsv)
        }
        return refreshHelper.wrappedView
    }

    companion object {
        private fun onBannerDataChanged(
            fragment: HomeRecommendFragment,
            banners: ArrayList<BannerBean>?
        ) {
            // Every banner update restarts the poll timer.
            fragment.postDelayLoad()
            // An empty banner list makes the banner INVISIBLE, not GONE, so it still holds its
            // space in the layout.
            run {
                // The return inside the inline run block exits onBannerDataChanged, so the
                // INVISIBLE line below runs only for a null or empty list.
                if (!banners.isNullOrEmpty()) {
                    fragment.mViewBinding.xbAd.setAutoPlayAble(true)
                    fragment.mViewBinding.xbAd.visibility = View.VISIBLE
                    fragment.mViewBinding.xbAd.setBannerData(R.layout.image_banner, banners)
                    return
                }
            }
            fragment.mViewBinding.xbAd.visibility = View.INVISIBLE
        }

        private fun startRefreshFromEmpty(fragment: HomeRecommendFragment) {
            fragment.refreshHelper.startRefresh()
        }

        private fun bindBannerItem(
            xBanner: XBanner,
            model: Any,
            view: View,
            position: Int
        ) {
            // Models come from setBannerData in onBannerDataChanged, so each is a BannerBean; the
            // page view, inflated from R.layout.image_banner, must contain my_image_view or the !!
            // throws.
            val bannerItem = model as BannerBean
            val url = bannerItem.xBannerUrl
            val imageView = view.findViewById<ImageView>(R.id.my_image_view)!!
            val requestManager = Glide.with(imageView)
            // A placeholder is set as the RequestManager's default option before the banner URL is
            // loaded into the image.
            requestManager.applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(R.mipmap.place_holder)
            )
            requestManager.load(url).into(imageView)
        }

        private fun onBannerClick(
            xBanner: XBanner,
            model: Any,
            view: View,
            position: Int,
            fragment: HomeRecommendFragment
        ) {
            // Rapid repeated taps are dropped by isInvalidClick, and a banner with no jumpUrl does
            // nothing.
            if (fragment.isInvalidClick()) return
            val bannerItem = model as BannerBean
            val jumpUrl = bannerItem.jumpUrl
            if (jumpUrl.isNullOrEmpty()) return

            when (bannerItem.jumpType) {
                // Type 1 opens WebViewActivity, and only when a title is also present.
                1 -> {
                    val jumpUrl2 = bannerItem.jumpUrl
                    if (!jumpUrl2.isNullOrEmpty()) {
                        val title = bannerItem.title
                        if (!title.isNullOrEmpty()) {
                            fragment.requireActivity().startActivity(
                                WebViewActivity.withIntent(
                                    fragment.requireContext(),
                                    bannerItem.jumpUrl!!,
                                    bannerItem.title!!
                                )
                            )
                        }
                    }
                }
                // Type 2 hands the URL to whichever app handles ACTION_VIEW; any other jump type
                // is ignored.
                2 -> {
                    val browseIntent = Intent()
                    browseIntent.action = Intent.ACTION_VIEW
                    browseIntent.data = Uri.parse(bannerItem.jumpUrl)
                    fragment.requireActivity().startActivity(browseIntent)
                }
            }
        }

        private fun startRefreshFromRetry(fragment: HomeRecommendFragment) {
            fragment.refreshHelper.startRefresh()
        }

        private fun onHotMatchDataChanged(
            fragment: HomeRecommendFragment,
            cards: ArrayList<HotMatchCardBean>
        ) {
            fragment.postDelayLoad()
            // An empty list clears the cards and shows a count of 0.
            val matchCount = cards.size
            // The label is the card count followed by a fixed text suffix, so an empty list shows
            // 0.
            fragment.mViewBinding.tvMatchCount.text = "${matchCount}场比赛"
            fragment.hotMatchCardListAdapter?.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(cards)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private suspend fun fetchHotLive(): BaseResponse<ArrayList<LiveBean>> =
        NetworkDataSource.getHotLiveList()

    private suspend fun fetchAllLive(currPage: Int, pageSize: Int): BaseResponse<ArrayList<LiveBean>> =
        NetworkDataSource.getAppLiveList(0, currPage, pageSize)

    // Reloads every page loaded so far in a single request
    private suspend fun fetchAllLivePage(): BaseResponse<ArrayList<LiveBean>> =
        NetworkDataSource.getAppLiveList(
            0,
            1,
            allLivePageSize * currentPageIndex
        )

    /**
     * Fetches the hot list and all loaded all-live pages concurrently on Dispatchers.IO and waits
     * for both. The results are dropped while a user refresh or load-more runs, so the poll cannot
     * overwrite their output; in that case loadHotLive and loadAllLive reschedule the poll
     * instead. Empty or missing lists leave the current grid as it is.
     */
    private fun loadStatus(size: Int) {
        lifecycleScope.launch {
            val hotLiveBatch = async(Dispatchers.IO) { fetchHotLive() }
            val allLiveBatch = async(Dispatchers.IO) { fetchAllLivePage() }

            val hotResult = hotLiveBatch.await()
            val allResult = allLiveBatch.await()

            if (refreshHelper.isRefreshing || refreshHelper.isLoading) {
                return@launch
            }

            postDelayLoad()

            val hotData = hotResult.data
            if (!hotData.isNullOrEmpty()) {
                hotLiveAdapter?.setNewInstance(hotData)
            }

            val allData = allResult.data
            if (!allData.isNullOrEmpty()) {
                // Replacing the grid with the combined list keeps as many items shown as paging
                // had loaded, e.g. 24 after three pages of 8.
                allLiveAdapter?.setNewInstance(allData)
            }
        }
    }
}
