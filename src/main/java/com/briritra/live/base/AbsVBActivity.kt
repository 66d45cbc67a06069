/*
 * Supplies the activity's content view from a lazily created view binding, so no layout id is
 * needed.
 */
package com.briritra.live.base

import android.view.View

import com.briritra.live.extend.createVBinding

import androidx.viewbinding.ViewBinding

abstract class AbsVBActivity<VB:ViewBinding> : AbsActivity() {
    val mBinding by lazy { createVBinding<VB>(layoutInflater)  }

    override fun createView(): View {
        return mBinding.root
    }
}
