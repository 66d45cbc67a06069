/*
 * Shows a full-width dialog that previews one chat message and offers two actions. The preview is
 * the sender name plus a full-width colon in blue-grey, followed by the message text in black.
 * Tapping the disable row or the report row first dismisses the dialog and then runs the matching
 * caller-supplied lambda: action for disable, report for report.
 */
package com.briritra.live.groupchat

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.rendatra.live.app.R
import com.briritra.live.databinding.DialogChannelDisableChatmsgBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.im.bean.LiveMessage

/**
 * 聊天内容的拉黑弹框
 */
class ChannelDisableChatMessageDialog(
    mContext: Context,
    val roomMessage: LiveMessage,
    val action: () -> Unit,
    val report: () -> Unit
) : Dialog(mContext, R.style.Dialog) {
    /**
     * The binding is inflated on its first access, which is the setContentView call in onCreate.
     * The text and both click handlers then use that same instance.
     */
    val binding by lazy {
        DialogChannelDisableChatmsgBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(width = ViewGroup.LayoutParams.MATCH_PARENT)
        // The colon is part of the name range. For sender "Ann", the name part is "Ann：", which
        // has length 4. Characters 0 to 4 get blue-grey, and characters 4 to the end get black.
        val name = roomMessage.senderName+"："
        val builder = SpannableStringBuilder(name)
        builder.append(StringBuilder("").append(roomMessage.content).toString())
        setSpanned(builder, ForegroundColorSpan(Color.parseColor("#8393BC")), 0, name.length)
        setSpanned(
            builder,
            ForegroundColorSpan(Color.BLACK),
            name.length,
            builder.length
        )
        binding.tvContent.text = builder
        // dismiss runs before the callback, so the dialog is already closed when the callback
        // runs.
        binding.llDisable.setOnClickListener {
            dismiss()
            action.invoke()
        }
        binding.llReport.setOnClickListener {
            dismiss()
            report.invoke()
        }
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge of the range does not take
     * the span.
     */
    fun setSpanned(
        builder: SpannableStringBuilder,
        spanned: CharacterStyle,
        start: Int,
        end: Int,
        flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        builder.setSpan(spanned, start, end, flags)
    }
}
