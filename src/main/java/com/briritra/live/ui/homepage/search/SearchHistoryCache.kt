package com.briritra.live.ui.homepage.search

import com.briritra.live.utils.KvUtils

/**
 * The words searched on the live search page, oldest first, kept across starts.
 */
object SearchHistoryCache {
    private const val KEY = "search_history"

    fun get(): List<String> = KvUtils.getList(KEY, String::class.java) ?: emptyList()

    fun put(history: Collection<String>) = KvUtils.putList(KEY, ArrayList(history))

    fun clear() = KvUtils.removeKey(KEY)
}
