/*
 * Binds football match rows in a match list. onBinding passes each item to bind along with the
 * status entry that matchsStatu holds for its match_id. bind fills the fixed parts from the item:
 * competition name, favourite star, time, logos, live avatar or ground icon, and team names.
 * bindStatus then fills status, scores, cards and statistics from the status entry, or from the
 * item when there is none. Both live in the companion, so they can be called without an adapter
 * instance, and bindStatus alone refreshes only the status part.
 */
package com.briritra.live.ui.schedule.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.databinding.ItemMatchFootballBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.ui.schedule.bean.MatchStatus
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.extensions.visible

class FootballMatchListAdapter(val mContext: Context) : BaseMatchListAdapter<SportsMatchBean, ItemMatchFootballBinding>(mContext){
    init {
        // Taps on the star are reported through the adapter's child click listener.
        addChildClickViewIds(R.id.ivStart)
    }
    companion object {
        /**
         * A zero or negative count collapses the badge to width 0 and leaves its old text in
         * place. For example, 2 gives a wrap-content badge showing "2", while 0 hides it.
         */
        private fun setCardNum(textView: TextView, num: Int) {
            if (num <= 0) {
                textView.layoutParams.width = 0
            } else {
                textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                textView.text = num.toString()
            }
        }

        fun bind(
            viewBinding: ItemMatchFootballBinding,
            item: SportsMatchBean,
            status: SportsMatchBean? = null
        ) {
            with(viewBinding) {
                tvMatchName.text = item.getCompName()
                ivStart.setDrawableResource( if(item.haveFavorited()) R.drawable.ic_start_light else R.drawable.ic_start_dark )

                LattersBackgroundHolder.setTipsBackground(
                    item.first_letter, tvMatchName
                )
                tvTime.text = DateFormatUtil.formatHourMinute(item.match_time)
                ivHomeLogo.loadIntoWithHolder("${item.home_logo}", R.mipmap.place_holder_soccer)
                ivAwayLogo.loadIntoWithHolder("${item.away_logo}", R.mipmap.place_holder_soccer)
                // The anchor avatar shows only while the match has not ended and anchor_id is
                // positive. Otherwise the ground icon shows, so exactly one of the two views is
                // visible.
                if (!item.isEnd() && item.anchor_id > 0) {
                    ivLiveStatu1.visible()
                    ivLiveStatu.gone()
                    ivLiveStatu1.setImageUrl(item.anchor_avatar)
                } else {
                    ivLiveStatu1.gone()
                    ivLiveStatu.visible()
                    ivLiveStatu.setDrawableResource( R.mipmap.ic_football_ground)
                }
                tvHomeName.text = item.getHomeNameText(6)
                tvAwayName.text = item.getAwayNameText(6)
                bindStatus(this, status ?: item)
            }
        }

        fun bindStatus(viewBinding: ItemMatchFootballBinding, item: SportsMatchBean) {
            with(viewBinding) {
                tvStatus.text = item.getStatusText()
                BaseMatchListAdapter.playAnim(tvStatusTime, item.isPlaying(), false, item.raw_match_status)
                // The playing color comes from SkinCompatResources, so it follows the current
                // skin. The other color is read from plain resources.
                if (item.isPlaying()) {
                    tvStatus.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
                } else {
                    tvStatus.setTextColor(tvStatus.context.resources.getColor(R.color.color_666666))
                }

                // Only an explicit false takes this branch. It clears the statistics, hides all
                // four card badges, shows "-" for both scores and returns early, so none of the
                // score code below runs.
                if (item.hasScores() == false) {
                    tvStatistics.text = ""
                    ViewUtil.setGone(
                        tvHomeYellowNum,
                        tvHomeRedNum,
                        tvAwayYellowNum,
                        tvAwayRedNum
                    )
                    tvHomeScore.text = "-"
                    tvAwayScore.text = "-"
                    return
                }
                // The badges are shown again here because a recycled row may have been hidden by
                // the early return above.
                ViewUtil.setVisible(
                    tvHomeYellowNum,
                    tvHomeRedNum,
                    tvAwayYellowNum,
                    tvAwayRedNum
                )
                // Each value stays 0 when its side's score detail is null. setCardNum then
                // collapses those badges, and the statistics show 0.
                var homeYellowNum = 0
                var homeRedNum = 0
                var homeHalfScore = 0
                var homeCornerKick = 0
                item.f_home_score?.let {
                    homeYellowNum = it.yellow_card
                    homeRedNum = it.red_card
                    homeHalfScore = it.half_score
                    homeCornerKick = it.corner_kick
                }
                var awayYellowNum = 0
                var awayRedNum = 0
                var awayHalfScore = 0
                var awayCornerKick = 0
                item.f_away_score?.let {
                    awayYellowNum = it.yellow_card
                    awayRedNum = it.red_card
                    awayHalfScore = it.half_score
                    awayCornerKick = it.corner_kick
                }

                setCardNum(tvHomeYellowNum, homeYellowNum)
                setCardNum(tvHomeRedNum, homeRedNum)
                setCardNum(tvAwayYellowNum, awayYellowNum)
                setCardNum(tvAwayRedNum, awayRedNum)

                tvHomeScore.text = "${item.home_score}"
                tvAwayScore.text = "${item.away_score}"

                // At this stage the text shows the half-time score and corners. For example, half
                // 1-0 and corners 3-2 give "半1-0 角3-2"; otherwise only "角3-2" is shown.
                if (MatchStatus.footballHalfReady(item.raw_match_status)) {//半场比分
                    tvStatistics.text =
                        "半" +
                                homeHalfScore + "-" + awayHalfScore + " " +
                                "角" +
                                homeCornerKick + "-" + awayCornerKick

                } else {
                    tvStatistics.text = "角" + homeCornerKick + "-" + awayCornerKick
                }
            }
        }
    }


    override fun onBinding(viewBinding: ItemMatchFootballBinding, item: SportsMatchBean) {
        // When matchsStatu has no entry for this match_id, bind falls back to the item's own
        // status.
        bind(viewBinding, item, matchsStatu.get(item.match_id))
    }
}
