/*
 * Draws a football lineup on a pitch sized to the screen width. setupLayout sizes the frame at a
 * 375:650 width-to-height ratio and adds two team-name boxes; setLineup must then be called to
 * place a jersey and a name label for each shown player. Player x/y values are percentages that
 * become pixel margins: home players fill the top half, and away players are mirrored and pushed
 * into the bottom half. Views are cached by player id, so a repeated setLineup reuses existing
 * jerseys and only rebuilds incident labels, whose icons come from weakly cached ImageSpans.
 */
package com.briritra.live.ui.matches.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.rendatra.live.app.R
import com.briritra.live.im.bean.Incident
import com.briritra.live.im.bean.LineupBean
import com.briritra.live.im.bean.TeamMemberBean
import com.briritra.live.ui.matches.vm.MatchesReportVM
import com.briritra.live.utils.DensityUtil

import java.lang.ref.WeakReference

import android.util.SparseArray

class FootballfroundView : FrameLayout {

    constructor(context: Context) : super(context) {

        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        setupLayout()
    }

    data class PlayerHolder(
        val jersey: TextView,
        val name: TextView
    )

    /**
     * Player id to its jersey and name views; an id already present is never added to the frame
     * again.
     */
    private val homePlayers = SparseArray<PlayerHolder>()
    private val awayPlayers = SparseArray<PlayerHolder>()
    /**
     * One incident label per player id, shared by home and away players and reused on every
     * setLineup call.
     */
    private val playerEventView = SparseArray<TextView>()
    /**
     * Weak references let unused spans be collected; getEventImageSpan builds them again when the
     * reference is cleared.
     */
    private val eventIcon = SparseArray<WeakReference<ImageSpan>>()

    /**
     * Set by setupLayout before any player view exists; every percentage coordinate is scaled by
     * this and halfGroundHeight.
     */
    private var groundWidht = 0
    private var halfGroundHeight = 0

    private fun createPlayerNameView(
        x: Int,
        y: Int,
        topFix: Int,
        playerName: String
    ): TextView {

        val tv = AppCompatTextView(context)
        tv.textSize = 10F
        tv.gravity = Gravity.CENTER
        tv.setTextColor(Color.WHITE)
        tv.text = playerName
        tv.elevation = 0.2F

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // For x = 50 on a 1080 px ground this gives 540, so the label's left edge starts at the
        // point until the posted step below shifts it.
        params.leftMargin = (x / 100F * groundWidht).toInt()
        params.topMargin = (y / 100F * halfGroundHeight).toInt() + topFix

        this.addView(tv, params)
        // Center the name horizontally once its width has been measured
        tv.post {
            // measuredWidth is only known after a layout pass, which is why this runs in post
            // rather than inline.
            params.leftMargin = params.leftMargin - tv.measuredWidth / 2
            tv.layoutParams = params
        }

        return tv
    }

    private fun createPlayerView(
        x: Int,
        y: Int,
        clothes: Int,
        playerWidth: Int,
        playerHeight: Int,
        fixWidth: Int,
        fixHeight: Int,
        shirtNumber: Int
    ): TextView {

        val tv = AppCompatTextView(context)
        tv.textSize = 11F
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.gravity = Gravity.CENTER
        tv.setBackgroundResource(clothes)
        tv.setTextColor(Color.WHITE)
        tv.text = shirtNumber.toString()

        val params = LayoutParams(playerWidth, playerHeight)

        // fixWidth and fixHeight are half the jersey size, so the jersey is centred on the
        // player's point.
        params.leftMargin = (x / 100F * groundWidht).toInt() - fixWidth
        params.topMargin = (y / 100F * halfGroundHeight).toInt() - fixHeight

        this.addView(tv, params)

        return tv
    }

    private fun createTeamText(
        width: Int, height: Int, padding: Int,
        leftMargin: Int, topMargin: Int, bottomMargin: Int
    ): AppCompatTextView {
        val tv = AppCompatTextView(context)
        tv.setTextColor(Color.WHITE)
        tv.textSize = 12f
        tv.setPadding(padding, padding, padding, padding)
        tv.setBackgroundResource(R.drawable.bac_radios4_black30)

        val params = LayoutParams(width, height)
        params.topMargin = topMargin
        params.bottomMargin = bottomMargin
        params.leftMargin = leftMargin

        // A positive bottomMargin anchors the box to the bottom edge; otherwise it stays at the
        // top-left.
        if (bottomMargin > 0) {
            params.gravity = Gravity.BOTTOM
        }

        this.addView(tv, params)

        return tv
    }

