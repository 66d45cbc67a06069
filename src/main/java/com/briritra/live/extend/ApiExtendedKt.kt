package com.briritra.live.extend

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.briritra.live.network.base.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs an API call off the main thread and hands its answer to block on the main thread; a call
 * that fails (no connection, unreadable answer) is handed on as status 504.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> BaseResponse<T>): BaseResponse<T> = try {
    withContext(Dispatchers.IO) { apiCall() }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Log.e("callApi", "request failed", e)
    BaseResponse<T>().apply {
        status = 504
        msg = "请求超时"
    }
}

/**
 * Cancelled with the owner's lifecycle.
 */
fun <T> callApi(owner: LifecycleOwner, apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit): Job =
    callApi(owner.lifecycleScope, apiCall, block)

fun <T> callApi(scope: CoroutineScope, apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit): Job =
    scope.launch(Dispatchers.Main) { block(safeApiCall(apiCall)) }

/**
 * Not tied to any screen, so it completes after the caller is gone.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T> callApiWithNoCancel(apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit): Job =
    callApi(GlobalScope, apiCall, block)
