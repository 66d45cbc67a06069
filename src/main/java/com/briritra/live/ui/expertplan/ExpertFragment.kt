/*
 * Builds an expert page with two parts: a grid of experts chosen by one of four ranking tabs, and
 * a two-page ViewPager2 of ExpertListFragment pages linked to a TabLayout. Pull-to-refresh drives
 * both parts, and its listener reloads the competition menu, the expert grid and the current page.
 * Each competition-menu response is merged with the per-sport selections saved in key-value
 * storage. Two overlay popups, a competition selector and a filter, hang off the activity decor
 * view and close each other, and the scroll view swallows touches while either is open. The
 * pager's height is set by hand to the measured height of the current page so it can scroll inside
 * a NestedScrollView.
 */
package com.briritra.live.ui.expertplan

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.SkinManager
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp
import com.briritra.live.LiveSetting
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentExpertBinding
import com.briritra.live.databinding.ItemExpertorListBinding
import com.briritra.live.databinding.TabExpertPageTopBinding
import com.briritra.live.extend.loadRes
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.expertor.ExpertorBean
import com.briritra.live.ui.expertor.ExpertorDetailActivity
import com.briritra.live.ui.expertor.ExpertorLeaderActivity
import com.briritra.live.ui.expertor.FollowedExpertActivity
import com.briritra.live.ui.expertplan.search.ExpertSearchActivity
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.GlideLoadPlace
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.refresh.RefreshHelper
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * Also serves as its own TabLayout listener, which styles the custom tab text and switches or
 * rebinds whichever popup is open.
 */
class ExpertFragment : BaseFragment2(), TabLayout.OnTabSelectedListener {

    /**
     * These start from the skin resources and are recomputed in onSkinChanged; the selected and
     * unselected tab handlers use them.
     */
    private var tabSelectedColor: Int = SkinCompatResources.getColor(R.color.color_02a8a2)
    private var tabUnSelectedColor: Int = SkinCompatResources.getColor(R.color.color_999999)

    /**
     * Holds the competition menu, one entry per sport, and is replaced on each successful menu
     * load; showCompSelector indexes it by tab position.
     */
    private val pages = ArrayList<ExpertCompMenuBean>(3)

    lateinit var pageAdapter: PageAdapter
    /**
     * Ranking tab index, 0 to 3, passed as the first argument of getExpertList and to the
     * leaderboard screen.
     */
    private var currExpertTab = 0

    /**
     * One dp of elevation, applied to the tab bar only while it is pinned at the top.
     */
    val elevation = DensityUtils.dp2px(1f).toFloat()

    /**
     * Read only by updateRefreshUsable, which enables refresh while this is zero or negative; the
     * starting value of -1 keeps refresh enabled.
     */
    private var currOffset = -1

    lateinit var refreshHelper: RefreshHelper
    private lateinit var binding: FragmentExpertBinding
    private var mediator: TabLayoutMediator? = null
    /**
     * Set while an updateTab request is in flight so overlapping requests are skipped.
     */
    private var isLoading: Boolean = false
    /**
     * Becomes true after the first successful menu load; updateTab does nothing until then.
     */
    private var isLoaded: Boolean = false
    /**
     * Gates loadExpertor, which returns early until onAttach has run.
     */
    private var isAttached: Boolean = false

    /**
     * On first access this starts the loading animation on the view, then returns the view.
     */
    private val expertorLoadingView: ImageView by lazy {
        binding.loadingExpertor.loadRes(R.drawable.anim_loading)
        binding.loadingExpertor
    }

