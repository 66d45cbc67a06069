/*
 * Signs the body of selected requests before they go out. A request is signed only when its URL
 * holds "api", the path tail from the character before that "api" is a key of
 * SignParamsConfig.verifySign, and its host matches RetrofitUrlManager's global domain. For body
 * requests other than multipart, the body is read, URL-decoded, passed with the full URL to
 * HttpParamsSignBuilder.buildSignParams, and the result replaces the body for post and put. Any
 * exception while reading or signing sends the request on as it was.
 */
package com.briritra.live.network.interceptor

import android.util.Log
import com.briritra.live.network.sign.HttpParamsSignBuilder
import com.briritra.live.network.sign.SignParamsConfig
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 签名拦截器
 */
class HttpParamsSignInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Default charset, replaced below by the body's content-type charset when it names one.
        var charset: Charset = Charset.forName("UTF-8")


        //获取请求的method
        val method = request.method.lowercase(Locale.ROOT).trim()
        val url = request.url
        //获取当前请求的api
        val requestUrl = "${url.scheme}://${url.host}:${url.port}${url.encodedPath}".trim()
        val apiIndex = requestUrl.indexOf("api")
        // An index of -1 means "api" is absent; 0 cannot occur because the string starts with the
        // scheme.
        if (apiIndex < 1) {
            return chain.proceed(request)
        }
        val api = requestUrl.substring(apiIndex - 1)
        //判断api是否需要验签
        if (!SignParamsConfig.verifySign.containsKey(api)) {
            return chain.proceed(request)
        }
        //判断当前请求的域名是否需要验签
        val currentIncompleteURL = url.resolve("/").toString()
        // Only hosts (and ports) matching the global domain held by RetrofitUrlManager get signed;
        // any other host is sent as is.
        if (!currentIncompleteURL.contains(
                RetrofitUrlManager.getInstance().getGlobalDomain().toString()
            )
        ) {
            return chain.proceed(request)
        }

        // 对于get和delete请求 请求参数都放在链接中的   从链接中获取
        if (method == "get" || method == "delete") {
            url.encodedQuery?.let {
                try {
                    val newUrl = url.newBuilder()
                    val newRequest = request.newBuilder()
                        .method(request.method, request.body)
                        .url(newUrl.build())
                        .build()

                } catch (e: Exception) {
                    e.printStackTrace()
                    return chain.proceed(request)
                }
            }
        } else {//对于其他请求  参数放在请求体之中 需要从请求体中获取
            val requestBody = request.body
            //判断是否是文件请求 如果后台api有单独处理  可过滤掉
            val lastContentTypeStr = requestBody?.contentType()?.type?.lowercase(Locale.ROOT)
            // Multipart uploads are never signed and go out untouched.
            if (lastContentTypeStr == "multipart") {
                return chain.proceed(request)
            }
            try {
                if (requestBody != null) {
                    requestBody.contentType()?.let { contentType ->
                        contentType.charset(charset)?.let { charset = it }
                    }
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    // An empty body skips signing and the request is sent unchanged.
                    if (buffer.size > 0) {
                        //获取当前请求的参数
                        val paramsStr: String =
                            URLDecoder.decode(
                                buffer.readString(charset).trim(),
                                "utf-8"
                            )

                        val paramsEncoded =
                            HttpParamsSignBuilder.buildSignParams(requestUrl, paramsStr)
                        //把验签后的签名加到下一个请求体中
                        if (paramsEncoded.isNotEmpty()) {
                            // The new body keeps the original content type.
                            val newRequestBody =
                                RequestBody.create(requestBody.contentType(), paramsEncoded)
                            val requestBuilder = request.newBuilder()
                            // Only post and put get the signed body; any other method is rebuilt
                            // with its old body.
                            if (method == "post") {
                                requestBuilder.post(newRequestBody)
                            } else if (method == "put") {
                                requestBuilder.put(newRequestBody)
                            }
                            request = requestBuilder.build()
                        }
                    }

                }
            } catch (e: Exception) {
                Log.e("验签异常", "intercept: $e")
                e.printStackTrace()
                // Since request is reassigned only as the last step of the try, a failure always
                // proceeds with the unsigned request.
                return chain.proceed(request)
            }
        }
        return chain.proceed(request)
    }
}
