/*
 * Hosts a two-tab pager of VideoListFragment pages, each given its tab title as a "title"
 * argument. onViewCreated registers with the event bus, fills the title list and then calls
 * initPages. That order matters because the adapter and the mediator's tab callback both read
 * pages. Selecting a tab updates the companion state, restyles the tab and posts TabVideoEvent.
 * HotVideoEvent and MainPageIndexEvent move the pager from outside. The bus registration is undone
 * in onDestroy, while the mediator is detached earlier in onDestroyView.
 */
package com.briritra.live.ui.video

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentVideoLayoutBinding
import com.briritra.live.databinding.TabHomePageTopBinding
import com.briritra.live.ui.event.MainPageIndexEvent
import kotlinx.coroutines.launch
import java.util.ArrayList

class ShortVideoFragment : AbsVBFragment<FragmentVideoLayoutBinding>(), TabLayout.OnTabSelectedListener {


    private var pageAdapter: Pager2FragmentAdapter? = null
    private var mediator: TabLayoutMediator? = null
    private val pages = ArrayList<String>(2)
    private var selectIndex = 0
    private fun initPages() {
        val creator = FragmentPagerItems.with(requireActivity())
        pages.forEach {
            creator.add(
                it,
                VideoListFragment::class.java,
                Bundle().apply { putString("title", it) }
            )
        }
        pageAdapter = Pager2FragmentAdapter(this@ShortVideoFragment, creator.create())
        mViewBinding!!.vp.adapter = pageAdapter

        // The select and unselect handlers cast tab.tag to TabHomePageTopBinding, which the
        // mediator callback below stores on each tab.
        mViewBinding!!.tab.addOnTabSelectedListener(this@ShortVideoFragment)
        mediator = TabLayoutMediator(
            mViewBinding!!.tab, mViewBinding!!.vp){ tab, i ->
            tab.setText(pages[i])
            // Inflates only when no binding is stored yet, so a tab that is configured again keeps
            // reusing the same custom view.
            if (tab.tag == null) tab.tag =
                TabHomePageTopBinding.inflate(layoutInflater)

            (tab.tag as TabHomePageTopBinding)!!.run {
                tab.setCustomView(this!!.root)
                tvTabText.text = tab.text
            }
        }
        // Builds the tabs from the pager adapter and keeps tab selection and page position in step
        // until detach is called.
        mediator!!.attach()
    }

    companion object{
        /**
         * Shared by all instances, and set to true on any tab selection or when main page index 1
         * arrives.
         */
        var playerStatus = false

        /**
         * Read-only view of companionIndex, which onTabSelected updates with the selected
         * position.
         */
        val tabIndex: Int
            get() = companionIndex

        var companionIndex = 0

        @JvmStatic
        fun onActionClick(fragment: ShortVideoFragment, view: View) {
            // Playback is stopped over the bus before the search activity is launched in the
            // fragment's lifecycle scope.
            EventBusHelper.post(StopAllVideoEvent(4))
            fragment.lifecycleScope.launch {
                ActivityVideoSearch.start(fragment.requireActivity(), 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediator?.run {
            detach()
        }
    }

    @Subscribe
    fun onHotVideo(event: HotVideoEvent){
        mViewBinding?.run {
            // event.type serves as both the page index and the tab index, and the pager jumps
            // without smooth scrolling.
            vp?.setCurrentItem(event.type, false)
        }
        mViewBinding!!.tab?.run {
            getTabAt(event.type)?.run {
                select()
            }
        }
    }

    @Subscribe
    fun onTabIndex(event: MainPageIndexEvent){
        // Index 1 returns to page 0, sets playerStatus and posts TabVideoEvent, while any other
        // index posts StopAllVideoEvent instead.
        if (event.index == 1) {
            playerStatus = true
            mViewBinding?.run {
                vp?.setCurrentItem(0, false)
            }
            mViewBinding!!.tab?.run {
                getTabAt(0)?.run {
                    select()
                }
            }
            EventBusHelper.post(TabVideoEvent())
        }else{
            EventBusHelper.post(StopAllVideoEvent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        // With only two pages, a limit of 2 keeps both page fragments alive while switching.
        mViewBinding!!.vp.offscreenPageLimit = 2
        // Clearing first stops titles from piling up when the view is recreated but the fragment
        // instance, and with it the list, survives.
        pages.clear()
        pages.add("热门")
        pages.add("视频")
        initPages()
        mViewBinding!!.ivSearch.setOnClickListener { onActionClick(this, it) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab!=null){
            selectIndex = tab!!.position
            companionIndex = selectIndex
            playerStatus = true
        }
        tab?.run{
            (this.tag as TabHomePageTopBinding).run {
                // The selected tab is drawn at 20pt bold white, and onTabUnselected reverts it to
                // 16pt normal in white_aleph.
                this.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT ,20f)
                this.tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                this.tvTabText.setTextColor(Color.WHITE)
            }
            // Listeners receive the new position, which matches the index of the pager page.
            EventBusHelper.post(TabVideoEvent(tab!!.position))
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.run{
            (this.tag as TabHomePageTopBinding).run {
                this.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT ,16f)
                this.tvTabText.setTypeface(Typeface.DEFAULT);
                this.tvTabText.setTextColor(this.tvTabText.resources.getColor(R.color.white_aleph));
            }
        }
    }
}