    /**
     * On a normal first attach the binding is not yet initialized, so only the flag is set; the
     * grid reloads here only when the fragment is attached again after a view already exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
        if (this::binding.isInitialized) {
            loadExpertor()
        }
    }

    /**
     * Registers with the event bus here, and onDestroyView unregisters, so each registration is
     * paired with one view lifetime.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBusHelper.register(this)
        binding = FragmentExpertBinding.inflate(layoutInflater, container, false)

        // Must run before initViews, which installs a listener on the lateinit refreshHelper and
        // would throw if it were not yet assigned.
        initRefresh()
        initViews()
        updateExpertorTab()
        loadTabData()

        // Waits 500 ms and then starts the refresh helper.
        binding.root.postDelayed({
            onViewCreatedRefresh()
        }, 500L)
        return binding.root
    }

    private fun initRefresh() {
        refreshHelper = RefreshHelper.of(binding.smartRefresh)
        refreshHelper.setRefreshEnable(true)
    }

    private fun initViews() {
        // 先给vp一个初始高度
        val layoutParams = binding.vp.layoutParams
        // A fixed placeholder of 1000 px, replaced by updateHeight once a page has been measured.
        layoutParams.height = 1000
        binding.vp.layoutParams = layoutParams

        pageAdapter = PageAdapter(this)
        // One pull reloads the menu, the grid and the visible page together.
        refreshHelper.setRefreshListener {

            updateRefreshUsable()
            loadTabData()
            loadExpertor()

            // This is null when the page's fragment has not been created yet, and in that case the
            // page is not refreshed.
            val fragment = pageAdapter.getFragmentAt(binding.tab.selectedTabPosition)
            if (fragment is ExpertListFragment) {
                fragment.refresh()
            }
        }

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted so that the page's view can exist before it is measured; createFragment
                // returns the stored instance, so this is a lookup and not a new fragment.
                binding.vp.post {
                    updateHeight(position)
                    val fragment = pageAdapter.createFragment(position)
                    if (fragment is ExpertListFragment) fragment.firstLoad()
                }
            }
        })
        binding.vp.adapter = pageAdapter

        binding.tab.setSelectedTabIndicatorColor(SkinCompatResources.getColor(R.color.color_02a8a2))

        binding.tab.addOnTabSelectedListener(this)
        binding.ivFollows.setOnClickListener {
            // 关注达人

            if (MyUserInstance.isLogin()) startActivity(FollowedExpertActivity::class.java)
            else LoginActivity.startActivity(requireActivity())
        }
        binding.ivSearch.setOnClickListener {
            // 搜索达人
            startActivity(ExpertSearchActivity::class.java)
        }
        // Position 0 gets the first label and every other position gets the second; the tag caches
        // the custom view binding so reconfiguration reuses it, and the tab listeners cast the tag
        // back to that type.
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            tab.setText(if (position == 0) "足球" else "篮球")
            if (tab.tag == null) {
                val topBinding = TabExpertPageTopBinding.inflate(layoutInflater)
                tab.setTag(topBinding)
            }
            val topBinding = tab.tag as TabExpertPageTopBinding
            tab.setCustomView(topBinding.root)
            topBinding.tvTabText.text = tab.text

            updateHeight(position)
        }
        mediator!!.attach()

        binding.tvExpertFilter.setOnClickListener {
            scrollToTab()
            showExpertFilter()
        }

        // Every scroll change repositions the pinned tab bar.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                changeViewByScroll(scrollY)
            })

        // Returning true consumes the event, which blocks scrolling while a popup is open.
        binding.scrollView.setOnTouchListener { v, event ->
            // 有筛选框或赛事框时消费掉此事件
            popExpertFilter != null || popExpertComp != null
        }
    }

    /**
     * Keeps llTab stuck to the top: with llTab.top = 600 and scrollY = 750, it moves down by 150
     * and gains elevation; at or above 600 it returns to 0.
     */
    private fun changeViewByScroll(scrollY: Int) {
        if (scrollY > binding.llTab.top) {
            val tranY = scrollY - binding.llTab.top
            binding.llTab.translationY = tranY.toFloat()
            binding.llTab.elevation = elevation
        } else {
            binding.llTab.translationY = 0f
            binding.llTab.elevation = 0f
        }
    }

