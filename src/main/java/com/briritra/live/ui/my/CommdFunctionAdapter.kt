package com.briritra.live.ui.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.briritra.live.MainActivity
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemMyCommdFunLayoutBinding
import com.briritra.live.im.IMManager
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.my.bet.BetHistoryActivity
import com.briritra.live.ui.my.follow.MyFollowActivity
import com.briritra.live.ui.my.receiverecord.ReceiveRecordActivity
import com.briritra.live.ui.schedule.FavoriteTab
import eventbus.EventBusHelper
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Each item is a title and icon resource; clicks dispatch on the title text, so titles double as
 * keys and must match the when branches exactly.
 */
class CommdFunctionAdapter(val mainActivity: MainActivity) :BaseBindingAdapter<Pair<String, Int>, ItemMyCommdFunLayoutBinding>(),OnItemClickListener{

    private var tvUnread: TextView? = null

    var allFun = arrayListOf(
        Pair("我的关注",R.mipmap.ic_my_attention),
        Pair("我的收藏",R.mipmap.ic_my_dating),
        Pair("鹰选记录",R.mipmap.ic_my_history),
        Pair("领取记录", R.mipmap.ic_my_messages)
    )
    /**
     * Same as allFun minus the "鹰选记录" entry; hideBetEntrance swaps to this list.
     */
    var listFun = arrayListOf(
        Pair("我的关注",R.mipmap.ic_my_attention),
        Pair("我的收藏", R.mipmap.ic_my_dating),
        Pair("领取记录",R.mipmap.ic_my_messages)
    )

    init {
        setOnItemClickListener(this)
    }

    /**
     * Logged-out users are sent to login instead of the requested screen, which is not opened
     * afterwards.
     */
    private fun goWithLoginedActivity(activity: Class<out Activity?>) {
        if (MyUserInstance.isLogin()) {
            mainActivity.startActivity(Intent(context, activity))
        } else {
            LoginActivity.startActivity(mainActivity)
        }
    }

    fun myCollection() {
        // Logged-out users go to login; the second isLogin check repeats the first and adds no
        // case.
        if(!MyUserInstance.isLogin()){
            LoginActivity.startActivity(mainActivity)
        }else if (MyUserInstance.isLogin()) {
            // show favorite tab
            mainActivity.selectTab(0)
            EventBusHelper.post(FavoriteTab())
        }
    }

    override fun onBinding(
        viewBinding: ItemMyCommdFunLayoutBinding,
        item: Pair<String, Int>
    ) {
        viewBinding.tvTitle.text = item.first
        viewBinding.ivItemImg.setImageResource(item.second)
        if (item.first == "私聊消息") {
            // The unread view is captured only when the "私聊消息" row binds; neither list here
            // contains that title, so updatePrivateUnRead does nothing until one does.
            tvUnread = viewBinding.tvUnread
            val unreadCountTotal = IMManager.getUnreadCountTotal()
            // The unread total is compared as a string, so only exactly "0" hides the badge; any
            // other text is shown verbatim.
            if (unreadCountTotal == "0") {
                viewBinding.tvUnread.visibility = View.GONE
            } else {
                viewBinding.tvUnread.text = unreadCountTotal
                viewBinding.tvUnread.visibility = View.VISIBLE
            }
        } else {
            // Rows are recycled, so the badge must be hidden explicitly on every other row or a
            // stale one would show.
            viewBinding.tvUnread.visibility = View.GONE
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throws if the item is not a Pair; titles not listed below are ignored.
        val item:Pair<String,Int>? = adapter.getItem(position) as Pair<String, Int>
        when(item!!.first){
            "我的关注" -> goWithLoginedActivity(MyFollowActivity::class.java)
            "我的收藏" -> {
                myCollection()
            }
            "鹰选记录" -> goWithLoginedActivity(BetHistoryActivity::class.java)
            "领取记录" -> goWithLoginedActivity(ReceiveRecordActivity::class.java)
        }
    }

    fun updatePrivateUnRead() {
        val unreadCountTotal = IMManager.getUnreadCountTotal()
        if (unreadCountTotal == "0") {
            tvUnread?.visibility = View.GONE
        } else {
            tvUnread?.text = unreadCountTotal
            tvUnread?.visibility = View.VISIBLE
        }
    }

    fun setAllFun() {
        setNewInstance(allFun)
    }

    fun hideBetEntrance() {
        setNewInstance(listFun)
    }

}
