package com.briritra.live.ui.homepage.search

import com.briritra.live.utils.KvUtils

/**
 * The words of the match search, oldest first, kept across starts.
 */
object SearchMatchHistoryCache {
    private const val KEY = "search_match_history"

    fun get(): LinkedHashSet<String> = LinkedHashSet(KvUtils.getList(KEY, String::class.java) ?: arrayListOf())

    fun put(history: Set<String>) = KvUtils.putList(KEY, history.toList())

    fun clear() = KvUtils.putList(KEY, arrayListOf<String>())
}
