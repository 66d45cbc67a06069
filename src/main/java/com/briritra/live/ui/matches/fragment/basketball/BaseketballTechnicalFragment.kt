/*
 * Shows a basketball match's header from the ExpertBean argument and a list comparing home and
 * away values per stat. After inflation, a listener on the shared match client drives updates:
 * recordLive messages replace the list and reveal the team layout, and scoreLive messages rewrite
 * the score text. The inner adapter turns each pair into a row whose bar weights, alpha and text
 * colours mark the leading side.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentBaseketballTechnicalBinding
import com.briritra.live.databinding.ItemBaseketballTechnicalBinding
import com.briritra.live.extend.loadWith
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider
import com.briritra.live.ui.matches.vm.MatchesReportVM
import kotlin.Pair

class BaseketballTechnicalFragment:AbsVBFragment<FragmentBaseketballTechnicalBinding>() {
    /**
     * The getter reads this from the host activity on first access and keeps it in the backing
     * field. The host must implement MatchLivingVMProvider, or the cast throws.
     */
    var matchLivingVM: MatchLivingClient? = null

        get() {
            if (field == null) {
                field = (requireActivity() as MatchLivingVMProvider).matchLivingVM
            }
            return field
        }

     /**
      * requireArguments throws when the fragment has no arguments, and the !! throws when they
      * hold no ExpertBean under "data".
      */
     val expertBean by lazy {
         requireArguments().getParcelable<ExpertBean>("data")!!
     }
    override fun onVieweInflated(view: View) {
        mViewBinding.vEmpty.setEmptyText("暂无赛况")
        mViewBinding.vEmpty.setEmptyImg(R.mipmap.ic_empty_report)
        mViewBinding.tvHomeName.setText(expertBean.home)
        mViewBinding.tvAwayName.setText(expertBean.away)
        mViewBinding.tvScores.setText("${expertBean.home_score}-${expertBean.away_score}")
        mViewBinding.ivHomeLogo.loadWith(expertBean.home_logo).placeholder(R.mipmap.avatar_default).into(mViewBinding.ivHomeLogo)
        mViewBinding.ivAwayLogo.loadWith(expertBean.away_logo).placeholder(R.mipmap.avatar_default).into(mViewBinding.ivAwayLogo)

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mViewBinding.recyclerView.adapter = BasketballTechnicalAdapter()
        // Only recordLive and scoreLive messages change the screen; any other type is ignored.
        matchLivingVM?.addListener(object : IMGroupClient.MessageListener{
            override fun onMessage(msg: LiveMessage) {
                // A team record replaces the whole list rather than adding to it. team_record must
                // be non-null here, or the !! throws.
                if (msg.type == "recordLive"){
                    mViewBinding.vEmpty.visibility = View.GONE
                    mViewBinding.llTeam.visibility = View.VISIBLE

                   (mViewBinding.recyclerView.adapter as BasketballTechnicalAdapter)
                       .setNewInstance(MatchesReportVM.converRecode(msg.team_record!!))

                }
                else if (msg.type == "scoreLive"){
                    // matchScoreLive must be present; only basketball_scores is optional, and
                    // without it the score text stays unchanged.
                    val bean = msg.matchScoreLive!!
                    val scores = bean.basketball_scores
                    if (scores != null){
                        mViewBinding.tvScores.setText("${scores.home_total_score}-${scores.away_total_score}")
                    }

                }
            }
        },true)

    }


    /**
     * Each item pairs a stat label with its (home, away) values. Being an inner class gives the
     * adapter the fragment's resources.
     */
    inner class BasketballTechnicalAdapter:
        BaseBindingAdapter<Pair<String,Pair<Int,Int>>, ItemBaseketballTechnicalBinding>(){
         val color_win = resources.getColor(R.color.color_333333)
         val color_lose = resources.getColor(R.color.color_999999)
        override fun onBinding(
            viewBinding: ItemBaseketballTechnicalBinding,
            item: Pair<String, Pair<Int, Int>>
        ) {

            viewBinding.name.setText(item.first)
            viewBinding.homeScore.setText("${item.second.first}")
            viewBinding.awayScore.setText("${item.second.second}")
            // vHome1 and vAway take the home value as weight, and vAway1 and vHome take the away
            // value; with (40, 35) these are 40 and 35.
            setWeight(viewBinding.vHome1,item.second.first.toFloat())
            setWeight(viewBinding.vAway,item.second.first.toFloat())
            setWeight(viewBinding.vAway1,item.second.second.toFloat())
            setWeight(viewBinding.vHome,item.second.second.toFloat())
            // The higher side gets full alpha and color_win. For (40, 35), home shows 1f with
            // color_win and away shows 0.3f with color_lose. A tie styles both sides as leading.
            if (item.second.first > item.second.second){
                viewBinding.vHome1.alpha = 1f
                viewBinding.vAway1.alpha = 0.3f
                viewBinding.homeScore.setTextColor(color_win)
                viewBinding.awayScore.setTextColor(color_lose)

            }
            else if (item.second.first < item.second.second){
                viewBinding.vHome1.alpha = 0.3f
                viewBinding.vAway1.alpha = 1f

                viewBinding.homeScore.setTextColor(color_lose)
                viewBinding.awayScore.setTextColor(color_win)
            }
            else{
                viewBinding.vHome1.alpha = 1f
                viewBinding.vAway1.alpha = 1f
                viewBinding.homeScore.setTextColor(color_win)
                viewBinding.awayScore.setTextColor(color_win)
            }

        }
        /**
         * Only the weight is changed in place. The view's params must be
         * LinearLayout.LayoutParams, or the cast throws.
         */
        private fun setWeight(view: View,weight:Float){
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = weight
        }

    }
}
