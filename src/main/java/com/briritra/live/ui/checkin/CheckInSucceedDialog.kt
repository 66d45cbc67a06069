/*
 * Shows a result dialog after a check-in, with the streak count from CheckInResultBean.continuous
 * and its reward list, laid out either as one enlarged item or as a grid of up to four columns.
 * onCreate scans the rewards for type 6 to set hasRoulette, which then picks the button label and
 * decides whether a tap opens ActivityRoulette before dismissing. bindData chooses the single or
 * grid layout, and both paths share bindIcon to map reward types to images. The inner MyAdapter
 * fixes its cell sizes from the reward count once, then reapplies them on every bind.
 */
package com.briritra.live.ui.checkin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.databinding.DialogCheckinResultBinding
import com.briritra.live.databinding.DialogItemCheckinResultBinding
import com.briritra.live.extend.loadWith
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette
import com.briritra.live.utils.DensityUtils

class CheckInSucceedDialog(
    val mContext: Context,
    val info: CheckInResultBean
) : Dialog(mContext) {

    /**
     * Inflated at construction from the dialog's own inflater, so the views exist before onCreate
     * attaches them with setContentView.
     */
    val binding: DialogCheckinResultBinding = DialogCheckinResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The window is only configured after setContentView, and the non-null assertion relies on
        // the dialog having a window at this point.
        window!!.setWindowAttributes(Gravity.CENTER)

        // Both flags are off, so ivClose and btnCheckIn are the only ways to close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        info.rewardList?.let { lists ->
            if (lists.isNotEmpty()) {
                lists.forEach {
                    // reward type 6 is a roulette draw
                    if (it.reward_type == 6) {
                        hasRoulette = true
                    }
                }
            }
        }

        binding.btnCheckIn.setOnClickListener {
            // A tap for which isFastClick returns true is ignored entirely, so neither the
            // roulette screen nor dismiss runs for it.
            if (DensityUtils.isFastClick()) return@setOnClickListener
            if (hasRoulette) {
                ActivityRoulette.startActivity(mContext)
            }
            dismiss()
        }

        binding.btnCheckIn.text = if (hasRoulette) "立即夺宝" else "我知道了"

        bindData()
    }

    /**
     * Declared after onCreate but initialised at construction, so it is already false when
     * onCreate assigns it.
     */
    var hasRoulette: Boolean = false

    private fun bindData() {
        binding.tvDay.text = info.continuous.toString()
        val list = info.rewardList
        if (!list.isNullOrEmpty()) {
            // The list is non-empty here, so this branch means exactly one reward. That reward is
            // shown in llSingle and rvList is hidden.
            if (list.size <= 1) {
                binding.rvList.isVisible = false
                binding.llSingle.isVisible = true
                val bean = list[0]

                bindIcon(bean, binding.ivSingle)

                // Unlike grid cells there is no "x" separator, e.g. title "Gold" and quantity 5
                // give "Gold5". A null title gives just "5".
                binding.tvExpSingle.text = "${bean.title ?: ""}${bean.quantity}"
            } else {
                binding.rvList.adapter = MyAdapter(context, list)
                // The span equals the item count up to 4, e.g. 3 rewards give 3 columns, and 7
                // rewards give 4 columns over two rows.
                binding.rvList.layoutManager = GridLayoutManager(context, if (list.size < 4) list.size else 4)
            }
        }
        binding.btnCheckIn.isSelected = true
    }

    /**
     * Types 0, 1, 2, 4 and 6 use bundled images. Any other type loads bean.icon, and if the icon
     * is null nothing is set on the view.
     */
    private fun bindIcon(bean: CheckInResultBean.RewardBean, view: ImageView) {
        when (bean.reward_type) {
            0 -> {
                view.setImageResource(R.mipmap.ic_check_in_exp)
            }

            1 -> {
                view.setImageResource(R.mipmap.ic_check_in_gold)
            }
            2 -> {
                view.setImageResource(R.mipmap.ic_check_in_diamond)
            }
            4 -> {
                view.setImageResource(R.mipmap.ic_check_in_noble_card)
            }
            6 -> {
                view.setImageResource(R.mipmap.ic_check_in_turntable)
            }
            else -> {
                bean.icon?.let { view.loadWith(it).into(view) }
            }
        }
    }

    inner class MyAdapter(
        val ctx: Context,
        val list: List<CheckInResultBean.RewardBean>
    ) : RecyclerView.Adapter<VH>() {

        var itemHeight = 0

        var itemWidth = 0

        var space = 0

        var imageSize = 0

        var imageTopMargin = 0

        var textTopMargin = 0

        // item sizes shrink as the number of rewards grows
        init {
            // The adapter is only built for two or more rewards, so this branch handles exactly
            // two.
            if (list.size <= 2) {
                itemHeight = DensityUtils.toPx(100f)
                itemWidth = DensityUtils.toPx(80f)
                space = DensityUtils.toPx(12f)
                imageSize = DensityUtils.toPx(56.5f)
                imageTopMargin = DensityUtils.toPx(16f)
                textTopMargin = DensityUtils.toPx(3.5f)
            } else if (list.size == 3) {
                itemHeight = DensityUtils.toPx(100f)
                itemWidth = DensityUtils.toPx(76f)
                space = DensityUtils.toPx(6.5f)
                imageSize = DensityUtils.toPx(54f)
                imageTopMargin = DensityUtils.toPx(14f)
                textTopMargin = DensityUtils.toPx(3.5f)
            } else if (list.size >= 4) {
                itemHeight = DensityUtils.toPx(76f)
                itemWidth = DensityUtils.toPx(61f)
                space = DensityUtils.toPx(4f)
                imageSize = DensityUtils.toPx(43f)
                imageTopMargin = DensityUtils.toPx(10f)
                textTopMargin = DensityUtils.toPx(5f)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(
                DialogItemCheckinResultBinding.inflate(LayoutInflater.from(ctx), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.binding.apply {
                // Sizes are set on every bind rather than once in onCreateViewHolder, so each
                // recycled holder gets the adapter's values again.
                llContent.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = itemWidth
                    height = itemHeight
                    setMarginStart(space)
                    setMarginEnd(space)
                }
                ivGift.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = imageSize
                    width = imageSize
                    topMargin = imageTopMargin
                }
                tvGift.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = textTopMargin
                }

                val bean = list[position]

                bindIcon(bean, ivGift)

                // Rendered as title, "x", quantity, e.g. "Goldx5". A null title gives "x5".
                tvGift.text = "${bean.title ?: ""}x${bean.quantity}"
            }
        }
    }

    /**
     * Only carries the item binding so onBindViewHolder can reach llContent, ivGift and tvGift.
     */
    class VH(val binding: DialogItemCheckinResultBinding) : RecyclerView.ViewHolder(binding.root)
}
