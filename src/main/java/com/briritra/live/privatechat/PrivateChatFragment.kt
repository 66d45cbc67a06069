/*
 * Shows a one-to-one chat with a single anchor. The anchor comes from the fragment arguments,
 * older records are paged from the network into PrivateChatListAdapter, and live messages from an
 * IMManager listener and messages typed in PrivateChatInput are appended to the same list.
 * onCreateView builds the adapter before inflating the binding, then calls onVieweInflated to wire
 * the list, input and listener, so the adapter exists before initRecyclerView attaches it. The
 * loading and noMoreData flags gate every history request, whether it comes from the first load,
 * the retry button or pull-to-refresh. showingAnchorId holds this anchor while the fragment is
 * resumed and is reset to 0 on pause.
 */
package com.briritra.live.privatechat

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.JNIManager
import com.briritra.live.base.BaseFragment2
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentPrivateChatBinding
import com.briritra.live.im.IMManager
import com.briritra.live.initUUID
import com.briritra.live.isDebug
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.TouchingRecyclerView
import com.briritra.live.view.chat.MeasureRelativeLayout
import com.briritra.live.view.chat.PrivateChatInput
import com.briritra.live.view.chat.PrivateChatInputListener
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrivateChatFragment : BaseFragment2() {

    lateinit var binding: FragmentPrivateChatBinding
    lateinit var chatPersonBean: PrivateChatPersonBean

    lateinit var chat_list_view: TouchingRecyclerView
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var chatInput: PrivateChatInput
    internal var chatListsAdapter: PrivateChatListAdapter? = null
    /**
     * True from the start of a history request until its result handler runs; loadChatHistory
     * returns early while it is set, so overlapping refresh and retry calls start only one
     * request.
     */
    var loading = false
    /**
     * Set once a page comes back null, empty or shorter than size; after that pull-to-refresh is
     * disabled and loadChatHistory does nothing.
     */
    var noMoreData = false

    private var giftDialogFragment: GiftBackpackDialogFragment? = null
    private var isKeyboardShowing = false


    private fun bindView() {
        chat_list_view = binding.chatList

        // 监听键盘高度变化，实现自动滚动到底部
        binding.relativeContent.callback = (object : MeasureRelativeLayout.MeasureChangeCallback {
            // MeasureRelativeLayout calls this when its measured size reports the keyboard showing
            // or hiding, so the list jumps to the newest message before chatInput reacts.
            override fun onChange(showKeyboard: Boolean) {


                scrollToNewest()

                // 通知 chatInput 键盘状态变化
                chatInput.onKeyboardEventAfter(showKeyboard)
            }

        })
    }

    private fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // stackFromEnd keeps a short list at the bottom and starts the view at the last item, as a
        // chat thread expects.
        linearLayoutManager.stackFromEnd = true
        chat_list_view.setLayoutManager(linearLayoutManager)
        chat_list_view.setAdapter(chatListsAdapter)

        // With no item animator, prepended history pages and appended messages appear without
        // change animations.
        chat_list_view.itemAnimator = null
    }

    /**
     * page is the 1-based page requested next and only advances after a full page arrives; for
     * example, 36 records move page from 1 to 2, while 20 records end paging.
     */
    var page = 1
    val size = 36

    @SuppressLint("ClickableViewAccessibility")
    fun onVieweInflated() {

        bindView()

        initRecyclerView()

        chatInput = binding.chatInput
        chatInput.roomAnchorId = chatPersonBean.anchor_id ?: 0

        loadChatHistory()

        // Status 1 is set while the first request runs, and the retry task sets it again before
        // asking once more; a failed first page sets status 3.
        binding.loadingView.setStatus(1)
        binding.loadingView.setRetryTask {
            binding.loadingView.setStatus(1)
            loadChatHistory()
        }

        // 触摸聊天列表时关闭输入面板
        binding.chatList.setOnTouchListener { _, _ ->
            chatInput.close()
            // Returning false leaves the touch to the RecyclerView, so scrolling still works after
            // the input closes.
            false
        }

        chatInput.onTextListener = (object : PrivateChatInputListener {
            override fun onSendPrivateChat(
                content: String,
                callback: IMManager.SendTextCallback
            ): String? {
                // The last three messages are checked; a null adapter gives null, which does not
                // block sending.
                val isLastAllSelf = chatListsAdapter?.isLastMessageAllSelf(3)
                if (isLastAllSelf == true) {
                    // 最新的3个聊天记录全部都是自己也就是 主播没有回复我们，不能再发送消息了。
                    ToastUtils.showMessage("请等待主播回复后再发消息哦")
                    // Returning null gives the input no message id, and nothing is added to the
                    // list.
                    return null
                }

                // speakPrivate returns a message id; SendMidCallback wraps the input's callback
                // together with this fragment.
                val tmid = IMManager.speakPrivate(
                    content,
                    chatPersonBean.anchor_id ?: 0,
                    SendMidCallback(
                        callback,
                        this@PrivateChatFragment
                    )
                )
                // Only a non-empty id adds a local copy, stamped with the current time in seconds
                // to match history send_time values.
                if ((tmid?.length ?: 0 > 0)) {
                    var avatar = ""
                    if (MyUserInstance.isLogin()) {
                        avatar = MyUserInstance.getUserinfo().avatar
                    }
                    addNewMessage(
                        PrivateChatMessage().apply {
                            sender_uid = MyUserInstance.getIdIntOr0()
                            this.avatar = avatar
                            this.content = content
                            send_time = System.currentTimeMillis() / 1000
                            this.tmid = tmid
                        }
                    )
                    scrollToNewest()
                }

                return tmid
            }
        })

        // 监听列表滚动
        chat_list_view.addOnScrollListener(ChatScrollListener())

        // 注册私聊消息监听器
        IMManager.addPrivateChatListener(privateChatMsgListener)
    }

    /**
     * Fetches page number page of size records for this anchor; the first lambda builds the result
     * and the second handles it.
     */
    private fun loadChatHistory() {
        if (loading || noMoreData) {
            return
        }
        loading = true

        request(
            {
                val result = NetworkDataSource.getPrivateChatRecordDetail(
                    initUUID(),
                    15,
                    chatPersonBean.anchor_id ?: 0,
                    page,
                    size
                )
                if (result.succeed()) {
                    result.data?.let { data ->
                        val groups = data.msg_group
                        if ((groups?.size ?: 0) > 0) {
                            groups?.forEach {
                                // Dividing by 1000 puts history times in seconds, the same unit
                                // used for locally sent messages.
                                it.send_time = it.send_time / 1000

                                val content = it.content

                                if (content != null && content.isNotEmpty()) {
                                    // Only content longer than 8 characters goes through
                                    // JNIManager.decodeData; shorter text or a null result keeps
                                    // the text as received, and any throwable is only logged, so
                                    // one bad record does not fail the whole page.
                                    if (content.length > 8) {
                                        try {
                                            val contentBytes = JNIManager.decodeData(content)
                                            if (contentBytes != null) {
                                                it.content = String(contentBytes, Charsets.UTF_8)
                                            }
                                        } catch (t: Throwable) {
                                            // 解密出错
                                            Log.e("decrypt", "解密失败", t)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The result is returned with its records changed in place.
                result
            },
            { result ->
                loading = false
                // 清零我们的未读数
                if (this.isResumed) {
                    this.chatPersonBean.anchor_id?.let {
                        IMManager.clearPrivateUnread(it)
                    }
                }

                if (result.succeed()) {
                    binding.refreshLayout.finishRefresh(true)
                    binding.loadingView.visibility = View.GONE
                    // A null or empty msg_group, or fewer than size records, ends paging and
                    // disables refresh; a full page advances page for the next pull.
                    if (result.data?.msg_group == null) {
                        noMoreData = true
                        binding.refreshLayout.setEnableRefresh(false)
                    } else {
                        result.data?.msg_group?.let {
                            if (it.size > 0) {
                                if (it.size >= size) {
                                    // 有更多
                                    page++
                                } else {
                                    // 没有更多了
                                    noMoreData = true
                                    binding.refreshLayout.setEnableRefresh(false)
                                }
                                chatListsAdapter?.addChatHistory(it)
                            } else {
                                noMoreData = true
                                binding.refreshLayout.setEnableRefresh(false)
                            }
                        }
                    }
                } else {
                    binding.refreshLayout.finishRefresh(false)
                    // Only a failed first page shows the error status with retry; a failed later
                    // page just ends the refresh.
                    if (page == 1) {
                        binding.loadingView.setStatus(3)
                    }
                }
            }
        )
    }

    private fun scrollToNewest() {
        try {
            val adapter = chatListsAdapter
            // The jump is skipped while the user is touching the list, so reading older messages
            // is not interrupted; an empty adapter gives index -1, and any exception is swallowed.
            if (adapter != null && !chat_list_view.isTouching()) {
                chat_list_view.scrollToPosition(adapter.itemCount - 1)
            }
        } catch (t: Throwable) {
        }
    }

    fun addNewMessage(message: PrivateChatMessage) {
        // Hides the loading view so that a message sent or received before the history arrives is
        // visible.
        binding.loadingView.visibility = View.GONE

        chatListsAdapter?.addNewMessage(message)

        scrollToNewest()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the input panel and the gift dialog so neither stays open across the
        // configuration change.
        chatInput.close()
        giftDialogFragment?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A PrivateChatPersonBean under the chatPersonBean key is required; without it the view
        // cannot be created and a RuntimeException is thrown.
        chatPersonBean = arguments?.getParcelable<PrivateChatPersonBean>("chatPersonBean")
            ?: throw RuntimeException("比如传入")
        if (chatPersonBean.anchor_id == 0L) {
            val debug = isDebug
        }
        // A resend keeps the failed message's tmid through ResendCallback, and the id returned by
        // speakPrivate is not used.
        chatListsAdapter = PrivateChatListAdapter(inflater, chatPersonBean.anchor_id ?: 0L).apply {
            setListener(object : PrivateChatListAdapter.Listener {
                override fun onResend(content: String, tmid: String) {
                    IMManager.speakPrivate(
                        content,
                        chatPersonBean.anchor_id ?: 0L,
                        ResendCallback(
                            this@PrivateChatFragment,
                            tmid
                        )
                    )
                }
            })
        }
        // Registered here and unregistered in onDestroyView, so event delivery matches the view's
        // lifetime.
        EventBusHelper.register(this)

        binding = FragmentPrivateChatBinding.inflate(layoutInflater)

        binding.refreshLayout.setRefreshHeader(
            RefreshHelper.getDefaultRefreshHeader(requireContext()),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.refreshLayout.setBackgroundColor(Color.parseColor("#EDF0F3"))

        // Each pull loads the next older page, unless a request is running or paging has ended.
        binding.refreshLayout.setOnRefreshListener { this.loadChatHistory() }

        // Runs only after the binding and refresh layout exist, since it reads views from the
        // binding.
        onVieweInflated()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // Removing the listener stops live messages from reaching this fragment's adapter after
        // its view is gone.
        IMManager.removePrivateChatListener(privateChatMsgListener)
    }

    override fun onPause() {
        super.onPause()
        showingAnchorId = 0L
    }

    override fun onResume() {
        super.onResume()
        // While a request is in flight, clearing is left to its result handler, which clears only
        // if the fragment is still resumed.
        if (!loading) {
            chatPersonBean.anchor_id?.let {
                IMManager.clearPrivateUnread(it)
            }
        }
        showingAnchorId = chatPersonBean.anchor_id ?: 0L
    }

    fun clearAllChat() {
        chatListsAdapter?.clearAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onLoginEvent(e: LoginEvent) {
        // After login the adapter's own uid changes, so every row is rebound to redraw which
        // messages are its own.
        chatListsAdapter?.myUid = MyUserInstance.getIdIntOr0()
        chatListsAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardEvent(e: BeforeKeyboardToggleEvent) {
        isKeyboardShowing = e.isShow
    }


    private val privateChatMsgListener: IMManager.PrivateChatMsgListener =
        object : IMManager.PrivateChatMsgListener {
            override fun onPrivateChatMsg(
                anchorId: Long,
                content: String,
                sendTime: Long,
                anchorAvatar: String,
                nickName: String
            ) {
                // Messages for other anchors are ignored; sender_uid and groupId both come from
                // the anchor id, and sendTime is stored as given.
                if (anchorId == chatPersonBean.anchor_id ?: 0L) {
                    chatListsAdapter?.addNewMessage(
                        PrivateChatMessage().apply {
                            avatar = anchorAvatar
                            this.content = content
                            nick_name = nickName
                            send_time = sendTime
                            sender_uid = anchorId
                            groupId = anchorId.toString()
                        }
                    )

                    scrollToNewest()
                }
            }
        }

    companion object {
        /**
         * Anchor id of the chat that is currently resumed, or 0 when none is; only this class can
         * set it.
         */
        var showingAnchorId: Long = 0
            private set
    }
}
