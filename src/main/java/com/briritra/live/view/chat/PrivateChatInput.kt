/*
 * Hosts a private-chat text field with a send button and an emoji grid panel, and keeps the panel
 * and the soft keyboard from showing together. Keyboard state arrives two ways: isKeyboardShowing
 * is set from BeforeKeyboardToggleEvent over the event bus, which is only registered while the
 * view is attached, and the host calls onKeyboardEventAfter once a toggle finishes.
 * wantToOpenEmoji holds an emoji request made while the keyboard is still closing until that call
 * shows the panel. Sending trims the text and hands it to onTextListener, and the field is cleared
 * only if the listener returns a non-empty string. All wiring runs in onFinishInflate, so it
 * happens only when the view is inflated from XML.
 */
package com.briritra.live.view.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.databinding.ViewPrivateChatInputBinding
import com.briritra.live.extend.hideSoftKeyboard
import com.briritra.live.extend.showSoftKeyboard
import com.briritra.live.im.IMManager
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager
import emoji.EmojiItem
import emoji.EmojiRepository
import eventbus.EventBusHelper
import pager.GridPagerAdapter
import pager.GridPagerViewHolder
import org.greenrobot.eventbus.Subscribe

class PrivateChatInput : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Loaded once per instance and used as the emoji grid's data.
     */
    val allowedEmoji = EmojiRepository.getAll()

    var onTextListener: PrivateChatInputListener? = null

    var roomAnchorId = 0L

    /**
     * Mirrors the latest BeforeKeyboardToggleEvent and chooses the emoji button's branch.
     */
    var isKeyboardShowing: Boolean = false

    /**
     * Inflated with attachToParent true, so the children exist before onFinishInflate wires them.
     */
    val binding = ViewPrivateChatInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only when emoji is tapped while the keyboard is up. Cleared by hideEmoji, onKeyboardShow
     * and onKeyboardEventAfter.
     */
    var wantToOpenEmoji: Boolean = false

    var hasInputText = false



    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Assigning the array replaces any filters set in XML.
        binding.etInput.filters = arrayOf(ChatInputLengthFilter(50))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // If the panel is open or pending, showing the keyboard closes it through onKeyboardShow.
        // If no keyboard is up, the panel opens at once. Otherwise the request is parked and the
        // panel opens after the keyboard hides.
        binding.ivFaceEmoji.setOnClickListener {
            if (isEmojiOpen()) {
                binding.etInput.showSoftKeyboard()
            } else if (!isKeyboardShowing) {
                showEmojiPanel()
            } else {
                wantToOpenEmoji = true
                binding.etInput.hideSoftKeyboard()
            }
        }

        binding.tvSend.setOnClickListener {
            onSendClick()
        }
        // The send action is consumed even for blank text, so nothing is sent and sendText's toast
        // is not shown.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (binding.etInput.text.isNotBlank()) {
                    onSendClick()
                }
                true
            } else {
                false
            }
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text enables the button, and sendText then rejects it with a
                // toast.
                hasInputText = !TextUtils.isEmpty(s)
                binding.tvSend.isEnabled = hasInputText
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initEmoji() {
        binding.viewPager.itemCount = 18
        binding.viewPager.setHasFixedSize(true)
        // A horizontal grid with span count 3 lays items out in three rows that scroll sideways.
        binding.viewPager.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
        binding.indicator.setFocusColor(Color.parseColor("#02a8a2"))
        binding.indicator.setDefaultColor(Color.parseColor("#c8c8c8"))
        val adapter =
            EmojiAdapter(binding.viewPager, allowedEmoji)
        adapter.emojiconCallback = object : EmojiAdapter.EmojiSelectCallback {
            override fun onEmojiSelect(icon: String) {
                // Appends at the end of the text, not at the cursor, and the length filter still
                // applies.
                binding.etInput.append(icon)
            }
        }
        // The pager is given the wrapped realAdapter, not the EmojiAdapter itself.
        binding.viewPager.adapter = adapter.realAdapter
        binding.indicator.setupRecyclerViewPager(binding.viewPager)
    }

    private fun isEmojiOpen(): Boolean {
        // A pending request counts as open, so a second tap while the keyboard is hiding takes the
        // showSoftKeyboard branch.
        return wantToOpenEmoji || binding.flEmoji.isVisible
    }

    /**
     * The keyboard appearing cancels any pending request and hides the panel.
     */
    private fun onKeyboardShow() {
        wantToOpenEmoji = false
        hideEmoji()
    }


    /**
     * True if the panel is visible, pending or the keyboard is up. The host can use it to decide
     * whether to call close.
     */
    fun isOpen(): Boolean {
        return isEmojiOpen() || isKeyboardShowing
    }

    fun close() {
        binding.etInput.hideSoftKeyboard()
        hideEmoji()
    }

    private fun onSendClick() {
        val content = binding.etInput.text.toString()
        sendText(content)
    }

    private fun hideEmoji() {
        wantToOpenEmoji = false
        binding.flEmoji.visibility = GONE
    }

    /**
     * Example: "  hi " is sent as "hi". If no listener is set, the result is null and the text
     * stays. Passing clearText false keeps the text even after a successful send.
     */
    fun sendText(textToSend: String, clearText: Boolean = true) {
        val inputText: String = textToSend.trim()
        if (inputText.isEmpty()) {
            ToastUtils.showMessage("不可以发送空格")
            return
        }

        // This object overrides nothing, so it relies on the defaults declared in
        // SendTextCallback.
        val callback = object : IMManager.SendTextCallback {}

        // The input is cleared only when the listener returns a non-empty result
        val result = onTextListener?.onSendPrivateChat(inputText, callback)
        if (!result.isNullOrEmpty() && clearText) {
            binding.etInput.text.clear()
        }
    }

    @Subscribe
    fun onKeyboardEventBefore(e: BeforeKeyboardToggleEvent) {
        // Only the show case is acted on here. Hiding finishes through onKeyboardEventAfter.
        isKeyboardShowing = e.isShow
        if (e.isShow) {
            onKeyboardShow()
        }
    }
    @Subscribe
    fun onLoginEvent(e: LoginEvent) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the unregister in onDetachedFromWindow, so events arrive only while the view
        // is in a window.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
        initListener()
        initEmoji()
    }

    fun onKeyboardEventAfter(keyboardShow: Boolean) {
        // Example: emoji is tapped with the keyboard up, setting wantToOpenEmoji. The keyboard
        // then reports hidden, and the panel is posted to show after the current layout pass.
        // Clearing the flag at once stops repeated calls from posting twice.
        if (!keyboardShow && wantToOpenEmoji && !binding.flEmoji.isVisible) {
            binding.flEmoji.post { showEmojiPanel() }
            wantToOpenEmoji = false
        }
    }

    private fun showEmojiPanel() {
        binding.flEmoji.visibility = VISIBLE
    }

    class EmojiAdapter(recyclerViewPager: RecyclerViewPager, data: List<EmojiItem>) :
        GridPagerAdapter<EmojiItem>(recyclerViewPager, data) {
        interface EmojiSelectCallback {
            fun onEmojiSelect(icon: String)
        }

        var emojiconCallback: EmojiSelectCallback? = null

        public override fun onViewHolderCreated(viewHolder: GridPagerViewHolder) {
            super.onViewHolderCreated(viewHolder)
        }

        public override fun onBindRawView(holder: GridPagerViewHolder, position: Int, bean: EmojiItem) {
            // The chat_item_emoji root must be a TextView, or this cast throws.
            val emojiView = holder.itemView as TextView
            emojiView.text = bean.value
            emojiView.setOnClickListener {
                emojiconCallback?.onEmojiSelect(bean.value)
            }
        }

        override fun getItemLayoutID(viewType: Int): Int {
            return R.layout.chat_item_emoji
        }
    }
}
