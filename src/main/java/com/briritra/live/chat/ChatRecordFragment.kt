/*
 * Loads the user's chat records into a list and opens the matching chat screen when a row is
 * tapped. loadRecords is the one refresh path. It runs on every resume, on a retry from the
 * loading view and on each of four EventBus events, and each run replaces the whole list.
 */
package com.briritra.live.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentChatRecordBinding
import com.briritra.live.databinding.ItemChatRecordBinding
import com.briritra.live.groupchat.EnterGroupEvent
import com.briritra.live.groupchat.ExitGroupEvent
import com.briritra.live.groupchat.GroupChatActivity
import com.briritra.live.groupchat.GroupChatRoomBean
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.privatechat.ChatRecordBean
import com.briritra.live.privatechat.ChatRecordClearEvent
import com.briritra.live.privatechat.ManageChatActivity
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.extensions.GlideLoadPlace
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页“聊天”：我的粉丝群、私聊与管理聊天，点击进入对应的聊天
 */
class ChatRecordFragment : BaseFragment2() {
    private lateinit var binding: FragmentChatRecordBinding
    private val adapter = ChatRecordAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatRecordBinding.inflate(inflater, container, false)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> open(adapter.getItem(position)) }
        binding.loadingView.setRetryTask { loadRecords() }
        // Registered here and unregistered in onDestroyView, so a view recreated from the back
        // stack registers again without a duplicate subscription.
        EventBusHelper.register(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    private fun loadRecords() {
        // A logged-out user gets an empty list and status 4, the same status an empty result gets,
        // and no request is sent.
        if (!MyUserInstance.isLogin()) {
            adapter.setNewInstance(null)
            binding.loadingView.setStatus(4)
            return
        }
        // Status 1 shows while the request runs. It then becomes 2 when records come back, 4 when
        // the list is null or empty, or 3 when the response does not succeed.
        binding.loadingView.setStatus(1)
        request({ NetworkDataSource.getChatRecordList() }) {
            if (it.succeed()) {
                adapter.setNewInstance(it.data)
                binding.loadingView.setStatus(if (it.data.isNullOrEmpty()) 4 else 2)
            } else {
                binding.loadingView.setStatus(3)
            }
        }
    }

    private fun open(item: ChatRecordBean) {
        val ctx = requireContext()
        // is_mgr is tested before type, so a manager record opens the manage chat even when its
        // type is TYPE_GROUP. Null ids become 0L or an empty string rather than stopping the
        // launch.
        when {
            item.is_mgr -> ManageChatActivity.start(
                ctx, PrivateChatPersonBean(item.avatar, item.anchor_id, item.name, 0, item.mgr_chat_id ?: "")
            )
            item.type == TYPE_GROUP -> GroupChatActivity.start(
                ctx, GroupChatRoomBean(item.group_id ?: 0L, item.fans_group_id ?: "", item.user_num, item.name)
            )
            else -> PrivateChatActivity.start(ctx, PrivateChatPersonBean(item.avatar, item.anchor_id, item.name))
        }
    }

    /**
     * The four subscribers below all reload on the main thread, which loadRecords needs because it
     * touches views. Clearing a record, entering or leaving a group, or logging in each starts a
     * fresh fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearRecord(e: ChatRecordClearEvent) {
        loadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterGroup(e: EnterGroupEvent) {
        loadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitGroup(e: ExitGroupEvent) {
        loadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(e: LoginEvent) {
        loadRecords()
    }

    class ChatRecordAdapter : BaseBindingAdapter<ChatRecordBean, ItemChatRecordBinding>() {
        override fun onBinding(binding: ItemChatRecordBinding, bean: ChatRecordBean) {
            binding.ivAvatar.GlideLoadPlace(context, bean.avatar, R.mipmap.avatar_default)
            binding.tvName.text = bean.name
            // A null count reads as 0 and hides the badge. A count of 150 shows as 99+, while 7
            // shows as 7.
            val unread = bean.unread_num ?: 0
            binding.tvUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.tvUnread.text = if (unread > 99) "99+" else unread.toString()
        }
    }

    companion object {
        /** 粉丝群；其余为私聊（is_mgr 为管理聊天） */
        const val TYPE_GROUP = 1
    }
}
