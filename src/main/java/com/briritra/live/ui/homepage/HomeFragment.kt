/*
 * Builds the home screen's category tabs, and keeps its talent-list and prize buttons in step with
 * user config and the current skin. Creating the view hides the tab strip and pager and requests
 * categories. A non-empty result adds a recommend page in front, creates one pager page per entry
 * and links the tabs to the pages with a mediator. Selecting a tab restyles the custom view stored
 * in its tag and records the chosen category in a shared static. The button icons are refreshed on
 * view creation, resume and unhide, and redrawn on skin events; a bus event can move the pager,
 * and the bus registration made in onCreateView is removed in onDestroyView.
 */
package com.briritra.live.ui.homepage

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.HomeTabEvent
import com.briritra.live.LiveSetting
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentHomeBinding
import com.briritra.live.databinding.TabHomePageTopBinding
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.ui.homepage.recommend.HomeRecommendFragment
import com.briritra.live.ui.homepage.search.SearchActivity
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette
import com.briritra.live.ui.my.UsersVM
import com.briritra.live.ui.talentlist.TalentListActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.visible
import eventbus.EventBusHelper
import kotlin.math.min

class HomeFragment : BaseFragment2(), TabLayout.OnTabSelectedListener {
    /**
     * Stays false until config reports a non-empty talent_list_status, and after that becomes true
     * only for "1".
     */
    var showTalentIcon:Boolean=false
    lateinit var binding: FragmentHomeBinding
    private var mediator: TabLayoutMediator? = null
    /**
     * Index 0 holds the recommend entry and the server categories follow it. Tab positions index
     * straight into this list, so its order must match the adapter's pages.
     */
    private val pages = java.util.ArrayList<LiveCategoryBean>(20)
    private var pageAdapter: Pager2FragmentAdapter? = null

    companion object {
        /**
         * Shared by all instances. It is reset to -1 in onCreateView, which is also the recommend
         * entry's category, and updated on each tab selection.
         */
        var selectedCategory = -1
    }


    private fun loadData() {
        // On failure, null data or an empty list, both views stay hidden.
        binding.tab.visibility = View.GONE
        binding.vp.visibility = View.GONE

        changeTalentListIcon()
        request({ requestCategories() }) {
            if (it.succeed() && it.data != null) {
                val data = it.data!!
                if (data.size > 0) {
                    binding.tab.visibility = View.VISIBLE
                    binding.vp.visibility = View.VISIBLE
                    onLoadSuccess(data)
                }
            }
        }
    }
    private  fun  changeTalentListIcon(){
        launch {
            UsersVM.getUserConfig {
                val talent_list_status = it.config?.talent_list_status
                changeRouletteListIcon(it.config?.lottery_switch ?: 0)
                if (!talent_list_status.isNullOrEmpty()) {
                    // A missing or empty status keeps the last value instead of resetting it.
                    showTalentIcon = talent_list_status == "1"
                }
                SkinCompatResources.getDrawable(R.mipmap.icon_talent_list)?.let { drawable ->
                    binding.ivTalentList.setDrawableTop(drawable)
                }
                if (showTalentIcon){
                    binding.ivTalentList.visible()
                }else{
                    binding.ivTalentList.gone()
                }
                binding.ivTalentList.setOnClickListener {
                    TalentListActivity.startActivity(requireActivity())
                }

            }

        }

    }

     fun changeRouletteListIcon(lottery_switch:Int) {
        //lottery_switch 0关  1开
       Log.e("roulette","===> ss  $lottery_switch")
        // Any value other than 1 hides the button, including the 0 used when config is missing.
        if(lottery_switch == 1){
            binding.ivPrize.visibility=View.VISIBLE
        }else{
            binding.ivPrize.visibility=View.GONE
        }

        SkinCompatResources.getDrawable(R.mipmap.icon_prize_bnt)?.let { drawable ->
            binding.ivPrize.setDrawableTop(drawable)
        }

        binding.ivPrize.setOnClickListener {
            if (!MyUserInstance.isLogin()){
                LoginActivity.startActivity(requireActivity(), false, 0L)
            }else{
                ActivityRoulette.startActivity(requireActivity())
            }

        }
    }

