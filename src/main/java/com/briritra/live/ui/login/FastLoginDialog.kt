/*
 * Builds a bottom-style DialogPlus that shows the cached account's avatar, level frame and name
 * for a one-tap login. The view binding is inflated at construction, and the dialog is created
 * once in init. show then wires the two buttons to the caller's Callback, fills the views from
 * KvUtils and opens the dialog.
 */
package com.briritra.live.ui.login

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.ViewHolder
import com.briritra.live.LiveApp
import com.briritra.live.databinding.DialogFastLoginBinding
import com.briritra.live.utils.KvUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class FastLoginDialog(
    val ctx: Context,
    private val onDismissListener: OnDismissListener? = null
) {
    private var dialogPlus: DialogPlus
    /**
     * Inflated as a property initializer so that init below can use binding.root.
     */
    private val binding = DialogFastLoginBinding.inflate(LayoutInflater.from(ctx))

    init {
        val view = binding.root
        // Content height is 304 pt converted to pixels through AutoSizeUtils.
        val builder = DialogPlus.newDialog(ctx).setContentHolder(ViewHolder(view))
            .setContentHeight(AutoSizeUtils.pt2px(LiveApp.context, 304F))
            .setContentBackgroundResource(R.color.transparent)
            .setOnDismissListener(onDismissListener)
        dialogPlus = builder.create()
    }

    /**
     * Click listeners are re-set on every call, so the latest callback replaces earlier ones.
     */
    fun show(callback: Callback) {
        binding.tvOtherAccountLogin.setOnClickListener {
            callback.onOtherAccountClick(dialogPlus)
        }

        binding.btnConfirm.setOnClickListener {
            callback.btnConfirmClick(dialogPlus)
        }

        val avatar = KvUtils.decodeString("key_avatar")
        val ivUserAvatar = binding.ivUserAvatar
        Glide.with(ctx).load(avatar).into(ivUserAvatar)

        val userLevel = KvUtils.decodeString("key_user_level")
        // An empty stored level leaves the avatar without any frame background.
        if (userLevel.isNotEmpty()) {
            // The level picks a frame by range: for example, 12 falls in 11..15, and 0 or 31 fall
            // to the else branch.
            when (userLevel.toInt()) {
                in 1..5 -> {
                    ivUserAvatar.setBackgroundResource(R.mipmap.avatar_level_1_5)
                }

                in 6..10 -> {
                    ivUserAvatar.setBackgroundResource(R.mipmap.avatar_level_6_10)
                }

                in 11..15 -> {
                    ivUserAvatar.setBackgroundResource(R.mipmap.avatar_level_11_15)
                }

                in 16..30 -> {
                    ivUserAvatar.setBackgroundResource(R.mipmap.avatar_level_16_20)
                }

                else -> {
                    ivUserAvatar.setBackgroundResource(R.mipmap.avatar_level_0_0)
                }
            }
        }


        val userName = KvUtils.decodeString("key_account")
        binding.tvName.text = userName

        dialogPlus.show()
    }

    fun disMiss() {
        dialogPlus.dismiss()
    }


    fun isShowing(): Boolean {
        return dialogPlus.isShowing
    }

    /**
     * Each handler receives the DialogPlus so the caller can dismiss it itself.
     */
    interface Callback {
        fun btnConfirmClick(dialogPlus: DialogPlus)
        fun onOtherAccountClick(dialogPlus: DialogPlus)
    }


}
