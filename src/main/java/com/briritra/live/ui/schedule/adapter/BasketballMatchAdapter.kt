/*
 * Binds basketball match rows: teams, logos, league tag, start time, favorite star, live marker
 * and per-quarter scores. onBinding hands each row the base adapter's cached status snapshot. bind
 * sets the fields that come from the list item, then bindStatus draws scores and status from the
 * snapshot when one exists. bindStatus also drives the pulsing live indicator through the shared
 * playAnim and decides whether the quarter and overtime cells are shown. Both bind methods are in
 * the companion, so they need no adapter instance.
 */
package com.briritra.live.ui.schedule.adapter

import android.content.Context
import android.widget.TextView
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.databinding.ItemMatchBasketballBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.extensions.visible

class BasketballMatchAdapter(val mContext: Context) :
    BaseMatchListAdapter<SportsMatchBean, ItemMatchBasketballBinding>(mContext) {
    init {
        // Registers the star icon for child-click handling.
        addChildClickViewIds(R.id.ivStart)
    }

    override fun onBinding(viewBinding: ItemMatchBasketballBinding, item: SportsMatchBean) {
        // Passes the cached snapshot for this match, or null when none is cached, in which case
        // bind falls back to the item.
        bind(viewBinding, item, matchsStatu[item.match_id])
    }

    companion object {


        /**
         * A pair summing to zero shows "-" on both sides, so an unplayed quarter and a played 0–0
         * quarter look the same. Scores of 0 and 3 show "0" and "3".
         */
        private fun bindScore(homeText: TextView, awayText: TextView, homeScore: Int, awayScore: Int) {
            if (homeScore + awayScore == 0) {
                homeText.text = "-"

                awayText.text = "-"
            } else {
                homeText.text = "" + homeScore
                awayText.text = "" + awayScore
            }
        }


        fun bind(viewBinding: ItemMatchBasketballBinding, item: SportsMatchBean, status: SportsMatchBean? = null) {

            // An unfinished match with an anchor_id above zero shows the anchor's avatar. Every
            // other case hides it and shows the static ground drawable in the other view.
            if (!item.isEnd() && item.anchor_id > 0) {
                viewBinding.ivLiveStatu1.visible()
                viewBinding.ivLiveStatu.gone()
                viewBinding.ivLiveStatu1.setImageUrl(item.anchor_avatar)

            } else {
                viewBinding.ivLiveStatu1.gone()
                viewBinding.ivLiveStatu.visible()
                viewBinding.ivLiveStatu.setDrawableResource(R.mipmap.ic_football_ground)
            }

            viewBinding.ivHomeLogo.loadIntoWithHolder("" + item.home_logo,
                R.mipmap.place_holder_basket)
            viewBinding.ivAwayLogo.loadIntoWithHolder("" + item.away_logo,
                R.mipmap.place_holder_basket)

            // The star drawable is set on every bind, so a recycled row never keeps the previous
            // match's favorite state.
            viewBinding.ivStart.setDrawableResource(if (item.haveFavorited()) R.drawable.ic_start_light else R.drawable.ic_start_dark)
            viewBinding.tvMatchName.text = item.getCompName()
            LattersBackgroundHolder.setTipsBackground(item.first_letter, viewBinding.tvMatchName)
            viewBinding.tvHomeName.text = item.getHomeNameText()
            viewBinding.tvAwayName.text = item.getAwayNameText()
            viewBinding.tvTime.text = DateFormatUtil.formatHourMinute(item.match_time)

            // Scores and status come from the newer snapshot when one exists, while names, logos
            // and time always come from the item.
            bindStatus(viewBinding, status ?: item)

        }

        fun bindStatus(viewBinding: ItemMatchBasketballBinding, item: SportsMatchBean) {
            viewBinding.awayScore.text = item.away_score.toString()
            viewBinding.homeScore.text = item.home_score.toString()
            viewBinding.tvStatus.text = item.getStatusText()

            // Passing true selects the basketball rule, so the indicator pulses only while
            // isPlaying and isPlayingBasket both hold for raw_match_status.
            playAnim(viewBinding.tvStatusTime, item.isPlaying(), true, item.raw_match_status)

            // With no scores, the layouts become invisible but keep their space. The method
            // returns before the quarter and overtime cells are written, so those cells keep their
            // earlier text while hidden.
            if (!item.hasScores()) {
                ViewUtil.setInvisible(viewBinding.homeScoreLayout, viewBinding.awayScoreLayout, viewBinding.socreTitleLayout)
                viewBinding.tvStatus.setTextColor(viewBinding.tvStatus.context.resources.getColor(R.color.color_999999))

                return
            } else if (item.isEnd()) {
                viewBinding.tvStatus.setTextColor(viewBinding.tvStatus.context.resources.getColor(R.color.color_666666))
                ViewUtil.setVisible(viewBinding.homeScoreLayout, viewBinding.awayScoreLayout, viewBinding.socreTitleLayout)
            } else {
                viewBinding.tvStatus.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))


                ViewUtil.setVisible(viewBinding.homeScoreLayout, viewBinding.awayScoreLayout, viewBinding.socreTitleLayout)
            }

            // Indexes 0–3 hold the four quarters and index 4 holds overtime, and slots not
            // supplied stay 0. A three-entry array [20, 18, 25] gives [20, 18, 25, 0, 0], and
            // arrays longer than five entries are cut to five.
            val homeScore = arrayOf(0, 0, 0, 0, 0)
            val awayScore = arrayOf(0, 0, 0, 0, 0)

            val b_home_score = item.b_home_score
            val b_away_score = item.b_away_score
            if (b_home_score != null && b_home_score.isNotEmpty()) {
                val length = if (b_home_score.size < 5) b_home_score.size else 5
                System.arraycopy(b_home_score, 0, homeScore, 0, length)
            }
            if (b_away_score != null && b_away_score.isNotEmpty()) {
                val length = if (b_away_score.size < 5) b_away_score.size else 5
                System.arraycopy(b_away_score, 0, awayScore, 0, length)
            }

            bindScore(viewBinding.homeScore1, viewBinding.awayScore1, homeScore[0], awayScore[0])
            bindScore(viewBinding.homeScore2, viewBinding.awayScore2, homeScore[1], awayScore[1])
            bindScore(viewBinding.homeScore3, viewBinding.awayScore3, homeScore[2], awayScore[2])
            bindScore(viewBinding.homeScore4, viewBinding.awayScore4, homeScore[3], awayScore[3])

            // When there are no overtime points, the overtime cells are hidden and never written.
            if (homeScore[4] + awayScore[4] == 0) {
                ViewUtil.setGone(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi, viewBinding.tvJiashi)
                return
            } else if (item.isPlaying()) {
                ViewUtil.setVisible(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi, viewBinding.tvJiashi)
            } else {
                // Once play stops, the overtime scores are still shown together with tvJiashi.
                ViewUtil.setVisible(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi, viewBinding.tvJiashi)
            }

            // This is reached only with a non-zero overtime sum, so it writes the numbers rather
            // than dashes.
            bindScore(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi, homeScore[4], awayScore[4])

        }
    }


}
