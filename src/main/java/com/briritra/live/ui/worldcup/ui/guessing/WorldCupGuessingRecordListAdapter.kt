/*
 * Binds each guessing record to one list row. It loads the team logo with Glide and writes the
 * team name and its formatted odds joined by "@". It also fills in the order number, the formatted
 * creation time and the diamond amount in 克拉. Finally, it sets a status label whose text and
 * colour are picked by the record's status code.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemWorldCupGuessingRecordBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils

class WorldCupGuessingRecordListAdapter : BaseBindingAdapter<WorldCupGuessingRecordListData, ItemWorldCupGuessingRecordBinding>(
    LiveApp.context
) {

    init {
        enableDefaultEmptyView(LiveApp.context, R.mipmap.ic_empty_data_qatar, "暂无数据")
    }

    @SuppressLint("SetTextI18n")
    override fun onBinding(
        viewBinding: ItemWorldCupGuessingRecordBinding,
        item: WorldCupGuessingRecordListData
    ) {
        viewBinding.apply {
            Glide.with(context)
                .load(item.teamLogo)
                .into(ivTeamLogo)
            tvTeamName.text = item.teamName + "@" + DensityUtils.formatNumber(item.currentOdds.toString())
            tvGuessingOrderNum.text = item.orderId
            tvGuessingOrderTime.text = DateFormatUtil.parseTimestampToDateTime(item.createdAt.toString())
            // Integer division drops any remainder, so a diamond of 250 shows as "2克拉"; a null
            // diamond skips the division.
            tvKeLa.text = "${item.diamond?.div(100)}克拉"

            // Codes 1 to 3 each set the label colour before yielding the text. Any other status,
            // null included, yields an empty label and leaves the colour unchanged.
            tvStatus.text = when (item.status) {
                1 -> { viewBinding.tvStatus.setTextColor(context.getColor(R.color.color_f64d5c)); "待开奖" }
                2 -> { viewBinding.tvStatus.setTextColor(context.getColor(R.color.color_999999)); "赢" }
                3 -> { viewBinding.tvStatus.setTextColor(context.getColor(R.color.color_33CC00)); "输" }
                else -> {
                    ""
                }
            }
        }
    }

}
