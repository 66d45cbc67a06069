package com.briritra.live.adapter.viewpager

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * One page of a fragment pager: its title, its width share and the fragment class it shows, with
 * the arguments that fragment gets.
 */
class FragmentPagerItem private constructor(
    val title: CharSequence,
    val width: Float,
    private val className: String,
    private val args: Bundle?
) {

    /** A new fragment of this page's class, its arguments carrying the page [position]. */
    fun instantiate(context: Context, position: Int): Fragment {
        val bundle = Bundle(args ?: Bundle())
        bundle.putInt(KEY_POSITION, position)
        val fragment = context.classLoader.loadClass(className).getDeclaredConstructor().newInstance() as Fragment
        fragment.arguments = bundle
        return fragment
    }

    companion object {
        const val KEY_POSITION = "FragmentPagerItem:Position"

        fun of(title: CharSequence, clazz: Class<out Fragment>): FragmentPagerItem = of(title, 1f, clazz)

        fun of(title: CharSequence, clazz: Class<out Fragment>, args: Bundle?): FragmentPagerItem =
            of(title, 1f, clazz, args)

        fun of(title: CharSequence, width: Float, clazz: Class<out Fragment>): FragmentPagerItem =
            of(title, width, clazz, Bundle())

        fun of(title: CharSequence, width: Float, clazz: Class<out Fragment>, args: Bundle?): FragmentPagerItem =
            FragmentPagerItem(title, width, clazz.name, args)
    }
}
