/*
 * Shows a private chat screen for the PrivateChatPersonBean passed to start(), hosting a
 * PrivateChatFragment in flContent titled with anchor_name. The bean is read from the intent extra
 * and handed on as the fragment's arguments under the same "chatPersonBean" key. A confirmed
 * clear-all sends one delete request and empties the fragment's list at once. ChatRecordClearEvent
 * is posted only from the request's success callback. EventBusHelper registration spans onCreate
 * to onDestroy and drives the keyboard padding handler.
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
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.dp
import com.briritra.live.utils.navigation.NavigationHelper

class PrivateChatActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate, which is before registration, so keyboard events always
     * find it set.
     */
    lateinit var binding: ActivityPrivateChatBinding

    companion object {

        fun start(context: Context, privateChatPersonBean: PrivateChatPersonBean) {
            val intent = Intent(context, PrivateChatActivity::class.java)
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

        // Picks up the fragment the manager restored after recreation instead of stacking a new
        // one.
        val chatFragment = supportFragmentManager.findFragmentById(R.id.flContent) as? PrivateChatFragment
            ?: PrivateChatFragment()

        //接值
        val chatPersonBean: PrivateChatPersonBean? =
            intent.getParcelableExtra<PrivateChatPersonBean>("chatPersonBean")

        //显示
        binding.tvTitle.text = chatPersonBean?.anchor_name

        val bundle = Bundle()
        bundle.putParcelable("chatPersonBean", chatPersonBean)

        // Arguments are assigned before the add below, and may carry a null bean.
        chatFragment.arguments = bundle

        binding.clearAll.setOnClickListener {
            // The lambda runs only on confirmation and dismisses the dialog before clearing.
            val dialogBuilder = ConfirmDialogBuilder(this@PrivateChatActivity) {
                it.dismiss()
                request({
                    // The anchorId is 0 when the intent carried no bean. The local clear below
                    // happens whatever the server returns; the records reload once it answered.
                    NetworkDataSource.delPrivateRecord(anchorId = chatPersonBean?.anchor_id ?: 0L)
                }, { EventBusHelper.post(ChatRecordClearEvent()) })
                chatFragment.clearAllChat()
            }
            dialogBuilder.titleText = "清除记录"
            dialogBuilder.messageText = "将清除你与主播的所有聊天记录， 清除记录后无法恢复"
            dialogBuilder.build()
            // reshow() relies on build() having run first.
            dialogBuilder.reshow()
        }

        // Adding only when detached keeps a restored fragment from being added twice.
        if (!chatFragment.isAdded) supportFragmentManager.beginTransaction().also {
            it.add(R.id.flContent, chatFragment, null)
        }.commit()

        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of onCreate.
        EventBusHelper.unregister(this)
    }

    /**
     * Keyboard shown sets the bottom padding to zero; keyboard hidden pads by the navigation bar
     * height, or by (8f).dp without a navigation bar.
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
