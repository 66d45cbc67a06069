/*
 * Binds each GroupItem into a group list row, picking the status icon, count colour and group icon
 * from whether the group is full and whether the user has joined. Taps are routed to a Listener.
 * Status-icon taps call onIntoTaking for joined groups and onJoinGroup with the row position for
 * open groups. Row taps reach onItemClick only for joined groups and show a toast otherwise.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemGroupViewBinding
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.setDrawableResource

class AdapterGroupItem(list: ArrayList<GroupItem>?, con: Context?, listener: Listener): BaseBindingAdapter<GroupItem, ItemGroupViewBinding>(list) {
    var listener: Listener
    init {
        // Sets the placeholder image and text shown when the list has no items.
        enableDefaultEmptyView(con!!, R.mipmap.ic_empty_group, "暂无群聊")
        this.listener = listener
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBinding(binding: ItemGroupViewBinding, item: GroupItem) {
        // The join click listener captures this value, so onJoinGroup receives the index from the
        // latest bind of this item.
        var position = getItemPosition(item)
       // A full group takes priority over the joined state. This branch clears the click listener,
       // so no listener left from a recycled view can fire.
       if(item.limit_num==item.user_num){
           binding.ivStatus.setDrawableResource(R.mipmap.ic_unjoin_group)
           binding.ivStatus.setOnClickListener(null)
       }else if(item.is_joined){
           binding.ivStatus.setDrawableResource(R.mipmap.ic_in_group)
           binding.ivStatus.setOnClickListener{
               listener.onIntoTaking(item)
           }
       }else{
           binding.ivStatus.setDrawableResource(R.mipmap.ic_join_group)
           binding.ivStatus.setOnClickListener{
               listener.onJoinGroup(item,position)
           }
       }
        binding.tvTitle.text = item.name
        // Shows joined over limit, for example 12 members in a 50-seat group displays 12/50.
        binding.tvNumber.text = "${item.user_num}/${item.limit_num}"
        // When user_num equals limit_num, the count text shows the actual numbers in the full
        // group colour.
        if(item.limit_num==item.user_num){
            binding.tvNumber.text = "${item.user_num}/${item.limit_num}"
            binding.tvNumber.setTextColor(Color.parseColor("#DB6372"))
            binding.ivGroup.setImageResource(R.mipmap.icon_group_red)
        }else{
            binding.tvNumber.setTextColor(Color.parseColor("#666666"))
            binding.ivGroup.setImageResource(R.mipmap.icon_group_gray)
        }
        // This listener is replaced on every bind and, unlike the status icon, does not check
        // fullness, so a joined full group still opens through onItemClick.
        binding.root.setOnClickListener {
            if(item.is_joined){
                listener.onItemClick(item)
            }else{
                ToastUtils.showMessage("请先点击加入群聊")
            }
        }
    }
    /**
     * onJoinGroup also gets the position, while the other two callbacks get only the item.
     */
    interface Listener{
        fun onJoinGroup(item: GroupItem, position: Int)
        fun onIntoTaking(item: GroupItem)
        fun onItemClick(item: GroupItem)
    }

}
