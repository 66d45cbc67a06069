/*
 * Shows the noble tiers in a pager, marks each tier against the user's counted tier and opens on
 * that tier's page. A tier's button starts JoinNobleActivity with the fromAnchorId passed in.
 * onCreate reads the extras, derives from and registers on the event bus, which onDestroy
 * unregisters. load fetches the list and builds a fresh adapter each time. A NobleJoinedEvent sets
 * result 1, refreshes the user info and then calls load again, so the pages follow the new tier.
 */
package com.briritra.live.ui.my.noble

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityMyNobleBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.my.noble.bean.MyNobelData
import com.briritra.live.ui.my.noble.event.NobleJoinedEvent
import com.briritra.live.utils.ToastUtils
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的贵族: one page per noble tier, opened on the user's own tier; a page's button opens
 * JoinNobleActivity for that tier.
 */
class MyNobleActivity : BaseActivity() {

    private lateinit var binding: ActivityMyNobleBinding
    private var fromAnchorId: Long = 0
    private var from = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyNobleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBusHelper.register(this)
        fromAnchorId = intent.getLongExtra("fromAnchorId", 0)
        // A rankId extra gives 0. Otherwise a positive fromAnchorId gives 2 and anything else
        // gives 1. reqMyNoble puts only fromAnchorId, so it yields 2 or 1.
        from = if (intent.hasExtra("rankId")) 0 else if (fromAnchorId > 0) 2 else 1
        load()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun load() {
        request({ NetworkDataSource.getNobleList() }) {
            val list = it.data
            if (!it.succeed() || list.isNullOrEmpty()) {
                ToastUtils.showToast(it.msg)
                return@request
            }
            val user = MyUserInstance.userinfo
            // The user's tier counts only while it has days left.
            val rankId = if (user.vip_left_day > 0) user.rank_id else 0
            list.forEach { item ->
                val id = item.id ?: 0
                item.isRenew = id == rankId
                // States compare each id with the counted tier. With rankId 3, tier 3 is
                // HAVE_NOBLE_STATE, tier 5 is HAVE_NOBLE_BUT_LOWER_STATE and tier 1 is
                // HAVE_NOBLE_AND_HIGHER_STATE. With no counted tier, every item is NO_NOBLE_STATE.
                item.currentState = when {
                    rankId <= 0 -> MyNobelAdapter.NO_NOBLE_STATE
                    id == rankId -> MyNobelAdapter.HAVE_NOBLE_STATE
                    id > rankId -> MyNobelAdapter.HAVE_NOBLE_BUT_LOWER_STATE
                    else -> MyNobelAdapter.HAVE_NOBLE_AND_HIGHER_STATE
                }
            }
            val adapter = MyNobelAdapter(list, rankId, user.vip_left_day.toLong())
            adapter.myNobleData = MyNobelData(from)
            // The arrow callbacks move the pager one page back or forward from its current item.
            adapter.ivSwipeLeftOnClick = { binding.vpMyNoble.currentItem = binding.vpMyNoble.currentItem - 1 }
            adapter.ivSwipeRightOnClick = { binding.vpMyNoble.currentItem = binding.vpMyNoble.currentItem + 1 }
            adapter.addChildClickViewIds(R.id.btnOpenState)
            adapter.setOnItemChildClickListener { _, _, position ->
                startActivity(JoinNobleActivity.getIntent(this, list[position].id ?: 0, fromAnchorId))
            }
            binding.vpMyNoble.adapter = adapter
            // Opens on the user's tier without animation. When no item matches, indexOfFirst gives
            // -1, and coerceAtLeast falls back to the first page.
            binding.vpMyNoble.setCurrentItem(list.indexOfFirst { item -> item.id == rankId }.coerceAtLeast(0), false)
        }
    }

    /** A joined tier changes the user's pages, and the my page refreshes on result 1. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNobleJoined(e: NobleJoinedEvent) {
        setResult(1)
        // load runs only after the user info has been refreshed, so rankId and vip_left_day are
        // read from the new values.
        request({ MyUserInstance.refreshUserInfo() }) { load() }
    }

    companion object {
        fun reqMyNoble(context: Context, fromAnchorId: Long) {
            context.startActivity(Intent(context, MyNobleActivity::class.java).putExtra("fromAnchorId", fromAnchorId))
        }
    }
}
