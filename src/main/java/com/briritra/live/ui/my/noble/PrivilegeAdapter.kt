/*
 * Builds the main noble privilege list for a RecyclerView, where each row shows an icon, a title
 * and one line of text. setPrivileges rebuilds privilegeList from a NobleDetailBean in the order
 * prop, mount, speak, trumpet, gift, VIP service, then refreshes the whole list. The adapter
 * callbacks only read that list. Until the first setPrivileges call the list is null and no rows
 * are reported.
 */
package com.briritra.live.ui.my.noble

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemPrivilegeNobleBinding
import com.briritra.live.ui.my.PrivilegeBean
import com.briritra.live.ui.my.noble.bean.NobleDetailBean

class PrivilegeAdapter(private val mLayoutInflater: LayoutInflater) :
    RecyclerView.Adapter<PrivilegeAdapter.ItemHolder>() {
    /**
     * Replaced on every setPrivileges call. getItemCount returns 0 while the list is null, so the
     * !! in onBindViewHolder is only reached once data exists.
     */
    private var privilegeList: ArrayList<PrivilegeBean>? = null

    // Descriptions come as "desc@title2"; without "@" both parts are the whole text.
    @SuppressLint("NotifyDataSetChanged")
    fun setPrivileges(detail: NobleDetailBean, nobleId: Int) {
        // Each call starts a new list, so earlier rows never linger. At most six rows are added
        // here, which fits within the capacity of nine without growing.
        privilegeList = ArrayList(9)
        // A row is added only when both the title and the description are non-empty; an empty
        // description drops the row even when a title is present.
        if (detail.prop_title.isNotEmpty()) {
            var prop_d1: String = ""
            var prop_d2: String = ""
            if (detail.prop_description.isNotEmpty()) {
                if (detail.prop_description.contains("@")) {
                    // Only the first two '@'-separated pieces are used. For example, "x@y@z"
                    // yields "x" and "y", and "x@" yields "x" and an empty second part.
                    val datas: List<String> = detail.prop_description.split("@")
                    prop_d1 = datas[0]
                    prop_d2 = datas[1]
                } else {
                    // With no '@' both parts get the same non-empty text, so whichever part the
                    // row displays is never blank.
                    prop_d1 = detail.prop_description
                    prop_d2 = detail.prop_description
                }
                val title = detail.prop_title
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_thousands_eyes_v2,
                        title,
                        prop_d1,
                        prop_d2
                    )
                )
            }
        }
        if (detail.mount_title.isNotEmpty()) {
            // nobleId 1, 2 and 3 choose their own mount icon; every other id reuses the icon for
            // 2.
            val res = when (nobleId) {
                1 -> R.mipmap.ic_noble_horse_1
                2 -> R.mipmap.ic_noble_horse_2
                3 -> R.mipmap.ic_noble_horse_3
                else -> R.mipmap.ic_noble_horse_2
            }
            var mountDes1: String = ""
            var mountDes2: String = ""
            if (detail.mount_description.isNotEmpty()) {
                if (detail.mount_description.contains("@")) {
                    val datas: List<String> = detail.mount_description.split("@")
                    mountDes1 = datas[0]
                    mountDes2 = datas[1]
                } else {
                    mountDes1 = detail.mount_description
                    mountDes2 = detail.mount_description
                }
                privilegeList!!.add(PrivilegeBean(res, detail.mount_title, mountDes1, mountDes2))
            }
        }
        if (detail.speak_title.isNotEmpty()) {
            val title = detail.speak_title
            var speak1: String = ""
            var speak2: String = ""
            if (detail.speak_description.isNotEmpty()) {
                if (detail.speak_description.contains("@")) {
                    val datas: List<String> = detail.speak_description.split("@")
                    speak1 = datas[0]
                    speak2 = datas[1]
                } else {
                    speak1 = detail.speak_description
                    speak2 = detail.speak_description
                }
                privilegeList!!.add(PrivilegeBean(R.mipmap.ic_noble_speak_v2, title, speak1, speak2))
            }
        }
        // Unlike OtherPrivilegeAdapter, this list has a trumpet row. The other categories here use
        // the _v2 icon variants where one is referenced.
        if (detail.trumpet_title.isNotEmpty()) {
            val title = detail.trumpet_title
            var trumpet1: String = ""
            var trumpet2: String = ""
            if (detail.trumpet_description.isNotEmpty()) {
                if (detail.trumpet_description.contains("@")) {
                    val datas: List<String> = detail.trumpet_description.split("@")
                    trumpet1 = datas[0]
                    trumpet2 = datas[1]
                } else {
                    trumpet1 = detail.trumpet_description
                    trumpet2 = detail.trumpet_description
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_trumpet,
                        title,
                        trumpet1,
                        trumpet2
                    )
                )
            }
        }
        if (detail.gift_title.isNotEmpty()) {
            val title = detail.gift_title
            var gift1: String = ""
            var gift2: String = ""
            if (detail.gift_description.isNotEmpty()) {
                if (detail.gift_description.contains("@")) {
                    val datas: List<String> = detail.gift_description.split("@")
                    gift1 = datas[0]
                    gift2 = datas[1]
                } else {
                    gift1 = detail.gift_description
                    gift2 = detail.gift_description
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_interaction_v2,
                        title,
                        gift1,
                        gift2
                    )
                )
            }
        }
        if (detail.vip_service_title.isNotEmpty()) {
            val title = detail.vip_service_title
            var service1: String = ""
            var service2: String = ""
            if (detail.vip_service_description.isNotEmpty()) {
                if (detail.vip_service_description.contains("@")) {
                    val datas: List<String> = detail.vip_service_description.split("@")
                    service1 = datas[0]
                    service2 = datas[1]
                } else {
                    service1 = detail.vip_service_description
                    service2 = detail.vip_service_description
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_vip_service_v2,
                        title,
                        service1,
                        service2
                    )
                )
            }
        }
        // The list object was swapped out rather than edited item by item, so the whole list is
        // refreshed.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(privilegeList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        val binding = ItemPrivilegeNobleBinding.inflate(mLayoutInflater, parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return privilegeList?.size ?: 0
    }

    inner class ItemHolder(binding: ItemPrivilegeNobleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so bind can reach the row's views directly on each rebind.
         */
        var privilegeBinding: ItemPrivilegeNobleBinding

        init {
            privilegeBinding = binding
        }

        fun bind(privilegeBean: PrivilegeBean) {
            privilegeBinding.run {
                // Glide is bound to the ImageView, so this load replaces any pending load from the
                // row's previous use, and a recycled row does not keep an old icon.
                Glide.with(ivIc).load(privilegeBean.icRes).into(ivIc)
                tvTitle.text = privilegeBean.title
                // Only title and desc are shown; the bean's title2 has no view in this row layout.
                tvDesc.text = privilegeBean.desc
            }
        }
    }
}