    private fun getEventImageSpan(resId: Int): ImageSpan {

        // Returns the cached span if it is still reachable; otherwise a new one is built and
        // cached below.
        var span = eventIcon.get(resId, null)?.get()
        if (span == null) {

            val drawable = context.getDrawable(resId)!!
            // Icons are drawn at 9 × 12 dp, whatever the drawable's own size.
            drawable.setBounds(
                0,
                0,
                DensityUtil.dp2px(9),
                DensityUtil.dp2px(12)
            )

            span = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)

            eventIcon.put(resId, WeakReference(span))
        }

        return span
    }

    private fun getPlayerEventView(
        playerId: Int, x: Int, y: Int, eventFixY: Int, vHeight: Int, paddingH: Int
    ): TextView {

        // An existing label is returned as is, so the position arguments only matter the first
        // time a player gets a label.
        playerEventView.get(playerId, null)?.let {
            return it
        }

        val tv = AppCompatTextView(context)
        tv.textSize = 10F
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setPadding(paddingH, 0, paddingH, 0)
        tv.setTextColor(resources.getColor(R.color.color_333333))
        tv.setBackgroundResource(R.drawable.bac_radios2_white60)
        tv.elevation = 0.2F

        val params = LayoutParams(LayoutParams.WRAP_CONTENT, vHeight)

        params.leftMargin = (x / 100F * groundWidht).toInt()
        params.topMargin = (y / 100F * halfGroundHeight).toInt() - eventFixY

        this.addView(tv, params)

        playerEventView.put(playerId, tv)

        return tv
    }

    private fun onPlayerEvents(
        id: Int, x: Int, y: Int, eventFixY: Int, eventList: Array<Incident>
    ) {

        val paddingH = DensityUtil.dp2px(3)
        // The label text is replaced on every call, built from the whole incident list rather than
        // appended.
        getPlayerEventView(
            id, x, y, eventFixY, DensityUtil.dp2px(16), paddingH
        ).text = getEventSpanText(id, eventList)
    }

    /**
     * Substitutions (type 9) are prepended as an icon plus minute, and other incidents are
     * appended as bare icons. For a goal followed by a substitution in at 70, the goal first gives
     * "[goal]", then the substitution turns it into "[in]70’ [goal]". Later substitutions
     * therefore appear before earlier ones.
     */
    fun getEventSpanText(playerId: Int, eventList: Array<Incident>): SpannableStringBuilder {

        val textBuilder = SpannableStringBuilder()

        eventList.forEach {

            val eventData = MatchesReportVM.getEventIconWithName(it.type)
            val iconRes = eventData.first

            // Incident types whose icon maps to ic_mr_non add nothing to the text.
            if (iconRes == R.mipmap.ic_mr_non) {

                return@forEach
            }

            if (it.type == 9) {

                // Only the player matching in_player gets the in icon; any other player, including
                // when in_player is null, gets the out icon.
                if (playerId == it.in_player?.id) {

                    val span = getEventImageSpan(R.mipmap.ic_mr_inplayer)
                    textBuilder.insert(0, " ")
                    textBuilder.setSpan(
                        span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textBuilder.insert(1, "${it.time}\u2019 ")

                } else {

                    val span = getEventImageSpan(R.mipmap.ic_mr_outplayer)
                    textBuilder.insert(0, " ")
                    textBuilder.setSpan(
                        span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    textBuilder.insert(1, "${it.time}\u2019 ")
                }

            } else {

                // A fresh ImageSpan wraps the cached drawable because setting one span object
                // again in the same text moves it, so repeated icons would otherwise collapse into
                // one.
                val span = ImageSpan(getEventImageSpan(iconRes).drawable, ImageSpan.ALIGN_CENTER)
                textBuilder.append(" ")
                textBuilder.setSpan(
                    span, textBuilder.length - 1, textBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return textBuilder
    }

    lateinit var tvHomeName: TextView
    lateinit var tvAwayName: TextView

    private fun setUpTeamNameLayout() {

        val teamWidth = DensityUtil.dp2px(85)
        val teamHeight = DensityUtil.dp2px(45)
        val topMargin = DensityUtil.dp2px(12)
        val borderMargin = DensityUtil.dp2px(13)

        val padding = DensityUtil.dp2px(5)
        tvHomeName = createTeamText(teamWidth, teamHeight, padding, borderMargin, topMargin, 0)
        tvAwayName = createTeamText(teamWidth, teamHeight, padding, borderMargin, 0, topMargin)
    }

    private fun setupAwayPlayers(
        teamMenbers: Array<TeamMemberBean>, playerWidth: Int, playerHeight: Int,
        fixWidth: Int, fixHeight: Int
    ) {

        // Adding halfGroundHeight back through this negative offset places away labels 21 dp above
        // their point in the lower half.
        val eventFixY = DensityUtil.dp2px(21) - halfGroundHeight

        for (playerInfo in teamMenbers) {

            // The loop ends at the first player failing needShow, so any players after it in the
            // list are not drawn.
            if (!needShow(playerInfo)) {
                break
            }

            // Away players sit in the lower half of the ground
            val awayFixHeight = fixHeight - halfGroundHeight

            val holder = awayPlayers.get(playerInfo.id, null)

            // Both axes are mirrored: a player at (20, 30) is drawn at (80, 70) of the lower half.
            val playerX = 100 - playerInfo.x
            val playerY = 100 - playerInfo.y

            if (holder == null) {

                val jersey = createPlayerView(
                    playerX, playerY, R.drawable.ic_away_jersey, playerWidth, playerHeight,
                    fixWidth, awayFixHeight, playerInfo.shirt_number
                )

                // The name starts at the jersey's lower edge, offset by halfGroundHeight into the
                // bottom half.
                val name = createPlayerNameView(
                    playerX, playerY, halfGroundHeight + fixHeight, playerInfo.name
                )

                awayPlayers.put(playerInfo.id, PlayerHolder(jersey, name))
            }

            if (!playerInfo.Incidents.isNullOrEmpty()) {

                onPlayerEvents(
                    playerInfo.id, playerX, playerY, eventFixY, playerInfo.Incidents
                )
            }
        }
    }

    private fun setupHomePlayers(
        teamMenbers: Array<TeamMemberBean>, playerWidth: Int, playerHeight: Int,
        fixWidth: Int, fixHeight: Int
    ) {

        // Home incident labels sit 21 dp above the player's point.
        val eventFixY = DensityUtil.dp2px(21)

        for (playerInfo in teamMenbers) {

            if (!needShow(playerInfo)) {
                break
            }

            val holder = homePlayers.get(playerInfo.id, null)

            if (holder == null) {

                val jersey = createPlayerView(
                    playerInfo.x, playerInfo.y, R.drawable.ic_home_jersey, playerWidth,
                    playerHeight, fixWidth, fixHeight, playerInfo.shirt_number
                )

                val name = createPlayerNameView(
                    playerInfo.x, playerInfo.y, fixHeight, playerInfo.name
                )

                homePlayers.put(playerInfo.id, PlayerHolder(jersey, name))
            }

            if (!playerInfo.Incidents.isNullOrEmpty()) {

                onPlayerEvents(
                    playerInfo.id, playerInfo.x, playerInfo.y, eventFixY, playerInfo.Incidents
                )
            }
        }
    }

    private fun setupLayout() {

        groundWidht = DensityUtil.getScreenWidth()
        // On a 1080 px wide screen this gives 1872 px, so halfGroundHeight is 936.
        val groundHeight = (groundWidht / 375F * 650).toInt()
        halfGroundHeight = groundHeight / 2

        // The frame's size is fixed to these pixels regardless of what its parent would assign.
        layoutParams = LayoutParams(groundWidht, groundHeight)
        setBackgroundResource(R.drawable.football_ground)

        setUpTeamNameLayout()
    }

    /**
     * Only starters with both coordinates above zero are drawn.
     */
    private fun needShow(player: TeamMemberBean) = player.isFirst() && player.x > 0 && player.y > 0

    fun setLineup(lineup: LineupBean) {

        // The jersey is 32 × 25 dp, and half of each pixel size, rounded down, centres it on its
        // point.
        val playerWidth = DensityUtil.dp2px(32)
        val playerHeight = DensityUtil.dp2px(25)
        val fixWidth = playerWidth / 2
        val fixHeight = playerHeight / 2

        // A missing side is skipped, so that team's existing views stay as they were.
        lineup.home?.let {
            setupHomePlayers(it, playerWidth, playerHeight, fixWidth, fixHeight)
        }
        lineup.away?.let {
            setupAwayPlayers(it, playerWidth, playerHeight, fixWidth, fixHeight)
        }
    }
}
