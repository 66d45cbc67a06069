/*
 * Holds an ordered list of pager page descriptions along with the Context used to build them, and
 * fills it through a fluent builder. Creator wraps one list made up front. Each add call appends
 * one item and returns the builder, and create hands back that same list.
 */
package com.briritra.live.adapter.viewpager

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.ArrayList

class FragmentPagerItems(val context: Context) : ArrayList<FragmentPagerItem>() {
    companion object{
        fun with(context: Context): Creator {
            return Creator(context)
        }
    }

    class Creator(context: Context) {
        private val items: FragmentPagerItems

        init {
            this.items = FragmentPagerItems(context)
        }

        /**
         * The resource-id overloads turn the title id into a string through the list's Context
         * before building the item, so the stored title is already text.
         */
        fun add(title: Int, clazz: Class<out Fragment>): Creator {
            return add(FragmentPagerItem.of(items.context.getString(title), clazz))
        }

        fun add(title: Int, clazz: Class<out Fragment>, args: Bundle?): Creator {
            return add(FragmentPagerItem.of(items.context.getString(title), clazz, args))
        }

        fun add(title: Int, width: Float, clazz: Class<out Fragment>): Creator {
            return add(FragmentPagerItem.of(items.context.getString(title), width, clazz))
        }

        fun add(
            title: Int, width: Float, clazz: Class<out Fragment>, args: Bundle?
        ): Creator {
            return add(FragmentPagerItem.of(items.context.getString(title), width, clazz, args))
        }

        fun add(title: CharSequence, clazz: Class<out Fragment>): Creator {
            return add(FragmentPagerItem.of(title, clazz))
        }

        fun add(title: CharSequence, clazz: Class<out Fragment>, args: Bundle?): Creator {
            return add(FragmentPagerItem.of(title, clazz, args))
        }

        fun add(item: FragmentPagerItem): Creator {
            items.add(item)
            return this
        }

        /**
         * Returns the builder's own list, not a copy, so add calls made afterwards still change
         * it. Nothing stops the same item from being added twice.
         */
        fun create(): FragmentPagerItems {
            return items
        }
    }
}
