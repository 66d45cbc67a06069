package com.briritra.live.adapter.viewpager

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a0_2

import java.lang.ref.WeakReference

import k.h_2

/**
 * The 1 passed to the superclass is a behavior flag of a0_2 whose meaning is not visible here.
 */
class LayzyFragmentPagerAdapter(
    fm: FragmentManager,
    val pages: FragmentPagerItems
) :
    a0_2(fm, 1) {

    /**
     * The holder maps position to a weak fragment reference, so it never keeps a fragment alive by
     * itself.
     */
    private val holder = h_2<WeakReference<Fragment>>(pages.size)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Drops the cached reference before the superclass destroys the page, so getPage returns
        // null afterwards.
        holder.k(position)
        super.destroyItem(container, position, obj)
    }

    /**
     * Returns null when the page was never instantiated, was destroyed, or its fragment has been
     * garbage collected.
     */
    fun getPage(position: Int): Fragment? {
        val reference = holder.e(position, null) as? WeakReference<Fragment>
        return reference?.get()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        if (obj is Fragment) {
            // The reference is cached after the superclass returns, which covers both new and
            // reattached fragments.
            holder.i(position, WeakReference(obj))
        }
        return obj
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        val instantiate=getPagerItem(position).instantiate(pages.context, position)
        return instantiate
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
