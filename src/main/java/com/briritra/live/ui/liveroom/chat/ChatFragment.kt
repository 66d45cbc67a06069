/*
 * Runs the chat panel of a live room: it takes room messages from the chat room client and sorts
 * them into the main chat list, the welcome list for low-level entrants, and the gift or
 * noble-entry animations. It also sends text and gifts back through that same client. The client
 * comes lazily from the hosting activity, and messageListener is attached in onCreateView and
 * detached in onDestroyView, so the handlers only run while the view exists. Both lists are
 * trimmed from the second item onward, so whatever sits at index 0 (such as a login reply that
 * onLoginRep updates in place) survives trimming. Moderators get mute and disable dialogs from
 * message clicks, and a tap-to-repeat gift button counts down for four seconds after each send or
 * tap.
 */
package com.briritra.live.ui.liveroom.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.base.BaseInflatedView
import com.briritra.live.base.bean.SayEntity
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentChatBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.IMManager
import com.briritra.live.im.MessageProcessor
import com.briritra.live.im.bean.ContactBean
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.WechatQQBean
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.network.socket.ChatRoomVMOwner
import com.briritra.live.ui.liveroom.ChatRoomClient
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomModel
import com.briritra.live.ui.liveroom.anim.NobelEnterAnimHelper
import com.briritra.live.ui.liveroom.chat.adapter.ChatListAdapter
import com.briritra.live.ui.liveroom.chat.adapter.OnChatItemClick
import com.briritra.live.ui.liveroom.chat.bean.LiveRoomData
import com.briritra.live.ui.liveroom.chat.dialog.ChannelDisableChatMessageDialog
import com.briritra.live.ui.liveroom.chat.dialog.DisableChatMessageDialog
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment
import com.briritra.live.ui.liveroom.chat.dialog.UserMuteDialog
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.TouchingRecyclerView
import com.briritra.live.view.chat.ChatInput
import com.briritra.live.view.chat.ChatInputListener
import com.briritra.live.view.chat.ChatUtils
import com.briritra.live.view.chat.MeasureRelativeLayout
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import com.briritra.live.ui.liveroom.chat.setRoomContact as showRoomContact
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered as the chat adapter's click listener in initRecyclerView, so taps on chat rows arrive
 * at onMessageClick and onNameClick.
 */
class ChatFragment : AbsVBFragment<FragmentChatBinding>(), OnChatItemClick {
    /**
     * Resolved on first read by casting the hosting activity to ChatRoomVMOwner, which throws if
     * the activity does not implement it. If getChatRoomVM returns null, the field stays null and
     * the activity is asked again on the next read.
     */
    var chatRoomClient: ChatRoomClient? = null
        get() {
            if (field == null) {
                field = (requireActivity() as ChatRoomVMOwner).getChatRoomVM()
            }
            return field
        }
    var hasNotice = false
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var chat_list_view: TouchingRecyclerView
    lateinit var rvWelcome: TouchingRecyclerView
    lateinit var chatInput: ChatInput
    lateinit var tvNext: View
    lateinit var noticeLayout: View
    var rl_bottom: View? = null
    /**
     * Length in milliseconds of the window in which the repeat-gift button stays visible after the
     * last send or tap.
     */
    private val CONTINUE_HIT_DURATION = 4000
    private var giftDialogFragment: GiftBackpackDialogFragment? = null

    /**
     * State for the repeat-gift button: the gift id and per-send count to resend, how many sends
     * have been shown, and the time of the last send, which showAndScheduleHideContinueBtn
     * measures against.
     */
    private var continuousGiftCount = 0
    private var continuousHitCount = 0
    private var continuousHitGiftId = 0
    private var continuousHitTime = 0L


    /**
     * Main chat list; it is internal so other classes in this module can reach it directly.
     */
    internal val chatListsAdapter = ChatListAdapter()
    private val welcomeAdapter = ChatListAdapter()
    private val chatRoomViewModel: ChatRoomViewModel by lazy {
        createViewModel(
            this,
            ChatRoomViewModel::class.java
        )
    }
    private val liveRoomModel: LiveRoomModel by lazy {
        createViewModel(
            this@ChatFragment, LiveRoomModel::class.java
        )
    }
    /**
     * Passed to every speak call. It stays null until ChatUtils.liveRoomConfig first emits, and a
     * failed response replaces it with a default LiveRoomData, not null.
     */
    private var riskControlConfig: LiveRoomData? = null


    private var justSendAMessage = true
    private var roomAnchorId = 0L

