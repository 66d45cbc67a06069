/*
 * Shows one group chat room. The GroupChatRoomBean passed through start() is read from the intent,
 * its title and number fill the header, and the same bean goes to a GroupChatFragment placed in
 * flContent. The settings button opens ActivityGroupDetail for the bean's groupId. The activity is
 * registered on the event bus from the end of onCreate until onDestroy, so onKeyboardEvent can
 * change the root view's bottom padding before the keyboard shows or hides.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.fix.AndroidBug5497Workaround
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.databinding.ActivityGroupChatBinding
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.navigation.NavigationHelper
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

class GroupChatActivity : BaseActivity() {

    lateinit var binding: ActivityGroupChatBinding

    companion object {
        fun start(context: Context, chatPersonBean: GroupChatRoomBean) {
            val intent = Intent(context, GroupChatActivity::class.java).apply {
                putExtra("chatPersonBean", chatPersonBean)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AndroidBug5497Workaround.assistActivity(this, false)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        val fragment: Fragment = GroupChatFragment()

        // The key must match the one written in start(). If the extra is absent, the bean is null
        // and every use below has to allow for that.
        val chatRoomBean = intent.getParcelableExtra<GroupChatRoomBean>("chatPersonBean")

        // With a title of "Fans" and a number of 12 the header reads "Fans(12)". A null bean gives
        // "null(null)", because Kotlin's nullable plus turns null into the text "null".
        binding.tvTitle.setText(chatRoomBean?.title + "(${chatRoomBean?.number})")

        // 创建Bundle并添加你的GroupChatRoomBean数据
        val bundle = Bundle().apply {
            putParcelable("groupChatRoomBean", chatRoomBean)
        }
        // The fragment receives the bean under a different key from the intent's,
        // "groupChatRoomBean".
        fragment.arguments = bundle

        binding.setting.setOnClickListener {
            // Tapping does nothing when the bean or its groupId is null.
            chatRoomBean?.groupId?.let { it1 -> ActivityGroupDetail.start(this, it1) }
        }

        // Fragment的事务管理
        supportFragmentManager.commit {
            replace(R.id.flContent, fragment, null)
        }
        // Registration comes after binding is assigned, so onKeyboardEvent never touches an
        // uninitialised lateinit.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun onKeyboardEvent(event: BeforeKeyboardToggleEvent) {
        // Showing the keyboard clears all padding. Hiding it leaves a bottom gap equal to the
        // navigation bar height, or 8dp when there is no bar.
        if (event.isShow) {
            // adjust padding before show
            binding.root.setPadding(0, 0, 0, 0)
        } else {
            // adjust padding before hide
            val navigationHelper = NavigationHelper(this)
            if (navigationHelper.hasNavigationBar()) {
                val navigationHeight = navigationHelper.navigationBarHeight
                binding.root.setPadding(0, 0, 0, navigationHeight)
            } else {
                val bottom = DensityUtils.dpToPx(8f)
                binding.root.setPadding(0, 0, 0, bottom)
            }
        }
    }
}
