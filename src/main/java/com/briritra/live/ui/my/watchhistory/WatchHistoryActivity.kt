/*
 * Shows two pages of watch history in a tabbed pager, all records and live ones only, and clears
 * both after the user confirms. onCreate builds the fragment list before the adapter reads it.
 * When the activity is recreated, it reuses the fragments the pager restored. The clear button
 * opens a confirm dialog, calls visitClean, and clears both lists only when the server reports
 * success.
 */
package com.briritra.live.ui.my.watchhistory

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityWatchHistoryBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.ToastUtils

class WatchHistoryActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: ActivityWatchHistoryBinding
    private var mediator: TabLayoutMediator? = null
    /**
     * Index 0 is the TYPE_ALL list and index 1 is the TYPE_LIVING list. onClearAll and the tab
     * titles depend on this order.
     */
    val fragments = ArrayList<WatchHistoryListFragment>(2)

    inner class PageAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Returns the held instance rather than a new one, so the pages shown are the same
            // fragments that onClearAll clears.
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }

    private fun onClearAll() {
        // This lambda runs when the user confirms. It dismisses the dialog first, then sends the
        // clean request.
        val dialog = ConfirmDialogBuilder(this) {
            it.dismiss()
            request({ NetworkDataSource.visitClean() }) { resp ->
                if (resp.succeed()) {
                    // On failure neither list is touched, and the server's msg is shown instead.
                    fragments[0].clear()
                    fragments[1].clear()
                    ToastUtils.showMessage("观看记录已清空")
                } else {
                    ToastUtils.showMessage("清空失败：" + resp.msg)
                }
            }
        }
        dialog.titleText = "确定清空所有观看记录？"
        dialog.build()
        dialog.reshow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnClear.setOnClickListener { onClearAll() }
        // Fragments must be added before the adapter is set, because getItemCount reads the list
        // size.
        // After recreation the pager restores its pages under the tags "f0" and "f1"; reuse those.
        fragments.add(supportFragmentManager.findFragmentByTag("f0") as? WatchHistoryListFragment
            ?: WatchHistoryListFragment.create(WatchHistoryListFragment.TYPE_ALL))
        fragments.add(supportFragmentManager.findFragmentByTag("f1") as? WatchHistoryListFragment
            ?: WatchHistoryListFragment.create(WatchHistoryListFragment.TYPE_LIVING))
        binding.vp.adapter = PageAdapter(this)
        binding.tab.addOnTabSelectedListener(this)
        // Tabs are titled by position: 0 is "全部" and every other position is "直播中", matching the
        // fragment order.
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            tab.text = if (position == 0) "全部" else "直播中"
        }.also {
            it.attach()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise only its position is passed on.
        if (tab != null) {
            onTabSelected(tab.position)
        }
    }

    private fun onTabSelected(idx: Int) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
