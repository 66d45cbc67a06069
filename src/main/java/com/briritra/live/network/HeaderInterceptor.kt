/*
 * OkHttp interceptor that copies each outgoing request and adds session, channel, platform,
 * encryption, version and device headers before passing it on. A socket timeout from the rest of
 * the chain becomes a synthetic 504 response instead of an exception, so callers see a failed
 * status.
 */
package com.briritra.live.network

import android.text.TextUtils
import android.util.Log
import com.briritra.live.BuildInfo
import com.briritra.live.data.MyUserInstance
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE

class HeaderInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val loginToken = MyUserInstance.getUserinfo().token
        // The authorization header is sent only when a login token exists; its value has the form
        // token=<token>; uid=<id>.
        if (!TextUtils.isEmpty(loginToken)) {
            builder.let { _builder ->
                _builder.addHeader(
                    "authorization",
                    "token=" + loginToken + "; uid=" + MyUserInstance.getUserinfo()?.id
                )
            }
        }
        builder.addHeader("channel", BuildInfo.channel)
        builder.addHeader("platform", "2")
        builder.addHeader(
            "encrypt-on",
            if (BuildInfo.hideExpert) "1" else "1"
        )
        builder.addHeader("version-code", 135.toString())
        builder.addHeader("version-name", "1.2.4")
        val deviceId: String = BuildInfo.getDeviceId()
        builder.addHeader("device-info", deviceId)
        val request: Request = builder.build()
        val response: Response = try {
            chain.proceed(request)
        } catch (timeout: SocketTimeoutException) {
            Log.e("okhttp_result", timeout.toString())
            // The synthetic response refers to the original request without the added headers and
            // has an empty body; any other IOException still propagates to the caller.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_2)
                .body(EMPTY_RESPONSE).code(HttpURLConnection.HTTP_GATEWAY_TIMEOUT).message("请求超时")
                .sentRequestAtMillis(-1L).receivedResponseAtMillis(System.currentTimeMillis())
                .build()
        }

        return response
    }


}
