/*
 * Shows live team statistics for one football match: team logos and names, the running score, card
 * and corner counts, and a list of per-statistic home/away bars. On view inflation it fills the
 * static parts from the ExpertBean argument, sets up both lists, then registers a listener on the
 * host activity's matchLivingVM. "scoreLive" messages update counts and score fields and then
 * redraw the score, while "statsLive" messages replace the bar list. The host activity must
 * implement MatchLivingVMProvider, and the arguments must hold a non-null ExpertBean under "data",
 * or the cast or !! throws.
 */
package com.briritra.live.ui.matches.fragment.football

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentTeamScoreBinding
import com.briritra.live.databinding.ItemHomeawayScoreBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.MatchLiveInnerBean
import com.briritra.live.im.bean.MatchScoreLive
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider
import com.briritra.live.ui.matches.vm.MatchesReportVM
import com.briritra.live.utils.CenteredImageSpan
import com.briritra.live.utils.DensityUtil

class MatchTeamScoreFragment: AbsVBFragment<FragmentTeamScoreBinding>() {




    /**
     * Each item is a TextView built in code, so the layout id passed to the base class is not
     * used; each Pair carries a drawable resource id first and a label second.
     */
    inner class IconAndNameAdapter: BaseQuickAdapter<Pair<Int,String>,BaseViewHolder>(0, MatchesReportVM.getIconAndName()) {
        /**
         * Pixel sizes are converted from dp once per adapter instance and reused for every item.
         */
        val iconWidth = DensityUtil.dp2px(10)
        val iconHeight = DensityUtil.dp2px(16)
        val padding = DensityUtil.dp2px(12)
        val verticalPadding = DensityUtil.dp2px(7)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemView = TextView(parent.context)
            itemView.setTextColor(parent.context.resources.getColor(R.color.color_666666))
            itemView.setTextSize(8f)
            itemView.gravity = Gravity.CLIP_VERTICAL
            itemView.setPadding(padding,verticalPadding,0,verticalPadding)
            return BaseViewHolder(itemView)
        }

