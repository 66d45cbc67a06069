package com.briritra.live.adapter.viewpager

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.lang.ref.WeakReference

import androidx.collection.SparseArrayCompat

class Pager2FragmentAdapter : FragmentStateAdapter {
    private val pages: FragmentPagerItems
    private val holder: SparseArrayCompat<WeakReference<Fragment>>
    private val ahead = SparseArrayCompat<Fragment>()
    private val fragmentManager: FragmentManager

    /**
     * Pages are owned by the activity's fragment manager and follow the activity lifecycle.
     */
    constructor(fragmentActivity: FragmentActivity, pages: FragmentPagerItems) : super(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {
        this.pages = pages
        holder = SparseArrayCompat(pages.size)
        fragmentManager = fragmentActivity.supportFragmentManager
    }

    /**
     * Uses the child fragment manager so the pages are nested inside the host fragment.
     */
    constructor(fragment: Fragment, pages: FragmentPagerItems) : super(fragment.childFragmentManager,fragment.lifecycle){
        this.pages = pages
        holder = SparseArrayCompat(pages.size)
        fragmentManager = fragment.childFragmentManager
    }

    override fun createFragment(position: Int): Fragment {
        // A fresh fragment each time: the adapter asks only after it has removed (destroyed) the
        // page's previous one. The reference kept is the page's newest, for getFragmentAt.
        // A page getFragmentAt made before the adapter asked for it is the one handed out.
        val f = ahead.get(position)?.also { ahead.remove(position) } ?: pages[position].instantiate(pages.context, position)
        holder.put(position,WeakReference(f))
        return f
    }

    fun getFragmentAt(position: Int): Fragment? {
        Log.e("POSITION","POSITION:$position")
        // Only an empty slot triggers creation, so a slot whose weak reference has been cleared
        // still returns null below. A page the adapter restored from saved state is found under
        // the tag it gives its pages.
        if (holder.get(position, null)==null){
            val restored = fragmentManager.findFragmentByTag("f${getItemId(position)}")
            if (restored != null) holder.put(position, WeakReference(restored)) else ahead.put(position, createFragment(position))
        }
        return (holder.get(position, null) as? WeakReference<Fragment>)?.get()
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
