/*
 * Loads the shared user configuration and the current user's profile from the network, then pushes
 * them into MyUserInstance, KvUtils storage and IMManager. getUserConfig retries the config
 * request a set number of times, applies a build flag and re-initializes IM before publishing the
 * config on the main dispatcher. The deprecated overload wraps it and passes the result to a
 * callback. getUserInfo makes one attempt, copies the returned fields onto the existing user
 * object, republishes it, and turns any non-cancellation error into a failed response instead of
 * throwing.
 */
package com.briritra.live.ui.my

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briritra.live.BuildInfo
import com.briritra.live.base.BaseViewModel
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.entity.UserInfoEntity
import com.briritra.live.extend.toLongS
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.im.IMManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.utils.KvUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UsersVM : BaseViewModel() {

    @Suppress("DEPRECATION")
    @Deprecated("既然已经定义为suspend函数，就不要再使用回调的方式了")
    suspend fun getUserConfig(retry: Int = 3, callBack: ((conf: UserConfig) -> Unit)?): UserConfig? {
        val conf = getUserConfig(retry)
        if (conf != null && callBack != null) {
            withContext(Dispatchers.Main) {
                callBack(conf)
            }
        }
        return conf
    }

    suspend fun getUserConfig(retry: Int = 3): UserConfig? {
        var retryTimes = retry
        // Post-decrement makes the loop run exactly retry times, so retry = 3 gives three
        // attempts, and 0 or a negative value returns null without any request.
        while (retryTimes-- > 0) {
            try {
                val userConfig = NetworkDataSource.getCommonConfig()
                if (userConfig.succeed() && userConfig.data != null) {
                    val configInfo = userConfig.data!!
                    // The forced zero is applied before the config is published, so readers of
                    // MyUserInstance never see the server's value in such builds.
                    if (BuildInfo.hideExpert) {
                        // A null config makes this throw; the catch below then logs it and the
                        // loop tries again.
                        configInfo.config!!.expert_android_toggle = 0
                    }
                    IMManager.reInitIfNecessary(configInfo.config!!.im_sdkappid.toInt())
                    // Storing the config is switched to the main dispatcher, while the network
                    // call and IM re-init stay on the caller's context.
                    withContext(Dispatchers.Main) {
                        MyUserInstance.setUserConfig(configInfo)
                    }
                    KvUtils.put("default_lianji_duration", configInfo.config!!.gift_hit_time)
                    return configInfo
                }
            } catch (t: Throwable) {
                // Only failures are logged; an unsuccessful response is retried silently
                Log.e("UserConfig", "拉取UserConfig失败，重试${retry}", t)
            }
        }
        return null
    }

    val userInfo: MutableLiveData<UserRegistBean> = MutableLiveData(null)

    suspend fun getUserInfo(): BaseResponse<UserInfoEntity> {
        try {
            val userInfoResponse = NetworkDataSource.getUserInfo()
            // A response that is not successful, or has null data, skips all updates and is
            // returned unchanged.
            userInfoResponse.takeIf { it.succeed() }?.data?.also { it ->
                with(MyUserInstance) {
                    // Fields are written onto the existing user object rather than a new one, and
                    // setUserInfo republishes it only after every field is set.
                    val userinfo = userinfo
                    userinfo.gender = it.sex.toString()
                    userinfo.genderName = it.genderName
                    userinfo.has_password = it.has_password
                    userinfo.nick_name_time = it.nick_name_time
                    userinfo.account = it.account
                    userinfo.attent_count = it.attent_count
                    userinfo.avatar = it.avatar
                    userinfo.diamond = it.diamond.toLongS()
                    userinfo.difference = it.difference
                    userinfo.fans_count = it.fans_count
                    userinfo.gift_spend = it.gift_spend
                    userinfo.gold = it.gold.toLongS()
                    userinfo.has_notice = it.has_notice
                    userinfo.invite_code = it.invite_code
                    userinfo.is_first_charge = it.is_first_charge
                    userinfo.level = it.level
                    KvUtils.put("key_user_level", it.level.toString())
                    userinfo.mobile = it.mobile
                    userinfo.nick_name = it.nick_name
                    // A null or empty nickname is stored as an empty string.
                    KvUtils.put("key_account", it.nick_name.takeIf { !it.isNullOrEmpty() } ?: "")
                    userinfo.point = it.point
                    userinfo.process = it.process
                    userinfo.remainder = it.remainder
                    userinfo.sex = it.sex
                    userinfo.upgrade_point = it.upgrade_point
                    userinfo.noble_id = it.noble_id
                    userinfo.receive_vip = it.receive_vip
                    userinfo.vip_left_day = it.vip_left_day
                    userinfo.rank_id = it.rank_id
                    userinfo.t_deactive = it.t_deactive
                    userinfo.status = it.status.toString()
                    userinfo.gift_discount = it.gift_discount
                    IMManager.updateSelfInfo(it.nick_name, it.avatar)
                    setUserInfo(userinfo)
                }
            }
            return userInfoResponse
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; otherwise the Throwable branch
            // would swallow it.
            throw e
        } catch (t: Throwable) {
            Log.e("UserInstance", t.toString())
            // Any other error becomes a synthetic response with status 504, so callers check the
            // status instead of catching.
            return BaseResponse<UserInfoEntity>().apply {
                setStatus(504)
                setMsg("请求超时")
            }
        }
    }
}
