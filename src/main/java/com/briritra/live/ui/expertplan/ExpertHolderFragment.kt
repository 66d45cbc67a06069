/*
 * Hosts an expert list screen in a child container and adds a detail screen on top of it when a
 * list item is clicked. Arguments are read the first time the view is created. The binding is kept
 * across later onCreateView calls, so the same root and child setup are reused. After recreation
 * the list fragment is looked up by tag, so a second copy is not added.
 */
package com.briritra.live.ui.expertplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentHolderBinding

class ExpertHolderFragment : BaseFragment2() {
    lateinit var binding: FragmentHolderBinding
    private lateinit var expertListFragment: ExpertListFragment
    private var sportId: String = "0"
    private var matchId: Long = -1
    private var forceFromMatchList = false
    private var fromAnchorId: Long = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // fromAnchorId is reset and re-read from the arguments on every onCreateView, unlike the
        // other arguments, which are read only when the binding is first created.
        fromAnchorId = 0
        arguments?.getLong("fromAnchorId", 0L)?.let { fromAnchorId = it }
        if (!::binding.isInitialized) {
            arguments?.let {
                sportId = it.getString("sportId", "0")
                matchId = it.getLong("matchId", -1)
                forceFromMatchList = it.getBoolean("forceFromMatchList", false)
            }
            binding = FragmentHolderBinding.inflate(inflater, container, false)
            onInitView(binding)
        }
        return binding.root
    }

    private fun onInitView(binding: FragmentHolderBinding) {
        // The child FragmentManager restores the list fragment under LIST_TAG after recreation.
        // Reusing that instance avoids a duplicate, and its restored arguments are kept, so only a
        // new instance gets fresh arguments.
        val restoredList = childFragmentManager.findFragmentByTag(LIST_TAG) as? ExpertListFragment
        expertListFragment = restoredList ?: ExpertListFragment()
        if (restoredList == null) expertListFragment.arguments = ExpertListFragment.getBundle(sportId, matchId, false, forceFromMatchList)
        // Set on both new and restored instances, because a click listener is not part of saved
        // fragment state.
        expertListFragment.setItemClickListener(object : ExpertListAdapter.ItemRootClickListener {
            override fun onItemClick(bean: ExpertBean) {
                val detailFragment = ExpertDetailFragment.create(bean, true, true, fromAnchorId)
                // The detail screen's own back action pops the back stack entry added below.
                detailFragment.setOnBackCall {
                    childFragmentManager.popBackStack()
                }
                // The detail fragment is added over the list instead of replacing it, so popping
                // the back stack shows the list again.
                childFragmentManager.commit {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fl_holder, detailFragment)
                    addToBackStack(null)
                }
            }
        })
        if (restoredList == null) childFragmentManager.commit {
            add(R.id.fl_holder, expertListFragment, LIST_TAG)
        }
    }

    companion object {
        private const val LIST_TAG = "expertList"

        /**
         * Keys must match those read in onCreateView. A missing matchId is read there as -1, but
         * this builder always writes one, defaulting to 0.
         */
        fun getBundle(
            sportId: String,
            matchId: Long = 0,
            fromAnchorId: Long,
            forceFromMatchList: Boolean = false
        ) =
            Bundle().apply {
                putString("sportId", sportId)
                putLong("matchId", matchId)
                putLong("fromAnchorId", fromAnchorId)
                putBoolean("forceFromMatchList", forceFromMatchList)
            }
    }
}
