/*
 * Fragment counterpart of BaseActivity with the same 375 dp width design and fragment-scoped
 * ViewModels. Coroutines launched here live in lifecycleScope, so they end when the fragment is
 * destroyed rather than when its view is.
 */
package com.briritra.live.base

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.briritra.live.extend.callApi
import com.briritra.live.extend.callApiWithNoCancel
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.DensityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt

open class BaseFragment2 : Fragment(), CustomAdapt {

    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * 创建ViewModel
     */
    open fun <VM : ViewModel> createViewModel(vmClass: Class<VM>): VM {
        return ViewModelProvider(this).get(vmClass)
    }

    /**
     * Inverse of BaseActivity.clickActive: it is true while the fragment is not resumed or
     * DensityUtils reports a fast click, so handlers should return early when it is true.
     */
    val isFastClick: Boolean
        get() = !this.isResumed || DensityUtils.isFastClick()

    fun startActivity(actClass: Class<*>) {
        val intent = Intent(context, actClass)
        startActivity(intent)
    }

    fun <T> request(apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit) {
        callApi(lifecycleScope, apiCall, block)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {

        return lifecycleScope.launch {
            block()
        }
    }

    fun <T> requestWithNoCancel(apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit) {
        // Unlike request, no lifecycleScope is passed.
        callApiWithNoCancel(apiCall, block)
    }


}
