/*
 * Fetches gift, backpack and live-room configuration data from NetworkDataSource and hands the
 * results on instead of keeping them in the view model. checkGiftFiles and getGiftList both store
 * the gift list in GiftListDataCache, and getGiftList also publishes it to ChatUtils.
 * checkGiftFiles then queues a download for each gift animation that is not yet on disk. Backpack
 * contents go to ChatUtils, the result of using a backpack item goes to the caller's callback, and
 * the room configuration goes to LiveRoomConfigManager.
 */
package com.briritra.live.ui.liveroom.chat

import com.briritra.live.base.BaseViewModel
import com.briritra.live.base.StoragePaths
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.GiftListDataCache
import com.briritra.live.utils.MDownloadUtil
import com.briritra.live.utils.TVCUtils
import com.briritra.live.view.chat.ChatUtils
import kotlinx.coroutines.Job
import java.io.File

class ChatRoomViewModel : BaseViewModel() {

    fun checkGiftFiles() {
        // 下载礼物动画
        requestApiWithNoCancel({
            val giftList = NetworkDataSource.getGiftList()
            if (giftList.succeed() && !giftList.data.isNullOrEmpty()) {
                val list = giftList.data!!
                GiftListDataCache.putGiftList(list.toMutableList())
                val params = ArrayList<Pair<String, String?>>()
                val gifDir = File(StoragePaths.gifDir)
                if (!gifDir.exists()) {
                    gifDir.mkdirs()
                }
                list.forEach { gift ->
                    val destFile = File(gifDir, "gif_gift_${TVCUtils.string2Md5(gift.animation)}")
                    if (!destFile.exists()) {
                        params.add(Pair(gift.animation, destFile.absolutePath))
                    }
                }
                val downloadSize = params.size
                if (downloadSize != 0) {
                    // Split larger batches into two parallel downloads
                    if (downloadSize > 1) {
                        // With 5 pending files, the first call gets indices 0 to 1 and the second
                        // gets 2 to 4. Both subList views share params, which is not changed after
                        // this point.
                        val firstHalfSize = downloadSize / 2
                        MDownloadUtil.start(params.subList(0, firstHalfSize), null)
                        MDownloadUtil.start(params.subList(firstHalfSize, downloadSize), null)
                    } else {
                        MDownloadUtil.start(params, null)
                    }
                }
            }
            giftList
        }, {})
    }

    fun getBackpack(): Job = request(requestAction = {
        NetworkDataSource.getBackpack()
    }, resultAction = {
        if (it.succeed()) {
            // A successful response without a backpack list still publishes an empty list, so the
            // value left by an earlier call is replaced.
            it.data?.user_backpack?.let { datas ->
                ChatUtils.backpackAction.value = datas
            } ?: kotlin.run {
                ChatUtils.backpackAction.value = listOf()
            }
        }
    })

    fun useBackpack(propsId: Int, propsType: Int, callback: (BaseResponse<Any>) -> Unit) {
        request(requestAction = {
            NetworkDataSource.useBackpack(propsId, propsType)
        }, resultAction = {
            callback(it)
        })
    }

    fun getGiftList(): Job = request(requestAction = {
        NetworkDataSource.getGiftList()
    }, resultAction = {
        if (it.succeed() && !it.data.isNullOrEmpty()) {
            val list = it.data!!
            GiftListDataCache.putGiftList(list)
            ChatUtils.giftListAction.value = list
        }
    })

    fun getLiveRoomConfiguration() {
        requestApi(requestAction = {
            NetworkDataSource.getLiveRoomConfiguration()
        }, resultAction = {
            if (it.succeed() && !it.data.isNullOrEmpty()) {
                // Only the first configuration entry is used, and any others are ignored.
                LiveRoomConfigManager.initConfig(it.data!!.first())
            }
        })
    }
}
