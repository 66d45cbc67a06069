package com.briritra.live.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.databinding.DialogFirstRechargeBinding
import i8.a_2
import i8.e_2
import i8.m_2
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Bottom-style recharge prompt built through the e_2 builder; the content height is fixed at 315pt
 * converted to pixels for the current screen.
 */
class FirstRechargeDialog(ctx: Context) {
    private val binding = DialogFirstRechargeBinding.inflate(LayoutInflater.from(ctx))
    private var dialogPlus: a_2

    init {
        val builder = e_2(ctx)
        builder.f = m_2(binding.root)
        builder.d.height = AutoSizeUtils.pt2px(LiveApp.context, 315f)
        builder.k = R.color.transparent
        dialogPlus = builder.a()
    }

    /**
     * Click listeners are set on every show, replacing the previous callback, so only the latest
     * callback receives clicks.
     */
    fun show(callback: Callback) {
        binding.btnRechargeFirst.setOnClickListener { v ->
            callback.onRecharge()
        }
        binding.tvAnotherMoney.setOnClickListener { v ->
            callback.onAnotherMoney()
        }
        dialogPlus.d()
    }

    interface Callback {
        fun onRecharge()
        fun onAnotherMoney()
    }
}