    /**
     * Must run before initRecyclerView, which reads chat_list_view. The callbacks set here use
     * chatInput only when they fire, so it is safe that chatInput is assigned later in
     * onVieweInflated.
     */
    private fun bindView(view: View) {
        chat_list_view = view.requireViewById(R.id.chat_list)
        rvWelcome = mViewBinding.welcomeList
        // onUserEnter appends to welcomeAdapter.data without notifying while the user touches the
        // list. This refresh on release makes those silently added rows appear.
        rvWelcome.setReleaseTouchListener(object : TouchingRecyclerView.ReleaseTouchListener {
            override fun onReleaseTouch() {
                welcomeAdapter.notifyDataSetChanged()
            }
        })
        tvNext = mViewBinding.tvNext
        tvNext.setOnClickListener {
            scrollToNewest()
            tvNext.setVisibility(View.GONE)
        }
        // When the layout measures a keyboard change, the chat jumps to its newest row and the
        // input is told whether the keyboard is now shown.
        mViewBinding.relativeContent.callback = (object : MeasureRelativeLayout.MeasureChangeCallback{
            override fun onChange(keyboardShow: Boolean) {
                scrollToNewest()
                chatInput.onKeyboardEventAfter(keyboardShow)
            }

        })
    }

    /**
     * Single entry point for room messages. A message may first be appended to the chat list and
     * then also passed to a type-specific handler, so "bannedRep" and "gift" both show a row and
     * trigger their toast or animation.
     */
    private val messageListener: IMGroupClient.MessageListener =
        object : IMGroupClient.MessageListener {
            override fun onMessage(msg: LiveMessage) {
                if (msg.type == "loginRep") {
                    onLoginRep(msg)
                } else {
                    // Only these six types become chat rows, and a "bannedUser" row is added only
                    // when mess is non-empty. "login" rows go through onUserEnter instead, which
                    // removes duplicates.
                    if ((msg.type == "bannedRep" || msg.type == "attentAnchor" || msg.type == "bannedUser" || msg.type == "gift" || msg.type == "say" || msg.type == "props") && (msg.type != "bannedUser" || msg.mess.length > 0)
                    ) {
                        addMessageToChatList(msg)
                    }
                }
                // Unknown types fall through silently. "say", "props" and "attentAnchor" have no
                // handler beyond the chat row added above.
                when (msg.type) {
                    "bannedRep" -> onBanUserRep(msg)
                    "unbannedRep" -> onUnbannedRep(msg)
                    "clearChat" -> onClearChat(msg)
                    "bannedUser" -> onBanUser(msg)
                    "gift" -> onGiftData(msg)
                    "login" -> onUserEnter(msg)
                    "announcement" -> announcement(msg)
                    "clearRep" -> onClearChatRep(msg)
                    "unbannedUser" -> onUnbanned(msg)
                    else -> {}
                }
            }
        }

    private fun initObserver() {
        chatRoomClient?.addListener(messageListener, true)
        // Observed with the activity as lifecycle owner, so the subscription follows the activity
        // rather than this fragment's view.
        ChatUtils.liveRoomConfig
            .observe(requireActivity(), object : androidx.lifecycle.Observer<BaseResponse<LiveRoomData>>  {
                override fun onChanged(value: BaseResponse<LiveRoomData>) {
                    onRiskControlConfigurationGet(value)
                }

            })
    }

    /**
     * A null or unsuccessful response becomes an empty LiveRoomData. speak therefore gets a
     * non-null config after the first emission.
     */
    private fun onRiskControlConfigurationGet(baseResponse: BaseResponse<LiveRoomData>?) {
        riskControlConfig = if (baseResponse != null && baseResponse.succeed()) baseResponse.data else LiveRoomData()
    }

    private fun initRecyclerView() {
        var recyclerView: TouchingRecyclerView = chat_list_view
        linearLayoutManager = LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false)
        // Stacking from the end keeps short lists anchored to the bottom, the way a chat grows
        // upward.
        linearLayoutManager.setStackFromEnd(true)
        recyclerView.setLayoutManager(linearLayoutManager)
        chatListsAdapter.clickListener = this
        recyclerView.setAdapter(chatListsAdapter)
        // Animations are disabled so rapid inserts and range removals do not flicker or overlap.
        recyclerView.setItemAnimator(null)

