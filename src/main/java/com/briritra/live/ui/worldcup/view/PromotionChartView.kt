/*
 * Builds the knockout chart as a vertical stack of row pairs. For each round it adds a centred row
 * of 20dp flag ImageViews, then a row of equal-width date TextViews. init fills two maps with
 * these views, keyed by slot code. The getters look the keys up with getValue, so a code that init
 * did not register throws NoSuchElementException.
 */
package com.briritra.live.ui.worldcup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briritra.live.utils.DensityUtils

/**
 * 淘汰赛晋级图: one row of team flags a round (last 16, quarter-finals, semi-finals, final), each
 * followed by the row of its match dates.
 */
class PromotionChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Flag views by slot code. After init this holds 30 entries: 16 + 8 + 4 + 2.
     */
    private val flags = HashMap<String, ImageView>()
    /**
     * Date views by match code. After init this holds 15 entries: 8 + 4 + 2 + 1.
     */
    private val times = HashMap<String, TextView>()

    init {
        // Vertical, so each round's flag row sits directly above its date row, and the rounds
        // stack in the order init calls round.
        orientation = VERTICAL
        // In the first round, adjacent flags pair up with the dates in order. A1 and B2 sit above
        // the first date, A1B2.
        round(listOf("A1", "B2", "C1", "D2", "E1", "F2", "G1", "H2", "B1", "A2", "D1", "C2", "F1", "E2", "H1", "G2"),
            listOf("A1B2", "C1D2", "E1F2", "G1H2", "B1A2", "D1C2", "F1E2", "H1G2"))
        // The codes of the later rounds are used as keys exactly as written. Each getter below
        // must spell its key the same way.
        round(listOf("T1", "T2", "T3", "T4", "T5", "T6", "T7", "T8"), listOf("T1T2", "T3T4", "T5T6", "T7T8"))
        round(listOf("T141", "T241", "T341", "T441"), listOf("T2T141", "T3T441"))
        round(listOf("T121", "T221"), listOf("T1T221"))
    }

    /**
     * Appends two rows to this view, so the call order in init fixes the top-to-bottom order. If a
     * name repeats, the map keeps only the later view, but both views stay in the layout.
     */
    private fun round(teams: List<String>, matches: List<String>) {
        // Rounded to whole pixels. 20dp at density 3 gives 60px.
        val size = DensityUtils.dp(20f)
        addView(LinearLayout(context).apply {
            // A round whose flags do not fill the width is centred horizontally.
            gravity = Gravity.CENTER
            teams.forEach { name ->
                val iv = ImageView(context)
                flags[name] = iv
                // These margins are raw pixels, not dp: 2px left and right, 4px top and bottom.
                addView(iv, LayoutParams(size, size).apply { setMargins(2, 4, 2, 4) })
            }
        })
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            matches.forEach { name ->
                val tv = TextView(context)
                tv.textSize = 10f
                tv.gravity = Gravity.CENTER
                times[name] = tv
                // Width 0 with weight 1 shares the row equally among the round's dates. Eight
                // dates each get an eighth; the final's one date takes the whole width.
                addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        })
    }

    /**
     * Each flag getter returns the view registered under the same code it names.
     */
    fun getIvA1() = flags.getValue("A1")
    fun getIvA2() = flags.getValue("A2")
    fun getIvB1() = flags.getValue("B1")
    fun getIvB2() = flags.getValue("B2")
    fun getIvC1() = flags.getValue("C1")
    fun getIvC2() = flags.getValue("C2")
    fun getIvD1() = flags.getValue("D1")
    fun getIvD2() = flags.getValue("D2")
    fun getIvE1() = flags.getValue("E1")
    fun getIvE2() = flags.getValue("E2")
    fun getIvF1() = flags.getValue("F1")
    fun getIvF2() = flags.getValue("F2")
    fun getIvG1() = flags.getValue("G1")
    fun getIvG2() = flags.getValue("G2")
    fun getIvH1() = flags.getValue("H1")
    fun getIvH2() = flags.getValue("H2")
    fun getIvT1() = flags.getValue("T1")
    fun getIvT2() = flags.getValue("T2")
    fun getIvT3() = flags.getValue("T3")
    fun getIvT4() = flags.getValue("T4")
    fun getIvT5() = flags.getValue("T5")
    fun getIvT6() = flags.getValue("T6")
    fun getIvT7() = flags.getValue("T7")
    fun getIvT8() = flags.getValue("T8")
    fun getIvT141() = flags.getValue("T141")
    fun getIvT241() = flags.getValue("T241")
    fun getIvT341() = flags.getValue("T341")
    fun getIvT441() = flags.getValue("T441")
    fun getIvT121() = flags.getValue("T121")
    fun getIvT221() = flags.getValue("T221")

    /**
     * Each date getter returns the TextView registered under the match code it names.
     */
    fun getTvA1B2MatchTime() = times.getValue("A1B2")
    fun getTvC1D2MatchTime() = times.getValue("C1D2")
    fun getTvE1F2MatchTime() = times.getValue("E1F2")
    fun getTvG1H2MatchTime() = times.getValue("G1H2")
    fun getTvB1A2MatchTime() = times.getValue("B1A2")
    fun getTvD1C2MatchTime() = times.getValue("D1C2")
    fun getTvF1E2MatchTime() = times.getValue("F1E2")
    fun getTvH1G2MatchTime() = times.getValue("H1G2")
    fun getTvT1T2MatchTime() = times.getValue("T1T2")
    fun getTvT3T4MatchTime() = times.getValue("T3T4")
    fun getTvT5T6MatchTime() = times.getValue("T5T6")
    fun getTvT7T8MatchTime() = times.getValue("T7T8")
    fun getTvT2T141MatchTime() = times.getValue("T2T141")
    fun getTvT3T441MatchTime() = times.getValue("T3T441")
    fun getTvT1T221MatchTime() = times.getValue("T1T221")
}
