/*
 * Fragment base that builds its binding by reflection and returns the binding root as the fragment
 * view.
 */
package com.briritra.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBFragment<VB : ViewDataBinding> : BaseFragment() {

    val mDataBinding: VB by lazy {
        // The concrete class must extend BaseVBFragment<SomeBinding> directly. The static
        // inflate(LayoutInflater) of that first type argument is invoked with a null receiver.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val method = (type as Class<*>).getMethod("inflate", LayoutInflater::class.java)
        (method.invoke(null, layoutInflater) as VB).apply {
            setLifecycleOwner(this@BaseVBFragment)
        }
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return mDataBinding.root
    }

    fun setTitle(titlebarHelper: TitlebarHelper) {}
}
