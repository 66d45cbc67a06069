/*
 * Binds World Cup group standings rows to four layouts chosen by each WorldCupTeamPoint's item
 * type: group titles, two team-data layouts and a divider. convert first fills the row from the
 * item, then a second switch keyed only on the item's index in the list overrides backgrounds and
 * the rank badge, so that switch must stay after the binding. Its hard-coded index tables repeat
 * every six rows.
 */
package com.briritra.live.ui.worldcup.ui.integral

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.ui.schedule.adapter.LattersBackgroundHolder

/**
 * 类 描述:  世界杯积分榜适配器
 *
 */
class WorldCupIntegralListAdapter :
    BaseMultiItemQuickAdapter<WorldCupTeamPoint, BaseViewHolder>(null) {
    /**
     * The divider type gets no binding in convert; only its layout is inflated.
     */
    init {
        addItemType(WorldCupTeamPoint.ITEM_TYPE_TITLE, R.layout.item_world_cup_integral_type1)
        addItemType(WorldCupTeamPoint.ITEM_TYPE_DATA_1, R.layout.item_world_cup_integral_type2)
        addItemType(WorldCupTeamPoint.ITEM_TYPE_DATA_2, R.layout.item_world_cup_integral_type3)
        addItemType(WorldCupTeamPoint.ITEM_TYPE_LINE, R.layout.line_six_pt)
    }

    override fun convert(holder: BaseViewHolder, item: WorldCupTeamPoint) {
        //不用 根据adapterPosition来判断位置  position从0 开始
        // adapterPosition从1开始
        //这边为了小组赛排名  需要用position位置去判断
        val position = getItemPosition(item)
        when(holder.itemViewType){
            WorldCupTeamPoint.ITEM_TYPE_DATA_1, WorldCupTeamPoint.ITEM_TYPE_DATA_2 -> {
                //先布局数据 再根据位置做特殊处理
                Glide.with(context).load(item.teamLogo).into(holder.getView<ImageView>(R.id.ivHomeLogo))
                holder.setText(R.id.tvHomeName, item.teamName)
                    .setText(R.id.tvMatchCount, item.matchTimes.toString())
                    .setText(R.id.tvWinCount, item.win.toString())
                    .setText(R.id.tvSameCount, item.draw.toString())
                    .setText(R.id.tvLoseCount, item.lost.toString())
                    .setText(R.id.tvWinLoseCount,"${item.goals}/${item.goalsConceded}")
                    .setText(R.id.tvScores, item.score.toString())
                // Parity picks the badge: index 1 is odd and gets the champion icon, index 2 is
                // even and gets the runner-up icon.
                if (position % 2 == 0) {
                    holder.setBackgroundResource(R.id.tvNumber,
                        R.mipmap.ic_world_cup_integral_runner_up)
                } else {
                    holder.setBackgroundResource(R.id.tvNumber,
                        R.mipmap.ic_world_cup_integral_champion)
                }
                // Clears any rank digit left on a recycled holder, since only the indices listed
                // below set one.
                holder.setText(R.id.tvNumber,"")
            }
            WorldCupTeamPoint.ITEM_TYPE_TITLE->{
                holder.setText(R.id.tvGroup, "${item.groupCode}组")
                // A null group code falls back to "A" for the background only.
                LattersBackgroundHolder.setWorldCupTipsBackground(item.groupCode ?: "A",holder.getView(R.id.tvGroup),true)
            }
        }
        // Runs for every row type, so the backgrounds set here win over those set above.
        when (position) {
            1, 2 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_a)
            }
            // Index 9 is odd, so its badge icon is removed and it shows "3", while index 10 shows
            // "4"; the row background is cleared.
            3,4,9,10,15,16,21,22,27,28,33,34,39,40,45,46 ->{
                holder.getView<TextView>(R.id.tvNumber).background = null
                if (position % 2 == 0) {
                    holder.setText(R.id.tvNumber, "4")
                } else {
                    holder.setText(R.id.tvNumber, "3")
                }
                holder.itemView.background = null
            }
            // Each group's first two team rows get that group's letter background, advancing by
            // six indices per group from A at 1 and 2 to H at 43 and 44.
            7, 8 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_b)
            }
            13, 14 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_c)
            }
            19, 20 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_d)
            }
            25, 26 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_e)
            }
            31, 32 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_f)
            }
            37, 38 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_g)
            }
            43, 44 -> {
                holder.itemView.background = context.getDrawable(R.mipmap.bg_world_cup_integral_h)
            }
            else -> {
                // Clears a background left on a recycled holder that was bound at one of the
                // indices above.
                holder.itemView.background = null
            }
        }
    }

}
