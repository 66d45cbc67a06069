/*
 * Shows a splash screen with a skip counter, may swap in a cached or freshly fetched ad image, and
 * then finishes itself. If "uminit" has not been set yet, a privacy dialog pauses the countdown,
 * and agreeing leads to the permission check and app-wide initialization. If "uminit" is already
 * set, the gift-file check and the ad request start at once. The shared isPrivacyShowing flag
 * pauses the countdown and blocks skip and back. The countdown posts itself again every 100 ms on
 * the main looper until the remaining time reaches zero.
 */
package com.briritra.live.ui.front.launch

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lxj.xpopup.util.XPermission
import com.briritra.live.LiveApp
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivitySplashBinding
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.im.IMManager
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.dialog.InitPermissionDialog
import com.briritra.live.ui.dialog.PrivacyDialog
import com.briritra.live.ui.front.LaunchViewModel
import com.briritra.live.ui.front.bean.SplashAdBean
import com.briritra.live.ui.liveroom.chat.ChatRoomViewModel
import com.briritra.live.utils.KvUtils
import com.zhangyue.ireader.toolslibrary.privacy_sentry.PrivacyConfig
import imageoptions.ImageLoadOptions
import eventbus.EventBusHelper
class SplashActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Remaining splash time in milliseconds. onCreate overwrites it, and each active tick lowers
     * it by 100.
     */
    private var timeCountInMilliSeconds: Long = 4000L
    private lateinit var launchViewModel: LaunchViewModel
    val KEY_LAST_SPLASH_AD_URL = "KEY_LAST_SPLASH_AD_URL"
    val KEY_LAST_SPLASH_AD_TIME = "KEY_LAST_SPLASH_AD_Time"
    var lastImgBean = ""
    var lastImgTime = 0L
    /**
     * Elapsed milliseconds of active ticks only. It is used to time the ad swap.
     */
    var currentTime = 0
    /**
     * True means the ad image may no longer be swapped. It is set when nothing is cached or once a
     * swap has happened.
     */
    private var isAdChanged = false
    private var isPrivacyShowing = false

    var privacyDialog: PrivacyDialog? = null
    override fun darDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cached URL and end time come from the last successful ad response. The end time is
        // compared against the current time in seconds.
        lastImgBean = KvUtils.decodeString(KEY_LAST_SPLASH_AD_URL)
        lastImgTime = KvUtils.decodeLong(KEY_LAST_SPLASH_AD_TIME)
        try {
            if (KvUtils.decodeBoolean("uminit")) {
                ViewModelProvider(this).get(ChatRoomViewModel::class.java).checkGiftFiles()

                launchViewModel = ViewModelProvider(this).get(LaunchViewModel::class.java)
                observeLaunchAds()
                launchViewModel.getLaunchAds(1)
            }
            if (lastImgBean.isEmptyStr()) {
                timeCountInMilliSeconds = 3000   //无图片时闪屏时间3秒
                isAdChanged = true

            } else {
                isAdChanged = false
                val nowSeconds = System.currentTimeMillis() / 1000
                // For example, a cached ad whose end time is still in the future gives 4500 ms,
                // and the first label reads "跳过 4s".
                timeCountInMilliSeconds =
                    if (lastImgTime > nowSeconds) 3000 + 1000L + 500 else 3000  //缓存广告未过期闪屏时间 3 秒 +1.5 秒广告
            }
            binding.cuntDown.setOnClickListener(::onSkipClicked)
            // This runs before isPrivacyShowing is set below, so on a first launch one tick still
            // counts down before the pause.
            countDown()
            if (!KvUtils.decodeBoolean("uminit")) {
                isPrivacyShowing = true
                privacyDialog = PrivacyDialog(this, object : PrivacyDialog.Callback {
                    override fun onAgree() {
                        checkPerm(true)
                    }
                })
                privacyDialog?.show()
            } else {
                checkPerm()
            }
        } catch (e: Throwable) {
            // Any failure during setup closes the splash screen directly.
            toHomePage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window.setBackgroundDrawable(null)
    }

    /**
     * postEvent is true only on the privacy-agree path, so the agreement event is posted only
     * there.
     */
    private fun checkPerm(postEvent: Boolean = false) {
        if (KvUtils.decodeBoolean("dontaskpermission") || KvUtils.decodeBoolean(
                "requestedInitPermission"
            )
        ) {
            KvUtils.put("requestedInitPermission", true)
            initAfterAgree(postEvent)
            return
        }

        val xPermission = XPermission.create(this)
        val permissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        var hasPerm = true
        for (s in permissions) {
            if (!xPermission.isGranted(s)) {
                hasPerm = false
                break
            }
        }
        if (!hasPerm) {
            isPrivacyShowing = true
            // The dismiss listener runs whatever the user chose. Setting both flags means later
            // launches skip both dialogs.
            InitPermissionDialog(this).setOnDismissListener {
                KvUtils.put("uminit", true)
                KvUtils.put("requestedInitPermission", true)
                initAfterAgree(postEvent)
            }.show()
        } else {
            initAfterAgree(postEvent)
        }
    }

    var handler = Handler(Looper.getMainLooper())
    private fun countDown() {
        // Stops the loop once the activity is closing, so no further callbacks are posted.
        if (isFinishing || isDestroyed) return

        if (!isPrivacyShowing) {
            binding.cuntDown.text = buildString {
                append("跳过 ")
                // Integer division truncates, so 4500 shows 4 and 900 shows 0.
                append(timeCountInMilliSeconds / 1000)
                append('s')
            }
            currentTime += 100
            changeAd(lastImgBean)
            timeCountInMilliSeconds -= 100
            if (timeCountInMilliSeconds <= 0) {
                toHomePage()
                return
            }
        }

        // While paused, nothing is decremented, and the tick is simply rescheduled.
        handler.postDelayed({ countDown() }, 100)

    }

    private fun isGoodTimeRange(): Boolean {
        // 广告切换时间窗口：1.4 - 2.1秒
        return (!isAdChanged && currentTime in 1400..2100
                )
    }

    /**
     * Swaps the image at most once, because isAdChanged turns true on the first load inside the
     * window.
     */
    private fun changeAd(imageUrl: String?) {
        imageUrl ?: return
        if (imageUrl == "") return
        if (!isGoodTimeRange()) return
        isAdChanged = true
        Glide.with(this).load(imageUrl).into(binding.img)
    }

    private fun initAfterAgree(postEvent: Boolean = false) {
        // Clearing the flag lets the countdown and skip resume.
        isPrivacyShowing = false
        PrivacyConfig.setAgreePrivacyDialog(true)
        LiveApp.initCreate()
        IMManager.init()
        if (postEvent) {
            EventBusHelper.postEvent(PrivacyAgreedEvent())
        }
        LiveApp.initLeBo()
    }


    /**
     * Only the first ad is cached. On failure or an empty list, the stored keys are removed, but
     * the lastImgBean already held in memory stays.
     */
    private fun onLaunchAdsLoaded(response: BaseResponse<ArrayList<SplashAdBean>>) {
        val list = response.data
        if (response.succeed() && !list.isNullOrEmpty()) {
            lastImgBean = list[0].image_url
            KvUtils.put(KEY_LAST_SPLASH_AD_URL, list[0].image_url)
            KvUtils.put(KEY_LAST_SPLASH_AD_TIME, list[0].end_time)
            Glide.with(this).load(lastImgBean).apply(ImageLoadOptions.LOAD_OPTIONS_AVATAR_SMALL)
                .into(binding.imgSmall)
            // If the response arrives inside the time window, the full-size image switches right
            // away.
            changeAd(lastImgBean)
        } else {
            KvUtils.removeKey(KEY_LAST_SPLASH_AD_URL)
            KvUtils.removeKey(KEY_LAST_SPLASH_AD_TIME)
        }
    }

    private fun observeLaunchAds() {
        launchViewModel.bannerData.observe(this) {
            onLaunchAdsLoaded(it)
        }
    }

    private fun onSkipClicked(view: View) {
        if (!isPrivacyShowing) {
            toHomePage()
        }
    }


    /**
     * Passing 0, 0 suppresses the exit transition animation.
     */
    private fun toHomePage() {
        finish()
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isPrivacyShowing) {
            // Re-reads whether the privacy dialog is still visible. If no privacy dialog exists,
            // the flag keeps its value and back stays blocked.
            isPrivacyShowing = privacyDialog?.isShowing() ?: isPrivacyShowing
        }
        if (isPrivacyShowing) return

        toHomePage()
    }
}
