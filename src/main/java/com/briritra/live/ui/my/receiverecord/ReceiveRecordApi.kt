package com.briritra.live.ui.my.receiverecord

import com.briritra.live.network.ApiService
import com.briritra.live.network.HttpManager

/**
 * The API the receive-record lists call.
 */
internal val apiService: ApiService
    get() = HttpManager.getHomeService()

/**
 * The tasks whose rewards the user has received, a page of the fragment's page size.
 */
internal suspend fun fetchTasks(page: Int, fragment: ReceiveTasksFragment) =
    apiService.getReceiveTaskRecords(page, fragment.pageSize)
