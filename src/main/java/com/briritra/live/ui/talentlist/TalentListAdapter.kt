/*
 * Binds ranking rows from TopUserData into list items, and each row takes one of two forms. When
 * isTure is false, it shows a placeholder avatar and the placeholder texts, and hides the real
 * fields. Otherwise it fills in the name, the level and noble badges, a stat labelled by type, the
 * live indicator and the follow icon. Because row views are recycled, convert sets or clears every
 * visibility and click listener on each bind. Follow taps do nothing until focusAnchor has been
 * assigned.
 */
package com.briritra.live.ui.talentlist

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.calroro.skin.SkinManager
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.adapter.recyclerview.BaseVBViewHolder
import com.briritra.live.databinding.ItemViewPagerTalentListBinding
import com.briritra.live.ui.liveroom.chat.utils.NumberUtils
import com.briritra.live.ui.my.noble.NobleCommonUtils
import com.briritra.live.ui.talentlist.data.TopUserData
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.inVisible
import com.briritra.live.utils.extensions.setBg
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.extensions.visible

/**
 * type is compared against TalentType.rich, talent and bet, and it selects the stat label, the
 * follow icon visibility and whether the stat is divided by 100.
 */
class TalentListAdapter(val type: Int, context: Context, val listner: OnItemClick) : BaseBindingAdapter<TopUserData, ItemViewPagerTalentListBinding>(context) {
    /**
     * Invoked with the row's uid when the follow icon is tapped; convert checks isInitialized
     * first, so leaving it unset silently ignores taps.
     */
    lateinit var focusAnchor: ((Long) -> Unit)
    private fun setGroup1Visibility(viewBinding: ItemViewPagerTalentListBinding, isShow: Boolean){
        if (isShow){
            viewBinding.tvPlaceHolderName.visible()
            viewBinding.textView6.visible()
            viewBinding.textView7.visible()
        }else{
            viewBinding.tvPlaceHolderName.gone()
            viewBinding.textView6.gone()
            viewBinding.textView7.gone()
        }
    }

    /**
     * Uses inVisible rather than gone, so these views keep their layout space when hidden, unlike
     * the placeholder group above.
     */
    private fun setGroup2Visibility(viewBinding: ItemViewPagerTalentListBinding, isShow: Boolean){
        if (isShow){
            viewBinding.tvName.visible()
            viewBinding.tvLevel.visible()
            viewBinding.ivLevel.visible()
            viewBinding.textView10.visible()
            viewBinding.tvFansCount.visible()
            viewBinding.ivFollowStatus.visible()
        }else{
            viewBinding.tvName.inVisible()
            viewBinding.tvLevel.inVisible()
            viewBinding.ivLevel.inVisible()
            viewBinding.textView10.inVisible()
            viewBinding.tvFansCount.inVisible()
            viewBinding.ivFollowStatus.inVisible()
        }
    }

    override fun convert(helper: BaseVBViewHolder<ItemViewPagerTalentListBinding>, item: TopUserData) {
        super.convert(helper, item)
        val vb = helper.vb
        // The displayed rank is offset by 3 from the adapter position, e.g. position 0 shows "3"
        // and position 4 shows "7".
        vb.tvNumber.text = (helper.adapterPosition + 3).toString() + ""

        // Rows alternate background colours: even positions are white and odd positions use
        // color_F9F9FB.
        if (helper.adapterPosition % 2 == 0){
            vb.cslParent.setBackgroundColor(context.resources.getColor(R.color.white))
        }else{
            vb.cslParent.setBackgroundColor(context.resources.getColor(R.color.color_F9F9FB))
        }

        if (!item.isTure) {
            //虚拟数据
            Glide.with(context).load(R.mipmap.icon_place_holder_head).into(vb.ivHeader)
            vb.ivOnLive.gone()
            // Clears any listener left from a real live row that previously used this recycled
            // holder, so placeholder rows are not clickable.
            helper.itemView.setOnClickListener(null)
            setGroup1Visibility(vb, true)
            setGroup2Visibility(vb, false)
            // Rich rows drop the follow icon and textView7 from the layout; other types keep the
            // icon's space invisible and show both placeholder texts.
            if (type == TalentType.rich){
                vb.ivFollowStatus.gone()
                vb.textView7.gone()
            }else{
                vb.ivFollowStatus.inVisible()
                vb.textView6.visible()
                vb.textView7.visible()
            }
        } else {
            //真实数据
            setGroup1Visibility(vb, false)
            setGroup2Visibility(vb, true)
            // The label beside the stat depends on type, and only talent rows show the follow
            // icon.
            if (type == TalentType.talent){
                vb.textView10.text = "粉丝数"
                vb.ivFollowStatus.visible()
            }else if (type == TalentType.bet){
                vb.textView10.text = "盈利"
                vb.ivFollowStatus.gone()
            }else{
                vb.textView10.text = "贡献值"
                vb.ivFollowStatus.gone()
            }
            vb.tvName.text = item.nickname

            if (item.is_live == 1){
                vb.ivOnLive.visible()
                if (SkinManager.getIsDefault()){
                    Glide.with(context).asGif().load(R.mipmap.gif_on_live).into(vb.ivOnLive)
                }else{
                    Glide.with(context).asGif().load(R.mipmap.gif_on_live_cup).into(vb.ivOnLive)
                }

                // Only rows with is_live == 1 are clickable, and a click passes the row's uid to
                // the listener.
                helper.itemView.setOnClickListener {
                    listner?.onClickItem(item.uid)
                }
            }else{
                vb.ivOnLive.gone()
                helper.itemView.setOnClickListener(null)
            }

            //设置等级信息
            NobleCommonUtils.userLevelIcon.invoke(item.level, vb.tvLevel)
            // A noble_id of 0 means no badge; any other value picks the badge background through
            // talentIconBg.
            if (item.noble_id == 0){
                vb.ivLevel.gone()
            }else{
                vb.ivLevel.visible()
                vb.ivLevel.setBg(NobleCommonUtils.talentIconBg.invoke(item.noble_id))
            }

            // For bet rows the stat is integer-divided by 100 before formatting, e.g. 12345 is
            // shown as the formatted value of 123.
            if (type == TalentType.bet && item.stat != 0){
                vb.tvFansCount.text = NumberUtils.formatNum(item.stat / 100)
            }else{
                vb.tvFansCount.text = NumberUtils.formatNum(item.stat)
            }

            Log.e("TalentListPagerFragment", "item.avatar:"+item.avatar)
            Glide.with(context).load(item.avatar)
                .placeholder(R.mipmap.icon_place_holder_head)
                .into(vb.ivHeader)
            // is_follow == 1 shows the followed icon, and any other value shows the unfollowed
            // one.
            if (item.is_follow == 1){
                //关注
                vb.ivFollowStatus.setImageResource(R.mipmap.icon_view_pager_item_followed)
            }else{
                //未关注
                vb.ivFollowStatus.setDrawableResource(R.mipmap.icon_view_pager_item_unfollowed)
            }
            // Rebound on every convert so that a recycled row reports the current item's uid.
            vb.ivFollowStatus.setOnClickListener {
                //关注 or 取关
                if (this@TalentListAdapter::focusAnchor.isInitialized){
                    focusAnchor.invoke(item.uid)
                }
            }
        }
    }

    override fun onBinding(viewBinding: ItemViewPagerTalentListBinding, item: TopUserData) {

    }

}
