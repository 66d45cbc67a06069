/*
 * Shows a wrap-content popup offering three danmu styles, blue, pink and gold, each labeled with
 * its backpack item and count. init fills the labels from a map keyed by the ChatUtils style ids
 * and makes each label clickable. A tap dismisses the popup and passes that style id to the
 * listener.
 */
package com.briritra.live.view.chat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.databinding.PopDanmuStylePickerBinding
import com.briritra.live.view.chat.ChatUtils.DANMU_STYLE_BLUE
import com.briritra.live.view.chat.ChatUtils.DANMU_STYLE_GOLD
import com.briritra.live.view.chat.ChatUtils.DANMU_STYLE_PINK

class DanmuStylePickerPW(private val ctx: Context) : PopupWindow() {

    interface OnDanmuSelectedListener {
        fun onSelected(gid: Int)
    }

    val binding = PopDanmuStylePickerBinding.inflate(LayoutInflater.from(ctx))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    /**
     * A style missing from the map still gets a label, with a fallback title and a count of 0, so
     * each label reads as the title, then x, then the quantity.
     */
    private fun bindViews(danmuMap: HashMap<Int, BackpackBean>) {
        danmuMap[DANMU_STYLE_BLUE].let { danmuBlue ->
            binding.tvDanmuBlue.text = "${danmuBlue?.title ?: "深蓝弹幕"}x${danmuBlue?.quantity ?: 0}"
        }
        danmuMap[DANMU_STYLE_PINK].let { danmuPink ->
            binding.tvDanmuPink.text = "${danmuPink?.title ?: "樱粉弹幕"}x${danmuPink?.quantity ?: 0}"
        }
        danmuMap[DANMU_STYLE_GOLD].let { danmuGold ->
            binding.tvDanmuGold.text = "${danmuGold?.title ?: "琥珀弹幕"}x${danmuGold?.quantity ?: 0}"
        }
    }

    /**
     * Dismisses before notifying, so the popup is already closed when the listener runs.
     */
    private fun onSelect(gid: Int, listener: OnDanmuSelectedListener) {
        dismiss()
        listener.onSelected(gid)
    }

    /**
     * Returns this for chaining; every label gets a click listener whether or not the map holds
     * that style.
     */
    fun init(danmuMap: HashMap<Int, BackpackBean>, listener: OnDanmuSelectedListener): DanmuStylePickerPW {
        bindViews(danmuMap)

        binding.tvDanmuBlue.setOnClickListener {
            onSelect(DANMU_STYLE_BLUE, listener)
        }
        binding.tvDanmuPink.setOnClickListener {
            onSelect(DANMU_STYLE_PINK, listener)
        }
        binding.tvDanmuGold.setOnClickListener {
            onSelect(DANMU_STYLE_GOLD, listener)
        }
        return this
    }

}
