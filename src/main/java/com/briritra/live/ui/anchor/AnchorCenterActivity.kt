/*
 * Shows the logged-in anchor's profile header above a tabbed pager of profit pages for three day
 * ranges. initView fills in the avatar, name, ID and level from the cached user info. It wires
 * clicks to the visitor list, the live-session screen and ID copying, then builds one
 * DaysAnchorProfitFragment per entry in titles, each with a matching tab. A selection listener
 * swaps weight and colour on each tab's custom TextView. wrapWithTitleBar lays a transparent title
 * bar over the content.
 */
package com.briritra.live.ui.anchor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.data.UserTips
import com.briritra.live.databinding.ActivityAnchorCenterBinding
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.SystemUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.GlideLoadPlace

/**
 * 描述：主播中心
 */
class AnchorCenterActivity : AbsVBActivity<ActivityAnchorCenterBinding>() {

    /**
     * Each pair holds a day count, passed to its page under "days", and a tab label. The list
     * order fixes both page order and tab order, so pages and tabs stay aligned by index.
     */
    val titles = listOf(0 to "今日", 7 to "前7日", 30 to "前30日")

    override fun initView() {
        val userinfo = MyUserInstance.getUserinfo()
        mBinding.ivAvatar.GlideLoadPlace(mBinding.ivAvatar.context, userinfo.avatar, R.mipmap.avatar_default)
        SkinCompatResources.getDrawable(R.drawable.bg_gradient_02a1f9_29f19c_a1)?.let {
            mBinding.llVisitorList.background = it
        }
        mBinding.tvAnchorName.text = userinfo.nick_name
        mBinding.tvAnchorID.text = "ID:${userinfo.id}"
        // Only levels 1 to 20 set an icon; any other level leaves the layout's default image in
        // place.
        if (userinfo.level in 1..20) {
            mBinding.ivAnchorLevel.setImageResource(UserTips.getLevelIcon(this, userinfo.level))
        }
        mBinding.llVisitorList.setOnClickListener {
            startActivity(VisitorListActivity::class.java)
        }
        mBinding.llLiveTimes.setOnClickListener {
            startActivity(AnchorSessionsActivity::class.java)
        }
        mBinding.tvIDCopy.setOnClickListener { view ->
            if (clickActive()) {
                SystemUtil.copyString(view.context, userinfo.id)
                ToastUtils.showMessage("已复制ID：${userinfo.id}")
            }
        }
        // Each tab gets a plain TextView as its custom view, which the selection listener later
        // casts. Labels are read from titles by tab position and start grey (#666666).
        val mediator = TabLayoutMediator(mBinding.tab, mBinding.viewpager) { tab, i ->
            tab.customView = TextView(tab.view.context).apply {
                setTextColor(Color.parseColor("#666666"))
                setTextSize(14f)
                text = titles[i].second
            }
        }
        val pagerAdapter = Pager2FragmentAdapter(
            this, FragmentPagerItems.with(this)
                .apply {
                    titles.forEach { (day, title) ->
                        add(
                            title,
                            DaysAnchorProfitFragment::class.java,
                            Bundle().also { it.putInt("days", day) })
                    }
                }
                .create()
        )
        mBinding.viewpager.adapter = pagerAdapter
        mBinding.tab.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A selected tab turns bold and darker (#333333), and an unselected tab goes back
                // to normal weight and #666666. This relies on every tab's customView being the
                // TextView made by the mediator above.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.customView as TextView).apply {
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(Color.parseColor("#333333"))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.customView as TextView).apply {
                        typeface = Typeface.DEFAULT
                        setTextColor(Color.parseColor("#666666"))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
        // The mediator is attached last, after the pager has its adapter, because
        // TabLayoutMediator needs that adapter to create the tabs.
        mediator.attach()
    }

    override fun wrapWithTitleBar() {
        mTitlebarHelper.wrapActivityContent(this, false, false)
        mTitlebarHelper.tvTitle.text = "主播中心"
        // The top margin is 42dp converted to pixels minus the status bar height. For example,
        // 126px minus a 72px status bar gives 54px.
        mTitlebarHelper.titleBarLayout.let { titleView ->
            titleView.setBackgroundColor(Color.TRANSPARENT)
            (titleView.layoutParams as FrameLayout.LayoutParams).topMargin =
                DensityUtils.dp2px(42f) - SystemUtil.getStatusBarHeight(this)
        }
    }

    override fun darDarkFont(): Boolean {
        return true
    }
}
