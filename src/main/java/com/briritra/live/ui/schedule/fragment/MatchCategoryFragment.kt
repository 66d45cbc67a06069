/*
 * Builds a tab strip and a ViewPager2 of MatchListFragment pages for one sport, using
 * categoryTipsFocus when sport_id is 999 and categoryTips otherwise. Each tab gets a custom view
 * whose root tag holds its ItemSportStatuTabBinding, and the selection callbacks and badge code
 * read that binding back to restyle the name or show a count. Favorite counts arrive from the view
 * model's favoriteCount LiveData, refreshed in onResume when the user is logged in, and from
 * EventBus FavoriteChanged events filtered by sport_id. A LogoutEvent resets the count to zero.
 * showFavoriteTab may run before onVieweInflated, in which case a flag defers the jump until
 * inflation finishes.
 */
package com.briritra.live.ui.schedule.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentScheduleCategoryBinding
import com.briritra.live.databinding.ItemSportStatuTabBinding
import com.briritra.live.ui.schedule.HideFilter
import com.briritra.live.ui.schedule.ScheduleFragment
import com.briritra.live.ui.schedule.bean.MatchTabCategory
import com.briritra.live.ui.schedule.vm.MatchScheduleVM
import com.briritra.live.ui.settings.LogoutEvent

import org.greenrobot.eventbus.Subscribe

/**
 * 二级赛事分类
 */
