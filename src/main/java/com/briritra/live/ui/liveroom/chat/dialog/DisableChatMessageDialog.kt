/*
 * Shows one chat message in a bottom sheet, with the nickname coloured blue-grey and the message
 * text in black. Its single button dismisses the dialog and then runs the action passed to the
 * constructor.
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
import com.briritra.live.databinding.DialogDisableChatmsgBinding
import com.briritra.live.extend.setWindowAttributes
import com.briritra.live.im.bean.LiveMessage

class DisableChatMessageDialog : Dialog {
    val roomMessage: LiveMessage
    val action: () -> Unit

    constructor(
        mContext: Context,
        roomMessage: LiveMessage,
        action: () -> Unit
    ) : super(mContext, R.style.Dialog) {
        this.roomMessage = roomMessage
        this.action = action
    }

    val binding by lazy { DialogDisableChatmsgBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window!!.setWindowAttributes(width = ViewGroup.LayoutParams.MATCH_PARENT)

        // The nickname is joined to the text with no separator. The colour split at name.length
        // therefore falls exactly where the message begins: a 3-character name colours 0–3
        // blue-grey and the rest black.
        val name = roomMessage.nick_name
        val content = SpannableStringBuilder(name)
        content.append(buildString {
            append(roomMessage.content)
        })

        setSpanned(content, ForegroundColorSpan(Color.parseColor("#8393BC")), 0, name.length)
        setSpanned(content, ForegroundColorSpan(Color.BLACK), name.length, content.length)

        binding.tvContent.text = content

        // The dialog closes before the action runs.
        binding.llDisable.setOnClickListener {
            dismiss()
            action()
        }
    }

    /**
     * Sets one span on the builder, exclusive at both ends unless other flags are given.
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
