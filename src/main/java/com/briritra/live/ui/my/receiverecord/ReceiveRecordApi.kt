package com.briritra.live.ui.my.receiverecord

import com.briritra.live.network.ApiService
import com.briritra.live.network.HttpManager

/**
 * The API the receive-record lists call.
 */
internal val apiService: ApiService
    get() = HttpManager.getHomeService()