    private fun onLoadSuccess(data: ArrayList<LiveCategoryBean>) {
        // Clearing first keeps a repeated load from stacking a second recommend entry.
        pages.clear()
        val bean = LiveCategoryBean()
        // Category -1 marks the recommend page. The loop below gives HomeRecommendFragment to
        // every entry with -1 and LiveListFragment to all others.
        bean.category = -1
        bean.title = "推荐"
        pages.add(bean)
        pages.addAll(data)
        val creator = FragmentPagerItems.with(requireActivity())
        pages.forEach {
            if (it.category == -1) {
                creator.add("" + it.title, HomeRecommendFragment::class.java)
            } else {
                creator.add(
                    "" + it.title,
                    LiveListFragment::class.java,
                    LiveListFragment.getBundle(it)
                )
            }


        }
        val items = creator.create()
        pageAdapter = Pager2FragmentAdapter(this, items)
        binding.vp.adapter = pageAdapter
        binding.vp.offscreenPageLimit = 99//一次性加所有的页面，不延迟加载,tab也是一次性加完
        // The listener is registered before the mediator attaches, so a selection made while the
        // tabs are populated also gets the selected style.
        binding.tab.addOnTabSelectedListener(this)

        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            tab.text = pages[position].title //普通写法
            // the tab's binding is kept in its tag
            if (tab.tag == null) {
                // The tab view binding is inflated once per tab and reused. The tab listeners cast
                // the tag to this type, so they rely on every tab passing through this block.
                tab.tag = TabHomePageTopBinding.inflate(layoutInflater)
            }
            (tab.tag as TabHomePageTopBinding).apply {
                tab.setCustomView(root)
                tvTabText.text = tab.text
            }
        }

        mediator!!.attach()
        //解决tab左边空
        val tabStrip = binding.tab.getChildAt(0)
        // Child 0 is the strip that holds the tabs. Only its left padding changes, to 10dp; the
        // other sides keep their values.
        if (tabStrip != null) {
            tabStrip.setPadding(
                DensityUtils.dpToPx(10F),
                tabStrip.paddingTop,
                tabStrip.paddingRight,
                tabStrip.paddingBottom
            )
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            (tab.tag as TabHomePageTopBinding).apply {
                // A selected tab uses 20pt bold white text; onTabUnselected sets it back to 16pt
                // regular.
                tvTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PT,
                    20f
                )
                tvTabText.setTypeface(Typeface.DEFAULT_BOLD)
                tvTabText.setTextColor(Color.WHITE)
            }
            // The position indexes pages, so the category stored here matches the tab order built
            // in onLoadSuccess.
            selectedCategory = pages[tab.position].category
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            (tab.tag as TabHomePageTopBinding).apply {
                tvTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PT,
                    16f
                )
                tvTabText.setTypeface(Typeface.DEFAULT)
                tvTabText.setTextColor(tvTabText.resources.getColor(R.color.white_aleph))
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    @Subscribe
    fun onChangeTab(e: HomeTabEvent) {
        // The event is acted on only when tabIndex is 2 and pages have loaded. The index is
        // clamped to the last page, so categoryIndex 7 with 5 pages selects page 4.
        if (e.tabIndex == 2 && e.categoryIndex > -1 && pageAdapter != null && pageAdapter!!.itemCount > 0) {
            binding.vp.currentItem = min(e.categoryIndex, pageAdapter!!.itemCount - 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        EventBusHelper.register(this)
        // Runs before loadData so the value recorded by an earlier view does not carry over.
        selectedCategory = -1
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        binding.llSearch.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        // Called after binding is assigned, because loadData and its callbacks use it.
        loadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and unregistering here keep tab and bus callbacks from reaching this fragment
        // after its view is gone.
        mediator?.detach()
        EventBusHelper.unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("当前状态HomeFragment:", "hidden:$hidden")
        // Covers a fragment that is hidden and shown again, which does not always pass through
        // onResume.
        if (!hidden){
            changeTalentListIcon()
        }
    }
    override fun onResume() {
        super.onResume()
        changeTalentListIcon()
        Log.e("roulette","===> ss  onResume() ")
    }
    @Subscribe
    fun onSkinChanged(e: LiveSetting.SkinChangedEvent) {
        Log.e("roulette","===>11111111111111111 ")
        // Reloads both icons from the active skin; visibility and click handlers stay as they
        // were.
        SkinCompatResources.getDrawable(R.mipmap.icon_talent_list)?.let { drawable ->
            binding.ivTalentList.setDrawableTop(drawable)
        }
        SkinCompatResources.getDrawable(R.mipmap.icon_prize_bnt)?.let { drawable ->
            binding.ivPrize.setDrawableTop(drawable)
        }

    }

}
