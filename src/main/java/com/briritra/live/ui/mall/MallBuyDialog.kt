/*
 * Shows a centered purchase prompt for one LiveStore item, with its image, its title and one or
 * two pay buttons. The item's buyType, read in onCreate, decides which buttons are visible.
 * Tapping a pay button dismisses the dialog and then reports the chosen type to the listener, so
 * setRechargeDismissListener must be called before the user taps. The close icon dismisses the
 * dialog without any callback.
 */
package com.briritra.live.ui.mall

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.databinding.MallBuyDialogViewBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.utils.DensityUtils

class MallBuyDialog(val mContext: Context, bean:LiveStore) : Dialog(mContext) {
    private val binding = MallBuyDialogViewBinding.inflate(layoutInflater)
    private var listener: RechargeListener? = null
    /**
     * Nullable only by type; init always sets it from the constructor's bean.
     */
    private var liveStore:LiveStore? =null

    init {
        liveStore = bean
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The 276 by 222 dp size is converted to pixels.
        window!!.setWindowAttributes(Gravity.CENTER, DensityUtils.dp2px(276f), DensityUtils.dp2px(222f))

        // Taps outside the dialog don't close it, but the back key does, and neither one notifies
        // the listener.
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        binding.ivProduct.loadIntoWithHolder("${liveStore?.thumb}", R.mipmap.place_holder)
        binding.tvTitle.text = liveStore?.title

        binding.tvDiamond.setOnClickListener {
            dismiss()
            listener?.onDismiss(1)
        }
        binding.tvGold.setOnClickListener {
            dismiss()
            listener?.onDismiss(2)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // A buyType other than 1, 2 or 3 leaves both buttons at their layout default visibility.
        when(liveStore?.buyType){
            1->{
                binding.tvDiamond.visibility=View.VISIBLE
                binding.tvGold.visibility=View.GONE
            }
            2->{
                binding.tvDiamond.visibility=View.GONE
                binding.tvGold.visibility=View.VISIBLE
            }
            3->{
                binding.tvDiamond.visibility=View.VISIBLE
                binding.tvGold.visibility=View.VISIBLE
            }
        }
    }

    fun setRechargeDismissListener(rl: RechargeListener) {
        this.listener = rl
    }

    interface RechargeListener {
        fun onDismiss(type: Int) // 1 钻石 2 金币
    }
}
