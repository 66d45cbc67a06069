/*
 * Shows a row of video category tabs over a ViewPager2 in which every page is a ListVideoFragment.
 * On view creation it registers for events and requests the category list. On success it puts a
 * fixed recommend category with id 0 in front of the server list and builds one page per category,
 * and TabLayoutMediator builds each tab through configureTab. Selecting a tab restyles its text,
 * stores the category id in the shared selectedCategory and posts a TabVideoEvent. A HomeTabEvent
 * can move the pager to a given category, and registration in onCreateView is undone in
 * onDestroyView.
 */
package com.briritra.live.ui.video

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.briritra.live.HomeTabEvent
import com.briritra.live.LiveSetting
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentHomeVideoBinding
import com.briritra.live.databinding.TabVideoTopBinding
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.event.MainPageIndexEvent
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.utils.DensityUtils
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import kotlin.math.min

class MainVideoFragment : BaseFragment2() ,TabLayout.OnTabSelectedListener{
    private lateinit var binding: FragmentHomeVideoBinding
    private var showTalentIcon = false
    private var pageAdapter: Pager2FragmentAdapter? = null
    /**
     * The recommend entry comes first, then the server categories, so a pager or tab position
     * indexes the same category here; configureTab and onTabSelected both rely on this.
     */
    private val pages = ArrayList<LiveCategoryBean>(20)
    private var mediator: TabLayoutMediator? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBusHelper.register(this)
        // selectedCategory lives in the companion and is shared by every instance, so it is reset
        // to -1 until a tab of this view is selected.
        selectedCategory = -1
        binding = FragmentHomeVideoBinding.inflate(layoutInflater, container, false)
        loadData()
        return binding.root
    }

    // 加载失败或数据为空时重新请求
    private fun loadData() {
        binding.tab.visibility = View.GONE
        binding.vp.visibility = View.GONE
        request({ loadVideoTypes() }) { resp: BaseResponse<ArrayList<LiveCategoryBean>> ->
            if (resp.succeed() && resp.data != null && resp.data!!.size > 0) {
                binding.tab.visibility = View.VISIBLE
                binding.vp.visibility = View.VISIBLE
                Log.e("app_video_types", Gson().toJson(resp.data))
                // The tab and pager become visible before their adapter and tabs are set up.
                onLoadSuccess(resp.data!!)
            } else {
                // On any failure or empty list the tab and pager stay hidden; a tap on the page
                // requests again.
                binding.root.setOnClickListener {
                    binding.root.setOnClickListener(null)
                    loadData()
                }
            }
        }
    }

    private fun onLoadSuccess(list: ArrayList<LiveCategoryBean>) {
        // Cleared so pages stays aligned with the pager, e.g. 3 server categories give 4 entries
        // with position 0 as recommend.
        pages.clear()
        // 默认推荐
        val recommend = LiveCategoryBean()
        recommend.category = 0
        recommend.title = "推荐"
        recommend.id = 0;
        pages.add(recommend)

        pages.addAll(list)
        //这里的创建Fragment，即每个页签里都是ListVideoFragment
        val creator = FragmentPagerItems.with(requireActivity())
        for (page in pages) {
            // Prefixing "" turns a null title into the text "null" instead of failing.
            creator.add(
                "" + page.title,
                ListVideoFragment::class.java,
                ListVideoFragment.getBundle(page)
            )
        }
        val pagerItems = creator.create()

        //主viewpager加载
        // 缓存页签对应 Fragment
        pageAdapter = Pager2FragmentAdapter(this, pagerItems)
        binding.vp.adapter = pageAdapter
        // With fewer than 100 categories this keeps every page fragment alive instead of
        // recreating it on swipe.
        binding.vp.offscreenPageLimit = 99
        // Added before attach, so the selection the mediator makes while filling the tabs also
        // reaches onTabSelected.
        binding.tab.addOnTabSelectedListener(this)
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab: TabLayout.Tab, position: Int ->
            configureTab(
                this,
                tab,
                position
            )
        }
        mediator!!.attach()
        // The first child is the strip holding the tab views, so it gets a 10dp left inset.
        val child = binding.tab.getChildAt(0)
        child?.setPadding(
            DensityUtils.dp2px(10f),
            child.paddingTop,
            child.paddingRight,
            child.paddingBottom
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the mediator from syncing the tab row and the pager once the view is gone.
        mediator?.detach()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onChangeTab(event: HomeTabEvent) {
        // categoryIndex is a pager position, where 0 is recommend, and it is clamped to the last
        // page, e.g. 7 with 5 pages selects position 4.
        if (event.tabIndex == 2 && event.categoryIndex > -1) {
            // Before categories load the adapter is null, so the event is ignored.
            if (pageAdapter != null && pageAdapter!!.itemCount > 0) {
                binding.vp.currentItem = min(event.categoryIndex, pageAdapter!!.itemCount - 1)
            }
        }
    }

    /**
     * tab.tag must already hold the binding from configureTab or the cast fails; selected tabs get
     * 16pt bold text, unselected ones 14pt regular.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            (tab.tag as TabVideoTopBinding).tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
            (tab.tag as TabVideoTopBinding).tvTabText.typeface = Typeface.DEFAULT_BOLD
            (tab.tag as TabVideoTopBinding).tvTabText.setTextColor(resources.getColor(R.color.color_333333))
            // The recommend tab yields id 0.
            selectedCategory = pages[tab.position].id
            EventBusHelper.post(TabVideoEvent(pages[tab.position].id))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            (tab.tag as TabVideoTopBinding).tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
            (tab.tag as TabVideoTopBinding).tvTabText.typeface = Typeface.DEFAULT
            (tab.tag as TabVideoTopBinding).tvTabText.setTextColor(resources.getColor(R.color.color_666666))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    //首页Tab切换事件
    @Subscribe
    fun OnTabChange(event: MainPageIndexEvent) {
    }

    @Subscribe
    fun onSkinChanged(updateEvent: LiveSetting.SkinChangedEvent) {
    }

    companion object {
        var selectedCategory = -1
        private fun configureTab(fragment: MainVideoFragment, tab: TabLayout.Tab, position: Int) {
            tab.text = fragment.pages[position].title
            // The binding is inflated once per Tab and kept in its tag, so later calls reuse it.
            if (tab.tag == null) tab.tag =
                TabVideoTopBinding.inflate(fragment.layoutInflater)
            val tabBinding = tab.tag as TabVideoTopBinding
            tab.customView = tabBinding.root
            // The custom view replaces the default label, so the title is copied into it.
            tabBinding.tvTabText.text = tab.text
        }
    }
}
