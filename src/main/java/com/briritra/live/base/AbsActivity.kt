/*
 * Gives activities a fixed setup order on creation: status-bar style, content view, an optional
 * workaround, title-bar wrapping, then initView and finally bindData.
 */
package com.briritra.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.briritra.live.base.fix.AndroidBug5497Workaround

abstract class AbsActivity : BaseActivity() {
    val mTitlebarHelper by lazy{ TitlebarHelper(this) }
    /**
     * Built on first access in setContentLayout. The default createView inflates getLayoutId(),
     * which is 0 unless a subclass overrides it or createView itself.
     */
    val mRootView by lazy { createView()  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemStatuStyle()
        setContentLayout()
    }

    open fun setContentLayout(){
        setContentView(mRootView)
        if (needAndroidBug5497Workaround()) AndroidBug5497Workaround.assistActivity(this)
        // Runs before initView and bindData, so the title is already set up by the time they run.
        wrapWithTitleBar()
        initView()
        bindData()
    }

    open fun wrapWithTitleBar(){
        mTitlebarHelper.wrapActivityContent(this)
        initTitle(mTitlebarHelper)
    }

    open fun needAndroidBug5497Workaround() = false

    /**
     * 一般来讲，无论选择用什么method,view的创建统一放在这里进行
     */
    open fun createView(): View = LayoutInflater.from(this).inflate(getLayoutId(), null)

    open fun getLayoutId():Int = 0
    abstract fun initView()

    open fun initTitle(titlebarHelper: TitlebarHelper){
    }

    /**
     * 这里在initView之后执行
     */
    open fun bindData(){
    }
}
