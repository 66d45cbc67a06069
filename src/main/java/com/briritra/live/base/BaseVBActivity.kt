/*
 * Activity base that inflates a data binding lazily and sets its root as the content view in
 * onCreate.
 */
package com.briritra.live.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.briritra.live.extend.createDataBinding
import com.briritra.live.utils.SystemUtil

abstract class BaseVBActivity<VB : ViewDataBinding> : BaseActivity() {

    val mDataBinding: VB by lazy {
        createDataBinding(this,
            layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(createView(savedInstanceState))
        hidSystemtActionBar()

    }

    /**
     * 需要时可重写创建方法
     */
    open fun createView(savedInstanceState: Bundle?): View {
        return mDataBinding.root
    }

    fun fitSystemtUI(view: View) {
        SystemUtil.fitSystemStatusBar(view)
    }

    open fun hidSystemtActionBar() {
        // Needs a theme with an action bar, because the !! throws when supportActionBar is null,
        // so screens without one must override this.
        supportActionBar!!.hide()
    }

}
