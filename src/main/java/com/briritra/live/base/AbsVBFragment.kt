/*
 * Makes the fragment's root view the root of a view binding that is inflated once per fragment
 * instance, using the fragment's own inflater and not the container passed to createView.
 */
package com.briritra.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritra.live.extend.createVBinding

import androidx.viewbinding.ViewBinding

/**
 * 第一次创建的时候，就将所有的View 进行创建
 */
open class AbsVBFragment<VB: ViewBinding> : AbsFrament() {
    val mViewBinding: VB by lazy {
        createVBinding<VB>(layoutInflater)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }
}
