/*
 * Popup listing four bet-status options. bind() first resets all four rows to the plain style,
 * then highlights the row for the current status. It also attaches click handlers that send a
 * status code to the listener and close the popup. The rows have no click handlers until bind()
 * runs. bind() returns the popup so calls can be chained.
 */
package com.briritra.live.ui.my.bet

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rendatra.live.app.R
import com.briritra.live.base.AutoDimPopupWindow
import com.briritra.live.databinding.PopBetTypeSelectorBinding

/**
 * 注单状态筛选弹窗
 */
class BetStatusSelectPW(
    val ctx: Activity,
    private val confirmListener: OnConfirmListener,
    val binding: PopBetTypeSelectorBinding = PopBetTypeSelectorBinding.inflate(LayoutInflater.from(ctx))
) : AutoDimPopupWindow(ctx, binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        contentView = binding.root
    }

    /**
     * All rows are reset before one is highlighted, so calling bind again leaves only one
     * highlighted row. For example, bind(1) after bind(3) highlights only tvWait. A value outside
     * 0 to 3 leaves no row highlighted.
     */
    fun bind(currentStatus: Int): BetStatusSelectPW {
        val normalTextColor = ctx.getColor(R.color.color_333333)
        val selectedBgColor = ctx.getColor(R.color.color_F9F9FB)
        binding.tvAll.setTextColor(normalTextColor)
        binding.tvWin.setTextColor(normalTextColor)
        binding.tvLoss.setTextColor(normalTextColor)
        binding.tvWait.setTextColor(normalTextColor)
        // Resource id 0 clears any background colour that an earlier bind set.
        binding.tvAll.setBackgroundResource(0)
        binding.tvWin.setBackgroundResource(0)
        binding.tvLoss.setBackgroundResource(0)
        binding.tvWait.setBackgroundResource(0)
        binding.tvAll.typeface = Typeface.DEFAULT
        binding.tvWin.typeface = Typeface.DEFAULT
        binding.tvLoss.typeface = Typeface.DEFAULT
        binding.tvWait.typeface = Typeface.DEFAULT
        // 状态：0 全部，1 待开奖，2 输，3 赢
        when (currentStatus) {
            0 -> {
                binding.tvAll.setBackgroundColor(selectedBgColor)
                binding.tvAll.typeface = Typeface.DEFAULT_BOLD
            }
            1 -> {
                binding.tvWait.setBackgroundColor(selectedBgColor)
                binding.tvWait.typeface = Typeface.DEFAULT_BOLD
            }
            2 -> {
                binding.tvLoss.setBackgroundColor(selectedBgColor)
                binding.tvLoss.typeface = Typeface.DEFAULT_BOLD
            }
            3 -> {
                binding.tvWin.setBackgroundColor(selectedBgColor)
                binding.tvWin.typeface = Typeface.DEFAULT_BOLD
            }
        }

        // These codes match the when mapping above: tvWin sends 3 and tvWait sends 1, not their
        // order on screen. The popup closes after the listener has run.
        binding.tvAll.setOnClickListener {
            confirmListener.onConfirm(0)
            dismiss()
        }
        binding.tvWin.setOnClickListener {
            confirmListener.onConfirm(3)
            dismiss()
        }
        binding.tvLoss.setOnClickListener {
            confirmListener.onConfirm(2)
            dismiss()
        }
        binding.tvWait.setOnClickListener {
            confirmListener.onConfirm(1)
            dismiss()
        }
        return this
    }

    interface OnConfirmListener {
        fun onConfirm(status: Int)
    }
}
