/*
 * Fills one shared row layout for a mixed list of basketball and football matches, showing only
 * the half that matches the sport. onBinding looks up a status snapshot in matchsStatu by the
 * item's match_id and passes both to the companion bind, which other code can also call directly.
 * In each sport path, the header (logos, names, time, favourite star, competition tag, live image)
 * comes from the item. Scores and status come from the snapshot when one exists. The companion
 * methods keep no state, so everything shown depends only on the arguments of that call.
 */
package com.briritra.live.ui.schedule.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.databinding.ItemMatchMixBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.ui.schedule.bean.MatchStatus
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.extensions.visible

class MixMatchListAdapter(val mContext: Context) : BaseMatchListAdapter<SportsMatchBean, ItemMatchMixBinding>(mContext) {

    init {
        // Both star views are registered, one in each sport half, so a tap on either reaches the
        // adapter's child-click handling whichever half is visible.
        addChildClickViewIds(R.id.ivStart, R.id.ivStartb)
    }

    override fun onBinding(viewBinding: ItemMatchMixBinding, item: SportsMatchBean) {
        // A missing snapshot for this match_id gives null here, and bind then takes the scores and
        // status from the list item itself.
        val statusItem = matchsStatu[item.match_id]
        bind(viewBinding, item, statusItem)

    }

