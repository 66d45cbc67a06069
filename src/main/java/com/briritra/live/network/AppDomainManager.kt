/*
 * Keeps the host that RetrofitUrlManager applies to requests as its global domain, and persists a
 * chosen host in KvUtils under the key urlDomain. initDomainUrl should run before requests so a
 * stored host survives restarts. setHost updates both the manager and storage. getGlobalDomain
 * reads the manager, then storage, then the first entry of getUrls.
 */
package com.briritra.live.network

import android.text.TextUtils
import com.briritra.live.BuildInfo
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.utils.KvUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

object AppDomainManager {
    fun initDomainUrl() {
        val host = KvUtils.decodeString("urlDomain")
        // An empty or missing stored value falls back to defaultOnlineUrl.
        RetrofitUrlManager.getInstance().setGlobalDomain(if (TextUtils.isEmpty(host)) defaultOnlineUrl else host) //使用默认值
    }

    fun setHost(host: String) {
        // Blank hosts are ignored, leaving both the active domain and the stored value unchanged.
        if (!host.isEmptyStr()) {
            RetrofitUrlManager.getInstance().setGlobalDomain(host)
            KvUtils.put("urlDomain", host)
        }
    }

    fun getGlobalDomain(): String {
        var globalDomain: String?
        RetrofitUrlManager.getInstance().globalDomain?.toString().also { globalDomain = it }
        if (globalDomain.isEmptyStr()) {
            globalDomain = KvUtils.decodeString("urlDomain")
        }
        return globalDomain ?: defaultOnlineUrl
    }

    fun getTestUrls(): List<DomainURL> {
        val list = ArrayList<DomainURL>()
        list.add(DomainURL("https://test3-api.backend.example"))
        list.add(DomainURL("https://dev-api.backend.example"))
        list.add(DomainURL("https://uat-api.backend.example"))
        list.add(DomainURL("https://alt-api.live-service.example"))
        list.add(DomainURL("https://new-api.live-service.example"))

        // The shared hosts are appended after the test-only ones, so the result holds eight
        // entries, one host appearing twice.
        list.addAll(getUrls())
        return list
    }

    fun getUrls(): List<DomainURL> {
        val list = mutableListOf<DomainURL>()
        list.add(DomainURL("https://api.live-service.example"))
        list.add(DomainURL("https://media-mirror.example"))
        list.add(DomainURL("https://new-api.live-service.example"))
        return list
    }

    val defaultOnlineUrl: String
        get() = getUrls().first().host

    fun getDomainURLList(): List<DomainURL> {
        return if (BuildInfo.hideExpert) {
            getUrls()
        } else {
            getUrls()
        }
    }
}
