package com.briritra.live

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityMainBinding
import com.briritra.live.ui.event.MainPageIndexEvent
import com.briritra.live.ui.front.launch.PrivacyAgreedEvent
import com.briritra.live.ui.front.launch.SplashActivity
import com.briritra.live.ui.my.UsersVM
import com.briritra.live.utils.ChannelHelper
import com.google.android.material.tabs.TabLayoutMediator
import eventbus.EventBusHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The launcher: the main tabs (schedule, chat, live, optional video and expert, my page) as the
 * server's common config gives them. A fresh start shows the splash screen on top of it.
 */
class MainActivity : BaseActivity() {

    /** One bottom tab: its title, its icon selector, its plain icon and a spare value. */
    class TabBean(val title: String, val icon: Int, val mipmap: Int, val x: Any?)

    private lateinit var binding: ActivityMainBinding
    private val tabs = ArrayList<TabBean>()
    private val fragments = ArrayList<Class<out Fragment>>()
    private var mediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.nvViewpager.isUserInputEnabled = false
        binding.nvViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTab = position
                EventBusHelper.post(MainPageIndexEvent(position))
            }
        })
        // The tabs of the config kept from the last run, then those of the server's answer.
        showTabs()
        EventBusHelper.register(this)
        if (savedInstanceState == null) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
        if (ChannelHelper.isPrivacyAgreed()) loadConfig()
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    private fun loadConfig() {
        lifecycleScope.launch {
            if (UsersVM.getUserConfig() != null) showTabs()
        }
    }

    /** Builds the tabs from the user config; the pages are built again only when the tabs change. */
    private fun showTabs() {
        val newTabs = ArrayList<TabBean>()
        val newFragments = ArrayList<Class<out Fragment>>()
        ChannelHelper.initMianTab(newTabs, newFragments)
        if (newFragments == fragments) return
        val selected = fragments.getOrNull(binding.nvViewpager.currentItem)
        tabs.clear()
        tabs.addAll(newTabs)
        fragments.clear()
        fragments.addAll(newFragments)
        binding.nvViewpager.offscreenPageLimit = fragments.size
        mediator?.detach()
        binding.nvViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position].newInstance()
        }
        // Stays on the tab shown before, else opens the live tab; the new adapter put the pager on 0 unheard,
        // so the tabs are made after, from the pager's item.
        val index = fragments.indexOf(selected)
        selectTab(if (index >= 0) index else fragments.indexOf(com.briritra.live.ui.homepage.HomeFragment::class.java))
        mediator = TabLayoutMediator(binding.navMain, binding.nvViewpager) { tab, position ->
            tab.text = tabs[position].title
            tab.setIcon(tabs[position].icon)
        }.apply { attach() }
    }

    fun selectTab(i: Int) {
        if (i in 0 until fragments.size) binding.nvViewpager.setCurrentItem(i, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeTab(e: HomeTabEvent) {
        selectTab(e.tabIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivacyAgreed(e: PrivacyAgreedEvent) {
        loadConfig()
    }

    companion object {
        /** The tab on show; 2 is the live tab. */
        var currentTab = 2
    }
}