class MatchCategoryFragment : AbsVBFragment<FragmentScheduleCategoryBinding>(),
    TabLayout.OnTabSelectedListener {
    /**
     * Category list for ordinary sports; setFavoriteNum and isFavoriteTab treat its last entry as
     * the favorites tab.
     */
    val categoryTips = MatchTabCategory.categoryList
    val categoryTipsFocus = MatchTabCategory.categoryListFocus
    var isViewInflated = false
    /**
     * Read once from the arguments, defaulting to 0 when absent; the value 999 switches every list
     * lookup to categoryTipsFocus.
     */
    val sport_id: Int by lazy {
        requireArguments().getInt("sport_id", 0)
    }
    val viewModle: MatchScheduleVM by lazy {
        MatchScheduleVM()
    }

    /**
     * Starts at -1 so the first onTabSelected call never hits the repeat-position early return.
     */
    var currIdx: Int = -1


    //设置收藏数量角标
    private fun setFavoriteNum(num: Int) {
        // Targets the last tab of whichever list built the tabs; with four focus categories, for
        // example, that is index 3.
        val tab = if (sport_id == 999) {
            mViewBinding.tab.getTabAt(categoryTipsFocus.size - 1)
        } else {
            mViewBinding.tab.getTabAt(categoryTips.size - 1)
        }

        // The tag is the binding stored by the mediator callback; while tabs are not yet attached
        // the lookup yields null and the update is skipped.
        tab?.customView?.tag?.let {
            if (it is ItemSportStatuTabBinding) {
                it.tvDot.isVisible = num > 0
                // A count of 150 is shown as 99+, and a count of 0 hides the dot.
                if (num > 99) {
                    it.tvDot.text = "99+"
                } else {
                    it.tvDot.text = num.toString()
                }
            }

        }
    }

    fun isFavoriteTab(): Boolean {
        val size = if (sport_id != 999) categoryTips.size else categoryTipsFocus.size
        return currIdx == size - 1
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onFavoriteChanged(event: FavoriteChanged) {
        // Each instance only reacts to counts for its own sport_id.
        if (event.sport_id == sport_id) {
            setFavoriteNum(event.favoriteCount)
        }
    }

    override fun onResume() {
        super.onResume()
        // The result comes back through the favoriteCount observer registered in onVieweInflated.
        if(MyUserInstance.isLogin()){
            loadUserFavoriteCount()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

        // Skips a position that was already handled, such as the page restored by the snap-back
        // below.
        if (currIdx == tab.position) {
            return
        }
        // This indexes the list that the tabs were built from.
        ScheduleFragment.currentType = (if (sport_id == 999) categoryTipsFocus else categoryTips)[tab.position].type
        // The favorites tab is recognised by the category type copied into tab.id, not by its
        // position.
        val isFavorite = tab.id == 999
        if (isFavorite) {
            // When the visitor check fails, the pager returns to currIdx and restyles that tab as
            // selected; currIdx is left unchanged and HideFilter is not posted.
            if (!MyUserInstance.visitorIsLogin(requireActivity(), 0L)) {

                mViewBinding.vpInner.setCurrentItem(currIdx, false)
                (mViewBinding.tab.getTabAt(currIdx)?.customView?.tag as? ItemSportStatuTabBinding)?.tvTabName?.apply {
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(resources.getColor(R.color.white))
                }
                return
            }
        }
        //控制按钮的显示和隐藏
        EventBusHelper.post(HideFilter(isFavorite))
        currIdx = tab.position
        // The non-null assertion relies on the mediator callback giving every tab a custom view.
        val binding = tab.customView!!.tag as ItemSportStatuTabBinding

        //选中时字体加粗
        binding.tvTabName.apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val binding = tab.customView!!.tag as ItemSportStatuTabBinding
        //选中过后字体颜色 进行切换
        binding.tvTabName.apply {
            typeface = Typeface.DEFAULT
            setTextColor(resources.getColor(R.color.white70))
        }
    }

    override fun onVieweInflated(view: View) {
        //注册订阅
        EventBusHelper.register(this)
        // Creates one MatchListFragment page per category, each receiving its sport_id and its
        // category under the key mutch_type.
        val creator = FragmentPagerItems.with(requireActivity())
        //添加模块 添加赛程赛果
        if (sport_id == 999) {
            categoryTipsFocus.forEach {
                creator.add(
                    it.name,
                    MatchListFragment::class.java, Bundle().apply {
                        putInt("sport_id", sport_id)
                        putParcelable("mutch_type",it)
                    })
            }
        } else {
            categoryTips.forEach {
                creator.add(
                    it.name,
                    MatchListFragment::class.java, Bundle().apply {
                        putInt("sport_id", sport_id)
                        putParcelable("mutch_type",it)
                    })
            }
        }


        // The adapter is set before TabLayoutMediator.attach, which throws if the ViewPager2 has
        // no adapter.
        mViewBinding.vpInner.setAdapter(
            Pager2FragmentAdapter(
                this, creator.create()
            )
        )
        mViewBinding.tab.addOnTabSelectedListener(this)
        if (sport_id == 999) {
            //将viewpager与tab绑定
            TabLayoutMediator(
                mViewBinding.tab,
                mViewBinding.vpInner
            ) { tab, position ->
                val title = categoryTipsFocus[position].name
                // Storing the binding as the root's tag lets later callbacks recover it from
                // tab.customView.
                val binding = ItemSportStatuTabBinding.inflate(layoutInflater)
                binding.apply {
                    root.tag = binding
                    tvTabName.text = title
                }
                // onTabSelected compares this id against 999.
                tab.id = categoryTipsFocus[position].type
                tab.setText(title)
                tab.setCustomView(binding.root)
            }.attach()
        } else {
            //将viewpager与tab绑定
            TabLayoutMediator(
                mViewBinding.tab,
                mViewBinding.vpInner
            ) { tab, position ->
                val title = categoryTips[position].name
                val binding = ItemSportStatuTabBinding.inflate(layoutInflater)
                binding.apply {
                    root.tag = binding
                    tvTabName.text = title
                }
                tab.id = categoryTips[position].type
                tab.setText(title)
                tab.setCustomView(binding.root)
            }.attach()
        }

        // Passes every count requested by loadUserFavoriteCount to the badge.
        viewModle.favoriteCount.observeForever { t ->
            this.setFavoriteNum(t)
        }
        // Set only after the adapter and tabs exist, so from now on showFavoriteTab can navigate
        // immediately.
        isViewInflated = true

        //判断是否是延时的需要需要跳转
        if (delayJumpToFavorite) {
            delayJumpToFavorite = false
            showFavoriteTab()
        }
    }

    @Subscribe
    fun onLignout(event: LogoutEvent) {
        // Passing 0 hides the badge dot.
        setFavoriteNum(0)
    }

    var delayJumpToFavorite = false


    /**
     *  展示收藏页
     */
    fun showFavoriteTab() {
        // Records the request so that onVieweInflated can replay it.
        if (!isViewInflated) {
            delayJumpToFavorite = true
            return
        }
        // Jumps with a smooth scroll to the last page; with three categories that is item 2.
        val totalCount = mViewBinding.vpInner.adapter?.itemCount ?: 0
        if (totalCount > 0) {
            mViewBinding.vpInner.setCurrentItem(totalCount - 1, true)
        } else {
            delayJumpToFavorite = true
        }
    }


    /**
     * The count returns asynchronously via favoriteCount rather than from this call.
     */
    private fun loadUserFavoriteCount() {
        viewModle.countUserFavorite(
            sport_id
        )
    }


}
