/*
 * Everything here is built lazily on first use and then shared by all callers. getHomeService
 * reads apiService, which reads retrofit, so the domain check, the OkHttp client and the
 * interceptors are set up once, on whichever thread asks first. Kotlin's default lazy is
 * synchronized, so two first calls at once still build a single client.
 */
package com.briritra.live.network

import com.briritra.live.LiveApp
import com.briritra.live.network.base.GsonConverterFactory
import com.briritra.live.network.interceptor.HttpParamsSignInterceptor
import com.briritra.live.network.interceptor.LoginStatusInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the one Retrofit client: OkHttp with the host switch of RetrofitUrlManager (the domain
 * set through AppDomainManager), the header, sign and login-status interceptors, and the app's
 * Gson converter.
 */
object HttpManager {

    private val retrofit: Retrofit by lazy {
        // AppDomainManager is asked to pick a domain only when none is set yet, so a domain chosen
        // before the first request is kept.
        if (RetrofitUrlManager.getInstance().globalDomain == null) {
            AppDomainManager.initDomainUrl()
        }
        // with() lets RetrofitUrlManager rewrite each request's host. The interceptors below run
        // in the order they are added: header, then sign, then login status.
        val client = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(HttpParamsSignInterceptor())
            .addInterceptor(LoginStatusInterceptor(LiveApp.context))
            .build()
        Retrofit.Builder()
            .baseUrl(AppDomainManager.getGlobalDomain())
            .client(client)
            .addConverterFactory(GsonConverterFactory(Gson()))
            .build()
    }

    private val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }

    @JvmStatic
    fun getHomeService(): ApiService = apiService
}
