/*
 * Carries a search keyword, which may be null, as an event.
 */
package com.briritra.live.ui.homepage.search

data class SearchKeyEvent(val key: String?)
