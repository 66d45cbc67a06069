/*
 * Help centre screen. initView wraps the root in a Gloading loading manager whose retry task shows
 * the loading state and asks the view model for the help list. The observer shows failure on a
 * null or empty map; otherwise it shows success and calls initContent. initContent builds one tab
 * page per type that has items and binds a tab strip to the pager. wrapWithTitleBar makes the
 * title bar 44dp taller and moves the tab strip into that added band.
 */
package com.briritra.live.ui.my.help

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.rendatra.live.app.R
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.LayzyFragmentPagerAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.LayoutTabWithViewpagerBinding
import com.briritra.live.utils.DensityUtils
import com.briritra.live.view.adapter.MagicTextNavigatorAdapter
import com.briritra.live.view.adapter.NavTitle
import com.briritra.live.view.adapter.OnNavigatorClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.billy.android.loading.Gloading
import net.lucode.hackware.magicindicator.ViewPagerHelper

/***
 * 帮助中心
 */
class HelpActivity : AbsVBActivity<LayoutTabWithViewpagerBinding>() {

    private val helpViewModel: HelpViewModel by lazy {
        createViewModel(HelpViewModel::class.java)
    }

    /**
     * List order sets tab order. The number is the key into the help map, and the text is the tab
     * title.
     */
    val types = mutableListOf(
        1 to "直播相关",
        2 to "用户相关"
    )

    private fun initContent(datas: Map<Int, List<HelpItemBean>>){
        val pages = FragmentPagerItems.with(this)
        val titles = mutableListOf<NavTitle>()
        types.forEach {
            val data = datas[it.first]
            // Types with no items are skipped, so pages and titles stay aligned by index. If the
            // map holds only key 2, "用户相关" becomes the single tab at index 0.
            if (data.isNullOrEmpty()) return@forEach
            pages.add(it.second, HelpFragment::class.java, HelpFragment.get(it.first,data))
            titles.add(NavTitle(it.second))
        }

        mBinding.viewpager.adapter = LayzyFragmentPagerAdapter(
            supportFragmentManager,
            pages.create()
        )

        val navigator = CommonNavigator(this)
        val adapter = MagicTextNavigatorAdapter(this, titles)
        adapter.selectedTextColor = Color.WHITE
        // ARGB white with alpha 0xB2 (178 of 255), so unselected titles are about 70% opaque.
        adapter.normalTextColor = Color.parseColor("#B2FFFFFF")
        adapter.indicatorColor = Color.WHITE
        adapter.minScale = 0.98f
        adapter.itemClickListener = object : OnNavigatorClickListener {
            override fun onItemClicked(index: Int) {
                // The pager is moved with a smooth scroll. ViewPagerHelper.bind below moves the
                // indicator when the user swipes instead.
                mBinding.viewpager.setCurrentItem(index, true)
            }
        }
        navigator.adapter = adapter
        mBinding.margicTab.navigator = navigator
        ViewPagerHelper.bind(mBinding.margicTab, mBinding.viewpager)
    }

    override fun initView(
    ) {
        val manager = Gloading.getDefault().wrap(mRootView)
        manager.withRetry {
            manager.showLoadingStatus(Gloading.STATUS_LOADING)
            helpViewModel.getHelpList()
        }
        helpViewModel.helpList.observe(this) { datas ->
            if (datas.isNullOrEmpty()) {
                manager.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
                return@observe
            }
            manager.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            initContent(datas)
        }
        // Runs the retry task once so the first load shows the loading state.
        manager.retryTask.run()
    }

    override fun wrapWithTitleBar() {
        val titleBarHeight = DensityUtils.dp(44f)
        mTitlebarHelper.titleBarLayout.layoutParams.height += titleBarHeight

        // Assigning the params back makes the view apply the changed height.
        mTitlebarHelper.titleBarLayout.layoutParams = mTitlebarHelper.titleBarLayout.layoutParams
        mTitlebarHelper.titleBarLayout.setBackgroundResource(R.mipmap.home_rem_bg_top)
        mTitlebarHelper.wrapActivityContent(this, false, false, R.mipmap.ic_back_play)
        mTitlebarHelper.setTitleTextColor(Color.WHITE)
        mTitlebarHelper.setTitleText("帮助中心")
        // A 16dp bottom margin lifts the back icon and the title above the tab strip, which sits
        // in the bottom band.
        val top = DensityUtils.dp(16f)
        (mTitlebarHelper.ivBack.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = top
        (mTitlebarHelper.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = top

        ((mBinding.margicTab.parent) as ViewGroup).removeView(mBinding.margicTab)
        // The strip fills the width and is exactly the 44dp that was added to the title bar,
        // pinned to the bottom.
        val mgParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            titleBarHeight
        )
        mgParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        mTitlebarHelper.titleBarLayout.addView(mBinding.margicTab, mgParams)
    }

    override fun bindData(
    ) {
        // Each list that arrives goes through the observer in initView. Every non-empty result
        // rebuilds the pages and the navigator from scratch.
        helpViewModel.getHelpList()
    }
}
