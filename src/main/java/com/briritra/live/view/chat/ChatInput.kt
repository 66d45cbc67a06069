/*
 * A FrameLayout chat input bar for a live room: a text field that can carry a trumpet (laba) or
 * styled danmu prop prefix, plus a text colour picker, an emoji grid panel and a button slot that
 * swaps between gift and send. Inflation runs initViews, initListener and initEmoji, while
 * attaching to a window registers for event bus events, observes backpack and user LiveData
 * forever and requests backpack data, and detaching undoes that. Backpack updates rebuild
 * labaCount and danmuCountMap, which sendText spends as soon as the listener returns a message id
 * and restores in onError. Keyboard state arrives through BeforeKeyboardToggleEvent and
 * onKeyboardEventAfter, which together with wantToOpenEmoji hide the keyboard first and show the
 * emoji panel afterwards.
 */
package com.briritra.live.view.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ViewChatInputBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.extend.hideSoftKeyboard
import com.briritra.live.extend.showSoftKeyboard
import com.briritra.live.im.IMManager
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.ui.my.noble.MyNobleActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager
import com.yy.mobile.emoji.EmojiReader

import emoji.EmojiItem
import emoji.EmojiRepository

import pager.GridPagerAdapter
import pager.GridPagerViewHolder

import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 聊天控件
 */
class ChatInput : FrameLayout {
    /**
     * Dismiss timestamps for the three popups; a tap arriving within 200 ms after a popup closed
     * does not open that popup again.
     */
    var textColorPickerDismissTime: Long = 0
    var danmuPickerDismissTime: Long = 0
    var blockGiftNobleDismissTime: Long = 0
    /**
     * Updated by the colour picker callback, but the colour actually applied to the field is read
     * from ChatUtils.getTextColor() in setSelectedTextColor.
     */
    var selectedTextColor: Int = ChatUtils.getSelectedColorPos()
    /**
     * Gid of the chosen danmu style, 0 meaning none; onSendClick uses danmu only when this is
     * above 0, and a successful danmu send resets it to 0.
     */
    var selectedDanmu: Int = 0
    /**
     * Filled from the trumpet-type backpack item; if several such items arrive, the last one in
     * the list wins.
     */
    var labaCount = 0
    var labaGid = 0
    /**
     * Danmu backpack items keyed by gid; the quantity on each BackpackBean is decremented and
     * restored in place by sendText.
     */
    var danmuCountMap = HashMap<Int, BackpackBean>()
    /**
     * Mirrors whether the field holds any text, set in afterTextChanged; it decides between the
     * gift and send icons when the keyboard or emoji panel closes.
     */
    var hasInputText: Boolean = false

    /**
     * Set when the emoji toggle hides the keyboard, so isEmojiOpen reports true before the panel
     * is visible; cleared in onKeyboardEventAfter or onKeyboardShow.
     */
    var wantToOpenEmoji: Boolean = false

    var isKeyboardShowing: Boolean = false

    /**
     * Inflated and attached during property initialisation, so all bound views exist by the time
     * onFinishInflate runs the init methods.
     */
    val binding: ViewChatInputBinding = ViewChatInputBinding.inflate(LayoutInflater.from(context), this, true)

    var onTextListener: ChatInputListener? = null

    val color999999 = Color.parseColor("#999999")

    /**
     * Doubles as the emoji grid contents and as the whitelist afterTextChanged checks typed emoji
     * against.
     */
    val allowedEmoji: List<EmojiItem> = EmojiRepository.getAll()

    private var pickerTextColor: ChatTextColorPW? = null

    /**
     * Used for the IM group lookup and passed to the login and noble screens; initViews reads it
     * during onFinishInflate, so a value set later does not change the length filter.
     */
    var roomAnchorId: Long = 0

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    /**
     * Kept as fields so release can remove exactly the instances registered with observeForever.
     */
    private val userInfoObserver = Observer<UserRegistBean?> { data ->
        onUserInfoChanged(this, data)
    }

    private val backpackObserver = Observer<List<BackpackBean>?> { data ->
        onBackpackChanged(this, data)
    }

