/*
 * Keeps the gift list and backpack list in memory behind soft references and persists both under
 * KvUtils keys. Each getter tries memory first. When the reference is empty or the garbage
 * collector has cleared it, the getter rebuilds the value from the stored JSON and caches it
 * again. The put methods update memory and storage together.
 */
package com.briritra.live.ui.liveroom

import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.im.bean.GiftData
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import java.lang.ref.SoftReference

object GiftListDataCache {

    private const val keyGiftList = "gift_list_data"
    private const val keyBackpackGiftList = "backpack_list_data"

    private var giftListCache: SoftReference<LinkedHashMap<String, GiftData>?> = SoftReference(null)
    private var backpackListCache: SoftReference<List<BackpackBean>?> = SoftReference(null)


    fun getBackpackList(): List<BackpackBean>? {
        var cache = backpackListCache.get()
        if (cache == null) {
            val stringValue = KvUtils.decodeString(keyBackpackGiftList)
            // If nothing is stored, it returns null without caching, so the next call reads
            // storage again.
            if (stringValue.isNotEmpty()) {
                cache = JsonUtil.listFrom(stringValue, BackpackBean::class.java)
                backpackListCache = SoftReference(cache)
            }
        }
        return cache
    }


    fun getGiftDataList(): LinkedHashMap<String, GiftData>? {
        var cache = giftListCache.get()
        if (cache == null) {
            cache = JsonUtil.linkedMapFrom(
                KvUtils.decodeString(keyGiftList),
                String::class.java,
                GiftData::class.java
            )
            giftListCache = SoftReference(cache)
        }
        return cache
    }

    fun putBackpackList(backpackList: List<BackpackBean>?) {
        // Null and empty lists are handled alike: both drop the stored key, so getBackpackList
        // then returns null, not an empty list.
        if (backpackList == null || backpackList.isEmpty()) {
            backpackListCache.clear()
            KvUtils.removeKey(keyBackpackGiftList)
        } else {
            backpackListCache = SoftReference(backpackList)
            KvUtils.putObject(keyBackpackGiftList, backpackList)
        }
    }

    fun putGiftList(dataList: List<GiftData>) {
        val cache = LinkedHashMap<String, GiftData>()
        dataList.forEach {
            // With duplicate ids, the later entry replaces the value but keeps the first entry's
            // position in the insertion-ordered map.
            cache[it.id.toString()] = it
        }
        giftListCache = SoftReference(cache)
        KvUtils.putObject(keyGiftList, cache)
    }

}
