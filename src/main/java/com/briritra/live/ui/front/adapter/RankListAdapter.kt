/*
 * Binds rows of a ranking list that uses two view types: data rows and a placeholder row. For
 * every row, the item's adapter position sets the striped background and the rank badge, which is
 * an image for the first three rows and a number for the rest. Data rows then fill in the avatar,
 * name, level, noble icon and a formatted intimacy value taken from the item and its user.
 */
package com.briritra.live.ui.front.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.ui.front.bean.RankingBean
import com.briritra.live.ui.liveroom.chat.utils.NumberUtils
import com.briritra.live.ui.my.noble.NobleCommonUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.setBg
import com.briritra.live.utils.extensions.visible

class RankListAdapter :
    BaseMultiItemQuickAdapter<RankingBean, BaseViewHolder>(null) {
    /**
     * Each item's itemType chooses which layout is inflated. convert reads tv_rank, iv_rank and
     * iv_rank_head before it checks the type, so it looks them up for both layouts.
     */
    init {
        addItemType(RankingBean.ITEM_TYPE_DATA, R.layout.item_rank_list)
        addItemType(RankingBean.ITEM_TYPE_NO_DATA, R.layout.item_rank_list_no_data)
    }

    override fun convert(holder: BaseViewHolder, item: RankingBean) {
        // The position counts from 0 within the adapter data, so the rank shown to the user is
        // position + 1.
        val position = getItemPosition(item)
        //设置背景
        if (position % 2 != 0)
            // Odd positions get white and even positions get color_F9F9FB. For example, the first
            // row (position 0) uses color_F9F9FB and the second row uses white.
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        else
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.color_F9F9FB))

        val tv_rank = holder.getView<TextView>(R.id.tv_rank)
        val iv_rank = holder.getView<ImageView>(R.id.iv_rank)
        val iv_rank_head = holder.getView<ImageView>(R.id.iv_rank_head)
        // Every branch sets all three badge views, including clearing the head image with 0.
        // Recycled holders keep whatever state an earlier row left in them.
        when (position) {
            0 -> {
                iv_rank_head.setImageResource(R.mipmap.bg_talent_list_top1)
                iv_rank.setImageResource(R.mipmap.rank_item1)
                iv_rank.visible()
                tv_rank.gone()
            }
            1 -> {
                iv_rank_head.setImageResource(R.mipmap.bg_talent_list_top2)
                iv_rank.setImageResource(R.mipmap.rank_item2)
                iv_rank.visible()
                tv_rank.gone()
            }
            2 -> {
                iv_rank_head.setImageResource(R.mipmap.bg_talent_list_top3)
                iv_rank.setImageResource(R.mipmap.rank_item3)
                iv_rank.visible()
                tv_rank.gone()
            }
            else -> {
                iv_rank_head.setImageResource(0)
                // Ranks from the fourth row on are shown as text, so position 3 displays 4.
                tv_rank.text = (position + 1).toString()
                tv_rank.visible()
                iv_rank.gone()
            }
        }

        when (holder.itemViewType) {
            RankingBean.ITEM_TYPE_DATA -> {
                val user = item.user
                val iv_head = holder.getView<ImageView>(R.id.iv_head)
                val tv_name = holder.getView<TextView>(R.id.tv_name)
                val tvLevel = holder.getView<TextView>(R.id.tvLevel)
                val ivLevel = holder.getView<ImageView>(R.id.ivLevel)
                val tv_contribute = holder.getView<TextView>(R.id.tv_contribute)

                // The placeholder is set as a default option on the request manager before the
                // avatar load starts.
                Glide.with(holder.itemView.context).apply {
                    applyDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.avatar_default))
                    load(user?.avatar).into(iv_head)
                }
                tv_name.text = user?.nick_name
                tvLevel.text = "LV${user?.level}"
                NobleCommonUtils.userLevelIcon.invoke(user?.level ?: 0, tvLevel)
                // The noble icon is hidden only when a user exists and has noble_id 0. When the
                // user is null, the icon stays visible and talentIconBg is given null.
                if (user != null && user.noble_id == 0) {
                    ivLevel.gone()
                } else {
                    ivLevel.visible()
                    ivLevel.setBg(NobleCommonUtils.talentIconBg.invoke(user?.noble_id))
                }
                // When intimacy is missing, it is formatted as 0.
                tv_contribute.text = NumberUtils.formatNum(item.intimacy?.toInt() ?: 0)
            }

            // Placeholder rows get only the background and rank badge set earlier in this method.
            RankingBean.ITEM_TYPE_NO_DATA -> {

            }
        }

    }


}
