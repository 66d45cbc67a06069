package com.briritra.live.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briritra.live.extend.callApi
import com.briritra.live.extend.callApiWithNoCancel
import com.briritra.live.network.base.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model base: runs requests in the view model's scope and hands their results back on the
 * main thread.
 */
open class BaseViewModel : ViewModel() {

    fun <T> createLiveData(): MutableLiveData<T> = MutableLiveData<T>()

    /**
     * resultAction gets the result only when requestAction completes; a failure is logged and
     * dropped.
     */
    fun <T> request(requestAction: suspend () -> T, resultAction: (T) -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { requestAction() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e("BaseViewModel", "request failed", e)
                return@launch
            }
            resultAction(result)
        }

    /**
     * resultAction always gets an answer; a failed call comes as status 504.
     */
    fun <T> requestApi(requestAction: suspend () -> BaseResponse<T>, resultAction: (BaseResponse<T>) -> Unit): Job =
        callApi(viewModelScope, requestAction, resultAction)

    fun <T> requestApiWithNoCancel(requestAction: suspend () -> BaseResponse<T>, resultAction: (BaseResponse<T>) -> Unit): Job =
        callApiWithNoCancel(requestAction, resultAction)
}
