/*
 * Shows a small popup for picking a day, week or month ranking, with the choices coded 0, 1 and 2.
 * bind recolours the options so that only the current choice uses the skin's theme colour, and it
 * wires each option to report its code and then dismiss the popup. bind returns the popup itself,
 * so it can be chained before showing.
 */
package com.briritra.live.ui.talentlist

import android.app.Activity
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.AutoDimPopupWindow
import com.briritra.live.databinding.PopTalentListRankSelectorBinding
import com.briritra.live.utils.extensions.pt

class TalentListRankSelectPW(val ctx: Activity, private val confirmListener: OnConfirmListener, val binding: PopTalentListRankSelectorBinding)
    : AutoDimPopupWindow(ctx, binding.root, 115.pt, 134.pt){

    init {
        contentView = binding.root
    }

    /**
     * Resets all three options to the plain colour with no background, then highlights
     * currentStatus; a value outside 0..2 leaves every option plain.
     */
    fun bind(currentStatus: Int): TalentListRankSelectPW{
        val colorNo = ctx.getColor(R.color.color_333333)

        //主题色获取
        val colorNewTheme = SkinCompatResources.getColor(R.color.color_02a8a2)

        binding.tvDay.setTextColor(colorNo)
        binding.tvWeek.setTextColor(colorNo)
        binding.tvMonth.setTextColor(colorNo)

        binding.tvDay.setBackgroundResource(0)
        binding.tvWeek.setBackgroundResource(0)
        binding.tvMonth.setBackgroundResource(0)

        when (currentStatus) {
            0 -> {
                //Day
                binding.tvDay.setTextColor(colorNewTheme)
            }
            1 -> {
                //Week
                binding.tvWeek.setTextColor(colorNewTheme)
            }
            2 -> {
                //Month
                binding.tvMonth.setTextColor(colorNewTheme)
            }
        }

        binding.tvDay.setOnClickListener {
            confirmListener.onConfirm(0)
            dismiss()
        }

        binding.tvWeek.setOnClickListener {
            confirmListener.onConfirm(1)
            dismiss()
        }

        binding.tvMonth.setOnClickListener {
            confirmListener.onConfirm(2)
            dismiss()
        }
        return this
    }

    /**
     * Receives 0, 1 or 2 for day, week or month, and is called before the popup dismisses.
     */
    interface OnConfirmListener {
        fun onConfirm(status: Int)
    }
}
