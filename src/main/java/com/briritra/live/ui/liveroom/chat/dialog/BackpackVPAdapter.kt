/*
 * Fills the paged backpack grid cells provided by GiftBackpackVPAdapter with each BackpackBean's
 * icon, title, remaining-amount caption, selected state and in-use marker. Clicks go through the
 * inherited itemCLicklistener with the bean read from the cell's tag, so the owner of the listener
 * decides selection and refresh. The rank and discount fields are read once from the current user
 * when the adapter is built.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.rendatra.live.app.R
import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.data.MyUserInstance
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.GlideLoadPlace
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.view.chat.ChatUtils

class BackpackVPAdapter(val context: Context) :
    GiftBackpackVPAdapter<BackpackBean>(context) {
    private val color33 = Color.parseColor("#333333")
    private var vip = 0
    private var discount = 0f
    private var discountStr = "1"
    private var pt33 = DensityUtils.toPx(33f)

    /**
     * Runs only when user info is already loaded; otherwise vip stays 0, discount 0f and
     * discountStr "1". A gift_discount of 0 counts as 100. For example, 85 gives a label built
     * from formatDecimal(8.5), and discount ends as 0.85.
     */
    init {
        MyUserInstance.getUserInfo().value?.let {
            vip = it.rank_id //vip等级
            discount = it.gift_discount.toFloat()
            if (discount == 0f) discount = 100f
            discountStr = "(${DensityUtils.formatDecimal(discount / 10)}折)"
            discount /= 100f
        }
    }

    override fun onBindItem(
        itemView: View,
        icon: ImageView,
        tvName: TextView,
        tvPrice: TextView,
        ivLabel: ImageView,
        dataPosition: Int,
        pagePosition: Int,
        bean: BackpackBean)
    {
        GlideLoadPlace(icon, context, bean.icon, R.mipmap.avatar_default)
        tvName.setTextColor(color33)
        tvName.text = bean.title
        // A null type counts as 0. Types 0–2, LABA and DANMU show a count, with a missing quantity
        // shown as 1. RIDER shows leftDay in days. TICKET shows quantity as stored. Any other type
        // leaves whatever text tvPrice already had.
        when (bean.type ?: 0) {
            0, 1, 2 -> {
                tvPrice.text = buildString {
                    append("剩余")
                    append(bean.quantity ?: 1)
                    append('个')
                }
            }
            ChatUtils.BACKPACK_TYPE_LABA, ChatUtils.BACKPACK_TYPE_DANMU -> {
                tvPrice.text = buildString {
                    append("剩余")
                    append(bean.quantity ?: 1)
                    append('个')
                }
            }
            ChatUtils.BACKPACK_TYPE_RIDER -> {
                tvPrice.text = buildString {
                    append("剩余")
                    append(bean.leftDay)
                    append('天')
                }
            }
            ChatUtils.BACKPACK_TYPE_TICKET -> {
                tvPrice.text = buildString {
                    append("剩余")
                    append(bean.quantity)
                    append('张')
                }
            }
        }

        // The selected state follows bean.isChecked, which the fragment's click handling keeps on
        // a single bean.
        itemView.isSelected = bean.isChecked
        itemView.tag = bean

        // the clicked bean is read back from the view's tag
        itemView.setOnClickListener {
            val clickedBean = it.tag as BackpackBean
            itemCLicklistener?.onItemClick(this, dataPosition, pagePosition, clickedBean)
        }

        // Only beans with selected == 1 show the in-use badge, resized to pt33 pixels square; any
        // other value hides the label.
        ivLabel.isVisible = if(bean.selected == 1){
            with(ivLabel.layoutParams){
                height = pt33
                width = pt33
                ivLabel.layoutParams = this
                ivLabel.setDrawableResource(R.mipmap.ic_on_using_backpack)
            }
            true
        }else{
            false
        }
    }

}
