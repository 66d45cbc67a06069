/*
 * Feeds the pages of a FragmentPagerItems list to a classic ViewPager and builds each fragment
 * from its item on demand. Live fragments are tracked by position with weak references.
 * instantiateItem adds them and destroyItem removes them, so getPage can reach the current
 * instance.
 */
package com.briritra.live.adapter.viewpager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.lang.ref.WeakReference

import androidx.collection.SparseArrayCompat

/**
 * Because of the behavior flag passed to the superclass, only the page currently shown reaches the
 * resumed state.
 */
class LayzyFragmentPagerAdapter(
    fm: FragmentManager,
    val pages: FragmentPagerItems
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val holder = SparseArrayCompat<WeakReference<Fragment>>(pages.size)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        holder.remove(position)
        super.destroyItem(container, position, obj)
    }

    fun getPage(position: Int): Fragment? {
        // Null when the position was never instantiated, has been destroyed, or its fragment has
        // been garbage-collected.
        val reference = holder.get(position, null) as? WeakReference<Fragment>
        return reference?.get()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment it found already in the manager instead of calling
        // getItem, so taking the reference here covers both cases.
        val obj = super.instantiateItem(container, position)
        if (obj is Fragment) {
            holder.put(position, WeakReference(obj))
        }
        return obj
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        return getPagerItem(position).instantiate(pages.context, position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getPagerItem(position).title
    }

    override fun getPageWidth(position: Int): Float {
        return super.getPageWidth(position)
    }

    fun getPagerItem(position: Int): FragmentPagerItem {
        return pages[position]
    }
}
