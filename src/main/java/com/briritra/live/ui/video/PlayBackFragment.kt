/*
 * Shows replay categories as tabs over a ViewPager2, with one ReplayMainItemFragment page per
 * LiveCategoryBean. loadData fetches the categories when the view is created and keeps the full
 * list in dataFilter for the filter popup. onLoadSuccess then narrows that list by the string
 * stored under videoTag, builds the pager adapter and attaches a TabLayoutMediator. The filter
 * popup passes its confirmed list back through onLoadSuccess, so the tabs are rebuilt in place.
 * Selecting a tab restyles its custom view and records the category id in the shared
 * selectedCategory, and a HomeTabEvent can move the pager to another page.
 */
package com.briritra.live.ui.video

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rendatra.live.app.R
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.briritra.live.HomeTabEvent
import com.briritra.live.LiveSetting
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentHomeVideoV2Binding
import com.briritra.live.databinding.TabVideoTopBinding
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.event.MainPageIndexEvent
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.DensityUtils

class PlayBackFragment : BaseFragment2(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: FragmentHomeVideoV2Binding
    private var mediator: TabLayoutMediator? = null;
    private var pageAdapter: Pager2FragmentAdapter? = null;
    private val pages = ArrayList<LiveCategoryBean>(20)

    var popExpertFilter: ExpertFilterPWvideo? = null
    private val dataFilter = ArrayList<LiveCategoryBean>(20)
    /**
     * Adds a full-screen FrameLayout straight onto the activity's decor view, pushed 132dp down,
     * with one child for the shade. The caller must remove the frame itself, as the dismiss
     * listener in showExpertFilter does.
     */
    private fun getFlContent(): Pair<FrameLayout, View> {
        val fl = FrameLayout(requireActivity())
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        lp.topMargin = DensityUtils.dp(132f)
        fl.setLayoutParams(lp)
        //透明阴影部分的view
        val shadowView = View(requireActivity())
        val vLp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        fl.addView(shadowView, vLp)
        val window: Window = requireActivity().window
        val decorView = window.decorView as ViewGroup
        decorView.addView(fl)
        return Pair(fl, shadowView)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBusHelper.register(this)
        // The shared selection is reset each time the view is built and stays -1 until a tab is
        // selected.
        selectedCategory = -1;
        binding = FragmentHomeVideoV2Binding.inflate(layoutInflater,container,false)

        binding.rlFilter.setOnClickListener {
                showExpertFilter()
        }

        loadData()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()

        mediator?.detach()

        EventBusHelper.unregister(this)
    }
    private var showTalentIcon:Boolean = false;

    @Subscribe
    fun OnTabChange(e: MainPageIndexEvent) {

    }

    private fun loadData() {
        // Tabs and pager stay hidden until a non-empty category list arrives.
        binding.tab.visibility = View.GONE
        binding.vp.visibility = View.GONE
        request({ loadReplayTypes() }) { response: BaseResponse<ArrayList<LiveCategoryBean>> ->
            if (response.succeed() && response.data != null && response.data.size > 0) {
                binding.tab.visibility = View.VISIBLE
                binding.vp.visibility = View.VISIBLE
                // dataFilter keeps the full, unfiltered list so the filter popup can offer every
                // category and not only the ones shown.
                dataFilter.clear()
                dataFilter.addAll(response.data)
                onLoadSuccess(response.data)

            } else {
                // On failure or an empty list, the empty view is shown and tapping it requests the
                // categories again.
                binding.rlView.visibility = View.INVISIBLE
                showEmpty()
                binding.loadingView?.setOnClickListener { loadData() }
            }
        }
    }

    private fun onLoadSuccess(data: ArrayList<LiveCategoryBean>) {
         var tabType = KvUtils.decodeString(videoTag)
        pages.clear();
        // Keeps each category whose id, as text, appears anywhere in the stored string, and marks
        // it as chosen.
        if (tabType != "") {
            for (item in data) {
                if (tabType.contains(item.id.toString())) {
                    pages.add(item);
                    item.ischoice = true;
                }
            }
        } else {
            pages.addAll(data);
        }
        // If nothing matched, all categories are shown and the stored selection is dropped, so
        // later loads start unfiltered.
        if (pages.size == 0) {
            pages.addAll(data);
            KvUtils.removeKey(videoTag);
        }
        // pages can only be empty here if data itself was empty, for example a confirmed filter
        // list with nothing in it.
        if(pages.size == 0){
            binding.rlView.visibility = View.INVISIBLE
            showEmpty()
        }else{
            hideEmpty()
            binding.rlView.visibility = View.VISIBLE
        }
        val creator = FragmentPagerItems.with(requireActivity())
        for (bean: LiveCategoryBean in pages) {
            creator.add("" + bean.name, ReplayMainItemFragment::class.java, ReplayMainItemFragment.getBundle(bean))
            // Every category shown as a tab is flagged ischoice, so the popup sees it as chosen.
            bean.ischoice = true;
        }
        val items: FragmentPagerItems = creator.create()
        pageAdapter = Pager2FragmentAdapter(this, items)
        binding.vp.adapter = pageAdapter
        // A limit of 99 keeps almost every category page alive instead of recreating pages on
        // swipe.
        binding.vp.setOffscreenPageLimit(99)
        binding.tab.addOnTabSelectedListener(this)
        // onLoadSuccess runs again after each filter confirm, so the old mediator is detached
        // before a new one is attached.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab: TabLayout.Tab, position ->
            tab.setText(pages[position].name)
            val tabBinding: TabVideoTopBinding
            // The binding is kept in tab.tag and reused. onTabSelected and onTabUnselected cast
            // the tag to this binding, so every tab must get one here.
            if (tab.tag == null) {
                tabBinding = TabVideoTopBinding.inflate(layoutInflater)
                tab.tag = tabBinding
            } else {
                tabBinding = tab.tag as TabVideoTopBinding
            }
            tab.setCustomView(tabBinding.root)
            tabBinding.tvTabText.text = tab.text
        }.apply {
            this.attach()
        }

        // 选项卡距离屏幕左侧距离
        val tabStrip = binding.tab.getChildAt(0)
        tabStrip?.let {
            it.setPadding(DensityUtils.dp(10f), it.paddingTop, it.paddingRight, it.paddingBottom)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun showExpertFilter() {
        // Only one popup can be open at a time, and the dismiss listener clears this field.
        if (popExpertFilter != null) return
        popExpertFilter = ExpertFilterPWvideo(requireContext(), binding.tab.selectedTabPosition + 1, dataFilter,object :ExpertFilterPWvideo.OnConfirmListener{

            override fun onConfirm(items: ArrayList<LiveCategoryBean>) {
                onLoadSuccess(items)
                // 刷新数据
            }
        })

        val (fl, shadowView) = getFlContent()
        // Dismissing the popup removes the overlay frame and clears popExpertFilter, so the filter
        // button works again.
        popExpertFilter?.setOnDismissListener {
            // 弹窗关闭后移除遮罩层
            (requireActivity().window.decorView as ViewGroup).removeView(fl)
            popExpertFilter = null
        }
        popExpertFilter?.show(fl)
        shadowView.background = ColorDrawable(resources.getColor(R.color.color_949494))
        shadowView.visibility = View.VISIBLE
        // Every touch on the shade is consumed so nothing underneath reacts, and the first
        // ACTION_DOWN dismisses the popup.
        shadowView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) popExpertFilter?.dismiss()
            true
        }
    }

    /**
     * The selected tab gets 16pt bold dark text, and its category id is stored in selectedCategory
     * and posted as a TabVideoEvent.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val tabBinding = it.tag as TabVideoTopBinding
            tabBinding.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
            tabBinding.tvTabText.typeface = Typeface.DEFAULT_BOLD
            tabBinding.tvTabText.setTextColor(resources.getColor(R.color.color_333333))
            selectedCategory = pages[it.position].id
            EventBusHelper.post(TabVideoEvent(pages[it.position].id))
        }
    }
    /**
     * The unselected tab goes back to 14pt regular text in the lighter color.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val tabBinding = it.tag as TabVideoTopBinding
            tabBinding.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
            tabBinding.tvTabText.typeface = Typeface.DEFAULT
            tabBinding.tvTabText.setTextColor(resources.getColor(R.color.color_666666))
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    fun showEmpty() {
        binding.loadingView?.visibility = View.VISIBLE
        binding.loadingView?.emptyImg = R.mipmap.ic_empty_live
        binding.loadingView?.emptyText = R.string.empty_video
        binding.loadingView?.setStatus(4)
    }

    fun hideEmpty(){
        binding.loadingView?.visibility = View.GONE
        binding.loadingView?.setStatus(4)
    }

    @Subscribe
    fun onChangeTab(e: HomeTabEvent){
        // This only acts for tabIndex 2 with a non-negative categoryIndex. The index is clamped to
        // the last page, so categoryIndex 7 with 5 pages selects page 4.
        if(e.tabIndex == 2 && e.categoryIndex > -1){
            if(pageAdapter != null && pageAdapter!!.itemCount > 0){
                binding.vp.currentItem = Math.min(e.categoryIndex,pageAdapter!!.itemCount - 1)
            }
        }
    }

    @Subscribe
    fun onSkinChanged(e: LiveSetting.SkinChangedEvent) {

    }


    companion object {
        /**
         * Kept in the companion so it is shared by all instances and can be read without a
         * fragment reference; -1 means no tab is selected.
         */
        var selectedCategory = -1
        /**
         * Key under which KvUtils holds the category string that onLoadSuccess filters by.
         */
        var videoTag = "VIDEO_TAG_TAB"
    }
}