        override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
            val itemView = helper.itemView as TextView
            // leading space is replaced by the event icon
            val spannableString = SpannableStringBuilder(" " + item.second)
            val ctx = itemView.context
            // Throws if the resource id in the pair cannot be loaded as a drawable.
            val drawable = ctx.getDrawable(item.first)!!
            drawable.setBounds(0, 0,iconWidth, iconHeight)
            // The span covers only index 0, so the image replaces the leading space and the label
            // text stays readable after it.
            spannableString.setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            itemView.setText(spannableString)
        }
    }

    /**
     * Read lazily, so the arguments are only touched on first use, which happens in
     * onVieweInflated once the fragment is attached.
     */
    val expertBean by lazy {
        requireArguments().getParcelable<ExpertBean>("data")!!
    }

    /**
     * These fields hold the latest known score; the half-time values are updated from live
     * messages, but bindScore shows only the full scores.
     */
    var home_score: Int = 0
    var away_score: Int = 0
    var half_home_score: Int = 0
    var half_away_score: Int = 0

    var statsList = java.util.ArrayList<MatchLiveInnerBean>()

    fun observeMatch() {
        (requireActivity() as MatchLivingVMProvider).matchLivingVM.addListener(object : IMGroupClient.MessageListener {
            override fun onMessage(msg: LiveMessage) {
                if (msg.type == "scoreLive") {
                    // Assumes every "scoreLive" message carries matchScoreLive; a null here
                    // throws.
                    onReciveMatchScoreLive(msg.matchScoreLive!!)
                }
                else if (msg.type == "statsLive") {
                    val liveBeans = msg.stats_live!!
                    onReciveMatchLiveBean(liveBeans)
                }
            }

        },true)
    }

    /**
     * An empty array returns early, so the previous list and the empty view stay as they were.
     */
    fun onReciveMatchLiveBean(liveBeans: Array<MatchLiveInnerBean>) {
        if (liveBeans.size == 0){
            return
        }
        mViewBinding.vEmpty.visibility = View.GONE
        val  data = liveBeans.toMutableList()
        // Rows are ordered by ascending type, so types 3, 1, 2 arrive on screen as 1, 2, 3, and
        // setNewInstance replaces the whole list.
        data.sortBy { it.type }
        (mViewBinding
            .scoreList
            .adapter as HomeAwayScoreAdapter)
            .setNewInstance(data)
    }

    /**
     * Each side is updated only when its block is present, so a message with only home_score
     * leaves the away labels and away_score unchanged; the score text is redrawn in every case.
     */
    fun onReciveMatchScoreLive(it: MatchScoreLive) {
        if (it.football_scores?.home_score != null){
            with(it.football_scores!!.home_score!!){
                mViewBinding.tvHomeRedNum.text = red_card.toString()
                mViewBinding.tvHomeYellowNum.text = yellow_card.toString()
                mViewBinding.tvHomeJQNum.text = corner_kick.toString()
                home_score = score
                half_home_score = half_score
            }
        }

        if (it.football_scores?.away_score != null){
            with(it.football_scores!!.away_score!!){
                mViewBinding.tvVisitRedNum.text = red_card.toString()
                mViewBinding.tvVisitYellowNum.text = yellow_card.toString()
                mViewBinding.tvVisitJQNum.text = corner_kick.toString()
                away_score = score
                half_away_score = half_score
            }
        }
        bindScore()
    }

    override fun onVieweInflated(view: View) {
        Glide.with(mViewBinding.ivHomeLogo)
            .load(expertBean.home_logo)
            .placeholder(R.mipmap.place_holder_soccer)
            .into(mViewBinding.ivHomeLogo)
        Glide.with(mViewBinding.ivVisitLogo)
            .load(expertBean.away_logo)
            .placeholder(R.mipmap.place_holder_soccer)
            .into(mViewBinding.ivVisitLogo)
        mViewBinding.tvHomeName.text = expertBean.home
        mViewBinding.tvVisitName.text = expertBean.away



        // Half scores are not taken from the argument, so they stay 0 until a live message sets
        // them.
        home_score = expertBean.home_score
        away_score = expertBean.away_score


        bindScore()
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),5)
        mViewBinding.recyclerView.adapter = IconAndNameAdapter()

        // Both adapters must be set before observeMatch, because onReciveMatchLiveBean casts
        // scoreList.adapter to HomeAwayScoreAdapter.
        mViewBinding.scoreList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.scoreList.adapter = HomeAwayScoreAdapter()
        mViewBinding.vEmpty.setEmptyText("暂无比分")
        mViewBinding.vEmpty.setEmptyImg(R.mipmap.ic_empty_score)
        observeMatch()

    }

    /**
     * Renders the stored scores, so a home score of 2 and an away score of 1 show as "2:1".
     */
    fun bindScore() {
        mViewBinding.tvScore.text = "$home_score:$away_score"
    }

    inner class HomeAwayScoreAdapter: BaseBindingAdapter<MatchLiveInnerBean, ItemHomeawayScoreBinding>(){
        init {
            // The adapter's built-in empty view uses the same image and text as vEmpty.
            enableDefaultEmptyView(requireContext(), R.mipmap.ic_empty_score,"暂无比分")
        }

        override fun onBinding(
            viewBinding: ItemHomeawayScoreBinding,
            item: MatchLiveInnerBean
        ) {
            viewBinding.vHomeScoer.apply {

                val layoutParams: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
                // When home and away are both 0, the 1f fallback keeps one view of this pair at a
                // non-zero weight, so the row still lays out.
                layoutParams.weight =
                    if (item.home + item.away == 0f) 1f else item.away
                setLayoutParams(layoutParams)
            }

            viewBinding.vAway.apply {
                val layoutParams = layoutParams  as LinearLayout.LayoutParams
                layoutParams.weight = item.away
                setLayoutParams(layoutParams)
            }

            viewBinding.vHomeScoer1.apply {

                val layoutParams: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = item.home
                setLayoutParams(layoutParams)
            }

            viewBinding.vAway1.apply {
                val layoutParams = layoutParams  as LinearLayout.LayoutParams
                // The same zero-sum fallback applies to the second pair: with 0 and 0, vHomeScoer1
                // gets weight 0 and vAway1 gets 1.
                layoutParams.weight = if (item.home + item.away == 0f) 1f else item.home

                setLayoutParams(layoutParams)
            }

            // toInt truncates toward zero, so a value of 2.7 is shown as "2".
            viewBinding.tvHome.text = item.home.toInt().toString()
            viewBinding.tvAway.text = item.away.toInt().toString()

            // Only the label from the pair is used in this row; the icon is not shown.
            val iconAndName = MatchesReportVM.getEventIconWithName(item.type)

            viewBinding.tvName.text =  iconAndName.second
        }
    }
}
