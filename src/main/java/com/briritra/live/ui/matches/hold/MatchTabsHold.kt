/*
 * Builds the tab strip and ViewPager2 pages for a match screen. createPagerAdapter assembles the
 * page list from the match's ExpertBean, the user config, the channel and build flags and the
 * caller's chat flag, appending each page title to tableNames in page order. initView inflates the
 * layout, installs that adapter and binds the tab layout to those titles. Selecting the tab named
 * TEXT_INDEX while not logged in sends the pager back to the last accepted position kept in
 * selectedPostion. updateBottomPadding does nothing until initView has set binding.
 */
package com.briritra.live.ui.matches.hold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.BuildInfo
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.databinding.LayoutMatchTabContentBinding
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.expertplan.ExpertHolderFragment
import com.briritra.live.ui.liveroom.chat.ChatFragment
import com.briritra.live.ui.matches.fragment.MatchIndexFragment
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment
import com.briritra.live.ui.matches.fragment.SportsNewsPaperFrament
import com.briritra.live.ui.matches.fragment.basketball.BaseketballReportFragment
import com.briritra.live.ui.matches.fragment.basketball.BasketBallMenber
import com.briritra.live.ui.matches.fragment.basketball.TeamScoreBasketballFragment
import com.briritra.live.ui.matches.fragment.football.MatchTeamMenberFragment
import com.briritra.live.ui.matches.fragment.football.MatchTeamScoreFragment
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.extensions.getPt
import com.briritra.live.view.tab.TabLayoutHelper

class MatchTabsHold(val context: FragmentActivity, val fromAnchorId: Long) {
    /**
     * The last tab that passed the login check; it starts at the first page.
     */
    var selectedPostion = 0
    lateinit var binding: LayoutMatchTabContentBinding
    /**
     * Serves as both the tab title and the key the tab callback uses to recognise the gated tab,
     * so changing the text changes both.
     */
    val TEXT_INDEX = "指数"
    private fun createPagerAdapter(
        tableNames: MutableList<String>, expertBean: ExpertBean,
        hasChatTab: Boolean, isWorldCupModule: Boolean = false
    ): Pager2FragmentAdapter {
        val creator = FragmentPagerItems
            .with(context)
        // The live page needs a football or basketball match with positive match_id and anchor_id.
        // It alone also receives fromAnchorId.
        if ((expertBean.isFootball || expertBean.isBasketball) && expertBean.match_id > 0 && expertBean.anchor_id > 0) {
            val bundle = Bundle()
            bundle.putParcelable("data", expertBean)
            bundle.putLong("fromAnchorId", fromAnchorId)
            creator.add(
                "直播",
                MatchLivingRecommendFragment::class.java,
                bundle
            )

        }

        val userConfig = MyUserInstance.getUserConfig()
        // A null config or a toggle other than 1 leaves out the expert page, as does the World Cup
        // module.
        if (!isWorldCupModule && userConfig?.config?.expert_android_toggle == 1){
            creator.add(
                "鹰眼",
                ExpertHolderFragment::class.java,
                ExpertHolderFragment.getBundle(
                    expertBean.sport_id,
                    expertBean.match_id,
                    fromAnchorId,
                )
            )
        }
        // Page order is live, expert, score, report, lineup, index, chat. A football match with an
        // anchor, the toggle on, an official channel and chat enabled therefore gets seven tabs,
        // with the index tab at position 5.
        if (expertBean.isBasketball) {
            val bundle1 = Bundle().apply {
                putParcelable("data", expertBean)
            }
            creator.add(
                "比分",
                TeamScoreBasketballFragment::class.java,
                bundle1
            )

            val bundle2 = Bundle().apply {
                putParcelable("data", expertBean)
            }
            creator.add(
                "赛况",
                BaseketballReportFragment::class.java,
                bundle2
            )
            val bundle3 = Bundle().apply {
                putParcelable("data", expertBean)
            }
            creator.add(
                "阵容",
                BasketBallMenber::class.java,
                bundle3
            )

        } else if (expertBean.isFootball) {
            val bundle1 = Bundle().apply {
                putParcelable("data", expertBean)
            }
            creator.add(
                "比分",
                MatchTeamScoreFragment::class.java,
                bundle1
            )
            // Unlike its siblings, the football report page is added without a bundle.
            creator.add(
                "赛况",
                SportsNewsPaperFrament::class.java
            )
            val bundle3 = Bundle().apply {
                putParcelable("data", expertBean)
            }
            creator.add(
                "阵容",
                MatchTeamMenberFragment::class.java,
                bundle3
            )
        }
        // The index page appears only on the official channel, when hideExpertRoom is false.
        if (  ChannelHelper.isOfficial()&&!BuildInfo.hideExpertRoom && (expertBean.isBasketball || expertBean.isFootball)) {
            val bundle1 = Bundle().apply {
                putParcelable("data", expertBean)
            }
            creator.add(
                TEXT_INDEX,
                MatchIndexFragment::class.java,
                bundle1
            )
        }

        if (hasChatTab) {
            creator.add(
                "聊天",
                ChatFragment::class.java
            )
        }
        // Titles are read back from the created items, so tableNames[i] always names pager page i;
        // the login check in initView depends on that.
        val fragmentPagerItems = creator.create()
        fragmentPagerItems.forEach {
            tableNames.add(it.title.toString())
        }
        return Pager2FragmentAdapter(context, fragmentPagerItems)
    }

    fun initView(
        expertBean: ExpertBean,
        viewGroup: ViewGroup,
        hasChatTab: Boolean = false,
        isWorldCupModule: Boolean = false
    ) {
        this.binding = LayoutMatchTabContentBinding.inflate(LayoutInflater.from(context), viewGroup)
        // The pager does not save or restore its own state, and it keeps at most one page beyond
        // each side of the current one alive.
        binding.tabViewPager?.isSaveEnabled = false
        binding.tabViewPager?.offscreenPageLimit = 1
        val tableNames = mutableListOf<String>()
        binding.tabViewPager?.adapter =
            createPagerAdapter(tableNames, expertBean, hasChatTab, isWorldCupModule)

        val tabIndicatorDrawable =
            SkinCompatResources.getDrawable(R.drawable.bg_talent_list_indicator)
        // The default indicator is kept when the skin has no such drawable.
        if (tabIndicatorDrawable != null) {
            binding.tab.setSelectedTabIndicator(tabIndicatorDrawable)
        }
        val textSize = getPt(14f)
        TabLayoutHelper.setupTabView(
            binding.tab, binding.tabViewPager, tableNames.toTypedArray(), textSize, textSize,
            context.resources.getColor(R.color.color_666666),
            context.resources.getColor(R.color.color_333333)
        ) {
            // The index tab requires login; otherwise snap back to the previous tab
            if (TEXT_INDEX == tableNames[it]) {
                if (!MyUserInstance.visitorIsLogin(context, fromAnchorId)) {
                    // Posting defers the jump until the current selection callback has returned;
                    // false switches pages without animation.
                    binding.tabViewPager.post {
                        binding.tabViewPager.setCurrentItem(selectedPostion, false)
                    }
                    // Returning here skips the update below, so repeated refusals keep reverting
                    // to the same permitted tab.
                    return@setupTabView
                }
            }
            selectedPostion = it
        }

    }

    fun updateBottomPadding(p: Int) {
        // Callers may invoke this before initView, in which case the padding is dropped.
        if (::binding.isInitialized == true) {
            binding.tabViewPager.setPadding(0, 0, 0, p)
        }

    }

}
