/*
 * Base activity for screens that scales resources to a 375 dp wide design through AutoSize and
 * styles the status bar in onCreate. It also wraps ViewModel creation, loading dialogs, EventBus
 * posts and API calls. onResume and onPause keep _isResumed current, and clickActive reads it to
 * drop clicks while the activity is in the background. Subclasses can turn off the status bar
 * styling with needSetSystemStatusStyle or pick dark icons with darDarkFont.
 */
package com.briritra.live.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rendatra.live.app.R
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.briritra.live.extend.callApi
import com.briritra.live.extend.callApiWithNoCancel
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.dialog.LoadingDialog
import com.briritra.live.utils.DensityUtils
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseActivity : AppCompatActivity(), CustomAdapt {

    /**
     * True only between onResume and onPause, and clickActive rejects clicks while it is false.
     */
    var _isResumed = false

    var startActivityTime: Long = 0

    val TAG: String = javaClass.name

    /**
     * 单击事件有效
     */
    open fun clickActive() = _isResumed && !DensityUtils.isFastClick()

    /**
     * Reapplies the AutoSize density conversion each time resources are read on the main thread,
     * so the scaling stays in effect even if the density was reset elsewhere. The design size
     * comes from the global AutoSizeConfig, not from getSizeInDp. Off the main thread the plain
     * resources are returned.
     */
    override fun getResources(): Resources {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), if (AutoSizeConfig.getInstance().isBaseOnWidth)
                AutoSizeConfig.getInstance().designWidthInDp
            else
                AutoSizeConfig.getInstance().designHeightInDp, AutoSizeConfig.getInstance().isBaseOnWidth)
        }
        return super.getResources()
    }

    /**
     * 创建ViewModel
     */
    open fun <VM : ViewModel> createViewModel(vmClass: Class<VM>): VM {
        // Scoped to this activity, so repeated calls with the same class return one instance that
        // survives configuration changes.
        return ViewModelProvider(this).get(vmClass)
    }

    open fun showLoading(cancleable: Boolean = true) {
        LoadingDialog.show(this, cancleable)
    }

    open fun dismissLoading() {
        LoadingDialog.dismiss(this)
    }

    open fun postEvent(any: Any?) {
        EventBus.getDefault().post(any)
    }

    fun startActivity(actClass: Class<*>) {
        val intent = Intent(this, actClass)
        startActivity(intent)
    }

    fun <T> request(apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit) {
        // callApi receives the activity itself, while requestWithNoCancel hands
        // callApiWithNoCancel no owner at all.
        callApi(this, apiCall, block)
    }

    fun <T> requestWithNoCancel(apiCall: suspend () -> BaseResponse<T>, block: (BaseResponse<T>) -> Unit) {
        callApiWithNoCancel(apiCall, block)
    }

    /**
     * With isBaseOnWidth true, AutoSize maps the screen width to 375 dp. For example, a 1080 px
     * wide screen gets a density of 1080 / 375 = 2.88.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    @SuppressLint("ObsoleteSdkInt")
    fun initState() {
        // The translucent flag is cleared because it would tint the bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun initSystemBar(isLight: Boolean, themeBg: Int) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (isLight) {
            window.statusBarColor = ContextCompat.getColor(UMSLEnvelopeBuild.mContext, R.color.colorRed)
        } else {
            window.statusBarColor = ContextCompat.getColor(UMSLEnvelopeBuild.mContext, R.color.transparent)
        }
        val decorView = window.decorView
        var vis = decorView.systemUiVisibility
        // Only the LIGHT_STATUS_BAR bit changes: or sets it, and and-ing with its inverse clears
        // it while keeping the other visibility bits.
        vis = if (isLight) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = vis
    }

    override fun onResume() {
        super.onResume()
        _isResumed = true
    }

    override fun onPause() {
        super.onPause()
        _isResumed = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs right after super.onCreate, so in BaseVBActivity the style is applied before
        // setContentView.
        if (needSetSystemStatusStyle()) {
            setSystemStatuStyle()
        }
        //去除默认actionbar
        supportActionBar?.hide()
    }

    open fun needSetSystemStatusStyle() = true

    open fun setSystemStatuStyle() {
        // White status bar with fitsSystemWindows on, so content starts below the bar. darDarkFont
        // decides whether icons are dark and is false by default.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(darDarkFont())
        immersionBar.statusBarColor(android.R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

    /**
     * 是否清除白色状态栏亮色默认
     */
    open fun darDarkFont() = false

    /**
     * @param requestCode 请求权限的requestCode
     * @param permissions 请求的权限集合
     * @param grantResults 权限通过情况集合
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (permission in permissions) {
        }
    }

}
