/*
 * Shows a two-page pager whose tabs switch between the received-tasks list and the
 * received-activities list. onCreate fills the fragments array at keys 0 and 1, then sets
 * PageAdapter on the pager before the TabLayoutMediator attaches, because the mediator takes the
 * tab count from that adapter. onDestroy detaches the mediator.
 */
package com.briritra.live.ui.my.receiverecord

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.databinding.ActivityReceiveRecordBinding
import com.briritra.live.utils.SystemUtil

class ReceiveRecordActivity : BaseActivity(), TabLayout.OnTabSelectedListener {


    var binding: ActivityReceiveRecordBinding?=null
    
    /**
     * Keys 0 and 1 are page positions. PageAdapter reads its size and entries straight from this
     * array, so the array must be filled before the adapter is set.
     */
    val fragments:SparseArray<RecyclerListFragment> = SparseArray(2)

    var mediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiveRecordBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        fragments.put(0, ReceiveTasksFragment())
        fragments.put(1, ReceiveActivitiesFragment())
        // The top padding equals the status bar height, which keeps the content below the status
        // bar.
        binding?.container?.setPadding(0, SystemUtil.getStatusBarHeight(this),0,0)
        binding?.ivBack?.setOnClickListener { onBackPressed() }
        binding?.tabReceiveRecord?.addOnTabSelectedListener(this)
        binding?.vpRecord?.adapter = PageAdapter(this)
        // Position 0 gets the first label, and every other position gets the second.
        mediator = TabLayoutMediator(binding!!.tabReceiveRecord, binding!!.vpRecord) { tab, position ->
            tab.text = if (position == 0) "任务" else "活动"
        }
        mediator?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediator?.detach()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    inner class PageAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return fragments.size()
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
