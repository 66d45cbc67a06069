package com.briritra.live.view.adapter

/** Hears a click on the navigator tab at [index]. */
interface OnNavigatorClickListener {
    fun onItemClicked(index: Int)
}