    /**
     * Logged out, the first two characters of the hint (span 0 to 2) get the brand colour; called
     * on init and again on every LoginEvent.
     */
    private fun changeHint() {
        if (!MyUserInstance.isLogin) {
            val string = "登录发弹幕，参与主播互动"
            val hintTxt = SpannableString(string)
            hintTxt.setSpan(
                ForegroundColorSpan(SkinCompatResources.getColor(R.color.color_02A8A2)),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.etInput.hint = hintTxt
        } else {
            binding.etInput.hint = "说点什么吧~"
        }
    }

    /**
     * Returns false only when the requested prop type has no stock left; any other type, including
     * 0 for plain text, passes. Example: DANMU with propsId 5 absent from the map gives count 0,
     * so false.
     */
    private fun hasItem(propsId: Int, propsType: Int): Boolean {
        when (propsType) {
            ChatUtils.BACKPACK_TYPE_LABA -> if (labaCount <= 0) {
                return false
            }

            ChatUtils.BACKPACK_TYPE_DANMU -> {
                val danmuCount = danmuCountMap[propsId]?.quantity ?: 0
                if (danmuCount <= 0) {
                    return false
                }
            }
        }
        return true
    }

    private fun hideEmoji() {
        wantToOpenEmoji = false
        binding.flEmoji.visibility = GONE
    }

    private fun hideTools() {
        binding.llTools.visibility = GONE
        binding.lineTools.visibility = GONE
    }

    /**
     * Eighteen items per page laid out by a horizontal grid with 3 spans; a tapped emoji is
     * appended at the end of the text, not at the cursor.
     */
    private fun initEmoji() {
        val viewPager = binding.viewPager
        viewPager.itemCount = 18
        viewPager.setHasFixedSize(true)
        viewPager.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false)
        val indicator = binding.indicator
        indicator.setFocusColor(Color.parseColor("#02a8a2"))
        indicator.setDefaultColor(Color.parseColor("#c8c8c8"))
        val adapter = EmojiAdapter(viewPager, allowedEmoji)
        adapter.emojiconCallback = object : EmojiAdapter.EmojiSelectCallback {
            override fun onEmojiSelect(icon: String) {
                binding.etInput.append(icon)
            }
        }
        viewPager.adapter = adapter.realAdapter
        indicator.setupRecyclerViewPager(viewPager)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Every listener forwards to a companion handler with this view passed in explicitly.
        binding.etInput.setOnTouchListener { v, event -> onInputTouch(this, v, event) }
        binding.ivNoble.setOnClickListener { onNobleClick(this, it) }
        binding.ivBlockOrNoble.setOnClickListener { onBlockOrNobleClick(this, it) }
        binding.ivTextColor.setOnClickListener { onTextColorClick(this, it) }
        binding.ivFaceEmoji.setOnClickListener { onEmojiToggleClick(this, it) }
        binding.ivGift.setOnClickListener { onGiftIconClick(this, it) }
        binding.ivTrumpet.setOnClickListener { onTrumpetClick(this, it) }
        binding.ivDanmu.setOnClickListener { onDanmuClick(this, it) }
        binding.tvSend.setOnClickListener { onSendButtonClick(this, it) }
        // Delete on an empty field leaves prop mode: with the danmu prefix shown and a logged-in
        // rank above 0, ChatUtils.cancelDefault records it for that rank, then the icons reset.
        // Returning false lets the field still handle the key.
        binding.etInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.etInput.text.isEmpty()) {
                    if (binding.ivInputDanmu.isVisible) {
                        val rankId = MyUserInstance.userinfo.rank_id
                        if (MyUserInstance.isLogin && rankId > 0) {
                            ChatUtils.cancelDefault(rankId)
                        }
                    }

                    resetIcon()
                }
            }
            false
        }
        binding.etInput.setOnEditorActionListener { v, actionId, event -> onEditorAction(this, v, actionId, event) }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each pass removes at most one disallowed emoji, shows a toast, rescans the shortened
            // text by calling itself and returns, so the state update below runs only once the
            // text contains no rejected emoji.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    val nodeList = EmojiReader.analyzeText(s)
                    if (!nodeList.isNullOrEmpty()) {
                        for (node in nodeList) {
                            if (node.isEmoji) {
                                val emoji = s.subSequence(node.startIndex, node.startIndex + node.length)
                                if (emoji.isNotEmpty()) {
                                    var isAllowedEmoji = false
                                    // Compares the exact emoji string against every allowed value;
                                    // the loop does not stop at the first match.
                                    for (e in allowedEmoji) {
                                        if (e.value == emoji.toString()) {
                                            isAllowedEmoji = true
                                        }
                                    }
                                    if (!isAllowedEmoji) {
                                        ToastUtils.showMessage("不允许输入：$emoji")
                                        s.delete(node.startIndex, node.startIndex + node.length)
                                        afterTextChanged(s)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // Send is enabled only with text; the gift icon shows only when the field is empty
                // and the keyboard is hidden, and tools hide when neither keyboard nor emoji panel
                // is open.
                hasInputText = !TextUtils.isEmpty(s)
                binding.tvSend.isEnabled = hasInputText
                if (!hasInputText && !isKeyboardShowing) {
                    showGiftIcon()
                } else {
                    showSendingIcon()
                }
                if (!isOpen) {
                    hideTools()
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        changeHint()
        binding.ivTextColor.isSelected = true
        // When the group client is missing the role is 0; only roles 2 and 3 skip the 50-character
        // length filter.
        val groupClient = IMManager.getGroupClient(roomAnchorId.toString())
        val role = groupClient?.getChatRoomSelfInfo()?.role ?: 0
        if (role != 2 && role != 3) {
            binding.etInput.filters = arrayOf<InputFilter>(ChatInputLengthFilter(50))
        }

        setSelectedTextColor()
    }

    /**
     * Trims the text, rejects blank input and missing prop stock, then asks the listener to send.
     * A non-empty returned id counts as accepted: the text is cleared if requested and stock is
     * spent at once, with onError giving it back. Example: labaCount 2 becomes 1 on send and 2
     * again on error.
     */
    fun sendText(textToSend: String, propsId: Int, propsType: Int, clearText: Boolean = true) {
        val text = textToSend.trim()
        if (text.isEmpty()) {
            ToastUtils.showMessage("不可以发送空格")
            return
        }
        if (!hasItem(propsId, propsType)) {
            val propsTypeName = if (propsType == ChatUtils.BACKPACK_TYPE_LABA) "喇叭" else "炫酷弹幕"
            val msg = "您的${propsTypeName}不够了哦"
            ToastUtils.showMessage(msg)
            return
        }
        // Captured now because selectedDanmu is reset to 0 right after an accepted send, before
        // onError can run.
        val danmuGid = selectedDanmu
        val mid = onTextListener?.onSendText(text, propsId, propsType, object : IMManager.SendTextCallback {
            override fun onSuccess(tmid: String, seq: Long) {

            }

            override fun onError(tmid: String, code: Int, desc: String) {
                when (propsType) {
                    ChatUtils.BACKPACK_TYPE_LABA -> {
                        labaCount++
                    }

                    ChatUtils.BACKPACK_TYPE_DANMU -> {
                        // Restores one unit with a floor of 1; if the gid is no longer in the map,
                        // the safe-call assignment does nothing.
                        var danmuCount = (danmuCountMap[danmuGid]?.quantity ?: 0) + 1
                        if (danmuCount < 1) {
                            danmuCount = 1
                        }
                        danmuCountMap[danmuGid]?.quantity = danmuCount
                    }
                }
            }
        })
        // A null or empty id, including when no listener is set, leaves the text and all counts
        // untouched.
        if (!mid.isNullOrEmpty()) {
            if (clearText) {
                binding.etInput.text.clear()
            }

            when (propsType) {
                ChatUtils.BACKPACK_TYPE_LABA -> labaCount--
                ChatUtils.BACKPACK_TYPE_DANMU -> {
                    // Clamped at 0, so a send with zero recorded stock cannot drive the quantity
                    // negative.
                    var danmuCount = (danmuCountMap[selectedDanmu]?.quantity ?: 0) - 1
                    if (danmuCount < 0) {
                        danmuCount = 0
                    }
                    danmuCountMap[selectedDanmu]?.quantity = danmuCount
                    selectedDanmu = 0
                }
            }

            // After a send, the blue default danmu is re-selected when setDefaultDanmu allows it;
            // otherwise the field returns to plain mode.
            val rankId: Int = MyUserInstance.userinfo.rank_id
            if (!setDefaultDanmu(rankId)) {
                resetIcon()
            }
        }
    }

    private fun goToNoble() {
        MyNobleActivity.reqMyNoble(context, roomAnchorId)
    }

    private fun isTypingLabaOrDanmu(): Boolean {
        return binding.ivInputDanmu.isVisible
                || binding.ivInputLaba.isVisible
    }

    /**
     * Toggles the trumpet prefix: on greys the text and deselects the colour icon, off restores
     * the chosen colour. Either way the danmu prefix hides and the keyboard opens.
     */
    fun onTrumpetSelected() {
        if (binding.ivInputLaba.isVisible) {
            binding.ivInputLaba.visibility = GONE
            binding.tvInputMaohao.visibility = GONE
            binding.ivTrumpet.isSelected = false

            binding.ivTextColor.isSelected = true
            setSelectedTextColor()
        } else {
            binding.ivInputLaba.visibility = VISIBLE
            binding.tvInputMaohao.visibility = VISIBLE
            binding.ivTrumpet.isSelected = true

            binding.ivTextColor.isSelected = false
            binding.etInput.setTextColor(color999999)
        }

        binding.ivInputDanmu.visibility = GONE
        binding.etInput.showSoftKeyboard()
    }

    private fun onDanmuSelected() {
        binding.tvInputMaohao.visibility = VISIBLE
        binding.ivInputDanmu.visibility = VISIBLE
        binding.ivInputLaba.visibility = GONE

        binding.ivTextColor.isSelected = false
        binding.etInput.setTextColor(color999999)

        binding.ivTrumpet.isSelected = false
    }

    /**
     * Trumpet wins when its prefix is shown and stock is above 0, then danmu when shown with a gid
     * above 0; anything else sends plain text as type 0, which hasItem always accepts. Example:
     * trumpet shown with labaCount 0 and danmu hidden sends plain text.
     */
    private fun onSendClick() {
        val propsType: Int
        val propsId: Int
        when {
            binding.ivInputLaba.isVisible && labaCount > 0 -> {
                propsId = labaGid
                propsType = ChatUtils.BACKPACK_TYPE_LABA
            }

            binding.ivInputDanmu.isVisible && selectedDanmu > 0 -> {
                propsId = selectedDanmu
                propsType = ChatUtils.BACKPACK_TYPE_DANMU
            }

            else -> {
                propsId = 0
                propsType = 0
                selectedDanmu = 0
            }
        }
        sendText(binding.etInput.text.toString(), propsId, propsType)
    }

    /**
     * With no text and no emoji panel, the gift icon returns and the tools hide; the colour picker
     * is dismissed in every case.
     */
    private fun onKeyboardHide() {
        val emojiOpen = isEmojiOpen
        if (!hasInputText && !emojiOpen) {
            showGiftIcon()
            if (!emojiOpen) {
                hideTools()
            }
        }
        pickerTextColor?.dismiss()
    }

    /**
     * The keyboard and emoji panel are not shown together, so a pending emoji request is dropped
     * and the panel hidden.
     */
    private fun onKeyboardShow() {
        wantToOpenEmoji = false
        binding.flEmoji.visibility = GONE
        showSendingIcon()

        showTools()
    }

    /**
     * observeForever has no lifecycle owner, so without these removals the shared LiveData would
     * keep calling into and referencing this view after detach.
     */
    private fun release() {
        ChatUtils.backpackAction.removeObserver(backpackObserver)
        MyUserInstance.getUserInfo().removeObserver(userInfoObserver)
    }

    /**
     * Returns to plain text mode: both prefixes hidden, trumpet deselected and the chosen colour
     * reapplied.
     */
    private fun resetIcon() {
        binding.ivInputDanmu.visibility = GONE
        binding.ivInputLaba.visibility = GONE
        binding.tvInputMaohao.visibility = GONE
        binding.ivTrumpet.isSelected = false
        binding.ivTextColor.isSelected = true
        setSelectedTextColor()
    }

    /**
     * True only when it selects the blue style: nonzero level, logged in, blue present with
     * quantity above 0 and not cancelled for this level. Logged out, level 0 or cancelled returns
     * false without touching icons; blue missing or at 0 resets icons first. Example: level 3 with
     * blue quantity 0 resets, then returns false.
     */
    private fun setDefaultDanmu(vipLevel: Int): Boolean {
        if (vipLevel != 0 && MyUserInstance.isLogin) {
            if (danmuCountMap.size > 0 && danmuCountMap[ChatUtils.DANMU_STYLE_BLUE] != null) {
                val danmuCount: Int = danmuCountMap[ChatUtils.DANMU_STYLE_BLUE]?.quantity ?: 0
                if (danmuCount > 0) {
                    val canceledDefaultDanmu = ChatUtils.isCanceledDefaultDanmu(vipLevel)
                    if (!canceledDefaultDanmu) {
                        selectDanmu(ChatUtils.DANMU_STYLE_BLUE, false)
                        return true
                    }
                    return false
                }
            }
        } else {
            return false
        }
        resetIcon()

        return false
    }

    /**
     * Does not check stock itself; the picker checks before calling, and setDefaultDanmu passes
     * false to avoid opening the keyboard.
     */
    fun selectDanmu(gid: Int, showKeyboard: Boolean = true) {
        selectedDanmu = gid
        onDanmuSelected()
        if (showKeyboard) {
            binding.etInput.showSoftKeyboard()
        }
    }

    private fun setSelectedTextColor() {
        binding.etInput.setTextColor(Color.parseColor(ChatUtils.getTextColor()))
    }

    /**
     * Logged in, shows the popup just above the button; otherwise opens login for this room
     * instead.
     */
    private fun showBlockGiftNoble() {
        if (MyUserInstance.isLogin) {
            if (System.currentTimeMillis() - blockGiftNobleDismissTime < 200) {
                return
            }
            BlockGiftNoblePW(context).init().apply {
                setOnDismissListener {
                    blockGiftNobleDismissTime = System.currentTimeMillis()
                }
                showAsDropDown(
                    this@ChatInput.binding.ivBlockOrNoble, -DensityUtils.dpToPx(10f), -DensityUtils.dpToPx(15f)
                )
            }
        } else {
            LoginActivity.startActivity(context, false, roomAnchorId)
        }
    }

    /**
     * The picker receives the live map; choosing a style with zero quantity only shows a toast.
     */
    private fun showDanmuPicker() {
        if (System.currentTimeMillis() - danmuPickerDismissTime < 200) {
            return
        }
        DanmuStylePickerPW(context).init(danmuCountMap, object : DanmuStylePickerPW.OnDanmuSelectedListener {

            override fun onSelected(danmuGid: Int) {
                val danmuCount = danmuCountMap[danmuGid]?.quantity ?: 0
                if (danmuCount > 0) {
                    selectDanmu(danmuGid)
                } else {
                    ToastUtils.showMessage("您暂时没有这种炫彩弹幕")
                }
            }

        }).apply {
            setOnDismissListener { onDanmuPickerDismiss(this@ChatInput) }
            showAsDropDown(
                this@ChatInput.binding.ivDanmu, -DensityUtils.dpToPx(70f), -DensityUtils.dpToPx(225f)
            )
        }
    }

    /**
     * This pair also swaps the block/noble image, and onBlockOrNobleClick branches on llSend
     * visibility, so it decides what that button does.
     */
    private fun showGiftIcon() {
        binding.llGift.visibility = VISIBLE
        binding.llSend.visibility = GONE
        binding.ivBlockOrNoble.setImageResource(R.mipmap.ic_block_effect)
    }

    private fun showGiftPicker() {

    }

    private fun showSendingIcon() {
        binding.llGift.visibility = GONE
        binding.llSend.visibility = VISIBLE
        binding.ivBlockOrNoble.setImageResource(R.mipmap.ic_vip_crown)
    }

    /**
     * The picker is kept in pickerTextColor so onKeyboardHide can dismiss it; choosing a colour
     * also leaves trumpet or danmu mode through resetIcon.
     */
    private fun showTextColorPicker() {
        if (System.currentTimeMillis() - textColorPickerDismissTime < 200) {
            return
        }
        binding.ivTextColor.isSelected = true
        pickerTextColor = ChatTextColorPW(context).init(object : ChatTextColorPW.OnChatTextColorChangedListener {


            override fun onNeedLogin() {
                binding.etInput.hideSoftKeyboard()
                LoginActivity.startActivity(context, false, roomAnchorId)
            }

            override fun onSelected(color: Int) {
                selectedTextColor = color
                resetIcon()
                setSelectedTextColor()
            }

        })
        pickerTextColor?.setOnDismissListener { onTextColorPickerDismiss(this@ChatInput) }
        pickerTextColor?.showAsDropDown(binding.ivTextColor, 0, -DensityUtils.dpToPx(80f))
    }

    private fun showTools() {
        binding.llTools.visibility = VISIBLE
        binding.lineTools.visibility = VISIBLE
    }

    /**
     * Closes keyboard, emoji panel and tools; the gift icon comes back only when no text remains.
     */
    fun close() {
        binding.etInput.hideSoftKeyboard()
        hideEmoji()
        hideTools()
        if (!hasInputText) {
            showGiftIcon()
        }
    }

    val isOpen: Boolean
        get() = isEmojiOpen || isKeyboardShowing

    /**
     * Reports open while an emoji request is pending, even before the panel is visible.
     */
    private val isEmojiOpen: Boolean
        get() {
            if (wantToOpenEmoji) {
                return true
            }
            return binding.flEmoji.visibility == VISIBLE
        }

    /**
     * Registration here is paired with onDetachedFromWindow; fetchBackpackData triggers the first
     * backpack update.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
        ChatUtils.backpackAction.observeForever(backpackObserver)
        MyUserInstance.getUserInfo().observeForever(userInfoObserver)
        ChatUtils.fetchBackpackData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        this.release()
    }

    /**
     * The framework calls this only after inflation from XML, so a ChatInput built in code never
     * runs this setup.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.initViews()
        this.initListener()
        this.initEmoji()
    }

    /**
     * Second half of the emoji toggle: once the keyboard has hidden with a request pending,
     * showing the panel is posted to the UI queue and the flag cleared. Until the post runs,
     * isEmojiOpen reads false.
     */
    fun onKeyboardEventAfter(keyboardShow: Boolean) {
        if (!keyboardShow && wantToOpenEmoji) {
            if (!binding.flEmoji.isVisible) {
                binding.flEmoji.post { onEmojiPanelShown(this) }
                wantToOpenEmoji = false
            }
        }
    }

    /**
     * The keyboard flag is stored first, then the show or hide handler runs.
     */
    @Subscribe
    fun onKeyboardEventBefore(event: BeforeKeyboardToggleEvent) {
        isKeyboardShowing = event.isShow
        if (event.isShow) {
            onKeyboardShow()
        } else {
            onKeyboardHide()
        }
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        changeHint()
    }

    companion object {
        @JvmStatic
        fun onNobleClick(input: ChatInput, view: View) {
            input.goToNoble()
        }

        /**
         * Releases the picker reference and stamps the dismiss time; showTextColorPicker selected
         * the colour icon on open, so it is deselected again if a prop prefix is still shown.
         */
        @JvmStatic
        fun onTextColorPickerDismiss(input: ChatInput) {
            input.pickerTextColor = null
            input.textColorPickerDismissTime = System.currentTimeMillis()
            if (input.isTypingLabaOrDanmu()) {
                input.binding.ivTextColor.isSelected = false
            }
        }

        @JvmStatic
        fun onBlockOrNobleClick(input: ChatInput, view: View) {
            if (input.binding.llSend.isVisible) {
                input.goToNoble()
            } else {
                input.showBlockGiftNoble()
            }
        }

        @JvmStatic
        fun onEmojiPanelShown(input: ChatInput) {
            input.binding.flEmoji.visibility = VISIBLE
            input.showSendingIcon()
        }

        /**
         * When the emoji panel is open, showing the keyboard closes it through onKeyboardShow;
         * otherwise the request is flagged and the keyboard hidden, and onKeyboardEventAfter then
         * shows the panel.
         */
        @JvmStatic
        fun onEmojiToggleClick(input: ChatInput, view: View) {
            if (input.isEmojiOpen) {
                input.binding.etInput.showSoftKeyboard()
            } else {
                input.wantToOpenEmoji = true
                input.binding.etInput.hideSoftKeyboard()
            }
        }

        @JvmStatic
        fun onSendButtonClick(input: ChatInput, view: View) {
            input.onSendClick()
        }

        /**
         * Logged-in users always get false, so touches reach the field normally. Logged out, the
         * first event opens login and is consumed; the timestamp updates on every event, including
         * move and up, so events within one second are not consumed.
         */
        @JvmStatic
        fun onInputTouch(input: ChatInput, view: View, event: MotionEvent): Boolean {
            // Touches within one second of the previous one are ignored
            val currentTimeMillis = System.currentTimeMillis()
            val isFastClick = currentTimeMillis - DensityUtils.lastClickTime < 1000L
            DensityUtils.lastClickTime = currentTimeMillis
            if (!isFastClick && !MyUserInstance.isLogin) {
                LoginActivity.startActivity(
                    input.context, Intent(
                        input.context, LoginActivity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), input.roomAnchorId
                )
                return true
            }
            return false
        }

        @JvmStatic
        fun onTrumpetClick(input: ChatInput, view: View) {
            if (input.labaCount > 0) {
                input.onTrumpetSelected()
            } else {
                ToastUtils.showMessage("您暂时没有喇叭")
            }
        }

        @JvmStatic
        fun onDanmuPickerDismiss(input: ChatInput) {
            input.danmuPickerDismissTime = System.currentTimeMillis()
        }

        @JvmStatic
        fun onTextColorClick(input: ChatInput, view: View) {
            input.showTextColorPicker()
        }

        /**
         * A null user gives level 0, so setDefaultDanmu returns false without changing the icons.
         */
        @JvmStatic
        fun onUserInfoChanged(input: ChatInput, data: UserRegistBean?) {
            input.setDefaultDanmu(data?.rank_id ?: 0)
        }

        /**
         * The send action is consumed even when the text is blank, so the IME gets no default
         * handling for it.
         */
        @JvmStatic
        fun onEditorAction(input: ChatInput, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (input.binding.etInput.text.isNotBlank()) {
                    // 点击发送
                    input.onSendClick()
                }
                return true
            }
            return false
        }

        /**
         * DensityUtils.isFastClick throttles repeated gift taps before they reach the listener.
         */
        @JvmStatic
        fun onGiftIconClick(input: ChatInput, view: View) {
            if (!DensityUtils.isFastClick()) {
                input.onTextListener?.onGiftIconClick(view)
            }
        }

        /**
         * Rebuilds from scratch so props no longer in the backpack drop out; a null gid maps to
         * key 0, then the default danmu is reapplied.
         */
        @JvmStatic
        fun onBackpackChanged(input: ChatInput, data: List<BackpackBean>?) {
            input.danmuCountMap.clear()
            input.labaCount = 0
            input.labaGid = 0
            if (data != null && data.isNotEmpty()) {
                for (item in data) {
                    when (item.type) {
                        ChatUtils.BACKPACK_TYPE_LABA -> {
                            input.labaCount = item.quantity ?: 0
                            input.labaGid = item.gid ?: 0
                        }

                        ChatUtils.BACKPACK_TYPE_DANMU -> {
                            input.danmuCountMap[item.gid ?: 0] = item
                        }
                    }
                }
            }
            input.setDefaultDanmu(MyUserInstance.userinfo.rank_id)
        }

        @JvmStatic
        fun onDanmuClick(input: ChatInput, view: View) {
            input.showDanmuPicker()
        }
    }

    /**
     * Pages of emoji cells; each cell is a TextView showing the emoji string, and a tap passes
     * that string to emojiconCallback.
     */
    class EmojiAdapter(recyclerViewPager: RecyclerViewPager, data: List<EmojiItem>) :
        GridPagerAdapter<EmojiItem>(recyclerViewPager, data) {
        var emojiconCallback: EmojiSelectCallback? = null

        /**
         * Casts the item view to TextView, so the root of chat_item_emoji has to be a TextView.
         */
        override fun onBindRawView(holder: GridPagerViewHolder, position: Int, bean: EmojiItem) {
            (holder.itemView as TextView).apply {
                text = bean.value
                setOnClickListener {
                    emojiconCallback?.onEmojiSelect(bean.value)
                }
            }
        }

        override fun getItemLayoutID(viewType: Int): Int {
            return R.layout.chat_item_emoji
        }

        override fun onViewHolderCreated(viewHolder: GridPagerViewHolder) {
            super.onViewHolderCreated(viewHolder)
        }

        interface EmojiSelectCallback {
            fun onEmojiSelect(icon: String)
        }
    }
}
