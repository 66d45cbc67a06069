/*
 * Binds each WorldCupGroupMatch into a match row: group badge, kickoff time, status text and
 * colour, scores, team logos and names, and an anchor avatar when a live anchor is attached.
 * statusId decides the status styling. isEnd together with anchorId() decides whether the avatar
 * or the ground icon is shown. An empty list shows the default empty view configured at
 * construction.
 */
package com.briritra.live.ui.worldcup.ui.match

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemWorldCupMatchBinding
import com.briritra.live.ui.schedule.adapter.LattersBackgroundHolder
import java.text.SimpleDateFormat
import java.util.Date

class WorldCupMatchListAdapter(val mContext: Context) :
    BaseBindingAdapter<WorldCupGroupMatch, ItemWorldCupMatchBinding>(mContext) {

    init {
        // Configured once, so an empty data set shows this image and caption instead of rows.
        enableDefaultEmptyView(mContext, R.mipmap.ic_empty_data_qatar, "暂无数据")
    }

    @SuppressLint("SetTextI18n")
    override fun onBinding(viewBinding: ItemWorldCupMatchBinding, item: WorldCupGroupMatch) {

        item?.let {

            // A missing group code falls back to "A" for both the background and the label.
            val groupCode = it.groupCode ?: "A"
            LattersBackgroundHolder.setWorldCupTipsBackground(groupCode, viewBinding.tvMatchName)
            viewBinding.tvMatchName.text = groupCode + "组"

            // matchTime is treated as seconds and scaled to milliseconds. A null time falls back
            // to 100000 seconds. The pattern formats in the device's default locale and time zone.
            viewBinding.tvTime.text =
                SimpleDateFormat("HH:mm").format(Date((it.matchTime ?: 100000).toLong() * 1000))
            var tvStatus = viewBinding.tvStatus

            // statusId 1 paints the scores and status red as in progress. A value of 2 shows grey
            // dashes as not started. Any other value shows the scores in dark grey as ended. Every
            // branch sets the same views, so a recycled row never keeps the colours or text of
            // another status.
            when (it.statusId) {
                1 -> {
                    tvStatus.setTextColor(context.getColor(R.color.color_A8032B))
                    viewBinding.ivLiveStatu.setImageResource(R.mipmap.ic_world_cup_ground)
                    viewBinding.tvHomeScore.text = it.homeScores.toString()
                    viewBinding.tvAwayScore.text = it.awayScores.toString()
                    viewBinding.tvHomeScore.setTextColor(context.getColor(R.color.color_A8032B))
                    viewBinding.tvAwayScore.setTextColor(context.getColor(R.color.color_A8032B))
                    tvStatus.setText("进行中")
                }
                2 -> {
                    tvStatus.setTextColor(context.getColor(R.color.color_999999))

                    viewBinding.ivLiveStatu.setImageResource(R.mipmap.ic_world_cup_ground)
                    viewBinding.tvHomeScore.text = "-"
                    viewBinding.tvAwayScore.text = "-"
                    viewBinding.tvHomeScore.setTextColor(context.getColor(R.color.color_999999))
                    viewBinding.tvAwayScore.setTextColor(context.getColor(R.color.color_999999))
                    tvStatus.setText("未开赛")
                }
                else -> {
                    tvStatus.setTextColor(context.getColor(R.color.color_333333))

                    viewBinding.ivLiveStatu.setImageResource(R.mipmap.ic_world_cup_ground)
                    viewBinding.tvHomeScore.text = it.homeScores.toString()
                    viewBinding.tvAwayScore.text = it.awayScores.toString()
                    viewBinding.tvHomeScore.setTextColor(context.getColor(R.color.color_333333))
                    viewBinding.tvAwayScore.setTextColor(context.getColor(R.color.color_333333))
                    tvStatus.setText("已结束")
                }
            }


            // An unfinished match with a positive anchorId() swaps the ground icon for the
            // anchor's avatar. Otherwise the icon is restored, so a reused row does not keep a
            // stale avatar.
            if (!it.isEnd && it.anchorId() > 0) {
                viewBinding.ivLiveStatu1.visibility = View.VISIBLE
                viewBinding.ivLiveStatu.visibility = View.GONE
                viewBinding.ivLiveStatu1.setImageUrl(it.anchorAvatar())
            } else {
                viewBinding.ivLiveStatu1.visibility = View.GONE
                viewBinding.ivLiveStatu.visibility = View.VISIBLE
            }


            // Glide loads each team logo into its ImageView asynchronously.
            Glide.with(context).load(it.homeTeamLogo).into(viewBinding.ivHomeLogo)
            viewBinding.tvHomeName.text = it.homeTeamName

            Glide.with(context).load(it.awayTeamLogo).into(viewBinding.ivAwayLogo)
            viewBinding.tvAwayName.text = it.awayTeamName

        }

    }

}