    /**
     * Clears all four tabs and then highlights currExpertTab; it also reinstalls the click
     * listeners on every call.
     */
    private fun updateExpertorTab() {

        binding.tvMingjia.isSelected = false
        binding.tvShenglv.isSelected = false
        binding.tvHuibao.isSelected = false
        binding.tvLianhong.isSelected = false

        binding.tvMingjia.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
        binding.tvShenglv.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
        binding.tvHuibao.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
        binding.tvLianhong.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
        when (currExpertTab) {
            0 -> {
                binding.tvMingjia.isSelected = true
                binding.tvMingjia.setTextColor(SkinCompatResources.getColor(R.color.white))
            }

            1 -> {
                binding.tvShenglv.isSelected = true
                binding.tvShenglv.setTextColor(SkinCompatResources.getColor(R.color.white))
            }

            2 -> {
                binding.tvHuibao.isSelected = true
                binding.tvHuibao.setTextColor(SkinCompatResources.getColor(R.color.white))
            }

            3 -> {
                binding.tvLianhong.isSelected = true
                binding.tvLianhong.setTextColor(SkinCompatResources.getColor(R.color.white))
            }
        }

        // Each listener acts only on a change of tab, then restyles the tabs and reloads the grid.
        binding.tvMingjia.setOnClickListener {
            if (currExpertTab != 0) {
                currExpertTab = 0
                updateExpertorTab()
                loadExpertor()
            }
        }

        binding.tvShenglv.setOnClickListener {
            if (currExpertTab != 1) {
                currExpertTab = 1
                updateExpertorTab()
                loadExpertor()
            }
        }

        binding.tvHuibao.setOnClickListener {
            if (currExpertTab != 2) {
                currExpertTab = 2
                updateExpertorTab()
                loadExpertor()
            }
        }

        binding.tvLianhong.setOnClickListener {
            if (currExpertTab != 3) {
                currExpertTab = 3
                updateExpertorTab()
                loadExpertor()
            }
        }

    }

