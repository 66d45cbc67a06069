package com.briritra.live.ui.mall

import com.briritra.live.base.BaseViewModel
import com.briritra.live.network.HttpManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.BannerBean

/**
 * The mall's banner and its orders: each answer goes to its LiveData as it comes, failures too.
 */
class MallViewModel : BaseViewModel() {
    val bannerData = createLiveData<BaseResponse<ArrayList<BannerBean>>>()
    val mallOrder = createLiveData<BaseResponse<MallOrder>>()

    fun getHomeScrollAd() = requestApi({ HttpManager.getHomeService().getHomeScrollAd() }) { bannerData.value = it }

    /** Buys one of the product storeId, paying with diamonds (type 1) or gold (type 2). */
    fun getLiveOrders(storeId: Int, type: Int, uid: Int) =
        requestApi({ NetworkDataSource.buyStoreItem(storeId, type, uid) }) { mallOrder.value = it }
}
