/*
 * Shows a full-width popup of five chat text color options, each tied to a user level threshold of
 * 0, 2, 8, 16 or 21. init must be called after construction: it paints the current choice read
 * from ChatUtils and wires each option's click to onSelect. onSelect checks the user's level
 * against the option's threshold. It then either repaints, stores the color through ChatUtils and
 * reports it, or shows a toast when the user is logged in but under-leveled, or asks the listener
 * for a login. Both the locking in bindViews and the check in onSelect read
 * MyUserInstance.userinfo.level.
 */
package com.briritra.live.view.chat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.rendatra.live.app.R
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.PopChatTextColorBinding
import com.briritra.live.utils.ToastUtils

class ChatTextColorPW(private val ctx: Context) : PopupWindow() {

    /**
     * Callback for the host: onSelected receives the threshold value of the chosen option (0, 2,
     * 8, 16 or 21), and onNeedLogin fires when a logged-out user taps an option above their level.
     */
    interface OnChatTextColorChangedListener {
        fun onSelected(sel: Int)
        fun onNeedLogin()
    }

    val binding = PopChatTextColorBinding.inflate(LayoutInflater.from(ctx))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isOutsideTouchable = true
    }

    /**
     * Gives each option one of three images: selected when its threshold equals selected, plain
     * when the user's level reaches the threshold, and locked otherwise. For example, level 10
     * with selected 8 shows lv2 plain, lv8 selected, and lv16 and lv21 locked; the default option
     * has no locked image.
     */
    private fun bindViews(selected: Int) {
        if (selected == 0) {
            binding.ivDefault.setImageResource(R.mipmap.bg_chat_text_color_default_sel)
        } else {
            binding.ivDefault.setImageResource(R.mipmap.bg_chat_text_color_default)
        }
        val level = MyUserInstance.userinfo.level
        if (level >= 2) {
            if (selected == 2) {
                binding.ivLv2.setImageResource(R.mipmap.bg_chat_text_color_lv2_sel)
            } else {
                binding.ivLv2.setImageResource(R.mipmap.bg_chat_text_color_lv2)
            }
        } else {
            binding.ivLv2.setImageResource(R.mipmap.bg_chat_text_color_lv2_locked)
        }
        if (level >= 8) {
            if (selected == 8) {
                binding.ivLv8.setImageResource(R.mipmap.bg_chat_text_color_lv8_sel)
            } else {
                binding.ivLv8.setImageResource(R.mipmap.bg_chat_text_color_lv8)
            }
        } else {
            binding.ivLv8.setImageResource(R.mipmap.bg_chat_text_color_lv8_locked)
        }
        if (level >= 16) {
            if (selected == 16) {
                binding.ivLv16.setImageResource(R.mipmap.bg_chat_text_color_lv16_sel)
            } else {
                binding.ivLv16.setImageResource(R.mipmap.bg_chat_text_color_lv16)
            }
        } else {
            binding.ivLv16.setImageResource(R.mipmap.bg_chat_text_color_lv16_locked)
        }
        if (level >= 21) {
            if (selected == 21) {
                binding.ivLv21.setImageResource(R.mipmap.bg_chat_text_color_lv21_sel)
            } else {
                binding.ivLv21.setImageResource(R.mipmap.bg_chat_text_color_lv21)
            }
        } else {
            binding.ivLv21.setImageResource(R.mipmap.bg_chat_text_color_lv21_locked)
        }
    }

    private fun onSelect(sel: Int, listener: OnChatTextColorChangedListener) {
        // The threshold doubles as the required level, so a level-9 user passes for 8 but not for
        // 16. Repainting comes before storing and notifying, so the popup already shows the new
        // choice when the listener runs.
        if (MyUserInstance.userinfo.level >= sel) {
            bindViews(sel)
            ChatUtils.setTextColor(sel)
            listener.onSelected(sel)
        } else if (MyUserInstance.isLogin()) {
            ToastUtils.showMessage("您等级不够哦，快去做任务吧～")
        } else {
            listener.onNeedLogin()
        }
    }

    /**
     * Returns this so construction, init and showing can be chained. The initial selection is the
     * stored color mapped back to a threshold, so a user who never chose sees the tier derived
     * from their level.
     */
    fun init(listener: OnChatTextColorChangedListener): ChatTextColorPW {
        bindViews(ChatUtils.getSelectedColorPos())
        binding.cvDefault.setOnClickListener {
            onSelect(0, listener)
        }
        binding.cv2.setOnClickListener {
            onSelect(2, listener)
        }
        binding.cv8.setOnClickListener {
            onSelect(8, listener)
        }
        binding.cv16.setOnClickListener {
            onSelect(16, listener)
        }
        binding.cv21.setOnClickListener {
            onSelect(21, listener)
        }
        return this
    }

}
