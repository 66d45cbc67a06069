/*
 * Keeps the expert search history as a JSON list under EXPERT_SEARCH_CACHE, newest first, with one
 * entry per comp.
 */
package com.briritra.live.ui.expertplan.search

import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import java.util.LinkedList

object ExpertSearchUtil {
    fun saveSearchCache(bean:MatchLikeSearchBean) {
        var historySearchList: LinkedList<MatchLikeSearchBean>? = null
        historySearchList = JsonUtil.linkedListFrom(KvUtils.decodeString(ExpertSearchActivity.EXPERT_SEARCH_CACHE), MatchLikeSearchBean::class.java)
        if (historySearchList == null) {
            historySearchList = LinkedList()
        }

        // 更新缓存
        historySearchList!!.sortWith(ExpertSearchUtil::compareByCacheTime)
        // One entry is dropped per save, so 20 stored grows to 21 and later saves stay at 21.
        if (historySearchList.size > 20) {
            historySearchList.removeLast()
        }
        bean.cacheTime = System.currentTimeMillis()
        val iterator = historySearchList.iterator()
        // A repeated comp is removed here, so it moves to the front instead of appearing twice.
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.comp == bean.comp) {
                iterator.remove()
            }
        }
        historySearchList.addFirst(bean)
        KvUtils.put(ExpertSearchActivity.EXPERT_SEARCH_CACHE, JsonUtil.toJson(historySearchList))
    }
    private fun compareByCacheTime(bean1: MatchLikeSearchBean?, bean2: MatchLikeSearchBean?): Int {
        return (bean2?.cacheTime ?: 0L).compareTo(bean1?.cacheTime ?: 0L)
    }
}