    companion object{
        /**
         * Both llB and llF are set on every call, so a recycled row that last showed the other
         * sport is switched over completely, not just layered on top.
         */
        fun bind(
            viewBinding: ItemMatchMixBinding,
            item: SportsMatchBean,
            status: SportsMatchBean? = null
        ) {
            if (item.isBasketball()) {
                viewBinding.llB.visibility = View.VISIBLE
                viewBinding.llF.visibility = View.GONE
                bindBasketball(viewBinding, item, status)
            } else {
                viewBinding.llB.visibility = View.GONE
                viewBinding.llF.visibility = View.VISIBLE
                bindFootball(viewBinding, item, status)
            }
        }


        private fun bindBasketball(
            viewBinding: ItemMatchMixBinding,
            item: SportsMatchBean,
            status: SportsMatchBean?
        ) {
            // 有主播直播时显示主播头像，否则显示球场图
            if (!item.isEnd() && item.anchor_id > 0) {
                viewBinding.ivLiveStatu1b.visible()
                viewBinding.ivLiveStatub.gone()
                viewBinding.ivLiveStatu1b.setImageUrl(item.anchor_avatar)
            } else {
                // This branch is taken for ended matches even when anchor_id is positive, as well
                // as for any anchor_id of zero or less.
                viewBinding.ivLiveStatu1b.gone()
                viewBinding.ivLiveStatub.visible()
                viewBinding.ivLiveStatub.setDrawableResource(
                    R.mipmap.ic_football_ground
                )
            }
            // Basketball rows use the basketball placeholder; bindFootball passes the soccer one
            // instead.
            viewBinding.ivHomeLogob.loadIntoWithHolder(
                item.home_logo.toString(),
                R.mipmap.place_holder_basket
            )
            viewBinding.ivAwayLogob.loadIntoWithHolder(
                item.away_logo.toString(),
                R.mipmap.place_holder_basket
            )
            viewBinding.ivStartb.setDrawableResource(
                if (item.haveFavorited()) R.drawable.ic_start_light else R.drawable.ic_start_dark
            )
            viewBinding.tvMatchNameb.text = item.getCompName()
            LattersBackgroundHolder.setTipsBackground(
                item.first_letter,
                viewBinding.tvMatchNameb
            )
            viewBinding.tvHomeNameb.text = item.getHomeNameText()
            viewBinding.tvAwayNameb.text = item.getAwayNameText()
            viewBinding.tvTimeb.text =DateFormatUtil.formatHourMinute(item.match_time)


            // Only the score and status block uses the snapshot; the header bound above always
            // reflects the list item, even when a newer snapshot exists.
            val displayItem = status ?: item
            bindBasketballStatus(viewBinding, displayItem)
        }

        private fun bindBasketballStatus(
            viewBinding: ItemMatchMixBinding,
            item: SportsMatchBean
        ) {
            viewBinding.awayScore.text = item.away_score.toString()
            viewBinding.homeScore.text = item.home_score.toString()
            viewBinding.tvStatusb.text = item.getStatusText()
            playAnim(viewBinding.tvStatusTimeb,item.isPlaying(),true,item.raw_match_status)
            // Without scores the score layouts become invisible rather than gone, so they still
            // take up space, and the early return leaves the quarter cells holding whatever an
            // earlier bind put there.
            if (!item.hasScores()) {
                ViewUtil.setInvisible(viewBinding.homeScoreLayout, viewBinding.awayScoreLayout, viewBinding.socreTitleLayout)
                viewBinding.tvStatusb.setTextColor(viewBinding.tvStatusb.context.resources.getColor(R.color.color_999999))
                return
            }
            // Both branches show the score layouts and differ only in the status colour: grey for
            // ended matches, the skin colour otherwise.
            if (item.isEnd())  {
                viewBinding.tvStatusb.setTextColor(viewBinding.tvStatusb.context.resources.getColor(R.color.color_666666))
                ViewUtil.setVisible(viewBinding.homeScoreLayout, viewBinding.awayScoreLayout, viewBinding.socreTitleLayout)
            } else {
                viewBinding.tvStatusb.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
                ViewUtil.setVisible(viewBinding.homeScoreLayout, viewBinding.awayScoreLayout, viewBinding.socreTitleLayout)
            }

            // The arrays are padded to five slots so every cell below has a value. For example,
            // b_home_score of [20, 18, 25] becomes [20, 18, 25, 0, 0], and any entries past the
            // fifth are dropped.
            val scoresHome = Array(5) { 0 }
            val scoresAway = Array(5) { 0 }
            item.b_home_score?.let {
                if (it.isNotEmpty()) System.arraycopy(
                    it,
                    0,
                    scoresHome,
                    0,
                    Math.min(it.size, 5)
                )
            }
            item.b_away_score?.let {
                if (it.isNotEmpty()) System.arraycopy(
                    it,
                    0,
                    scoresAway,
                    0,
                    Math.min(it.size, 5)
                )
            }
            bindBasketballScore(viewBinding.homeScore1, viewBinding.awayScore1, scoresHome[0], scoresAway[0])
            bindBasketballScore(viewBinding.homeScore2, viewBinding.awayScore2, scoresHome[1], scoresAway[1])
            bindBasketballScore(viewBinding.homeScore3, viewBinding.awayScore3, scoresHome[2], scoresAway[2])
            bindBasketballScore(viewBinding.homeScore4, viewBinding.awayScore4, scoresHome[3], scoresAway[3])
            // When both fifth-slot values add up to zero, the three tvJiashi views are hidden and
            // the method returns before writing them.
            if ( scoresHome[4] + scoresAway[4] == 0) {
                ViewUtil.setGone(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi, viewBinding.tvJiashi)
                return
            }
            // tvJiashi is made visible only while the match is playing; otherwise it keeps
            // whatever visibility an earlier bind of this row gave it.
            if (item.isPlaying()){
                ViewUtil.setVisible(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi, viewBinding.tvJiashi)
            }else{
                ViewUtil.setVisible(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi)
            }
            bindBasketballScore(viewBinding.tvHomeJiashi, viewBinding.tvAwayJiashi,scoresHome[4], scoresAway[4])
        }

        /**
         * A zero total shows "-" on both sides, so a 0-0 quarter reads "-" / "-". A 0-12 quarter
         * still shows "0" and "12" because only the sum is tested.
         */
        private fun bindBasketballScore(homeText:TextView,awayText:TextView,home_score:Int,away_score:Int){
            if ( home_score +away_score == 0) {
                homeText.text = "-"
                awayText.text = "-"
                return
            }
            homeText.text =home_score.toString()
            awayText.text =away_score.toString()
        }

        private fun bindFootball(
            viewBinding: ItemMatchMixBinding,
            item: SportsMatchBean,
            status: SportsMatchBean?
        ) {
            // 赛事名
            viewBinding.tvMatchName.text = item.getCompName()
            viewBinding.ivStart.setDrawableResource(
                if (item.haveFavorited()) R.drawable.ic_start_light else R.drawable.ic_start_dark
            )
            LattersBackgroundHolder.setTipsBackground(
                item.first_letter,
                viewBinding.tvMatchName
            )
            viewBinding.tvTime.text = DateFormatUtil.formatHourMinute(item.match_time)
            viewBinding.ivHomeLogo.loadIntoWithHolder(
                item.home_logo.toString(),
                R.mipmap.place_holder_soccer
            )
            viewBinding.ivAwayLogo.loadIntoWithHolder(
                item.away_logo.toString(),
                R.mipmap.place_holder_soccer
            )

            // 有主播直播时显示主播头像，否则显示球场图
            if (!item.isEnd() && item.anchor_id > 0) {
                viewBinding.ivLiveStatu1.visible()
                viewBinding.ivLiveStatu.gone()
                viewBinding.ivLiveStatu1.setImageUrl(item.anchor_avatar)
            } else {
                viewBinding.ivLiveStatu1.gone()
                viewBinding.ivLiveStatu.visible()
                viewBinding.ivLiveStatu.setDrawableResource(R.mipmap.ic_football_ground)
            }
            // The football names pass 6 to the name getters, where the basketball path uses their
            // default.
            viewBinding.tvHomeName.text = item.getHomeNameText(6)
            viewBinding.tvAwayName.text = item.getAwayNameText(6)

            val displayItem = status ?: item
            bindFootballStatus(viewBinding, displayItem)

        }

        /**
         * Unlike basketball, the status colour here depends only on isPlaying, and it is set
         * before the score check, so matches without scores get it too.
         */
        private fun bindFootballStatus(viewBinding: ItemMatchMixBinding, item: SportsMatchBean) {
            viewBinding.tvStatus.text = item.getStatusText()
            playAnim(viewBinding.tvStatusTime,item.isPlaying(),false,item.raw_match_status)
            if (item.isPlaying()) {
                val color = SkinCompatResources.getColor(R.color.color_02a8a2)
                viewBinding.tvStatus.setTextColor(color)
            } else {
                viewBinding.tvStatus.setTextColor(viewBinding.tvStatus.context.resources.getColor(R.color.color_666666))
            }
            // With no scores, the statistics line is cleared, the four card counts are hidden, and
            // both score cells show "-" before returning.
            if (!item.hasScores()) {
                viewBinding.tvStatistics.text = ""
                ViewUtil.setGone(
                    viewBinding.tvHomeYellowNum,
                    viewBinding.tvHomeRedNum,
                    viewBinding.tvAwayYellowNum,
                    viewBinding.tvAwayRedNum
                )
                viewBinding.tvHomeScore.text="-"
                viewBinding.tvAwayScore.text="-"
                return
            }

            ViewUtil.setVisible(
                viewBinding.tvHomeYellowNum,
                viewBinding.tvHomeRedNum,
                viewBinding.tvAwayYellowNum,
                viewBinding.tvAwayRedNum
            )
            // A missing f_home_score or f_away_score turns all of that side's counts into 0, so
            // the cards collapse through setCardNum and the statistics show zeros.
            val homeScore = item.f_home_score
            val awayScore = item.f_away_score
            val homeYellow = homeScore?.yellow_card ?: 0
            val homeRed = homeScore?.red_card ?: 0
            val homeHalf = homeScore?.half_score ?: 0
            val homeCorner = homeScore?.corner_kick ?: 0
            val awayYellow = awayScore?.yellow_card ?: 0
            val awayRed = awayScore?.red_card ?: 0
            val awayHalf = awayScore?.half_score ?: 0
            val awayCorner = awayScore?.corner_kick ?: 0
            setCardNum(viewBinding.tvHomeYellowNum, homeYellow)
            setCardNum(viewBinding.tvHomeRedNum, homeRed)
            setCardNum(viewBinding.tvAwayYellowNum, awayYellow)
            setCardNum(viewBinding.tvAwayRedNum, awayRed)

            viewBinding.tvHomeScore.text = item.home_score.toString()
            viewBinding.tvAwayScore.text = item.away_score.toString()
            // The half-time score is added only when footballHalfReady accepts the raw status.
            // Home half 1, away half 0 and corners 5 and 3 give "半1-0 角5-3"; otherwise the text is
            // just "角5-3".
            if (MatchStatus.footballHalfReady(item.raw_match_status)) {
                val text = "半$homeHalf-$awayHalf 角$homeCorner-$awayCorner"
                viewBinding.tvStatistics.text = text
            } else {
                val text = "角$homeCorner-$awayCorner"
                viewBinding.tvStatistics.text = text
            }
        }

        /**
         * A count of zero or less collapses the view to zero width instead of hiding it, and it
         * does not change the old text. A count of 2 restores WRAP_CONTENT and shows "2".
         */
        private fun setCardNum(textView: TextView, num: Int) {
            if (num <= 0) {
                textView.layoutParams.width = 0
            } else {
                textView.layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                textView.text = num.toString()
            }
        }


    }

}
