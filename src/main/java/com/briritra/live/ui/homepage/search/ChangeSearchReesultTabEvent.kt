/*
 * Event carrying a tab index that ResultFragment uses to switch search-result pages.
 */
package com.briritra.live.ui.homepage.search

data class ChangeSearchReesultTabEvent(val type:Int)
