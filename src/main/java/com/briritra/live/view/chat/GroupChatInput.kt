/*
 * Hosts a group chat text box with a send button, an image button and an emoji panel that takes
 * the place of the soft keyboard. Inflation sets up the length filter, the click and text
 * listeners and the paged emoji grid, and text leaves through sendText to the listener's
 * onSendGroupChat. Keyboard state arrives as BeforeKeyboardToggleEvent on the event bus, which the
 * view subscribes to only while attached. The host must call onKeyboardEventAfter once the
 * keyboard has closed so that a pending emoji request can open the panel, and wantToOpenEmoji
 * carries that request between the two calls.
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
import com.briritra.live.im.IMManager
import com.briritra.live.databinding.ViewGroupChatInputBinding
import com.briritra.live.extend.hideSoftKeyboard
import com.briritra.live.extend.showSoftKeyboard
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager
import emoji.EmojiItem
import emoji.EmojiRepository
import eventbus.EventBusHelper
import pager.GridPagerAdapter
import pager.GridPagerViewHolder
import org.greenrobot.eventbus.Subscribe

class GroupChatInput : FrameLayout {

    /**
     * Inflated and attached while the instance is built, so every child view already exists when
     * onFinishInflate runs.
     */
    val binding = ViewGroupChatInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only from BeforeKeyboardToggleEvent; the emoji button reads it to decide whether the
     * keyboard must be hidden first.
     */
    var isKeyboardShowing = false

    /**
     * True from an emoji request until the panel is shown, and it makes isEmojiOpen report true
     * while the keyboard is still closing.
     */
    var wantToOpenEmoji = false

    var onTextListener: GroupChatInputListener? = null

    /**
     * Recomputed after every edit, and it drives the enabled state of the send button.
     */
    var hasInputText = false

    var roomAnchorId: Long = 0

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    private fun hideEmoji() {
        wantToOpenEmoji = false
        binding.flEmoji.isVisible = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
        initListener()
        initEmoji()
    }

    /**
     * Loaded once when the view is created, before onFinishInflate builds the emoji adapter from
     * it.
     */
    val allowedEmoji = EmojiRepository.getAll()

    private fun initEmoji() {
        val recycleView: RecyclerViewPager = binding.viewPager
        recycleView.setItemCount(18)
        recycleView.setHasFixedSize(true)
        // With a span count of three in horizontal orientation the grid has three rows, filling
        // each column top to bottom and paging sideways.
        recycleView.layoutManager = GridLayoutManager(
            context,
            3,
            GridLayoutManager.HORIZONTAL,
            false
        )
        val indicator = binding.indicator
        indicator.setFocusColor(Color.parseColor("#02a8a2"))
        indicator.setDefaultColor(Color.parseColor("#c8c8c8"))
        // A tapped emoji is appended at the end of the box, not at the cursor, and the length
        // filter still applies to it.
        val emojiAdapter = EmojiAdapter(recycleView, allowedEmoji).also {
            it.emojiconCallback = object : EmojiAdapter.EmojiSelectCallback {
                override fun onEmojiSelect(icon: String) {
                    binding.etInput.append(
                        icon
                    )
                }
            }
        }
        // The pager is given the adapter's realAdapter rather than the GridPagerAdapter itself.
        recycleView.adapter = emojiAdapter.realAdapter
        indicator.setupRecyclerViewPager(recycleView)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.etInput.apply {
            // This replaces any filters declared in the layout with the single length filter.
            filters = arrayOf(
                ChatInputLengthFilter(200)
            )
        }
    }

    private fun onSendClick() {
        sendText(binding.etInput.text.toString())
    }

    fun setHintTxt() {
        binding.etInput.setHint(R.string.manage_txt)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.ivImg.setOnClickListener {
            onTextListener?.onSelectPic()
        }
        binding.ivFaceEmoji.setOnClickListener {
            // If the panel is open or pending, the keyboard is raised and its show event then
            // hides the panel; if the keyboard is up, the request is recorded and the keyboard
            // hidden so onKeyboardEventAfter can open the panel; if neither is open, only the
            // keyboard is raised.
            if (isEmojiOpen()) {
                binding.etInput.showSoftKeyboard()
            } else if (isKeyboardShowing) {
                onTextListener?.onStartToCloseKeyboard()
                wantToOpenEmoji = true
                binding.etInput.hideSoftKeyboard()
            } else {
                binding.etInput.showSoftKeyboard()
            }
        }
        binding.tvSend.setOnClickListener {
            onSendClick()
        }

        binding.etInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = binding.etInput.text
                // Blank text on the IME send action is consumed by returning true, with no toast,
                // whereas the send button always goes through sendText.
                if (!text.isBlank()) {
                    onSendClick()
                }
                true
            } else false
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                hasInputText = !TextUtils.isEmpty(s)
                binding.tvSend.setEnabled(hasInputText)
            }
        })
    }

    fun sendText(
        textToSend: String,
        clearText: Boolean = true,
    ) {
        // The text is trimmed before the empty check, so "  " shows the toast and sends nothing,
        // while " hi " is sent as "hi".
        val msg = textToSend.trim()
        if (msg.isEmpty()) {
            ToastUtils.showMessage("不可以发送空格")
            return
        }
        val callback = object : IMManager.SendTextCallback {}
        val sendResult = onTextListener?.onSendGroupChat(msg, callback)
        // The box is cleared only when a listener exists and returns a non-empty result and
        // clearText is true; with no listener the text stays.
        if (sendResult != null && sendResult.isNotEmpty() && clearText) {
            binding.etInput.text.clear()
        }
    }

    private fun isEmojiOpen(): Boolean {
        return wantToOpenEmoji || binding.flEmoji.isVisible
    }

    /**
     * 判断是否在聊天面板打开的状态
     *
     */
    fun isOpen(): Boolean {
        return isEmojiOpen() || isKeyboardShowing
    }

    private fun onKeyboardShow() {
        wantToOpenEmoji = false
        binding.flEmoji.isVisible = false
    }

    fun onKeyboardEventAfter(keyboardShow: Boolean) {
        // On a keyboard show nothing happens here; on close the panel is shown on a later frame
        // via post, and the request is cleared at once so a second close event does not post
        // again.
        if (!keyboardShow) {
            // 键标收起来之后再走 emoji 的打开逻辑
            if (wantToOpenEmoji && !binding.flEmoji.isVisible) {
                binding.flEmoji.post {
                    binding.flEmoji.isVisible = true
                }
                wantToOpenEmoji = false
            }
        }
    }

    @Subscribe
    fun onKeyboardEventBefore(e: BeforeKeyboardToggleEvent) {
        isKeyboardShowing = e.isShow
        // A show hides the panel and drops any pending request; a hide only records the state and
        // leaves opening the panel to onKeyboardEventAfter.
        if (e.isShow) {
            onKeyboardShow()
        }
    }

    /**
     * This hides both the keyboard and the panel and cancels any pending emoji request.
     */
    fun close() {
        binding.etInput.hideSoftKeyboard()
        hideEmoji()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so a detached view receives no keyboard events.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onLoginEvent(e: LoginEvent) {
    }

    /**
     * Each emoji becomes the text of an item TextView, and taps are forwarded to emojiconCallback;
     * the root of the item layout must be a TextView, or the cast fails.
     */
    class EmojiAdapter(
        recyclerViewPager: RecyclerViewPager,
        data: List<EmojiItem>,
    ) : GridPagerAdapter<EmojiItem>(recyclerViewPager, data) {

        var emojiconCallback: EmojiSelectCallback? = null

        override fun getItemLayoutID(viewType: Int): Int {
            return R.layout.chat_item_emoji
        }

        override fun onBindRawView(
            holder: GridPagerViewHolder,
            position: Int,
            bean: EmojiItem,
        ) {
            (holder.itemView as TextView).apply {
                text = bean.value
                setOnClickListener {
                    emojiconCallback?.onEmojiSelect(bean.value)
                }
            }
        }

        override fun onViewHolderCreated(viewHolder: GridPagerViewHolder) {
            super.onViewHolderCreated(viewHolder)
        }

        interface EmojiSelectCallback {
            fun onEmojiSelect(icon: String)
        }
    }
}
