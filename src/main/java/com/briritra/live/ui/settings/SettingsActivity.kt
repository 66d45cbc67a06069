/*
 * Runs the settings screen: it shows and clears the app cache, shows the floating-window
 * permission as a switch, and handles logout and account deactivation. initView computes the cache
 * size in a coroutine, wires the click handlers and then registers the LoginModel observers. Those
 * observers handle logout and deactivation results and hide the loading indicator that each
 * confirm dialog shows. onResume redraws the permission switch and the account views, because both
 * can change while the screen is away. The three switch views are cached in initView and later
 * dereferenced with !!, so initView must run before setCheck.
 */
package com.briritra.live.ui.settings

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivitySettingsBinding
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.im.MessageProcessor
import com.briritra.live.network.AppDomainManager
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.ui.dialog.DialogDismissClickListener
import com.briritra.live.ui.dialog.VersionUpdateDialog
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.my.UsersVM
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.FileUtil
import com.briritra.live.utils.SystemUtil
import com.briritra.live.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SettingsActivity : AbsVBActivity<ActivitySettingsBinding>() {
    /**
     * Copied from the binding in initView; setCheck dereferences them with !!, so they must be
     * assigned before onResume calls it.
     */
    private var as_rl_flat_root: RelativeLayout? = null
    private var as_iv_flat_left: ImageView? = null
    private var as_iv_flat_right: ImageView? = null
    /**
     * Built on first use; logout and deactivation both go through it, and its LiveData results are
     * handled in observer.
     */
    private val loginModel by lazy { createViewModel(LoginModel::class.java) }
    override fun initView() {
        countCacheSize()
        as_rl_flat_root = mBinding.asRlFlatRoot
        as_iv_flat_left = mBinding.asIvFlatLeft
        as_iv_flat_right = mBinding.asIvFlatRight

        mBinding.llSwitchDomain.visibility = View.GONE

        // The version button shows only for an official channel that is not the Google channel;
        // every other combination hides it.
        if (!ChannelHelper.isOfficial() || (ChannelHelper.isOfficial() && ChannelHelper.isGoogleChannel())) {
            mBinding.checkVersionBtn.visibility = View.GONE
        } else {
            mBinding.checkVersionBtn.visibility = View.VISIBLE
            mBinding.checkVersionBtn.setOnClickListener {
                checkVersion()
            }
        }

        mBinding.clearCacheBtn.setOnClickListener { clearCache() }

        mBinding.asTvLogout.setOnClickListener { logoOut() }

        mBinding.mineAboutUs.setOnClickListener {
            startActivity(AboutUsActivity::class.java)
        }

        mBinding.asLlFlatPermission.setOnClickListener {
            // Request code 0 is the one onActivityResult checks to warn when the permission is
            // still denied.
            SystemUtil.requestFloatPermission(this, 0)
        }

        mBinding.asLlPush.setOnClickListener {
            // Push settings need a logged-in user; otherwise the login screen opens instead.
            if (MyUserInstance.isLogin()) {
                startActivity(PushSettingActivity::class.java)
            } else {
                LoginActivity.startActivity(this)
            }
        }

        observer()
    }

    // List of test domains; picking one switches the app's host
    private fun initDomainList() {
        // Keeps only the host of each test URL, so each row holds exactly what
        // AppDomainManager.setHost receives.
        val list = AppDomainManager.getTestUrls().mapTo(ArrayList()) { it.host }
        mBinding.rcvDomains.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(android.R.id.text1, item)
                holder.itemView.setOnClickListener {
                    mBinding.tvDomain.text = "当前域名:$item"
                    AppDomainManager.setHost(item)
                    ToastUtils.showMessage("域名成功切换为:\n${AppDomainManager.getGlobalDomain()}")
                    // Reloads the user config against the newly chosen host off the main thread.
                    this@SettingsActivity.lifecycleScope.launch(Dispatchers.IO) {
                        UsersVM.getUserConfig()
                    }
                    Log.e("SettingsActivity", "域名成功切换为:${AppDomainManager.getGlobalDomain()}")
                }
            }
        }
        mBinding.rcvDomains.layoutManager = LinearLayoutManager(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            // Only a toast is shown here; the switch itself is redrawn by setCheck in onResume.
            if (!SystemUtil.checkFloatPermission(this)) {
                ToastUtils.showMessage("请同意悬浮窗播放权限")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission can be changed in system settings while this screen is paused, so the
        // switch and account views are refreshed on every resume.
        setCheck()
        setViewStatu()
    }
    private fun countCacheSize() {
        lifecycleScope.launch {
            val externalCacheSize = FileUtil.getFolderSize(externalCacheDir)
            val internalCacheSize = FileUtil.getFolderSize(cacheDir)
            // Sums the external and internal cache folders. For example, 1536 bytes fails the 1024
            // check, passes the 1024*1024 check, and shows as 1536/1024.0 = 1.50KB.
            val totalCacheSize: Long = externalCacheSize + internalCacheSize
            val sizeString = when {
                // A negative total is shown as 0MB rather than as a negative size.
                totalCacheSize < 0 -> "0MB"
                totalCacheSize < 1024 -> String.format(Locale.getDefault(), "%.2fB", totalCacheSize.toDouble())
                totalCacheSize < 1024 * 1024 -> String.format(
                    Locale.getDefault(),
                    "%.2fKB",
                    totalCacheSize / 1024.0
                )

                totalCacheSize < 1024 * 1024 * 1024 -> String.format(
                    Locale.getDefault(),
                    "%.2fMB",
                    totalCacheSize / (1024.0 * 1024)
                )

                else -> String.format(Locale.getDefault(), "%.2fGB", totalCacheSize / (1024.0 * 1024 * 1024))
            }
            withContext(Dispatchers.Main) {
                mBinding.txtCache.text = sizeString
            }
        }
    }
    private fun clearCache() {
        // The spinner is shown before deletion starts and hidden on the main thread once both
        // folders are gone.
        mBinding.ivLoadingSize.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // Deletes the cache directories themselves. The label is then set to 0MB directly,
            // without measuring the folders again.
            externalCacheDir?.deleteRecursively()
            cacheDir?.deleteRecursively()
            withContext(Dispatchers.Main) {
                mBinding.ivLoadingSize.visibility = View.GONE
                ToastUtils.showMessage("缓存已清空")
                mBinding.txtCache.text = "0MB"
            }
        }
    }


    private fun setCheck() {
        if (SystemUtil.checkFloatPermission(this)) {
            // The drawable comes from the skin resources so that the active skin applies; a null
            // drawable leaves the current background unchanged.
            val drawable = SkinCompatResources.getDrawable(R.drawable.shape_background_switch_button_on)
            drawable?.let {
                as_rl_flat_root!!.setBackgroundDrawable(it)
            }
            // Permission granted shows the right image and hides the left one; denied does the
            // reverse.
            as_iv_flat_left!!.visibility = View.GONE
            as_iv_flat_right!!.visibility = View.VISIBLE
        } else {
            val drawable = SkinCompatResources.getDrawable(R.drawable.shape_background_switch_button_off)
            drawable?.let {
                as_rl_flat_root!!.setBackgroundDrawable(it)
            }
            as_iv_flat_left!!.visibility = View.VISIBLE
            as_iv_flat_right!!.visibility = View.GONE
        }
    }

    override fun wrapWithTitleBar() {
        val title = resources.getString(R.string.Setting)
        mTitlebarHelper.setDefaultImgBgSytle(this, title)
    }

    private fun logoOut() {
        // The lambda runs on confirm. It dismisses the dialog, shows loading and requests logout;
        // the loginOut observer later dismisses the loading indicator. The blocked user id list is
        // also cleared.
        ConfirmDialogBuilder(this) {
            it.dismiss()
            showLoading(false)
            loginModel.logout()
            MessageProcessor.black_userid.clear()
        }.apply {
            build()
            reshow()
        }
    }

    private fun releaseAcount() {
        // Both branches pass the current deactivating flag to deactive, so the same call either
        // withdraws or submits the request; only the dialog text differs.
        val isDeactiving = MyUserInstance.userinfo.isDeactiving()
        if (isDeactiving) {
            ConfirmDialogBuilder(this) {
                it.dismiss()
                showLoading(false)
                loginModel.deactive(isDeactiving)
            }.apply {
                titleText = "撤回注销"
                build()
                reshow()
            }
        } else {
            ConfirmDialogBuilder(this) {
                it.dismiss()
                showLoading(false)
                loginModel.deactive(isDeactiving)
            }.apply {
                titleText = "温馨提示"
                messageText = "注销后，此账户将无法登录使用"
                build()
                reshow()
            }
        }
    }

    private fun observer() {
        loginModel.loginOut.observe(this) {
            dismissLoading()
            // An expired session also counts as logged out
            if (it.succeed() || (it.status == 2 || it.msg == "LOGIN TIMEOUT")) {
                startActivity(LoginActivity::class.java)
                finish()
            } else {
                ToastUtils.showMessage("操作失败请重试")
            }
        }

        loginModel.deactiveAcount.observe(this) {
            dismissLoading()
            // Only the second element of the pair is read. On failure an empty message falls back
            // to a generic retry text; on success setViewStatu redraws the deactivation banner.
            if (!it.second.succeed()) {
                ToastUtils.showMessage(if (TextUtils.isEmpty(it.second.msg)) {
                    "请重试"
                } else {
                    it.second.msg
                })
            } else {
                setViewStatu()
            }
        }
    }

    private fun setViewStatu() {
        val userInfo = MyUserInstance.userinfo
        // Login here is judged by a non-empty token, whereas the push row uses
        // MyUserInstance.isLogin().
        val isLogin = !TextUtils.isEmpty(userInfo.token)
        mBinding.asTvLogout.visibility = if (isLogin) View.VISIBLE else View.GONE

        if (!userInfo.isDeactiving()) {
            mBinding.llWarring.visibility = View.GONE
        } else {
            // The banner appears only when a deactivation is pending and t_deactive is non-empty,
            // but its text is set in either case.
            mBinding.llWarring.visibility = if (userInfo.t_deactive.isEmptyStr()) View.GONE else View.VISIBLE
            mBinding.tvWarring.text = "此账户提交注销申请，将于${userInfo.t_deactive}后，无法登录使用"
        }
    }

    private fun checkVersion() {
        val checkVersionUpdate = VersionUpdateDialog.showIfNeeded(this, true)
        // When showIfNeeded returns false, a simple dialog is built from dialog_last_version
        // instead.
        if (!checkVersionUpdate) {
            val layoutView = LayoutInflater.from(this).inflate(R.layout.dialog_last_version, null)
            val dialog = Dialog(this)
            dialog.setContentView(layoutView)
            val window = dialog.window
            val params = window!!.attributes
            // Clearing the window background leaves only the inflated layout visible, sized to its
            // content and centred.
            window.setBackgroundDrawable(null)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            dialog.window!!.attributes = params
            dialog.show()

            // The OK button only dismisses the dialog.
            layoutView.findViewById<View>(R.id.btnOk)!!.setOnClickListener(DialogDismissClickListener(dialog))
        }
    }
}
