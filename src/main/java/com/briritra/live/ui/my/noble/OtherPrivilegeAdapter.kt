/*
 * Builds the list of extra noble privileges for a RecyclerView, where each row shows an icon, a
 * title and two text lines. Data enters only through setPrivileges. It rebuilds privilegeList from
 * a NobleDetailBean in a fixed order: mount, promo, prop, VIP service, speak, prevent-ban, VIP
 * seat, sticker, gift. It then refreshes the whole list. The adapter callbacks only read that
 * list, and until setPrivileges has run the list is null and the adapter reports no items.
 */
package com.briritra.live.ui.my.noble

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemPrivilegeNobleOtherBinding
import com.briritra.live.ui.my.PrivilegeBean
import com.briritra.live.ui.my.noble.bean.NobleDetailBean

/**
 * The caller supplies the inflater, and every row view is inflated with it; the adapter holds no
 * other view or context reference.
 */
class OtherPrivilegeAdapter(private val mLayoutInflater: LayoutInflater) :
    RecyclerView.Adapter<OtherPrivilegeAdapter.ItemHolder>() {
    /**
     * Null until the first setPrivileges call, and each later call replaces it rather than
     * appending to it. Because getItemCount treats null as empty, the !! in onBindViewHolder is
     * not reached before data exists.
     */
    private var privilegeList: ArrayList<PrivilegeBean>? = null

    // Descriptions come as "desc@title2"; without "@" the whole text is the description.
    @SuppressLint("NotifyDataSetChanged")
    fun setPrivileges(detail: NobleDetailBean, nobleId: Int) {
        // A new list on each call drops rows from any earlier detail. The capacity of nine matches
        // the nine categories checked below, so the list never has to grow.
        privilegeList = ArrayList(9)
        // A category becomes a row only when both its title and its description are non-empty. A
        // title with an empty description is skipped, so the list can hold anywhere from zero to
        // nine rows.
        if (detail.mount_title.isNotEmpty()) {
            // nobleId 1 to 5 each pick their own mount icon; any other value, including 0 or a
            // negative id, falls back to the last icon.
            val res = when (nobleId) {
                1 -> R.mipmap.ic_noble_horse_js
                2 -> R.mipmap.ic_noble_horse_qs
                3 -> R.mipmap.ic_noble_horse_lz
                4 -> R.mipmap.ic_noble_horse_gj
                5 -> R.mipmap.ic_noble_horse_jw
                else -> R.mipmap.ic_noble_horse_dw
            }
            if (detail.mount_description.isNotEmpty()) {
                var mount_d1: String = ""
                var moun_d2: String = ""
                if (detail.mount_description.contains("@")) {
                    // split cuts at every '@', but only the first two pieces are kept. For
                    // example, "a@b@c" gives "a" and "b" and drops "c", while "a@" gives "a" and
                    // an empty second part.
                    val datas: List<String> = detail.mount_description.split("@")
                    mount_d1 = datas[0]
                    moun_d2 = datas[1]
                } else {
                    mount_d1 = detail.mount_description
                    moun_d2 = ""
                }
                privilegeList!!.add(PrivilegeBean(res, detail.mount_title, mount_d1, moun_d2))
            }
        }
        // The promo, prop, VIP service, speak, prevent-ban, VIP seat, sticker and gift blocks
        // repeat the mount pattern, each with one fixed icon. The order of these blocks is the row
        // order in the list.
        if (detail.promo_title.isNotEmpty()) {
            val title = detail.promo_title
            if (detail.promo_description.isNotEmpty()) {
                var promo_d1: String = ""
                var promo_d2: String = ""
                if (detail.promo_description.contains("@")) {
                    val datas: List<String> = detail.promo_description.split("@")
                    promo_d1 = datas[0]
                    promo_d2 = datas[1]
                } else {
                    promo_d1 = detail.promo_description
                    promo_d2 = ""
                }
                privilegeList!!.add(PrivilegeBean(R.mipmap.ic_noble_discount, title, promo_d1, promo_d2))
            }
        }
        if (detail.prop_title.isNotEmpty()) {
            val title = detail.prop_title
            if (detail.prop_description.isNotEmpty()) {
                var prop_d1: String = ""
                var prop_d2: String = ""
                if (detail.prop_description.contains("@")) {
                    val datas: List<String> = detail.prop_description.split("@")
                    prop_d1 = datas[0]
                    prop_d2 = datas[1]
                } else {
                    prop_d1 = detail.prop_description
                    prop_d2 = ""
                }
                privilegeList!!.add(PrivilegeBean(R.mipmap.ic_noble_thousands_eyes, title, prop_d1, prop_d2))
            }
        }
        if (detail.vip_service_title.isNotEmpty()) {
            val title = detail.vip_service_title
            if (detail.vip_service_description.isNotEmpty()) {
                var service_d1: String = ""
                var service_d2: String = ""
                if (detail.vip_service_description.contains("@")) {
                    val datas: List<String> = detail.vip_service_description.split("@")
                    service_d1 = datas[0]
                    service_d2 = datas[1]
                } else {
                    service_d1 = detail.vip_service_description
                    service_d2 = ""
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_vip_service,
                        title,
                        service_d1,
                        service_d2
                    )
                )
            }
        }
        if (detail.speak_title.isNotEmpty()) {
            val title = detail.speak_title
            if (detail.speak_description.isNotEmpty()) {
                var speak_d1: String = ""
                var speak_d2: String = ""
                if (detail.speak_description.contains("@")) {
                    val datas: List<String> = detail.speak_description.split("@")
                    speak_d1 = datas[0]
                    speak_d2 = datas[1]
                } else {
                    speak_d1 = detail.speak_description
                    speak_d2 = ""
                }
                privilegeList!!.add(PrivilegeBean(R.mipmap.ic_noble_speak, title, speak_d1, speak_d2))
            }
        }
        if (detail.prevent_ban_title.isNotEmpty()) {
            val title = detail.prevent_ban_title
            if (detail.prevent_ban_description.isNotEmpty()) {
                var ban_d1: String = ""
                var ban_d2: String = ""
                if (detail.prevent_ban_description.contains("@")) {
                    val datas: List<String> = detail.prevent_ban_description.split("@")
                    ban_d1 = datas[0]
                    ban_d2 = datas[1]
                } else {
                    ban_d1 = detail.prevent_ban_description
                    ban_d2 = ""
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_prevent_ban,
                        title,
                        ban_d1,
                        ban_d2
                    )
                )
            }
        }
        if (detail.vip_seat_title.isNotEmpty()) {
            val title = detail.vip_seat_title
            if (detail.vip_seat_description.isNotEmpty()) {
                var vip_d1: String = ""
                var vip_d2: String = ""
                if (detail.vip_seat_description.contains("@")) {
                    val datas: List<String> = detail.vip_seat_description.split("@")
                    vip_d1 = datas[0]
                    vip_d2 = datas[1]
                } else {
                    vip_d1 = detail.vip_seat_description
                    vip_d2 = ""
                }
                privilegeList!!.add(PrivilegeBean(R.mipmap.ic_noble_vip_seat, title, vip_d1, vip_d2))
            }
        }
        if (detail.sticker_title.isNotEmpty()) {
            val title = detail.sticker_title
            if (detail.sticker_description.isNotEmpty()) {
                var sticker_d1: String = ""
                var sticker_d2: String = ""
                if (detail.sticker_description.contains("@")) {
                    val datas: List<String> = detail.sticker_description.split("@")
                    sticker_d1 = datas[0]
                    sticker_d2 = datas[1]
                } else {
                    sticker_d1 = detail.sticker_description
                    sticker_d2 = ""
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_sticker,
                        title,
                        sticker_d1,
                        sticker_d2
                    )
                )
            }
        }
        if (detail.gift_title.isNotEmpty()) {
            val title = detail.gift_title
            if (detail.gift_description.isNotEmpty()) {
                var gift_d1: String = ""
                var gift_d2: String = ""
                if (detail.gift_description.contains("@")) {
                    val datas: List<String> = detail.gift_description.split("@")
                    gift_d1 = datas[0]
                    gift_d2 = datas[1]
                } else {
                    gift_d1 = detail.gift_description
                    gift_d2 = ""
                }
                privilegeList!!.add(
                    PrivilegeBean(
                        R.mipmap.ic_noble_interaction,
                        title,
                        gift_d1,
                        gift_d2
                    )
                )
            }
        }
        // The list object was replaced rather than edited item by item, so a full refresh is
        // needed; the lint warning about this is suppressed on the method.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Positions are bounded by getItemCount, so the list is non-null and the index is in range
        // whenever this runs.
        holder.bind(privilegeList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // attachToParent is false because RecyclerView adds the row view itself. The parent is
        // still passed so the row's layout params are resolved against it.
        val binding = ItemPrivilegeNobleOtherBinding.inflate(mLayoutInflater, parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return privilegeList?.size ?: 0
    }

    /**
     * Keeps the row binding so bind can reach its views directly on every rebind.
     */
    inner class ItemHolder(binding: ItemPrivilegeNobleOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var privilegeBinding: ItemPrivilegeNobleOtherBinding

        init {
            privilegeBinding = binding
        }

        fun bind(privilegeBean: PrivilegeBean) {
            privilegeBinding.run {
                // Glide is tied to the ImageView, so loading the resource id this way replaces any
                // earlier request from the row's previous use, and a recycled row does not show a
                // stale icon.
                Glide.with(ivIc).load(privilegeBean.icRes).into(ivIc)
                tvTitle.text = privilegeBean.title
                // Both parts split from the description are shown, in tvTitle2 and tvDesc. When
                // the description had no '@', one of these two views receives an empty string.
                tvTitle2.text = privilegeBean.title2
                tvDesc.text = privilegeBean.desc
            }
        }
    }
}
