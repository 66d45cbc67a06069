/*
 * Centered rules dialog that closes only through its close icon or back press, since outside taps
 * are disabled.
 */
package com.briritra.live.ui.roulette

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.briritra.live.databinding.ViewPrizeRuleBinding
import com.briritra.live.extend.setWindowAttributes

class PrizeRuleDialog(val mContext: Activity) :
    Dialog(mContext) {
    /**
     * The binding is inflated at construction from the dialog's layoutInflater, before onCreate
     * attaches its root view.
     */
    private val binding = ViewPrizeRuleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(
            Gravity.CENTER,
        )
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
