/*
 * Shows a chat message as a bottom sheet, with the sender's name in blue-grey followed by a colon
 * and the text in black. It offers two actions, disable and report. Each button dismisses the
 * dialog first and then runs the callback passed to the constructor.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.rendatra.live.app.R
import com.briritra.live.databinding.DialogChannelDisableChatmsgBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.im.bean.LiveMessage

/**
 *     desc   : 频道禁言对话框
 */
class ChannelDisableChatMessageDialog : Dialog{
    val roomMessage:LiveMessage
    val action : ()->Unit
    val report : ()->Unit

    constructor(
        mContext: Context,
        roomMessage:LiveMessage,
        action : ()->Unit,
        report : ()->Unit
    ) : super(mContext, R.style.Dialog) {
        this.roomMessage = roomMessage
        this.action = action
        this.report = report
    }

    val binding by lazy { DialogChannelDisableChatmsgBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Full width at the bottom; the window is assumed non-null once onCreate runs.
        window!!.setWindowAttributes(width = ViewGroup.LayoutParams.MATCH_PARENT)

        // The name includes a full-width colon, so the spans split at its end. For example, "Ann："
        // plus "hi" colours 0–4 and 4–6.
        val name = roomMessage.getSenderName() + "："
        val content = SpannableStringBuilder(name)
        content.append(buildString { append(roomMessage.content) })

        setSpanned(content, ForegroundColorSpan(Color.parseColor("#8393BC")), 0, name.length)
        setSpanned(content, ForegroundColorSpan(Color.BLACK), name.length, content.length)
        binding.tvContent.text = content

        // The dialog is dismissed before the callback runs, so the callback never sees it still
        // showing.
        binding.llDisable.setOnClickListener {
            dismiss()
            action()
        }
        binding.llReport.setOnClickListener {
            dismiss()
            report()
        }
    }

    /**
     * By default the flags are exclusive at both ends, so text inserted at a span's edge does not
     * take on its colour.
     */
    fun setSpanned(
        builder: SpannableStringBuilder,
        spanned: CharacterStyle,
        start: Int,
        end: Int,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        builder.setSpan(spanned, start, end, flags)
    }
}
