/*
 * Keeps the signed-in user's profile and config in process-wide LiveData backed by KvUtils
 * storage. Reads fall back from the LiveData value to the stored object and then to an empty
 * UserRegistBean, so the user is never null. Being logged in means only that this user's token is
 * non-empty. setUserInfo writes storage first and then posts to the LiveData. onLogout clears the
 * token, resets IM, analytics, chat and say-limit state, posts LogoutEvent, and deletes the HTTP
 * cache on a background thread.
 */
package com.briritra.live.data

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import eventbus.EventBusHelper
import com.umeng.analytics.MobclickAgent
import com.briritra.live.BuildInfo
import com.briritra.live.LiveApp
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.im.IMManager
import com.briritra.live.network.socket.LimitSayChecker
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.my.MyInfoFragment
import com.briritra.live.ui.my.UsersVM
import com.briritra.live.ui.settings.LogoutEvent
import com.briritra.live.utils.KvUtils
import com.briritra.live.view.chat.ChatUtils
import java.io.File
import java.util.ArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MyUserInstance {

    @get:JvmName("userConfigLiveData")
    val userConfigLiveData = MutableLiveData<UserConfig>(null)

    /**
     * Shared placeholder returned when nothing is stored; its fields can be changed by clearToken.
     */
    private var userInfo_null = UserRegistBean()
    @get:JvmName("userInfo")
    val userInfo = MutableLiveData<UserRegistBean>(null)

    /**
     * Property getters with JvmName give Java callers method-style access to the same lookups.
     */
    val userinfo: UserRegistBean
        @JvmName("userinfo") get() = getUserinfo()

    val userConfig: UserConfig?
        @JvmName("userConfig") get() = getUserConfig()

    val idIntOr0: Long
        @JvmName("idIntOr0") get() = getIdIntOr0()

    val token: String
        @JvmName("token") get() = getToken()


    /**
     * Changes whichever object getUserinfo returns, which may be the stored copy or the
     * placeholder.
     */
    private fun clearToken() {
        userinfo.token = ""
        userinfo.id = "0"
    }

    /**
     * Copies token and id into the current value first because postValue delivers the new object
     * later on the main thread; a null info posts the placeholder with an empty token.
     */
    private fun performSetUserInfo(info: UserRegistBean?) {
        userInfo.value.let {
            if (info != null) {
                it?.token = info.token
                it?.id = info.id
                userInfo.postValue(info)
            } else {
                it?.token = ""
                userInfo_null.token = ""
                userInfo.postValue(userInfo_null)
            }
        }
    }

    fun getToken(): String {
        // Reads only the LiveData, with no storage fallback, so it returns an empty string until a
        // posted user arrives.
        return if (userInfo.value!=null) userInfo.value!!.token else ""
    }

    fun getUserInfo() = userInfo

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun getUserConfigLiveData() = userConfigLiveData

    fun getUserConfig(): UserConfig? {
        // Loads the stored config on first access; setValue here requires the main thread.
        if (userConfigLiveData.value == null) {
            KvUtils.getObject(UserConfig::class.java)?.let {
                userConfigLiveData.value = it
            }

        }
        return userConfigLiveData.value
    }

    fun getUserinfo(): UserRegistBean {
        // postValue is asynchronous, so a quick second call still finds a null value and reads
        // storage again.
        return userInfo.value ?: KvUtils.getObject(UserRegistBean::class.java)?.also {
            userInfo.postValue(it)
        } ?: userInfo_null
    }

    fun onLogin() {
        ChatUtils.resetDanmuDefaultSetting()
        IMManager.loginCurrentUser()
    }

    fun onLogout() {
        clearToken()
        setUserInfo(null)
        val service = IMManager
        service.logout(true)
        service.resetUnRead()
        val isAppVideo = BuildInfo.hideExpert
        MobclickAgent.onProfileSignOff()
        EventBusHelper.post(LogoutEvent())
        ChatUtils.onLogout()
        LimitSayChecker.resetLimitSayState()
        KvUtils.removeKey("TotalTimeMills")
        // The cache is deleted off the caller's thread; failures are only printed.
        thread {
            kotlin.runCatching {
                File(LiveApp.context.cacheDir,"HttpCache").deleteRecursively()
            }.onFailure {
                it.printStackTrace()
            }
        }

    }

    fun setUserConfig(configInfo: UserConfig) {
        // setValue, so this must run on the main thread.
        userConfigLiveData.value = configInfo
        KvUtils.putObject(configInfo)
    }


    fun setUserInfo(info: UserRegistBean?) {
        // A null info is stored under the class-name key before the LiveData is updated.
        KvUtils.putObject(UserRegistBean::class.java.name, info)
        performSetUserInfo(info)
    }

    fun updateAttentCount(count: Int) {
        // Negative counts are ignored; otherwise the whole user is written back to storage.
        if (count >= 0) {
            val userInfo = getUserinfo()
            userInfo.attent_count = count
            setUserInfo(userInfo)
        }
    }

    fun visitorIsLogin(activity: Activity, fromAnchorId: Long): Boolean {
        if (!isLogin()) {
            LoginActivity.startActivityForResult(activity, 273, fromAnchorId)
            return false
        }
        return true
    }

    fun hasToken(): Boolean {
        return !TextUtils.isEmpty(getUserinfo().token)
    }

    /**
     * Widens the user's idIntOr0 to Long.
     */
    fun getIdIntOr0(): Long = getUserinfo().idIntOr0.toLong()

    fun isLogin() = hasToken()

    /** Reloads the user's profile from the server into userInfo. */
    suspend fun refreshUserInfo() = UsersVM.getUserInfo()

    /**
     * Checks only the LiveData value, so it is false while no user has been posted.
     */
    fun isAnchor() = userInfo.value?.is_anchor == "1"

    /** A visitor's pull-to-refresh on the my page: reloads the config, then ends the refresh. */
    suspend fun refreshGuestInfo(fragment: MyInfoFragment) {
        UsersVM.getUserConfig(1)
        // The refresh UI must be finished on the main thread after the config request returns.
        withContext(Dispatchers.Main) { fragment.refreshHelper.finishWithSuccess() }
    }
}
