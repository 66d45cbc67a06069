/*
 * Shows a won prize from a DrawLottery in a centered dialog. onCreate inflates nothing new; it
 * sets the binding made in init as content and blocks closing by outside taps or the back key, so
 * the ivBnt button is the only way to dismiss. initView then loads the award picture through Glide
 * and writes the prize label. Dismiss listeners are stored here and reached through a forwarder
 * set in onCreate.
 */
package com.briritra.live.ui.roulette

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briritra.live.databinding.ViewPrizeRoulettleBinding
import com.briritra.live.extend.setWindowAttributes

class RoulettleShowDialog(mContext: Activity, info: DrawLottery) : Dialog(mContext) {
    val mContext: Activity
    var info: DrawLottery
    private val binding: ViewPrizeRoulettleBinding
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun initView() {
        val context = mContext
        // Avoids starting a Glide load for a destroyed host activity; the views are left empty.
        if (context == null || context.isDestroyed) {
            return
        }
        Glide.with(getContext())
            .load(info!!.award_pic)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivGift)
        // Prefixes the count only when positive; lott_num 3 and name "coins" gives "3coins", and 0
        // gives "coins".
        if (info!!.lott_num > 0) {
            binding.tvPrizeName.text = "${info!!.lott_num}${info!!.name}"
        } else {
            binding.tvPrizeName.text = info!!.name
        }
    }

    init {
        this.mContext = mContext
        this.info = info
        // Inflating in init makes the binding ready before onCreate calls setContentView.
        binding = ViewPrizeRoulettleBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        window!!.setWindowAttributes(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(false) // 设置是否按返回键关闭
        // The forwarder reads dismissListener when the dialog closes, so any listener stored
        // before dismissal is called.
        super.setOnDismissListener(DialogInterface.OnDismissListener {
            dismissListener?.onDismiss(it)
        })
        binding.ivBnt.setOnClickListener { dismiss() }
        initView()
    }

    /**
     * Keeps the listener instead of passing it to super, so the forwarder set in onCreate is not
     * replaced.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }
}
