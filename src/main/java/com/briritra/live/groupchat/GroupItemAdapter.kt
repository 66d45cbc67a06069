/*
 * Binds each member into a row showing its avatar and nick name. updateStatus copies at most five
 * members from the given list into a new list and hands that to the base adapter, while clearData
 * passes null to it.
 */
package com.briritra.live.groupchat

import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemGroupItemBinding
import com.briritra.live.utils.extensions.GlideLoadPlace

import java.text.DecimalFormat
import java.util.ArrayList

class GroupItemAdapter() :
    BaseBindingAdapter<Member, ItemGroupItemBinding>() {

    private val df: DecimalFormat = DecimalFormat("#.##")

    // Shows at most the first five members
    fun updateStatus(list: ArrayList<Member>) {
        val newList: ArrayList<Member> = arrayListOf();

        // With seven members, indices 0 to 4 are copied; five or fewer are copied whole.
        if (list.size > 5) {
            for (i in 0..4) {
                newList.add(list[i])
            }
        } else {
            newList.addAll(list)
        }

        setNewInstance(newList)
    }

    override fun onBinding(
        binding: ItemGroupItemBinding,
        bean: Member
    ) {
        binding.ivAvatar.GlideLoadPlace(
            context, bean.avatar, R.mipmap.avatar_default
        )
        binding.tvName.text = bean.nick_name
    }

    fun clearData() {
        setNewInstance(null)
    }

    fun getCount(): Int {
        return getDefItemCount()
    }

}
