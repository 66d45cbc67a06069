/*
 * Shows a WebView for the string passed in the launching intent, with an optional title bar and a
 * back button that finishes. onCreate inflates the layout, then initView reads the extras,
 * configures the WebView and loads the content, finishing at once if jump_url is missing.
 */
package com.briritra.live.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.utils.WebviewSslHelper

class PayWebViewActivity : BaseActivity() {
    val layoutId: Int= R.layout.webview_activity
    private var mWebSettings: WebSettings? = null
    /**
     * Assigned in initView; webSettings and webView must run after that, or accessing it throws.
     */
    lateinit var mWebView: WebView
    var url: String? = ""
    var title: String? = ""
    var mRlTitle: FrameLayout? = null
    var mTvTitle: TextView? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun webSettings() {
        mWebSettings = mWebView.getSettings()
        mWebSettings?.javaScriptEnabled = true
        mWebSettings?.allowFileAccess = false
        mWebSettings?.setSupportZoom(true)
        mWebSettings?.builtInZoomControls = true
        mWebSettings?.displayZoomControls = false
        mWebSettings?.domStorageEnabled = true
    }

    private fun webView(tmp_url: String?) {
        mWebView!!.isFocusable = true
        mWebView!!.isFocusableInTouchMode = true
        mWebView!!.requestFocus()
        // The string is rendered as HTML markup, not fetched as a URL; about:blank is the base for
        // relative links.
        mWebView!!.loadDataWithBaseURL("about:blank", tmp_url!!, "text/html", "utf-8", null)

        mWebView!!.setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
                // The choice to proceed or cancel on this SSL error is left to the helper, which
                // gets the handler, the error and this activity.
                WebviewSslHelper.DealWithSLL(handler,error,this@PayWebViewActivity)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Plain web pages stay in the WebView; .apk links and other schemes go to an external app
                if (url!!.startsWith("http:") && !url.lowercase().endsWith(".apk")) {
                    return false
                }
                if (url.startsWith("https:") && !url.lowercase().endsWith(".apk")) {
                    return false
                }
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // True tells the WebView not to load the URL itself, even when no app could open
                // it and the exception was only printed.
                return true
            }
        })
        mWebView!!.setWebChromeClient(object : WebChromeClient() {})
    }

    fun initData() {
    }

    fun initView() {
        // Must follow setContentView in onCreate, since these views come from that layout.
        mWebView = requireViewById(R.id.forum_context)
        mRlTitle = findViewById(R.id.rl_title)
        mTvTitle = findViewById(R.id.tv_title)
        requireViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        title = intent.getStringExtra("title")
        url = intent.getStringExtra("jump_url")

        if (title != null) {
            mTvTitle?.text = title
            mRlTitle?.visibility = View.VISIBLE
        } else {
            mRlTitle?.visibility = View.GONE
        }

        // Settings are applied before loading so JavaScript and DOM storage are already on for the
        // first page.
        if (url != null) {
            webSettings()
            webView(url)
        } else {
            finish()
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initData()
        initView()
    }
}