    /**
     * The refresh layout height minus 44 dp, used as the lower bound for the pager height; before
     * layout this is negative, so the page height wins.
     */
    private fun getMinHeight(): Int {
        return binding.smartRefresh.measuredHeight - DensityUtils.dp2px(44f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the mediator so that it stops relinking the tabs to the old pager.
        mediator?.detach()
        EventBusHelper.unregister(this)
    }

    /**
     * Failed or empty responses are ignored, and the previous pages stay in place.
     */
    private fun loadTabData() {
        request({
            NetworkDataSource.getExpertCompTab()
        }) { resp ->
            val list = resp.data
            if (resp.succeed() && list != null && list.size > 0) {
                onLoadTabSuccess(list)
            }
        }
    }

    /**
     * Disables the four ranking tabs until the response arrives, so the tab cannot change during a
     * request.
     */
    private fun loadExpertor() {
        if (!isAttached) {
            return
        }
        updateExpertorTabEnable(false)

        // The spinner shows only when an adapter exists and is empty; on the very first load there
        // is no adapter, so no spinner appears.
        if (binding.rvExpert.adapter != null) {
            expertorLoadingView.visibility =
                if (binding.rvExpert.adapter!!.itemCount == 0) View.VISIBLE else View.GONE
        }
        request({
            NetworkDataSource.getExpertList(currExpertTab, 1, 9)
        }) { it ->
            refreshHelper.finishRefresh(it.succeed())
            expertorLoadingView.visibility = View.GONE
            updateExpertorTabEnable(true)
            // A failed response is treated like an empty one, and either hides the whole grid
            // section.
            val list = if (it.succeed()) it.data?.list else null
            if (list != null && list.size > 0) {
                binding.llExpertor.visibility = View.VISIBLE
                onExpertorData(list)
            } else {
                binding.llExpertor.visibility = View.GONE
            }
        }
    }

    /**
     * Appends a sentinel with id -1 to the response list, which becomes the leaderboard cell; with
     * 9 experts that makes 10 cells, two rows in the five-column grid.
     */
    private fun onExpertorData(list: ArrayList<ExpertorBean>) {
        // 末尾追加排行榜入口
        list.add(ExpertorBean(id = -1L))

        val ctx = context ?: return
        // A new layout manager and adapter are set on every load rather than the data being
        // updated in place.
        binding.rvExpert.layoutManager = GridLayoutManager(ctx, 5)
        binding.rvExpert.adapter = ExpertorAdapter(list)
    }

    /** 数据加载完成回调 */
    private fun onLoadTabSuccess(data: ArrayList<ExpertCompMenuBean>) {
        // Both callers pass only non-empty lists, so the divider is shown here.
        binding.tabDivider.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        this.isLoaded = true
        pages.clear()
        pages.addAll(data)
        try {
            for (item in pages) {
                val comps = item.comps
                // A sport with no competitions has both of its stored sets removed.
                if (comps == null || comps.size == 0) {
                    KvUtils.removeKey(kvKeyCompSelected + item.sport_id)
                    KvUtils.removeKey(kvKeyCompAll + item.sport_id)
                    continue
                }
                // Reconciles only when a saved selection exists; if none exists, nothing is
                // written for that sport.
                val hasKvCompSelected = KvUtils.contains(kvKeyCompSelected + item.sport_id)

                if (hasKvCompSelected) {
                    // 通过本地已选赛事，丢弃达人已经不支持的赛事
                    val compSelectedLocal = KvUtils.decodeStringSet(kvKeyCompSelected + item.sport_id)
                    val compAllLocal = KvUtils.decodeStringSet(kvKeyCompAll + item.sport_id)
                    val iterator = compSelectedLocal.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (!comps.contains(next)) {
                            iterator.remove()
                        }
                    }

                    val iterator1 = compAllLocal.iterator()
                    while (iterator1.hasNext()) {
                        val next = iterator1.next()
                        if (!comps.contains(next)) {
                            iterator1.remove()
                        }
                    }
                    // 合并新增的赛事，默认选中
                    for (comp in comps) {
                        if (!compAllLocal.contains(comp)) {
                            compSelectedLocal.add(comp)
                            compAllLocal.add(comp)
                        }
                    }

                    KvUtils.encodeSet(kvKeyCompSelected + item.sport_id, compSelectedLocal)
                    KvUtils.encodeSet(kvKeyCompAll + item.sport_id, compAllLocal)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Each prefix is joined with sport_id to form a per-sport key.
         */
        val kvKeyCompSelected = "ExpertCompLaser_"
        val kvKeyCompAll = "ExpertCompAllLaser_"
        val kvKeyFeeTypeSelected = "ExpertFeeTypeLaser_"
        val kvKeyPlayTypeSelected = "ExpertPlayTypeLaser_"
    }

    /**
     * Not null only while the competition popup is shown, because its dismiss listener clears it.
     */
    private var popExpertComp: ExpertCompSelectorPW? = null
    /**
     * Set by onTabSelected and read by the pages' data-loaded listener.
     */
    var selectedPositon: Int = -1

    private fun showCompSelector(tab: TabLayout.Tab?) {

        // 已显示时不再重复创建
        val cx = context
        // Opens only if no selector is showing, the tab is known and pages has an entry for its
        // position.
        if (popExpertComp == null && tab != null && cx != null && pages.size > tab.position) {
            popExpertComp =
                ExpertCompSelectorPW(cx, object : ExpertCompSelectorPW.OnConfirmListener {
                    override fun onConfirm(selected: LinkedHashSet<String>) {
                        // Confirming refreshes the page of the tab that opened the selector.
                        val fragment = pageAdapter.getFragmentAt(tab.position) ?: return
                        if (fragment is ExpertListFragment) {
                            fragment.refresh()
                        }
                    }
                })
            val popView = getFlContent()
            // Dismissing removes the overlay from the decor view and clears the reference, which
            // allows a new popup later.
            popExpertComp!!.setOnDismissListener {
                (popView.first.parent as? ViewGroup)?.removeView(popView.first)
                popExpertComp = null
            }

            val compSelectorPopView = popExpertComp!!.bind(pages[tab.position])
            compSelectorPopView.show(popView.first)
            popView.second.background = ColorDrawable(resources.getColor(R.color.color_949494))
            // Any touch on the dimmed backdrop is consumed, and a press dismisses the popup.
            popView.second.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    popExpertComp?.dismiss()
                }
                true
            }

            // 关闭筛选框
            popExpertFilter?.dismiss()
        }
    }

    /**
     * Adds a full-screen FrameLayout to the decor view, 132 dp below the top, holding one backdrop
     * view, and returns both; callers must remove the container on dismiss or it stays on screen.
     */
    private fun getFlContent(): Pair<FrameLayout, View> {
        val flContent = FrameLayout(requireActivity())
        val flp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        flp.topMargin = DensityUtils.dp2px(132f)
        flContent.layoutParams = flp
        val flData = View(requireActivity())
        flContent.addView(flData, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        requireActivity().window.decorView.let {
            val decorView = it as ViewGroup
            decorView.addView(flContent)
        }
        return Pair(flContent, flData)
    }

    private var popExpertFilter: ExpertFilterPW? = null

    /**
     * The sport number passed to the filter is the selected tab position plus one, which matches
     * the ids "1" and "2" given to the pages.
     */
    private fun showExpertFilter() {
        if (popExpertFilter != null) return

        popExpertFilter = ExpertFilterPW(
            requireContext(),
            binding.tab.selectedTabPosition + 1,
            object : ExpertFilterPW.OnConfirmListener {
                override fun onConfirm() {
                    // Refreshes the page of whichever tab is selected at the moment of confirming.
                    val fragment = pageAdapter.getFragmentAt(binding.tab.selectedTabPosition) ?: return
                    if (fragment is ExpertListFragment) {
                        fragment.refresh()
                    }
                }
            })
        val popView = getFlContent()
        popExpertFilter?.setOnDismissListener {
            (popView.first.parent as? ViewGroup)?.removeView(popView.first)
            popExpertFilter = null
        }
        popExpertFilter?.show(popView.first)

        popView.second.background = ColorDrawable(resources.getColor(R.color.color_949494))
        popView.second.visibility = View.VISIBLE

        popView.second.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                popExpertFilter?.dismiss()
            }
            true
        }

        // 关闭赛事框
        popExpertComp?.dismiss()
    }

