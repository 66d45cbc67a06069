/*
 * Shows a live basketball match's per-quarter scores and side-by-side team stats inside a
 * fragment. Once the view is inflated it fills in the team names, sets up the empty-state view and
 * registers a listener on the shared match client. Each "scoreLive" message goes to
 * onBasketballScores and each "statsLive" message goes to onReciveMatchLiveBean. Both hide the
 * empty view and write straight into the view binding, so incoming messages must arrive after
 * inflation.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentTeamscoreBasketballBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.BasketballScores
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.MatchLiveInnerBean
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider

class TeamScoreBasketballFragment :
    AbsVBFragment<FragmentTeamscoreBasketballBinding>() {

    // Looked up from the hosting activity until a non-null client is obtained
    var matchLivingVM: MatchLivingClient? = null
        get() {
            if (field == null) {
                field = (requireActivity() as MatchLivingVMProvider).getMatchLivingVM()
            }
            return field
        }

    /**
     * Needs a "data" argument holding an ExpertBean; the non-null assertion and cast throw
     * otherwise. It is first read in onVieweInflated to fill the team names.
     */
    val expertBean: ExpertBean by lazy {
        requireArguments().getParcelable<Parcelable>("data")!! as ExpertBean
    }

    /**
     * Writes five period scores and the total into the home row. The visibility of tvHomeExcess
     * set here is only provisional, because onBasketballScores sets it again from both teams'
     * fifth values.
     */
    private fun bindHomeScore(
        s1: Int,
        s2: Int,
        s3: Int,
        s4: Int,
        s5: Int,
        total_score: Int
    ) {

        this.mViewBinding.apply {

            tvHomeNum1.text = "$s1"
            tvHomeNum2.text = "$s2"
            tvHomeNum3.text = "$s3"
            tvHomeNum4.text = "$s4"
            tvHomeExcess.text = "$s5"
            tvHomeExcess.visibility = if (s5 > 0) View.VISIBLE else View.GONE
            tvHomeCount.text = "$total_score"

        }

    }

    private fun bindAwayScore(
        s1: Int,
        s2: Int,
        s3: Int,
        s4: Int,
        s5: Int,
        total_score: Int
    ) {

        this.mViewBinding.apply {

            tvAway1.text = "$s1"
            tvAway2.text = "$s2"
            tvAway3.text = "$s3"
            tvAway4.text = "$s4"
            tvAwayExcess.text = "$s5"
            tvAwayExcess.visibility = if (s5 > 0) View.VISIBLE else View.GONE
            tvAwayCount.text = "$total_score"

        }

    }


    /**
     * Pads each team's score list into five slots, binds both rows, and then shows the
     * extra-period column for both teams when either side has a non-zero fifth value.
     */
    private fun onBasketballScores(basketballScores: BasketballScores) {
        var home_5_excess_score = 0
        var away_5_excess_score = 0
        mViewBinding.vEmpty.visibility = View.GONE
        val home_score = basketballScores.home_score
        // An empty list shows all zero quarters, though the total still shows. As on the away
        // side below, a single home value fills the first quarter.
        if (home_score == null || home_score.isEmpty()) {
            bindHomeScore(
                0,
                0,
                0,
                0,
                0,
                basketballScores.home_total_score
            )
        } else {
            // Missing periods stay 0 and anything past the fifth entry is dropped. For example,
            // [20, 18, 25, 22] becomes [20, 18, 25, 22, 0], while a six-entry list keeps only its
            // first five entries.
            val arr = arrayOf(0, 0, 0, 0, 0)
            System.arraycopy(
                home_score,
                0,
                arr,
                0,
                Math.min(home_score.size, arr.size)
            )
            home_5_excess_score = arr.get(4)
            bindHomeScore(
                arr.get(0),
                arr.get(1),
                arr.get(2),
                arr.get(3),
                arr.get(4),
                basketballScores.home_total_score
            )
        }

        val away_score = basketballScores.away_score
        // An empty or null away list binds zeros, as on the home side above.
        if (away_score == null || away_score.isEmpty()) {
            bindAwayScore(
                0,
                0,
                0,
                0,
                0,
                basketballScores.away_total_score
            )
        } else {
            val arr = arrayOf(0, 0, 0, 0, 0)
            System.arraycopy(
                away_score,
                0,
                arr,
                0,
                Math.min(away_score.size, arr.size)
            )
            away_5_excess_score = arr.get(4)

            bindAwayScore(
                arr.get(0),
                arr.get(1),
                arr.get(2),
                arr.get(3),
                arr.get(4),
                basketballScores.away_total_score
            )
        }

        // This overrides the per-row visibility from the bind methods. For example, with home
        // extra 0 and away extra 7, both cells appear and the home cell shows "0".
        val gt0 = home_5_excess_score + away_5_excess_score > 0
        this.mViewBinding.tvHomeExcess.visibility =
            if (gt0) View.VISIBLE else View.GONE
        this.mViewBinding.tvAwayExcess.visibility =
            if (gt0) View.VISIBLE else View.GONE
        this.mViewBinding.tvExcess.visibility = if (gt0) View.VISIBLE else View.GONE

    }

    /**
     * Both views must be children of a LinearLayout, or the cast throws. The two weights split the
     * bar's width in proportion to the raw stat values.
     */
    private fun setWeight(
        vHome: View,
        vAway: View,
        hw: Float,
        aw: Float
    ) {
        var home_params = vHome.layoutParams as LinearLayout.LayoutParams
        home_params.weight = hw
        vHome.setLayoutParams(home_params)

        val away_params = vAway.layoutParams as LinearLayout.LayoutParams
        away_params.weight = aw
        vAway.setLayoutParams(away_params)

        // Only the leading side's bar is drawn. INVISIBLE keeps the trailing bar's space, so the
        // proportions hold. A tie, such as 5 and 5, shows the away bar.
        if (hw > aw) {
            vHome.visibility = View.VISIBLE
            vAway.visibility = View.INVISIBLE
        } else {
            vHome.visibility = View.INVISIBLE
            vAway.visibility = View.VISIBLE
        }
    }


    val key_3fen = 1
    val key_2fen = 2

    val key_fqjq = 3
    val key_syzts = 4
    val key_fgs = 5
    val key_fqmzl = 6
    val key_zzzt = 7

    /**
     * Fills each stat row whose type appears in the message. A type that is absent leaves its
     * views showing their previous values.
     */
    fun onReciveMatchLiveBean(stats_live: Array<MatchLiveInnerBean>) {
        this.mViewBinding.vEmpty.visibility = View.GONE

        val data_key: MutableMap<Int, MatchLiveInnerBean> = LinkedHashMap()

        // Keys the beans by type, so when a type repeats, the later bean replaces the earlier one.
        for (bean in stats_live) {
            data_key.put(bean.type, bean)
        }

        this.mViewBinding.apply {

            val bean_3fen = data_key.get(key_3fen)
            if (bean_3fen != null) {
                // The values are floats and toInt truncates them, so 45.6 shows as "45".
                tvHome3Num.text = "${bean_3fen.home.toInt()}"
                tvAway3Num.text = "${bean_3fen.away.toInt()}"
                setWeight(
                    vHome3Num,
                    vAway3Num,
                    bean_3fen.home,
                    bean_3fen.away
                )
            }

            val bean_2fen = data_key.get(key_2fen)
            if (bean_2fen != null) {
                tvHome2Num.text = "${bean_2fen.home.toInt()}"
                tvAway2Num.text = "${bean_2fen.away.toInt()}"
                setWeight(
                    vHome2Num,
                    vAway2Num,
                    bean_2fen.home,
                    bean_2fen.away
                )
            }

            val bean_fqjq = data_key.get(key_fqjq)
            if (bean_fqjq != null) {
                tvHomeKickNum.text = "${bean_fqjq.home.toInt()}"
                tvAwayKickNum.text = "${bean_fqjq.away.toInt()}"
                setWeight(
                    vHomeKickNum,
                    vAwayKickNum,
                    bean_fqjq.home,
                    bean_fqjq.away
                )
            }

            val bean_syzts = data_key.get(key_syzts)
            // These rows and the foul rows below only set text. They have no bar, so setWeight is
            // not called for them.
            if (bean_syzts != null) {
                tvHomePause.text = "${bean_syzts.home.toInt()}"
                tvAwayePuse.text = "${bean_syzts.away.toInt()}"

            }

            val bean_fgs = data_key.get(key_fgs)
            if (bean_fgs != null) {

                tvHomeFoul.text = "${bean_fgs.home.toInt()}"
                tvAwayeFoul.text = "${bean_fgs.away.toInt()}"

            }

            val bean_fqmzl = data_key.get(key_fqmzl)
            if (bean_fqmzl != null) {

                // The raw value is used both as the displayed number and as the bar weight.
                tvHomeKickPercent.text = "${bean_fqmzl.home.toInt()}"
                tvAwayKickPercent.text = "${bean_fqmzl.away.toInt()}"
                setWeight(
                    vHomeKickPercent,
                    vAwayKickPercent,
                    bean_fqmzl.home,
                    bean_fqmzl.away
                )

            }


        }


    }


    override fun onVieweInflated(view: View) {

        this.mViewBinding.tvHomeName.text = this.expertBean.home
        this.mViewBinding.tvAwayName.text = this.expertBean.away

        // This empty state stays visible until the first score or stats message hides vEmpty.
        this.mViewBinding.vEmpty.setEmptyText("暂无比分")
        this.mViewBinding.vEmpty.setEmptyImg(R.mipmap.ic_empty_score)

        // The listener is registered only if the hosting activity supplies a client. A null client
        // means no updates arrive.
        this.matchLivingVM?.addListener(object : IMGroupClient.MessageListener {

            override fun onMessage(msg: LiveMessage) {
                // Type matching is exact and case-sensitive, and any other message type is
                // ignored.
                if (msg.type.equals("scoreLive")) {
                    // A "scoreLive" message must carry matchScoreLive, because the non-null
                    // assertion throws if it is missing. A missing basketball_scores, by contrast,
                    // is skipped.
                    val matchScoreLive = msg.matchScoreLive!!
                    val basketball_scores = matchScoreLive.basketball_scores
                    if (basketball_scores != null) {
                        onBasketballScores(basketball_scores)
                    }
                } else if (msg.type.equals("statsLive")) {
                    // A "statsLive" message must carry stats_live, or the assertion throws.
                    this@TeamScoreBasketballFragment.onReciveMatchLiveBean(msg.stats_live!!)

                }
            }

        }, true)

    }

}
