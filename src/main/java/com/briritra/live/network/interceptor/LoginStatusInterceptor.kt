/*
 * Watches responses for an expired or missing login and sends the user to log in. Each request
 * proceeds first; the response body is buffered and a copy read, so the body stays readable for
 * later consumers. Unless the request carries the disable header, the body is parsed as JSON, and
 * a "status" of 2 clears the stored user and, on the main thread, either shows a toast and opens
 * LoginActivity or shows a confirm dialog over the top activity. The shared time field, updated
 * under a lock, lets at most one such prompt through every 15 seconds. The response itself is
 * always returned unchanged.
 */
package com.briritra.live.network.interceptor

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.briritra.live.LiveApp
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.ui.login.ForgetPassActivity
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ToastUtils
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets.UTF_8
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * 请求状态拦截器
 *
 */
class LoginStatusInterceptor(val context: Context) : Interceptor {

    /**
     * Clock time in ms of the last handled expiry; starting at 0 lets the first one through.
     */
    var time: Long = 0
    /**
     * Status value in the JSON body that marks an invalid login.
     */
    val INVALID_STATU = 2
    /**
     * Quiet window in ms: 15000 ms is 15 s between prompts.
     */
    val duringTime = 15000

    companion object {
        /**
         * 关闭拦截
         */
        const val DISABLE_LOGIN_STATUE_CHECK = "disable_login_status_check"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val responseBody = response.body
        // A length of -1 (unknown) still passes, since only 0 is excluded.
        return if (responseBody != null && responseBody.byteStream() != null && responseBody.contentLength() != 0L) {
            val contentType = responseBody.contentType()
            var charset: Charset = UTF_8
            contentType?.let { contentType.charset(UTF_8) }?.let {
                charset = it
            }
            val source = responseBody.source()
            // The whole body is buffered and a clone is read, so the original source is not
            // consumed.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val bodyString: String =
                source.buffer.clone().readString(charset)
            if (TextUtils.isEmpty(bodyString)) {
                return response
            }
            val disableCheck =
                chain.request().header(DISABLE_LOGIN_STATUE_CHECK)
            if (disableCheck != null && disableCheck.isNotEmpty()) {
                return response
            }
            try {
                checkStatus(bodyString, response)
            } catch (e: Exception) {
                e.printStackTrace()
                response
            }
        } else response
    }

    @Throws(JSONException::class)
    fun checkStatus(
        bodyString: String,
        response: Response,
    ): Response {
        val jsonBean = JSONObject(bodyString)
        val nowTime = System.currentTimeMillis()
        // claimExpiredWindow is checked last so the window is claimed only for a status of 2.
        // Example: expiries at 1000 ms and 9000 ms give 8000 ms between them, so only the first
        // prompts; one at 17000 ms (16000 ms later) prompts again.
        if (jsonBean.has("status") && INVALID_STATU == jsonBean.getInt("status") && claimExpiredWindow(nowTime)) { //登录状态过期请重新登录
            // Read before the user info is cleared so the message can tell an expired session from
            // never logging in.
            val isLogin = MyUserInstance.isLogin()
            MyUserInstance.setUserInfo(null)
            val activity: BaseActivity? = LiveApp.getTopActivity()
            val msg = if (isLogin) "登录过期，请重新登录" else "您还未登录，请登录"
            // With no top activity, the interceptor's context starts LoginActivity, which needs
            // FLAG_ACTIVITY_NEW_TASK when that context is not an Activity.
            if (activity == null) {
                Handler(Looper.getMainLooper()).post {
                    ToastUtils.showMessage(msg)
                }
                LoginActivity.startActivity(
                    context,
                    Intent(
                        context,
                        LoginActivity::class.java
                    ).setFlags(FLAG_ACTIVITY_NEW_TASK),
                    0L
                )
            } else if (LoginActivity::class.java != activity::class.java && ForgetPassActivity::class.java != activity::class.java){
                // Posted to the main looper because intercept runs on whichever thread executes
                // the call.
                Handler(Looper.getMainLooper()).post {
                    ConfirmDialogBuilder(activity) { builder ->
                        builder.dismiss()
                        // Confirming drops the "mobile_hash" key before opening LoginActivity.
                        KvUtils.removeKey("mobile_hash")
                        context.startActivity(
                            Intent(context, LoginActivity::class.java)
                                .setFlags(FLAG_ACTIVITY_NEW_TASK)
                        )
                    }.apply {
                        titleText = msg
                        persistent = true
                        build()
                        reshow()
                    }
                }
            }
        }
        // The response is returned unchanged whether or not a prompt was shown.
        return response
    }

    /**
     * Synchronized so two threads seeing status 2 at once cannot both claim the same window.
     */
    @Synchronized
    private fun claimExpiredWindow(nowTime: Long): Boolean {
        if (nowTime - time <= duringTime) return false
        // Stores a fresh clock read rather than nowTime, so the window starts from this moment.
        time = System.currentTimeMillis()
        return true
    }
}
