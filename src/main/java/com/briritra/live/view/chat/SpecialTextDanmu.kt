/*
 * Renders special danmaku entries as real views for the danmaku library's view-cache stuffer.
 * onCreateViewHolder inflates one layout per holder, and onBindViewHolder restyles it for each
 * entry from the props type and id tags stored on the danmaku. A styled entry gets a coloured
 * bubble background, a laba entry gets an icon, a sender name and yellow text, and anything else
 * is plain text in the danmaku's own colour. Holders are reused, so every bind resets visibility,
 * margin, height and padding before applying the new style.
 */
package com.briritra.live.view.chat

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import master.flame.danmaku.danmaku.model.BaseDanmaku

import com.rendatra.live.app.R
import com.briritra.live.databinding.DanmuSpecialBinding
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.getPt

import master.flame.danmaku.danmaku.model.android.AndroidDisplayer
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer

class SpecialTextDanmu(private val ctx: Context) : ViewCacheStuffer<SpecialTextDanmu.DanmuViewHolder>() {

    val pt6 = DensityUtils.dpToPx(6f)
    val labaColor = Color.parseColor("#FFE600")
    val danmuHeight = getPt(40f)


    override fun onBindViewHolder(
        viewType: Int, viewHolder: DanmuViewHolder, danmaku: BaseDanmaku?,
        displayerConfig: AndroidDisplayer.DisplayerConfig?, paint: TextPaint?
    ) {
        val binding = viewHolder.binding
        // A null danmaku or a missing tag gives 0 for both the id and the type.
        val propsId = danmaku?.getTag(ChatUtils.PROPS_KEY_ID) ?: 0
        val propsType = danmaku?.getTag(ChatUtils.PROPS_KEY_TYPE) ?: 0
        // Only the BACKPACK_TYPE_LABA branch shows the icon and sender name; hide both here so a
        // reused holder does not keep them.
        binding.ivLaba.visibility = View.GONE
        binding.tvUserName.visibility = View.GONE
        // The top margin is reset on every bind because the pink and gold styles set it negative,
        // and a reused holder would otherwise keep that offset.
        val lp = binding.tvContent.layoutParams as ViewGroup.MarginLayoutParams?
        lp?.topMargin = 0
        // bg is the background resource id, and 0 means no background, which selects the
        // plain-text sizing and colour further down.
        val bg = if (propsType == ChatUtils.BACKPACK_TYPE_DANMU) {
            binding.tvContent.setTextColor(Color.WHITE)
            binding.llContent.layoutParams.height = danmuHeight
            val padingW = getPt(30f)
            // An unknown style id gives 0, so the entry takes the plain-text styling while keeping
            // the fixed danmuHeight set above.
            when (propsId) {
                ChatUtils.DANMU_STYLE_BLUE -> {
                    binding.llContent.setPadding(padingW, 0, padingW, 0)
                    R.mipmap.bg_danmu_blue
                }

                ChatUtils.DANMU_STYLE_PINK -> {
                    lp?.topMargin = -DensityUtils.dpToPx(1.5f)
                    binding.llContent.setPadding(padingW, 0, padingW, 0)
                    R.mipmap.bg_danmu_pink
                }

                ChatUtils.DANMU_STYLE_GOLD -> {
                    lp?.topMargin = -DensityUtils.dpToPx(1.5f)
                    binding.llContent.setPadding(padingW, 0, padingW, 0)
                    R.mipmap.bg_danmu_gold
                }

                else -> 0
            }
        } else if (propsType == ChatUtils.BACKPACK_TYPE_LABA) {
            binding.ivLaba.visibility = View.VISIBLE
            binding.tvUserName.visibility = View.VISIBLE
            binding.llContent.setPadding(0, 0, getPt(12f), 0)
            // The tag is cast to String. A missing or empty name is replaced by a fixed
            // placeholder, and a full-width colon is then appended before the content.
            var userName = (danmaku?.getTag(ChatUtils.PROPS_KEY_SENDER_NAME) ?: "") as String
            if (userName.isEmpty()) {
                userName = "匿名用户"
            }
            userName += "："
            binding.tvUserName.text = userName
            binding.tvContent.setPadding(0, 0, 0, 0)
            binding.tvContent.setTextColor(labaColor)
            binding.llContent.layoutParams.height = danmuHeight
            R.drawable.bg_gradient_laba_danmu
        } else {
            binding.llContent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            0
        }
        binding.tvContent.text = danmaku?.text ?: ""
        try {
            // Passing 0 clears any background left on a reused holder.
            binding.llContent.setBackgroundResource(bg)
        } catch (e: Throwable) {
        }
        if (bg == 0) {
            // A background-less entry has no bubble padding, uses the larger 16pt text and takes
            // its colour from the danmaku, falling back to white.
            binding.llContent.setPadding(0, 0, 0, 0)
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
            binding.tvContent.setTextColor(danmaku?.textColor ?: Color.WHITE)
        } else {
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
        }
        // This reapplies the params object whose top margin may have been changed above.
        binding.tvContent.setLayoutParams(lp)
        // A layout request is posted so the new height and padding take effect after the current
        // pass.
        binding.llContent.post { binding.llContent.requestLayout() }
    }

    override fun onCreateViewHolder(viewType: Int): DanmuViewHolder {
        val binding = DanmuSpecialBinding.inflate(LayoutInflater.from(ctx))
        return DanmuViewHolder(binding)
    }

    class DanmuViewHolder(val binding: DanmuSpecialBinding) : ViewCacheStuffer.ViewHolder(binding.root)

}
