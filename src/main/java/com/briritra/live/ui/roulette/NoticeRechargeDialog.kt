/*
 * Centered notice dialog, 276 by 158 dp, that shows msg. Its button wiring depends on the message
 * text, and it reports choices through an optional RechargeListener.
 */
package com.briritra.live.ui.roulette

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.briritra.live.databinding.NoticeRechargeBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.utils.DensityUtils

class NoticeRechargeDialog(val mContext: Activity,var msg: String) :
    Dialog(mContext) {
    private val binding = NoticeRechargeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(
            Gravity.CENTER,
            DensityUtils.dpToPx(276f),
            DensityUtils.dpToPx(158f)
        )
        // Back press still closes the dialog, but outside taps do not, and the back-press path
        // calls no listener.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        binding.tvMsg.text = msg
        // A message containing 余额 gets two buttons: recharge reports 1 and cancel reports 2, each
        // after dismiss(). Any other message gets a single button relabelled 确定 that reports
        // nothing.
        if(msg.contains("余额")) {
            binding.tvRecharge.setOnClickListener {
                dismiss()
                listener?.onDismiss(1)
            }
            binding.tvCancel.setOnClickListener {
                dismiss()
                listener?.onDismiss(2)
            }
        }else{
            binding.tvCancel.setOnClickListener {
                dismiss()
            }
            binding.tvRecharge.text = "确定"
            binding.tvRecharge.setOnClickListener {
                dismiss()
            }
            binding.tvCancel.visibility = View.GONE
        }
    }

    /**
     * Null until setRechargeDismissListener is called, so taps before that report nothing.
     */
    private var listener:RechargeListener?= null
    fun setRechargeDismissListener(rl: RechargeListener){
        listener = rl
    }
     interface RechargeListener{
        fun onDismiss(type:Int)
    }
}
