/*
 * Shows the football lineup from live messages of the match's client. The pitch view, added once
 * as the list header, takes the whole lineup, and the list below holds every player of both teams
 * for whom isFirst() is false. The listener is added when the view is inflated and removed when it
 * is destroyed, and the host activity must implement MatchLivingVMProvider or the casts fail.
 */
package com.briritra.live.ui.matches.fragment.football

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentTeammenberLayoutBinding
import com.briritra.live.databinding.ItemFootballLineupBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.TeamMemberBean
import com.briritra.live.ui.matches.view.FootballfroundView
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider

/**
 * The football "阵容" tab: the starting elevens on the pitch, then the substitutes of both teams,
 * from the match's live lineup.
 */
class MatchTeamMenberFragment : AbsVBFragment<FragmentTeammenberLayoutBinding>() {

    private val adapter = LineupAdapter()

    /**
     * Created on the first lineup message, when the fragment has a context, and reused for every
     * later one.
     */
    private val froundView by lazy { FootballfroundView(requireContext()) }

    override fun onVieweInflated(view: View) {
        mViewBinding.recyclerContent.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerContent.adapter = adapter
        adapter.enableDefaultEmptyView(requireContext(), R.mipmap.ic_empty_lineup, "暂无阵容")
        (requireActivity() as MatchLivingVMProvider).matchLivingVM.addListener(lineupListener, true)
    }

    /**
     * As a property, this listener is already built when onVieweInflated registers it.
     */
    private val lineupListener = object : IMGroupClient.MessageListener {
        override fun onMessage(msg: LiveMessage) {
            if (msg.type != "lineupLive") return
            val lineup = msg.line_up ?: return
            froundView.setLineup(lineup)
            // Later messages only update the existing header, so it is never added twice.
            if (!adapter.hasHeaderLayout()) adapter.addHeaderView(froundView)
            // A missing side counts as no players, and the home players come before the away ones.
            val players = (lineup.home ?: arrayOf()) + (lineup.away ?: arrayOf())
            adapter.setNewInstance(players.filter { !it.isFirst() }.toMutableList())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MatchLivingVMProvider).matchLivingVM.removeListener(lineupListener)
    }

    inner class LineupAdapter : BaseBindingAdapter<TeamMemberBean, ItemFootballLineupBinding>() {
        override fun onBinding(binding: ItemFootballLineupBinding, bean: TeamMemberBean) {
            binding.tvPlayerNo.text = "${bean.shirt_number}"
            binding.tvPlayerName.text = bean.name
            binding.tvPlayerStation.text = bean.getPositionName()
            binding.ivPlayerLogo.loadIntoWithHolder(bean.logo, R.mipmap.avatar_default)
        }
    }
}
