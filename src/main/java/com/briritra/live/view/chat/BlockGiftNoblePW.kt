/*
 * Shows a popup with two toggles that hide gifts or noble messages in chat, and stores their state
 * in ChatUtils flags. Construction sets up the window, and init() must then be called to load the
 * current flags into the views and attach the click handlers before the popup is shown.
 */
package com.briritra.live.view.chat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.PopBlockGiftNobleBinding
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.DensityUtils

//屏蔽礼物和贵族的弹窗
class BlockGiftNoblePW(private val ctx: Context) : PopupWindow() {
    val binding = PopBlockGiftNobleBinding.inflate(LayoutInflater.from(ctx))
    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Height is fixed at 116dp while the width wraps its content.
        height = DensityUtils.dpToPx(116f)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A transparent background with outside touch on lets a tap outside the popup dismiss it.
        isOutsideTouchable = true
    }

    /**
     * Returns this, so creation, syncing and showing can be chained in one expression.
     */
    fun init(): BlockGiftNoblePW {
        binding.ivBlockGift.isSelected = ChatUtils.isGiftBlocked
        binding.tvBlockGift.isSelected = ChatUtils.isGiftBlocked
        binding.ivBlockNoble.isSelected = ChatUtils.isNobleBlocked
        binding.tvBlockNoble.isSelected = ChatUtils.isNobleBlocked
        binding.llBlockNoble.setOnClickListener {
            // A user who is not logged in is sent to the login screen and the toggle stays
            // unchanged.
            if (!MyUserInstance.isLogin()) {
                LoginActivity.startActivity(ctx)
            } else {
                // The icon's selected state is the source of truth: the label copies it and the
                // new value is written back to the shared ChatUtils flag.
                binding.ivBlockNoble.isSelected = !binding.ivBlockNoble.isSelected
                binding.tvBlockNoble.isSelected = binding.ivBlockNoble.isSelected
                ChatUtils.isNobleBlocked = binding.ivBlockNoble.isSelected
            }
        }
        binding.llBlockGift.setOnClickListener {
            if (!MyUserInstance.isLogin()) {
                LoginActivity.startActivity(ctx)
            } else {
                binding.ivBlockGift.isSelected = !binding.ivBlockGift.isSelected
                binding.tvBlockGift.isSelected = binding.ivBlockGift.isSelected
                ChatUtils.isGiftBlocked = binding.ivBlockGift.isSelected
            }
        }
        return this
    }
}