    private fun scrollToTab() {
        // Posted so that the scroll uses llExpertor's laid-out bottom.
        binding.scrollView.post {
            scrollBelowExpertor()
        }
    }

    private fun scrollBelowExpertor() {
        // Scrolls to 8 dp below the expert grid, where the tab bar begins to pin.
        binding.scrollView.smoothScrollTo(0, binding.llExpertor.bottom + DensityUtils.dp2px(8f))
    }

    private fun onViewCreatedRefresh() {

        refreshHelper.startRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the menu on each resume, but only after the first load has succeeded.
        updateTab()
    }

    /**
     * Measures the page at exact width and unspecified height, then sets the pager to the larger
     * of that and getMinHeight; with a minimum of 1200 and a page of 900, the pager becomes 1200.
     */
    fun updateHeight(position: Int) {

        if (pageAdapter.itemCount <= position) return

        // 匹配子页面高度
        val fragment = pageAdapter.createFragment(position)
        // The page has no view until ViewPager2 has created it, and in that case nothing changes.
        val view = fragment.view ?: return
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        fragment.requireView().measure(widthMeasureSpec, heightMeasureSpec)
        // Skips the layout pass when the height already matches.
        if (binding.vp.layoutParams.height != view.measuredHeight) {
            val lp = binding.vp.layoutParams

            lp.height = Math.max(getMinHeight(), view.measuredHeight)
            binding.vp.layoutParams = lp
        }
    }