        recyclerView = rvWelcome
        // The welcome list gets its own manager, so linearLayoutManager keeps referring to the chat
        // list's manager. isShowingNewest compares its position against the chat adapter's count.
        val welcomeLayoutManager = LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false)
        welcomeLayoutManager.setStackFromEnd(true)
        recyclerView.setLayoutManager(welcomeLayoutManager)
        recyclerView.setAdapter(welcomeAdapter)
        recyclerView.setItemAnimator(null)
    }

    private var sport_type: String

    init {
        sport_type = ""
    }

    /**
     * Trim thresholds. Once a list passes its maximum, a block of the older rows after index 0 is
     * dropped (300 for chat, 100 for welcome).
     */
    val max = 2000
    val lose = 300
    val maxWelcome = 500
    val loseWelcome = 100
    /**
     * Returns at once below the limit. Otherwise it posts the removal so it runs after the current
     * insert has been laid out, and it re-checks with a strict greater-than. Example: at 2001
     * items, positions 1 to 300 are removed, leaving 1701 with index 0 kept; at exactly 2000, the
     * posted check does nothing.
     */
    private fun trimChatMax() {
        if (chatListsAdapter.getItemCount() < max) {
            return
        }
        chat_list_view.post {
            if (chatListsAdapter.getItemCount() > max) {
                // copyOfRange's end is exclusive, so this takes exactly lose items starting at
                // index 1. That matches the range passed to notifyItemRangeRemoved.
                val msgToRemove = chatListsAdapter.data.toTypedArray()
                    .copyOfRange(1, lose + 1)
                chatListsAdapter.data.removeAll(msgToRemove.toSet())
                chatListsAdapter.notifyItemRangeRemoved(1, lose)
            }
        }
    }

    /**
     * Same scheme as trimChatMax for the welcome list. Example: at 501 rows, rows 1 to 100 go,
     * leaving 401.
     */
    private fun trimWelcomeMax() {
        if (welcomeAdapter.getItemCount() < maxWelcome) {
            return
        }
        rvWelcome.post {
            if (welcomeAdapter.itemCount > maxWelcome) {
                val msgToRemove = welcomeAdapter.data.toTypedArray()
                    .copyOfRange(1, loseWelcome + 1)
                welcomeAdapter.data.removeAll(msgToRemove.toSet())
                welcomeAdapter.notifyItemRangeRemoved(1, loseWelcome)
            }
        }
    }

    /**
     * Gift and backpack lists need a logged-in token, so nothing is requested for guests.
     */
    private fun updateGiftAndBackpack() {
        if (MyUserInstance.hasToken()) {
            chatRoomViewModel.getGiftList()
            chatRoomViewModel.getBackpack()
        }
    }

    /**
     * Every main-list insert goes through here, so each one either auto-scrolls or shows the
     * "next" button, and then triggers trimming.
     */
    fun addMessageToChatList(message: LiveMessage) {
        chatListsAdapter.addData(message)
        scrollOrShowNextBtn()
    }

    internal var isOpen = true

    /**
     * Returns true only if the input was open and has now been closed. Any exception is swallowed
     * and reported as false, for example when chatInput has not been assigned yet.
     */
    fun closeInput(): Boolean {
        return try {
            val wasOpen = chatInput.isOpen
            if (wasOpen) {
                chatInput.close()
            }
            wasOpen
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * A rotation closes the input and the gift dialog in both directions. Landscape also dismisses
     * the mute dialog and hides the noble-entry layer, and portrait shows that layer again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        chatInput.close()
        giftDialogFragment?.dismiss()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换到横屏时隐藏第二层弹窗View
            if (muteDialog?.isShowing == true) {
                muteDialog?.dismiss()
            }
            nobelEnterAnimHelper?.showOrHide(false)
        } else {
            // 切换到竖屏时显示第二层弹窗View
            nobelEnterAnimHelper?.showOrHide(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is built so login and keyboard events are caught from the
        // start. onDestroyView unregisters it.
        EventBusHelper.register(this)
        // Both gift views are created fresh for each view creation and attached under
        // relativeContent. onVieweInflated later re-parents them with resetGiftViewHolder.
        liveNormalAnimViewHolder = GiftTipsContainer(context, mViewBinding.relativeContent)
        liveBigAnimViewHolder = GiftAnimationView(context, mViewBinding.relativeContent)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The message listener and config observer are attached only after super has built the
        // view that their handlers touch.
        initObserver()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        chatRoomClient?.removeListener(messageListener)
        // Stops pending handler work, clears queued gift messages and drops the image and SVGA
        // references. This way no animation callback outlives the view.
        liveBigAnimViewHolder?.apply {
            handler?.removeCallbacksAndMessages(null)
            messageQueue?.clear()
            giftGif?.setImageDrawable(null)
            giftSvga?.stopAnimation(true)
            svgaCache?.clear()
            giftSvga?.setCallback(null)
            giftSvga = null
            fileCallback = null
            handler = null
        }

        liveNormalAnimViewHolder?.apply {
            topTips.release()
            bottomTips.release()
        }
        nobelEnterAnimHelper?.release()
        nobelEnterAnimHelper = null
    }

    /**
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // After a login, the old chat rows are cleared and gift and backpack data is reloaded for
        // the new token.
        clearAllChatList()
        updateGiftAndBackpack()
    }

    /**
     * Outside the official channel, a regular user tapping someone else's message gets the report
     * screen. Only users with manage power continue: "bannedUser" and "login" rows open the mute
     * flow, and any other row offers to disable that chat message by its seq and sender id.
     */
    override fun onMessageClick(roomMessage: LiveMessage, message: String) {
        if(!ChannelHelper.isOfficial()) {
            if (!chatRoomClient!!.hasManagePower()&&roomMessage.user_id != MyUserInstance.getUserinfo().id) {
                LiveRoomActivity.openReport(parentFragmentManager,roomMessage.from_client_name,false)
            }
        }
        if (!chatRoomClient!!.hasManagePower()) {
            return
        }
        if (roomMessage.type.equals("bannedUser") || roomMessage.type.equals(
                "login"
            )
        ) {
            onNameClick(roomMessage)
        } else {
            DisableChatMessageDialog(requireActivity(), roomMessage) {
                // user_id is a string and toLong throws if it is not numeric.
                chatRoomClient?.disableChat(roomMessage.seq, roomMessage.user_id.toLong())
            }.show()
        }
    }

    /**
     * 管理员禁言事件
     */
    override fun onNameClick(roomMessage: LiveMessage) {
        // Outside the official channel, a regular user tapping another user's name gets a dialog
        // offering disable-chat or report. The mute dialog below is only for logged-in users with
        // manage power.
        if(!ChannelHelper.isOfficial()) {
            if (!chatRoomClient!!.hasManagePower()&&roomMessage.user_id != MyUserInstance.getUserinfo().id) {
            ChannelDisableChatMessageDialog(
                requireActivity(),
                roomMessage,
                DisableChatAction(roomMessage,this),
                {
                    LiveRoomActivity.openReport(parentFragmentManager,roomMessage.nick_name,false)
                }
            ).show()
            }
        }
        if (!chatRoomClient!!.hasManagePower()) {
            return
        }
        if (!MyUserInstance.isLogin()) {
            return
        }
        // Prefers the numeric uid and falls back to parsing user_id when uid is 0. Example: uid 0
        // with user_id "123" gives uid 123.
        var uid = roomMessage.uid
        if (uid == 0L && !TextUtils.isEmpty(roomMessage.user_id)) {
            uid = roomMessage.user_id.toLong()
        }
        // Managers cannot mute themselves, the anchor or other room managers.
        if (uid == MyUserInstance.getIdIntOr0()) {
            return
        }
        if (roomMessage.isAnchor() or roomMessage.isRoomManager()) {
            return
        }
        // The dialog is kept in muteDialog so a switch to landscape can dismiss it. A missing
        // groupId is sent as 0.
        muteDialog = UserMuteDialog(
            requireActivity(),
            roomMessage,
            (chatRoomClient?.groupId ?: "0").toLong(),
            {
                // Both ban and unban callbacks send the resolved uid, the dialog's chosen name,
                // duration, reason and type, plus the clicked message's content.
                chatRoomClient?.bannedUser(
                    uid,
                    it.target_user_name,
                    it.ban_time,
                    it.reason,
                    it.ban_type,
                    roomMessage.content
                )
            },
            {
                chatRoomClient?.unbannedUser(
                    uid,
                    it.target_user_name,
                    it.ban_time,
                    it.reason,
                    it.ban_type,
                    roomMessage.content
                )
            }
        )
        muteDialog?.show()
    }

    private var muteDialog: UserMuteDialog? = null

    override fun onStart() {
        super.onStart()
        if (!skipFirstLoadBackpack) {
            skipFirstLoadBackpack = false
            updateGiftAndBackpack()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    private var skipFirstLoadBackpack = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onVieweInflated(view: View) {
        // A missing argument becomes anchor id 0 and an empty sport type. The sport type is
        // applied to the background once anchor details arrive in getContact.
        roomAnchorId = arguments?.getLong("roomAnchorId") ?: 0L
        sport_type = arguments?.getString("sport_type") ?: ""
        bindView(view)
        initRecyclerView()
        setRoomData()
        getContact()
        liveRoomModel.getAnchorDetails(roomAnchorId)
        // chatInput is assigned here, after bindView, so any code that uses it must run after this
        // line.
        chatInput = mViewBinding.chatInput
        chatInput.roomAnchorId = roomAnchorId
        Glide.with(this).asGif().load(R.mipmap.gif_loading_chat).into(mViewBinding.ivLoading)
        // Touching the chat list closes the input. Returning false lets the list still receive the
        // touch and scroll.
        mViewBinding.chatList.setOnTouchListener { view, motionEvent ->
            chatInput.close()
            false
        }
        chatRoomViewModel.getLiveRoomConfiguration()
        chatListsAdapter.setOnResendCallback(ChatFragmentResendCallback(this))
        chatInput.onTextListener = (object : ChatInputListener {
            override fun onSendText(
                text: String,
                propId: Int,
                propType: Int,
                callback: IMManager.SendTextCallback
            ): String? {
                // speak returns the sent text or null. A non-empty result marks that a message was
                // just sent. ChatFragmentSendTextCallback wraps the input's callback so this
                // fragment also sees the send result.
                val sended: String? =
                    chatRoomClient?.speak(
                        riskControlConfig,
                        text,
                        propId,
                        propType,
                        ChatFragmentSendTextCallback(this@ChatFragment, callback)
                    )
                if (sended != null && sended.length > 0) justSendAMessage = true
                return sended
            }

            override fun onGiftIconClick(view: View) {
                showGiftList()
            }
        })
        // Any scroll of the chat list hides the "next" button. scrollOrShowNextBtn shows it again
        // only while the user is touching and not at the bottom.
        chat_list_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                tvNext.setVisibility(View.GONE)
            }
        })
        rl_bottom = view.findViewById(R.id.rl_bottom)
        // The loading indicator is hidden on the first group message, not on the join itself. The
        // check below covers the case where the client had already joined before this view
        // existed.
        chatRoomClient?.setGroupJoinListener(object : IMGroupClient.GroupJoinListener {
            override fun onJoinedGroup() {
            }

            override fun onFirstMessage() {
                onJoinedChatGroup()
            }

            override fun onQuitGroup() {
            }
        })
        if (chatRoomClient?.isChatGroupJoined() == true) {
            onJoinedChatGroup()
        }
        // The gift views were attached under relativeContent in onCreateView. This moves each
        // container from its current parent to its holder's parent.
        liveNormalAnimViewHolder?.let {
            resetGiftViewHolder(
                it
            )
        }
        liveBigAnimViewHolder?.let {
            resetGiftViewHolder(
                it
            )
        }
        // 没有动画类型的礼物改为显示礼物提示
        liveBigAnimViewHolder?.listener = GiftAnimationView.OnGiftListener { message ->
            if (message == null) return@OnGiftListener
            // This listener is also what onGiftData calls for gifts with a null animat_type, so
            // those end up as gift tips.
            showGiftTips(message)
        }
        // Each tap resends the same gift and count and restarts the four-second window. The label
        // shows the running tap count.
        mViewBinding.flContinueHit?.setOnClickListener {
            chatRoomClient?.sendGift(continuousHitGiftId, continuousGiftCount)
            continuousHitTime = System.currentTimeMillis()
            mViewBinding.tvContinue?.let {
                it.setText("${++continuousHitCount}次")
            }
        }
    }

    private var liveNormalAnimViewHolder: GiftTipsContainer? = null
    private var liveBigAnimViewHolder: GiftAnimationView? = null

    /**
     * Detaches the container from whatever parent holds it before adding it to the holder's
     * parent, because a view with a parent cannot be added elsewhere. If there is no target parent
     * or no container, nothing happens.
     */
    private fun resetGiftViewHolder(giftViewHolder: BaseInflatedView) {
        val parent: ViewGroup? = giftViewHolder.parent
        if (parent != null) {
            val content: View? = giftViewHolder.container
            if (content != null) {
                val currentParent = content.parent
                if (currentParent != null) {
                    (currentParent as ViewGroup).removeView(content)
                }
                parent.addView(content)
            }
        }
    }

    /**
     * Only the background changes: "football" and "basket" get their own images, any other
     * non-null value gets the default, and a null sportType leaves the background untouched.
     */
    fun setRoomData(notice: String? = null, sportType: String? = null) {
        sportType?.also {
            mViewBinding.ivBgChat.setImageResource(
                when (it) {
                    "football" -> {
                        R.mipmap.bg_chat_list_football
                    }

                    "basket" -> {
                        R.mipmap.bg_chat_list_basket
                    }

                    else -> {
                        R.mipmap.bg_chat_list_default
                    }
                }
            )
        }
    }

    /**
     * Guests are sent to login with this room's anchor id instead of seeing the dialog.
     */
    fun showGiftList() {
        if (!MyUserInstance.isLogin()) {
            LoginActivity.startActivity(requireContext(), false, roomAnchorId)
            return
        }
        // A new dialog is created on every call. Its dismiss listener clears the reference, so
        // onConfigurationChanged only dismisses a dialog that is still open.
        giftDialogFragment = GiftBackpackDialogFragment()
        giftDialogFragment?.apply {
            callback = (object : GiftBackpackDialogFragment.Callback {
                override fun onSendClick(giftId: Int, count: Int): String? {
                    return chatRoomClient?.sendGift(giftId, count)
                }

                override fun onUseDanmu(gid: Int) {
                    chatInput.selectDanmu(gid)
                }

                override fun onUseLaba() {
                    chatInput.onTrumpetSelected()
                }

                override fun onShowContinueHit(
                    id: Int,
                    count: Int
                ) { //处理连击
                    // Starts a repeat-gift session: the counter restarts and shows 1 for the send
                    // that just happened, and the chat input is hidden while the repeat button is
                    // visible.
                    continuousHitCount = 0
                    continuousHitGiftId = id
                    continuousGiftCount = count
                    continuousHitTime = System.currentTimeMillis()
                    mViewBinding.flContinueHit?.visibility = View.VISIBLE
                    mViewBinding.tvContinue?.let {
                        it.setText("${++continuousHitCount}次")
                    }
                    chatInput.setVisibility(View.GONE)
                    showAndScheduleHideContinueBtn(id)
                }
            })
            setDismissListener(DialogInterface.OnDismissListener {
                giftDialogFragment = null
            })
        }
        giftDialogFragment?.show(parentFragmentManager, "GiftBackpackDialogFragment")
    }

    private fun clearAllChatList() {
        chatListsAdapter.setList(null)
    }

    /**
     * Polls every 30 ms while the button is visible and updates the progress bar. Example: 1000 ms
     * after the last send, percent is 1 - 1000/4000 = 0.75. Once 4000 ms pass with no tap, the
     * button hides and the input returns.
     */
    private fun showAndScheduleHideContinueBtn(id: Int) {
        val flContinueHit = mViewBinding.flContinueHit
        if (flContinueHit != null && flContinueHit.visibility == View.VISIBLE) {
            val value = System.currentTimeMillis() - continuousHitTime
            if (value < CONTINUE_HIT_DURATION) {
                val percent = 1.0f - value * 1.0f / CONTINUE_HIT_DURATION
                mViewBinding.pbContinue?.percent = percent
                flContinueHit.postDelayed({
                    val continueHitView = mViewBinding.flContinueHit
                    // Stops polling if the button was hidden elsewhere. A fresh tap moves
                    // continuousHitTime forward, so the check below keeps the loop running.
                    if (continueHitView != null && continueHitView.visibility != View.VISIBLE) {
                        return@postDelayed
                    }
                    if (System.currentTimeMillis() - continuousHitTime < CONTINUE_HIT_DURATION) {
                        showAndScheduleHideContinueBtn(id)
                        return@postDelayed
                    }
                    mViewBinding.flContinueHit?.visibility = View.GONE
                    chatInput.setVisibility(View.VISIBLE)
                }, 30)
            } else {
                flContinueHit.visibility = View.GONE
                chatInput.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 主播信息
     */
    fun getContact() {
        // Observed with the fragment as owner. A failed call or missing live data shows a failure
        // toast and changes nothing.
        liveRoomModel.anchorDetailsData.observe(this) {
            if (!it.succeed()|| it.data?.live == null) {
                ToastUtils.showMessage("数据加载失败")
                return@observe
            } else {
                it.data?.let {
                    setRoomData(it.live_notice,sport_type)
                    // Contact rows are set only when at least one of the three addresses is
                    // non-empty.
                    if (it.contact_address_1.isNullOrEmpty() && it.contact_address_2.isNullOrEmpty() && it.contact_address_3.isNullOrEmpty()) {
                        return@observe
                    }
                    setRoomContact(
                        it.contact_name_1,
                        it.contact_address_1,
                        it.contact_name_2,
                        it.contact_address_2,
                        it.contact_name_3,
                        it.contact_address_3,
                        it.main_content
                    )
                }
                return@observe
            }
        }
    }

    /**
     * A clear notice caused by the current user is ignored. Otherwise the single message with that
     * chat_id is removed.
     */
    private fun onClearChat(clearChat: LiveMessage) {
        if (clearChat.user_id == MyUserInstance.getUserinfo().id) {
            return
        }
        chatListsAdapter.removeChatMsg(clearChat.chat_id)
    }

    private fun onClearChatRep(clearChat: LiveMessage) {
        if (clearChat.succeed()) {
            ToastUtils.showMessage("屏蔽成功")
        } else {
            ToastUtils.showMessage("屏蔽失败")
        }
    }

    /**
     * isAnimPlayed guards against playing the same gift message twice. When gifts are blocked,
     * only the tip is shown. animat_type 0 goes to the tips, a non-zero value gets the full
     * animation, and null goes through the view's listener, which also shows tips.
     */
    private fun onGiftData(giftData: LiveMessage) {
        if (giftData.isAnimPlayed) {
            return
        }
        giftData.isAnimPlayed = true
        if (ChatUtils.isGiftBlocked) {
            showGiftTips(giftData)
            return
        }
        val context = context
        if (liveBigAnimViewHolder != null && liveBigAnimViewHolder!!.context == null && context != null) {
            liveBigAnimViewHolder!!.context = context
        }
        if (giftData.animat_type == null || giftData.animat_type != 0) {
            if (liveBigAnimViewHolder != null) {
                if (giftData.animat_type != null && giftData.animat_type != 0) {
                    liveBigAnimViewHolder!!.showGift(giftData)
                } else {
                    liveBigAnimViewHolder!!.listener?.onGift(giftData)
                }
            }
        } else {
            showGiftTips(giftData)
        }
    }

    /**
     * Two tip slots. A gift matching what a slot is already playing goes to that slot, which
     * extends its combo. Otherwise the top slot is used unless busy, in which case the bottom slot
     * is used, even if that one is busy too.
     */
    private fun showGiftTips(giftBean: LiveMessage) {
        val context = context
        if (liveNormalAnimViewHolder != null && liveNormalAnimViewHolder!!.context == null && context != null) {
            liveNormalAnimViewHolder!!.context = context
        }
        if (liveNormalAnimViewHolder != null) {
            val normalAnim = liveNormalAnimViewHolder
            if (normalAnim!!.topTips.isSamePlaying(giftBean)) {
                normalAnim.topTips.showGiftTipsAnim(giftBean)
            } else if (normalAnim.bottomTips.isSamePlaying(giftBean)) {
                normalAnim.bottomTips.showGiftTipsAnim(giftBean)
            } else if (normalAnim.topTips.isBusy) {
                normalAnim.bottomTips.showGiftTipsAnim(giftBean)
            } else {
                normalAnim.topTips.showGiftTipsAnim(giftBean)
            }
        }
    }

    /**
     * Messages with an empty text are dropped. If the first chat row is already a login reply, its
     * text is replaced and only row 0 is refreshed, so repeated replies never stack up.
     */
    private fun onLoginRep(msg: LiveMessage) {
        val loginRep = msg.loginRep
        if (!TextUtils.isEmpty(loginRep?.msg)) {
            var need2addMessage = true
            if (chatListsAdapter.itemCount > 0) {
                val msg1 = chatListsAdapter.getItem(0)
                if ("loginRep" == msg1.type) {
                    val loginRep1 = msg1.loginRep
                    if (loginRep1 != null) {
                        loginRep1.msg = msg.loginRep?.msg ?: ""
                    }
                    chatListsAdapter.notifyItemChanged(0)
                    need2addMessage = false
                }
            }
            if (need2addMessage) {
                addMessageToChatList(msg)
            }
        }
    }

    /**
     * Entrants below level 10 with VIP level 0 go to the welcome list. Everyone else gets a chat
     * row, unless the same user already has a "login" row among the last 30 rows.
     */
    private fun onUserEnter(msg: LiveMessage) {
        var foundDuplicateLoginMsg = false
        if (msg.level < 10
            && msg.vip_level == 0
        ) {
            // While the user is touching the welcome list, rows are added to the backing data
            // without notifying or scrolling. The release listener in bindView refreshes them.
            if (!rvWelcome.isTouching()) {
                try {
                    welcomeAdapter.addData(msg)
                    rvWelcome.scrollToPosition(welcomeAdapter.itemCount - 1)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                welcomeAdapter.data.add(msg)
            }
            rvWelcome.visibility = View.VISIBLE
            trimWelcomeMax()
        } else {
            val data: List<LiveMessage> = chatListsAdapter.data
            try {
                if (data.size > 1) {
                    var i = data.size - 1
                    // Scans backward over at most 30 rows. Example: with 100 rows it checks
                    // indices 99 down to 70. Lists with a single row are not scanned.
                    val end = Math.max(0, data.size - 30)
                    while (i >= end) {
                        val message = data[i]
                        if (message.type == "login" && message.user_id == msg.user_id) {
                            foundDuplicateLoginMsg = true
                            break
                        }
                        i--
                    }
                }
            } catch (e: Throwable) {
            }
            if (!foundDuplicateLoginMsg) {
                addMessageToChatList(msg)
            }
        }

        // The noble entry animation plays at most once per message. It applies only to VIP
        // entrants while noble effects are not blocked.
        if (msg.isAnimPlayed) {
            return
        }
        msg.isAnimPlayed = true
        if (msg.vip_level > 0 && !ChatUtils.isNobleBlocked
        ) {
            // The helper is created on first need and tied to this view's lifecycle scope.
            // onDestroyView releases it and sets it to null, so the next view builds a new one. A
            // failure here leaves it null and the entry is skipped.
            if (nobelEnterAnimHelper == null) {
                try {
                    val inflater = getLayoutInflater()
                    val parent = mViewBinding.relativeContent
                    val context = requireContext()
                    val lifecycleScope = this.lifecycleScope
                    nobelEnterAnimHelper = NobelEnterAnimHelper(inflater, parent, context, lifecycleScope)
                } catch (e: Throwable) {
                }
            }
            nobelEnterAnimHelper?.enqueue(msg)
        }
    }

    /**
     * 封号
     */
    private fun onBanUser(msg: LiveMessage) {
        chatListsAdapter.removeChatMsgByUserId(msg.uid)
    }

    private fun onBanUserRep(msg: LiveMessage) {
        if (msg.succeed()) {
            ToastUtils.showMessage("禁言成功")
        } else {
            ToastUtils.showMessage("禁言失败：" + msg.code)
        }
    }

    private fun onUnbannedRep(msg: LiveMessage) {
        if (msg.succeed()) {
            ToastUtils.showMessage("已解除禁言")
        } else {
            ToastUtils.showMessage("解除禁言失败：" + msg.code)
        }
    }

    private fun onUnbanned(msg: LiveMessage) {
        //解封
        chatListsAdapter.removeChatMsgByUserId(msg.uid)
    }

    private fun isShowingNewest(): Boolean {
        // Uses the chat list's manager; see initRecyclerView.
        return linearLayoutManager.findLastVisibleItemPosition() == chatListsAdapter.getItemCount() - 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardEvent(event: BeforeKeyboardToggleEvent) {
        isKeyboardShowing = event.isShow
    }

    private var isKeyboardShowing = false


    /**
     * Announcements update the contact rows only when they carry non-empty contact JSON. Parse or
     * layout errors are logged, not rethrown.
     */
    private fun announcement(liveMessage: LiveMessage) {
        liveMessage.contact_Details?.let {
            if (!it.contact.isNullOrEmpty()) {
                try {
                    initWechatAndQQLayout(it)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Copies a non-empty value to the clipboard as plain text and confirms with a toast. Null or
     * empty values do nothing.
     */
    fun ClipContact(title: String?, value: String?) {
        if (value.isNullOrEmpty()) return
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", value)
        clipboardManager.setPrimaryClip(clip)
        ToastUtils.showMessage("复制成功")
    }

    private fun ClipWechatQQ(msg: WechatQQBean?) {
        if(null==msg)return
        //获取剪贴板管理器：
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个剪贴板数据对象
        val clip = ClipData.newPlainText("Label", msg.value)
        // 将ClipData内容放到系统剪贴板里。
        //noinspection ConstantConditions
        clipboardManager.setPrimaryClip(clip)
        ToastUtils.showMessage("复制成功")
    }

    /**
     * The contact JSON must decode to at least four entries: three title and value pairs, plus a
     * fourth whose value becomes the public content. A shorter list throws, and the exception is
     * caught and logged.
     */
    private fun initWechatAndQQLayout(bean: ContactBean) {
        val list: List<WechatQQBean>? = bean.contact?.let {
            JsonUtil.listFrom(
                it,
                WechatQQBean::class.java
            )
        }
        if (list != null) {
            try {
                val item1 = list.get(0)
                val item2 = list.get(1)
                val item3 = list.get(2)
                val item4 = list.get(3)
                // With all three contact values empty, the contact and expand layouts are hidden
                // and no contact is set.
                if (TextUtils.isEmpty(item1.value) && TextUtils.isEmpty(item2.value) && TextUtils.isEmpty(
                        item3.value
                    )
                ) {
                    mViewBinding.wechatLayout.visibility = View.GONE
                    mViewBinding.llUpDown.visibility = View.GONE
                    return
                }
                setRoomContact(
                    item1.title,
                    item1.value,
                    item2.title,
                    item2.value,
                    item3.title,
                    item3.value,
                    item4.value
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Underlines the text and opens the URL with an ACTION_VIEW intent on tap. An unparsable or
     * unhandled link is caught and shown as a toast.
     */
    fun addLink(textview: TextView, url: String) {
        textview.isClickable = true
        textview.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        textview.paint.isAntiAlias = true
        textview.setOnClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showMessage("链接格式不正确")
            }

        }
    }

    fun removeLink(textview: TextView) {
        // Clears every paint flag, then explicitly masks out the underline bit on paintFlags as
        // well.
        textview.paint.flags = 0
        textview.paintFlags = textview.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        textview.isClickable = false
        textview.setOnClickListener(null)
    }


    /**
     * While the user is touching the list, it does not jump: the "next" button appears only if the
     * last row is not visible. Otherwise the scroll is posted so it runs after the new row is laid
     * out.
     */
    private fun scrollOrShowNextBtn() {
        if(chat_list_view.isTouching()){
            tvNext.setVisibility(if(isShowingNewest()) View.GONE else View.VISIBLE)
        }else{
            chat_list_view.post {
                scrollToNewest()
            }
        }
        trimChatMax()
    }


    /**
     * Checks again for touch, so a scroll posted earlier does not yank the list away from a user
     * who started touching in the meantime. Errors are swallowed.
     */
    private fun scrollToNewest() {
        try {
            if (!chat_list_view.isTouching()) {
                chat_list_view.scrollToPosition(chatListsAdapter.getItemCount() - 1)
            }
        } catch (e: Throwable) {
        }
    }


    private var nobelEnterAnimHelper: NobelEnterAnimHelper? = null


    /**
     * Runs the imported showRoomContact extension on the lifecycle scope. It passes the public
     * content first and each address before its name, which is a different order from this
     * method's parameters.
     */
    fun setRoomContact(
        contact_name_1: String? = null,
        contact_address_1: String? = null,
        contact_name_2: String? = null,
        contact_address_2: String? = null,
        contact_name_3: String? = null,
        contact_address_3: String? = null,
        public_content: String? = null
    ) {
        lifecycleScope.launch {
            this@ChatFragment.showRoomContact(
                public_content,
                contact_address_1,
                contact_name_1,
                contact_address_2,
                contact_name_2,
                contact_address_3,
                contact_name_3
            )
        }
    }

    private fun isblackidMsg(message: SayEntity): Boolean {
        return if (ChannelHelper.isOfficial()) {
            false
        } else MessageProcessor.black_userid.size != 0 && MessageProcessor
            .black_userid
            .get(message.user_id.toString()) == true
    }

    /**
     * Hides the loading indicator once the chat group delivers its first message, or at once if
     * the group was already joined.
     */
    private fun onJoinedChatGroup() {
        mViewBinding.llLoading.visibility = View.GONE
    }

    companion object {
        /**
         * Returns the first ChatFragment among the manager's direct fragments, or null if there is
         * none. Nested child managers are not searched.
         */
        fun findFromManager(fragmentManager: FragmentManager): ChatFragment? {
            var found: ChatFragment? = null
            for (fragment in fragmentManager.fragments) {
                if (fragment is ChatFragment) {
                    found = fragment
                    break
                }
            }
            return found
        }
    }


}
