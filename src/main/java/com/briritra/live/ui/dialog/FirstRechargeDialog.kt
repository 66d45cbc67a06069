/*
 * Shows the recharge prompt and sends its two clickable views to a Callback supplied by the
 * caller. The DialogPlus is built once in init, while the click listeners are bound only when show
 * is called.
 */
package com.briritra.live.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.databinding.DialogFirstRechargeBinding
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.DialogPlusBuilder
import com.orhanobut.dialogplus.ViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Bottom-style recharge prompt built through the DialogPlusBuilder builder; the content height is fixed at 315pt
 * converted to pixels for the current screen.
 */
class FirstRechargeDialog(ctx: Context) {
    private val binding = DialogFirstRechargeBinding.inflate(LayoutInflater.from(ctx))
    private var dialogPlus: DialogPlus

    init {
        val builder = DialogPlus.newDialog(ctx)
        builder.setContentHolder(ViewHolder(binding.root))
        builder.setContentHeight(AutoSizeUtils.pt2px(LiveApp.context, 315f))
        builder.setContentBackgroundResource(R.color.transparent)
        dialogPlus = builder.create()
    }

    /**
     * Listeners are set here rather than in init, so each call rebinds both views to the newly
     * given callback. Neither handler closes the dialog; that is left to the callback or to
     * DialogPlus itself.
     */
    fun show(callback: Callback) {
        binding.btnRechargeFirst.setOnClickListener { v ->
            callback.onRecharge()
        }
        binding.tvAnotherMoney.setOnClickListener { v ->
            callback.onAnotherMoney()
        }
        dialogPlus.show()
    }

    interface Callback {
        fun onRecharge()
        fun onAnotherMoney()
    }
}
