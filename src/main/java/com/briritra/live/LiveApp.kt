package com.briritra.live

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import com.briritra.live.base.BaseActivity
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import com.briritra.live.tinker.TinkerManager
import com.briritra.live.tinker.TinkerPatchTool
import com.tencent.tinker.entry.DefaultApplicationLike
import com.tencent.tinker.loader.shareutil.ShareConstants
import com.tencent.tinker.loader.shareutil.ShareIntentUtil
import com.briritra.live.view.loading.adapter.LoadingAdapter
import com.billy.android.loading.Gloading as LoadingManager
import com.xiaomi.mipush.sdk.MiPushClient
import app.offlinepush.OfflinePushConfig
import pushsetup.PushSetup
import pushtoken.PushTokenCallbackImpl

/** The device id sent with requests and chat-record queries. */
fun initUUID(): String = BuildInfo.getDeviceId()

val isDebug: Boolean
    get() = BuildConfig.DEBUG

/**
 * The application: keeps the app context and the open activities, the top one first.
 */
class LiveApp : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        // No Tinker loader starts this application, so its load result says loading is off: patches are received, not loaded.
        val loadResult = Intent().apply { ShareIntentUtil.setIntentReturnCode(this, ShareConstants.ERROR_LOAD_DISABLE) }
        TinkerManager.installTinker(DefaultApplicationLike(this, ShareConstants.TINKER_ENABLE_ALL, false,
            SystemClock.elapsedRealtime(), System.currentTimeMillis(), loadResult))
        // Screens that wrap their content with LoadingManager.getDefault() show these states.
        LoadingManager.initDefault(LoadingAdapter())
        // The screens size in pt as design units (getPt, AutoSizeUtils.pt2px): AutoSize maps pt to the design width.
        AutoSizeConfig.getInstance().unitsManager.setSupportSubunits(Subunits.PT)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                if (activity is BaseActivity) {
                    topActivity = activity
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
                if (topActivity === activity) {
                    topActivity = activities.lastOrNull { it is BaseActivity } as BaseActivity?
                }
            }
        })
    }

    companion object {
        /** Java reads the field; the getter is renamed so that getContext() below can be called from Kotlin too. */
        @get:JvmName("appContext")
        lateinit var context: Context

        @JvmField
        var topActivity: BaseActivity? = null

        /** The address now shown on a cast screen. */
        @JvmField
        var live_url: String = ""

        private val activities = ArrayList<Activity>()

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        fun getTopActivity(): BaseActivity? = topActivity

        /** Starts what may run only after the user agreed to the privacy terms. */
        @JvmStatic
        fun initCreate() {
            TinkerPatchTool.checkPatch()
            // the push service's registration id reaches IM's offline push config through this callback
            PushSetup.callback = PushTokenCallbackImpl()
            MiPushClient.registerPush(context, OfflinePushConfig.XIAOMI_APP_ID, OfflinePushConfig.XIAOMI_APP_KEY)
        }

        /** The cast SDK stand-in needs no binding before a search. */
        @JvmStatic
        fun initLeBo() {
        }

        /** Closes every screen and ends the process. */
        @JvmStatic
        fun exit() {
            ArrayList(activities).forEach { it.finish() }
            Process.killProcess(Process.myPid())
        }

        /** Finishes every open screen of [cls] but [except]. */
        @JvmStatic
        fun finishAll(cls: Class<out Activity>, except: Activity?) {
            ArrayList(activities).filter { it.javaClass == cls && it !== except }.forEach { it.finish() }
        }
    }
}
