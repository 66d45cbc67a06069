package com.briritra.live.ui.news.detail

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.briritra.live.ui.news.bean.NewsDetail

/** Once the article has loaded, sets up the detail screen's scrolling, next-article button and recommended news. */
class NewsWebChromeClient(private val activity: ActivityNewsDetail, private val bean: NewsDetail) : WebChromeClient() {
    private var finished = false

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress == 100 && !finished) {
            finished = true
            activity.initScrollView(bean)
            activity.loadRecommenedNews()
        }
    }
}
