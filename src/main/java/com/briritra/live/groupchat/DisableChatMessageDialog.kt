/*
 * Shows a full-width dialog that previews one chat message and offers a single disable action. The
 * preview is the sender's nick_name in blue-grey, followed by the message text in black. Tapping
 * the disable row dismisses the dialog and then runs the caller's action lambda.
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
import com.briritra.live.databinding.DialogDisableChatmsgBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.im.bean.LiveMessage

/**
 * 聊天内容的拉黑弹框
 */
class DisableChatMessageDialog(
    mContext: Context,
    val roomMessage: LiveMessage,
    val action: () -> Unit
) : Dialog(mContext, R.style.Dialog) {
    val binding by lazy {
        DialogDisableChatmsgBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(width = ViewGroup.LayoutParams.MATCH_PARENT)
        // No separator is added, so the name runs straight into the content. For nick_name "Ann"
        // and content "hi", the builder holds "Annhi".
        val nick_name = roomMessage.nick_name
        val builder = SpannableStringBuilder(nick_name)
        builder.append(StringBuilder("").append(roomMessage.content).toString())
        // The color boundary is nick_name.length. In the "Annhi" example, characters 0 to 3 get
        // blue-grey and characters 3 to 5 get black.
        setSpanned(builder, ForegroundColorSpan(Color.parseColor("#8393BC")), 0, nick_name.length)
        setSpanned(
            builder,
            ForegroundColorSpan(Color.BLACK),
            nick_name.length,
            builder.length
        )
        binding.tvContent.text = builder
        // The dialog closes before action runs. This row is the dialog's only click handler.
        binding.llDisable.setOnClickListener {
            dismiss()
            action.invoke()
        }
    }

    /**
     * Spans added with the default flag do not grow when text is inserted at their edges.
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
