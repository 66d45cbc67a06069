/*
 * Shows a chat screen for the PrivateChatPersonBean passed to start(), hosting a
 * ManageV2ChatFragment in flContent under a title taken from anchor_name. The bean travels from
 * the intent extra into the fragment's arguments under the same "chatPersonBean" key. A confirmed
 * clear-all sends two delete requests, empties the fragment's list and posts ChatRecordClearEvent.
 * The activity is subscribed to EventBusHelper from the end of onCreate until onDestroy, and uses
 * BeforeKeyboardToggleEvent to adjust its bottom padding.
 */
package com.briritra.live.privatechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.fix.AndroidBug5497Workaround
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.databinding.ActivityPrivateChatBinding
import com.briritra.live.groupchat.ManageV2ChatFragment
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.dp
import com.briritra.live.utils.navigation.NavigationHelper

class ManageChatActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate, before the bus registration, so onKeyboardEvent never
     * reads it uninitialised.
     */
    lateinit var binding: ActivityPrivateChatBinding

    companion object {

        fun start(context: Context, privateChatPersonBean: PrivateChatPersonBean) {
            val intent = Intent(context, ManageChatActivity::class.java)
            intent.putExtra("chatPersonBean", privateChatPersonBean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivateChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AndroidBug5497Workaround.assistActivity(this, false)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }


        // Reuses a fragment the manager restored after recreation, so a second copy is not stacked
        // in flContent.
        val chatFragment = supportFragmentManager.findFragmentById(R.id.flContent) as? ManageV2ChatFragment
            ?: ManageV2ChatFragment()

        //接值
        val chatPersonBean: PrivateChatPersonBean? =
            intent.getParcelableExtra<PrivateChatPersonBean>("chatPersonBean")

        //显示
        binding.tvTitle.text = chatPersonBean?.anchor_name

        val bundle = Bundle()
        bundle.putParcelable("chatPersonBean", chatPersonBean)
        // Set before the add transaction below, so the fragment can find the bean in its
        // arguments; the bean may be null.
        chatFragment.arguments = bundle

        binding.clearAll.setOnClickListener {
             val dialogBuilder = ConfirmDialogBuilder(this@ManageChatActivity) {
                 it.dismiss()
                 request({
                     // Without a bean, the anchorId falls back to 0L; both requests ignore their
                     // results through empty success lambdas.
                     NetworkDataSource.delManageHistory(anchorId = chatPersonBean?.anchor_id ?: 0L)
                 }, { })
                 request({
                     NetworkDataSource.delManageDot(anchorId = chatPersonBean?.anchor_id ?: 0L)
                 }, { })
                 // The local clear and the event post are not tied to either request's callback.
                 chatFragment.clearAllChat()
                 EventBusHelper.post(ChatRecordClearEvent())
             }
             dialogBuilder.titleText = "清除记录"
             dialogBuilder.messageText = "将清除你与用户的所有聊天记录， 清除记录后无法恢复"
             dialogBuilder.build()
             // build() must come before reshow(), since the dialog is shown from what build
             // prepared.
             dialogBuilder.reshow()
         }

        // Only a freshly created fragment needs adding; a restored one is already attached.
        if (!chatFragment.isAdded) {
            supportFragmentManager.beginTransaction().also {
                it.add(R.id.flContent, chatFragment, null)
            }.commit()
        }

        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the bus from delivering events to a destroyed activity.
        EventBusHelper.unregister(this)
    }

    /**
     * Keyboard shown gives zero bottom padding; keyboard hidden pads by the navigation bar height,
     * or by a fixed (8f).dp when there is no navigation bar.
     */
    @Subscribe
    fun onKeyboardEvent(e: BeforeKeyboardToggleEvent) {
        if (e.isShow) {
            binding.root.setPadding(0, 0, 0, 0)
        } else {
            val navigationHelper = NavigationHelper(this)
            if (navigationHelper.hasNavigationBar()) {
                val navigationBarHeight = navigationHelper.navigationBarHeight
                binding.root.setPadding(0, 0, 0, navigationBarHeight)
            } else {
                val paddingPx = (8f).dp
                binding.root.setPadding(0, 0, 0, paddingPx)
            }
        }
    }
}
