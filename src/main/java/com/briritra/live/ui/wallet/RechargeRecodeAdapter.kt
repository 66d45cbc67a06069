/*
 * Binds each RechargeRecode to a list row, formatting gold, bonus gold and paid amount with
 * money() and showing order number, time and channel. Status text and icon come from isPaying and
 * isPayed, and the copy button puts the order number on the clipboard with a toast.
 */
package com.briritra.live.ui.wallet

import android.content.Context
import android.view.ViewGroup
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.adapter.recyclerview.BaseVBViewHolder
import com.briritra.live.databinding.ItemRechargeRecodeBinding
import com.briritra.live.extend.money
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.SystemUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.getPt

class RechargeRecodeAdapter(context: Context) : BaseBindingAdapter<RechargeRecode, ItemRechargeRecodeBinding>(context) {
    override fun onBinding(viewBinding: ItemRechargeRecodeBinding, item: RechargeRecode) {
        viewBinding.apply {
            tvRechargeAmount.text = item.gold.money()
            tvOrder.text = item.order_no
            tvTime.text = item.create_time
            tvExcess.text = item.gold_added.money()
            tvPayMoney.text = item.pay_amount.money()
            tvWays.text = item.pay_channel

            // isPaying is tested first, then isPayed; every other record, whatever its state, is
            // shown as failed.
            val pair = when {
                item.isPaying() -> "等待支付" to R.mipmap.ic_statu_wating
                item.isPayed() -> "支付成功" to R.mipmap.ic_cast_choiced
                else -> "支付失败" to R.mipmap.ic_statu_error
            }

            // The skinned drawable is preferred; when the skin lookup returns null, the context's
            // own resource is used.
            SkinCompatResources.getDrawable(pair.second)?.let {
                tvRechargeStatu.setCompoundDrawablesWithIntrinsicBounds(it,null,null,null)
            } ?: let {
                tvRechargeStatu.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(pair.second),null,null,null)
            }
            tvRechargeStatu.text = pair.first

            tvCopy.setOnClickListener {
                // Taps for which isFastClick returns true do nothing, so there is no copy and no
                // toast.
                if (!DensityUtils.isFastClick()){
                    SystemUtil.copyString(context, item.order_no)
                    ToastUtils.showMessage("已复制：${item.order_no}")
                }
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBViewHolder<ItemRechargeRecodeBinding> {
        // Padding is set once per created holder rather than on every bind.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            vb.tvRechargeStatu.compoundDrawablePadding = 5f.getPt()
        }
    }
}
