package com.briritra.live.ui.mall

import com.briritra.live.entity.UserRegistBean
import com.briritra.live.network.HttpManager

/**
 * One page of the products on sale.
 */
internal suspend fun loadStoreListRequest(page: Int, size: Int) = HttpManager.getHomeService().getStoreList(page, size)

/**
 * One page of the user's orders.
 */
internal suspend fun loadStoreOrderListRequest(page: Int, size: Int, userinfo: UserRegistBean?) =
    HttpManager.getHomeService().getStoreOrderList(page, size, userinfo?.id)
