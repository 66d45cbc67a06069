/*
 * Binds live-room entries to category-list item views, filling in cover and avatar images, anchor
 * name, title, a coloured room tag, a bet tag and a heat count. A separate status map overrides
 * the heat count. updateStatus fills that map, keyed by anchor id, and then redraws every row.
 * onBinding then uses the map's hot value for an anchor and falls back to the bean's own value.
 * Counts above 10000 are shown in units of ten thousand with at most one decimal.
 */
package com.briritra.live.ui.homepage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemCategoryListBinding
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.extend.parseColor
import com.briritra.live.ui.live.LiveBean
import java.text.DecimalFormat

class LiveListAdapter : BaseBindingAdapter<LiveBean, ItemCategoryListBinding>() {

    /**
     * This pattern allows one optional fraction digit and drops a trailing zero, so 20000 renders
     * as "2w".
     */
    private val df = DecimalFormat("#.#")
    /**
     * Holds the latest status bean for each anchor id. A later update for the same id replaces the
     * earlier one, and entries are never removed.
     */
    private val statusList = hashMapOf<Long, LiveBean>()
    val defaultColor = Color.parseColor("#0065FF")

    fun updateStatus(list: List<LiveBean>) {
        list.forEach {
            // A bean with a null anchor id is stored under key 0.
            statusList[it.anchorid ?: 0] = it
        }
        // The whole list is redrawn because any visible row may belong to an anchor that was just
        // updated.
        notifyDataSetChanged()
    }

    override fun onBinding(binding: ItemCategoryListBinding, bean: LiveBean) {
        with(binding) {
            ivMovie.loadIntoWithHolder("${bean.thumb}", R.mipmap.place_holder)
            ivAvatar.loadIntoWithHolder("${bean.anchor_avatar}", R.mipmap.avatar_default)
            tvName.text = bean.anchor_name
            tvTitle.text = bean.title
            tvRoomTag.text = bean.tag_title

            tvRoomTag.visibility = if (bean.tag_title.isEmptyStr()) View.GONE else View.VISIBLE
            // The background may be a plain colour or a shape. The shape is mutated first, so
            // changing its colour and alpha does not leak into other views that share the same
            // drawable state.
            if (tvRoomTag.background is ColorDrawable) {
                (tvRoomTag.background as ColorDrawable).apply {
                    color = bean.tag_color.parseColor(defaultColor)
                    // An alpha of 180 out of 255 keeps the tag partly transparent over the cover
                    // image.
                    alpha = 180
                }
            } else if (tvRoomTag.background is GradientDrawable) {
                (tvRoomTag.background.mutate() as GradientDrawable).apply {
                    alpha = 180
                    setColor(bean.tag_color.parseColor(defaultColor))
                }
            }

            tvBetTag.visibility = if (bean.guess_tag == 1) View.VISIBLE else View.GONE
            // The status map's hot value comes first. If there is no entry, or its hot is null,
            // the bean's own hot is used, and then 0.
            val finalHot = statusList[bean.anchorid!!]?.run {
                hot
            } ?: bean.hot ?: 0L
            // counts above 10000 are shown in units of ten thousand ("w")
            if (finalHot > 10000) {
                // For example, 123456 becomes 12.3456, which is formatted as "12.3w". Exactly
                // 10000 is not above the limit, so it stays "10000".
                val wan = finalHot * 1f / 10000
                tvFollowAmount.text = "${df.format(wan)}w"
            } else {
                tvFollowAmount.text = finalHot.toString()
            }
        }
    }

    fun clearData() {
        setNewInstance(null)
    }

    fun getCount() = getDefItemCount()

    fun hasData() = getDefItemCount() > 0
}
