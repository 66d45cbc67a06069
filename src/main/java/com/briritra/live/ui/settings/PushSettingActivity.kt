/*
 * Lets a signed-in user turn the live-streamer reminder push setting on and off. initView closes
 * the screen when uid is 0. Otherwise it wires the toggle, routes the view model's two LiveData
 * streams to companion handlers, and requests the current config. A tap flips the local live flag,
 * then either saves it through setPushModel or, when notifications are disabled, opens the system
 * notification settings and checks again in onActivityResult. A successful save fetches the config
 * again, which overwrites live and match, while a failed save flips the flag back and redraws the
 * switch.
 */
package com.briritra.live.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityPushLayoutBinding
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.settings.bean.PushConfigBean
import com.briritra.live.utils.ToastUtils
import androidx.core.app.NotificationManagerCompat

class PushSettingActivity : BaseActivity(), View.OnClickListener {
    var tv_title: TextView? = null
    private val vm = SettingsModel()

    var rl_back: View? = null
    private lateinit var binding: ActivityPushLayoutBinding


    /**
     * Set from the stored user info in initView and sent with every request.
     */
    private var uid = 0

    private val PUSH_MATCH_TAG = "PUSH_MATCH";
    private val PUSH_LIVE_TAG = "PUSH_LIVE"

    /**
     * Both flags are set from the server config; match is never changed locally and is sent back
     * as received.
     */
    var match = 0
    var live = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Status 1 is set before each request (here and in setPushConfig), and each response
        // handler sets 2.
        binding.loadingView.setStatus(1)
        initView()

    }

    fun initView() {
        uid = MyUserInstance.getUserinfo().id.toInt()
        // finish() does not return, so initView returns right after it when uid is 0.
        if (uid == 0) {
            this.finish()
            return
        }
        tv_title = binding.root.findViewById(R.id.tv_title)
        tv_title!!.text = "通知设置"
        rl_back = binding.root.findViewById(R.id.iv_back)
        rl_back!!.setOnClickListener(this)
        initClickLister()
        initDataObserve()
        //初始化状态
        vm.getPushConfig(uid);

    }

    fun initDataObserve() {
        // Both handlers receive this activity explicitly and work on its binding, flags and vm.
        vm.getConfigModel.observeForever { onConfigResponse(this@PushSettingActivity, it) }
        vm.setPushModel.observeForever { onSetPushResponse(this@PushSettingActivity, it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    // 跳转到通知设置页面
    private fun goToNotificationSetting(context: Context) {
        val intent = Intent()
        // Both branches use the same action; only the extras that carry the package differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // onActivityResult checks neither this request code nor the result; it only checks again
        // whether notifications are enabled.
        startActivityForResult(intent, 1000)
    }

    companion object {

        @JvmStatic
        fun onOptionClick(activity: PushSettingActivity, view: View) = onLiveRemindClicked(activity, view)

        @JvmStatic
        fun onLiveRemindClicked(activity: PushSettingActivity, view: View) {
            Log.e("ccc", "点击主播提醒")
            // The flag is flipped before the permission check, and is flipped back if the
            // permission is refused or the save fails.
            activity.live = if (activity.live == 0) 1 else 0
            activity.jumpToOpenNotifySetting()
        }

        @JvmStatic
        fun onConfigResponse(activity: PushSettingActivity, bean: BaseResponse<*>) {
            activity.binding.loadingView.setStatus(2)

            if (bean.succeed()) {
                // On success with null data the flags stay as they are, but updateUiView still
                // reveals the toggle.
                val pcb = bean.data as PushConfigBean?
                if (pcb != null) {
                    activity.saveStatusAndNotify(pcb)
                }

            } else {
                // On failure the switch is redrawn from the current flags and the server message
                // is shown.
                activity.apply {
                    binding.loadingView.setStatus(2)

                    ToastUtils.showMessage(bean.msg)
                    setLiveNotification()
                }
            }
            // This runs on both outcomes, so the toggle row appears even when loading failed.
            activity.updateUiView()
        }

        @JvmStatic
        fun onSetPushResponse(activity: PushSettingActivity, bean: BaseResponse<*>) {
            activity.binding.loadingView.setStatus(2)

            if (bean.succeed()) {
                // Fetching again makes onConfigResponse replace the flags with the stored values:
                // live 0 tapped sends 1, and a returned remindLive of 1 redraws the switch with
                // the off background.
                activity.vm.getPushConfig(activity.uid);
                Log.e("eee", "${bean.data}")
            } else {
                activity.binding.loadingView.setStatus(2)
                // This undoes the flip made in onLiveRemindClicked, for example 1 back to 0.
                activity.live = if (activity.live == 0) 1 else 0
                activity.setLiveNotification()
                Log.e("ccc", bean.msg.toString())
            }

        }
    }

    fun updateUiView() {
        binding.loadingView.visibility = View.GONE;
        binding.asLlFlatLive.visibility = View.VISIBLE
        binding.tvTips.visibility = View.VISIBLE

    }

    fun saveStatusAndNotify(pcb: PushConfigBean) {
        Log.e("eee", "${pcb.remindLive}  === 》${pcb.remindMatch}")
        this.live = pcb.remindLive
        this.match = pcb.remindMatch
        setLiveNotification()
    }

    fun setLiveNotification() {
        // When getDrawable returns null, the root keeps its current background and only the icons
        // change.
        if (live == 0) {
            SkinCompatResources.getDrawable(R.drawable.shape_background_switch_button_on)
                ?.let {
                    binding.asRlLiveRoot?.background = it
                }
            binding.asIvLiveLeft?.visibility = View.GONE
            binding.asIvLiveRight?.visibility = View.VISIBLE
        } else {
            SkinCompatResources.getDrawable(R.drawable.shape_background_switch_button_off)
                ?.let {
                    binding.asRlLiveRoot?.background = it
                }
            binding.asIvLiveLeft?.visibility = View.VISIBLE
            binding.asIvLiveRight?.visibility = View.GONE
        }
    }

    //点击主播开播
    fun initClickLister() {
        binding.asRlLiveRoot.setOnClickListener { onOptionClick(this, it) }
    }

    fun jumpToOpenNotifySetting() {
        // 检查通知权限
        val notification = NotificationManagerCompat.from(this)
        // The new value is sent at once only when notifications are enabled; otherwise the flipped
        // flag waits until the user returns from system settings.
        if (!notification.areNotificationsEnabled()) {
            goToNotificationSetting(LiveApp.getContext())
        } else {
            setPushConfig()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
// 检查通知权限
        val notification = NotificationManagerCompat.from(this)
        if (!notification.areNotificationsEnabled()) {
            ToastUtils.showMessage("请先在设置中允许通知,再开启通知提醒")
            // Notifications are still off, so the flip is undone and nothing is sent.
            live = if (live == 0) 1 else 0
            setLiveNotification()
        } else {
            setPushConfig()
        }

    }

    fun setPushConfig() {
        // The unchanged match is sent together with the current live value.
        Log.e("set", "$match $live $uid")
        binding.loadingView.setStatus(1)
        vm.setPushModel(uid, match, live)
    }
}
