/*
 * Base fragment that builds its view once and keeps it, offers loading-dialog and API-call
 * helpers, throttles activity starts, and declares screen adaptation at 375 dp based on width.
 * Subclasses supply a layout id or override createView, and may wrap the result in setupTitleBar.
 */
package com.briritra.live.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.briritra.live.extend.callApi
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.dialog.LoadingDialog
import me.jessyan.autosize.internal.CustomAdapt

/**
 * The size overrides at the end of this class (375 dp, based on width) implement CustomAdapt.
 */
open class AbsFrament : Fragment(),CustomAdapt {
    lateinit var mRootView: View
    val mTitlebarHelper by lazy { TitlebarHelper(requireActivity()) }

    private var startActivityTime: Long=0
    fun showLoading(){
        showLoading(true)
    }

    fun showLoading(cancleable: Boolean) {
        LoadingDialog.show(this,cancleable)
    }

    fun dismissLoading() {
        LoadingDialog.dismiss(this)
    }


    open fun getLayoutId():Int = 0

    open fun setupTitleBar(contentView: View):View  = contentView


    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container,false)
    open fun onVieweInflated(view: View){
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every onCreateView call. The view below is created and passed to onVieweInflated
        // only the first time, and later calls return the same root view.
        onStartLifeScope()
        if (!::mRootView.isInitialized){
            mRootView = setupTitleBar(createView(inflater,container, savedInstanceState))
            onVieweInflated(mRootView)
        }
        return mRootView
    }

    open fun onStartLifeScope(){

    }
    
    override fun startActivity(intent: Intent?) {
        val time = System.currentTimeMillis()
        // A call within 1000 ms of the previous one is dropped, and the dropped call still resets
        // the timestamp. With starts at 0, 600 and 1200 ms, only the first one opens.
        if (time - startActivityTime < 1000) {
            startActivityTime = time
            return
        }
        startActivityTime = time
        super.startActivity(intent)
    }

    fun <T> request(apiCall: suspend () -> BaseResponse<T>, block:(BaseResponse<T>)->Unit){
        callApi(this,apiCall,block)
    }

    override fun getSizeInDp(): Float = 375f
    override fun isBaseOnWidth(): Boolean = true
}