    /**
     * Refresh is allowed only while currOffset is zero or negative.
     */
    private fun updateRefreshUsable() {

        if (currOffset <= 0) {
            refreshHelper.setRefreshEnable(true)
        } else {
            refreshHelper.setRefreshEnable(false)
        }
    }

    class ExpertorVH(val binding: ItemExpertorListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reapplies backgrounds and the indicator color, recomputes both tab colors, then recolors the
     * custom text of every tab that has one.
     */
    @Subscribe
    fun onSkinChanged(event: LiveSetting.SkinChangedEvent) {
        binding.tvMingjia.setBackgroundResource(R.drawable.bg_expertor_tab)
        binding.tvShenglv.setBackgroundResource(R.drawable.bg_expertor_tab)
        binding.tvHuibao.setBackgroundResource(R.drawable.bg_expertor_tab)
        binding.tvLianhong.setBackgroundResource(R.drawable.bg_expertor_tab)

        binding.tab.setSelectedTabIndicatorColor(SkinCompatResources.getColor(R.color.color_02a8a2))

        /**
         * With the default skin the selected color comes from app resources, otherwise from the
         * skin; the unselected color always comes from app resources.
         */
        if (SkinManager.getIsDefault()) {
            tabSelectedColor = getColor(R.color.color_02a8a2)
            tabUnSelectedColor = getColor(R.color.color_999999)
        } else {
            tabSelectedColor = SkinCompatResources.getColor(R.color.color_02a8a2)
            tabUnSelectedColor = getColor(R.color.color_999999)
        }
        val count = binding.tab.tabCount
        val nowIndex = binding.tab.selectedTabPosition
        for (i in count - 1 downTo 0) {
            val tab = binding.tab.getTabAt(i)
            val topBinding = tab?.tag
            if (topBinding is TabExpertPageTopBinding) {
                topBinding.tvTabText.setTextColor(if (i == nowIndex) tabSelectedColor else tabUnSelectedColor)
            }
        }
    }

    /**
     * Creates exactly two pages up front with ids "1" and "2"; createFragment hands back these
     * same instances, so other code can use it as a lookup.
     */
    inner class PageAdapter(fragment: ExpertFragment) :
        androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {
        val fragmentList = ArrayList<ExpertListFragment>()

        init {
            for (i in 0 until 2) {
                fragmentList.add(ExpertListFragment.create((i + 1).toString(), isHomePage = true).apply {
                    // Only the selected page is re-measured, 200 ms after its data arrives.
                    setDataLoadedListener {
                        if (i == selectedPositon) {
                            binding.root.postDelayed({
                                updateHeight(i)
                            }, 200)
                        }
                    }
                    setOnReloadListener {
                        updateTab()
                    }
                })
            }
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * FragmentStateAdapter tags each fragment "f" plus its item id in the host's child
         * fragment manager; this returns null if the lookup throws IllegalStateException.
         */
        fun getFragmentAt(index: Int): Fragment? {
            return try {
                childFragmentManager.findFragmentByTag("f" + getItemId(index))
            } catch (e: IllegalStateException) {
                null
            }
        }
    }

    /**
     * If the filter is open, a reselect switches to the competition selector, which then closes
     * the filter.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        scrollToTab()
        if (popExpertFilter != null) {
            showCompSelector(tab)
        }
    }

    /**
     * If the competition selector is open, a new tab opens the filter instead, which closes the
     * selector; otherwise an open filter is rebound to the new sport.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        selectedPositon = tab.position

        scrollToTab()
        val binding1 = tab.tag as TabExpertPageTopBinding
        binding1.tvTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        binding1.tvTabText.setTextColor(tabSelectedColor)

        if (popExpertComp != null) {
            showExpertFilter()
        } else {
            popExpertFilter?.rebindView(selectedPositon + 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val binding1 = tab.tag as TabExpertPageTopBinding
        binding1.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding1.tvTabText.setTextColor(tabUnSelectedColor)
    }

    /**
     * Reads from application resources, so the result ignores the active skin.
     */
    private fun getColor(colorId: Int): Int {
        return LiveApp.context.resources.getColor(colorId)
    }

    /**
     * Dismisses the first open popup whose root view does not contain the raw touch point and
     * returns true; it returns false if no popup was dismissed.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {

        popExpertComp?.let {
            if (!ViewUtil.isTouchPointInView(it.rootView(), event.rawX.toInt(), event.rawY.toInt())) {
                it.dismiss()
                return true
            }
        }

        popExpertFilter?.let {
            if (!ViewUtil.isTouchPointInView(it.rootView(), event.rawX.toInt(), event.rawY.toInt())) {
                it.dismiss()
                return true
            }
        }

        return false
    }

    /**
     * Cells after index 4, which start the second row of five, get a 16 dp top margin.
     */
    inner class ExpertorAdapter(val dataList: ArrayList<ExpertorBean>) : RecyclerView.Adapter<ExpertorVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertorVH {
            val binding = ItemExpertorListBinding.inflate(layoutInflater, parent, false)
            return ExpertorVH(binding)
        }

        override fun onBindViewHolder(holder: ExpertorVH, position: Int) {
            holder.binding.apply {
                val mp = root.layoutParams as ViewGroup.MarginLayoutParams
                mp.topMargin = if (position > 4) DensityUtils.dp2px(16f) else 0
                root.layoutParams = mp

                val bean = dataList[position]
                // 头像显示
                // 用户id
                if (bean.id == null || bean.id == -1L) {
                    ivAvatar.setDrawableResource(R.mipmap.ic_expertor_queue_40)
                    ivAvatar.setBackgroundResource(0)
                    tvGrade.visibility = View.INVISIBLE
                    tvName.text = "排行榜"
                    root.setOnClickListener { onRankClick(holder.binding, it) }
                } else {
                    root.setOnClickListener { onExpertorClick(bean, it) }
                    tvName.text = bean.nick_name
                    tvGrade.visibility = View.VISIBLE
                    tvGrade.setGrade(bean.grade ?: 0)
                    // Grade 2 maps to one frame, grades 0 and 1 to another, and any other value,
                    // including null, to a third.
                    when (bean.grade) {
                        2 -> {
                            ivAvatar.setBackgroundResource(R.mipmap.bg_expertor_avatar_1)
                        }

                        1, 0 -> {
                            ivAvatar.setBackgroundResource(R.mipmap.bg_expertor_avatar_0)
                        }

                        else -> {
                            ivAvatar.setBackgroundResource(R.mipmap.bg_expertor_avatar_2)
                        }
                    }
                    val imageView = ivAvatar
                    if (bean.profile == null) {
                        imageView.setDrawableResource(R.mipmap.avatar_default)
                    } else {
                        imageView.GlideLoadPlace(holder.itemView.context, bean.profile, R.mipmap.avatar_default)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        private fun onRankClick(binding: ItemExpertorListBinding, view: View) {
            // Opens the leaderboard for the current ranking tab.
            ExpertorLeaderActivity.start(binding.root.context, currExpertTab)
        }

        private fun onExpertorClick(bean: ExpertorBean, view: View) {
            ExpertorDetailActivity.start(requireContext(), bean)
        }
    }

    /**
     * Called with false before each grid request and with true when it returns.
     */
    fun updateExpertorTabEnable(enable: Boolean) {
        binding.tvMingjia.isEnabled = enable
        binding.tvShenglv.isEnabled = enable
        binding.tvHuibao.isEnabled = enable
        binding.tvLianhong.isEnabled = enable
    }

    // 刷新赛事菜单数据
    fun updateTab() {
        // Runs only after the first successful load and when no request is pending; the flag is
        // cleared in the response callback.
        if (isLoaded && !isLoading) {
            isLoading = true
            request({
                NetworkDataSource.getExpertCompTab()
            }) { resp ->
                isLoading = false
                val list = resp.data
                if (resp.succeed() && list != null && list.size > 0) {
                    onLoadTabSuccess(list)
                }
            }
        }
    }
}
