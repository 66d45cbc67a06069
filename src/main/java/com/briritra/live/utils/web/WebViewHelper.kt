package com.briritra.live.utils.web

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Sets a web view up for the live pages (scripts, storage, video that starts by itself) and loads
 * [url].
 */
object WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb(
        activity: Activity,
        webView: WebView,
        url: String,
        webViewClient: WebViewClient = WebViewClient(),
        webChromeClient: WebChromeClient = WebChromeClient(),
    ) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient
        webView.loadUrl(url)
    }
}
