package com.briritra.live.view.adapter

/** Anything that gives a title to a tab of the navigator. */
interface NavigatorTitle {
    fun getTitleString(): String
}
