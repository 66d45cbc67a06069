/*
 * Shows one notice or protocol passed in the starting intent. It fills the header from the passed
 * object, asks NewNoticeViewModel for the body by id, and renders the returned HTML in a WebView
 * inside a scroll view. The object's _type decides which request and which LiveData are used. Both
 * paths follow the same Gloading holder pattern: a retry repeats the request, and each LiveData
 * emission switches to the failed or the success state. Once the page has loaded, scrolling down
 * past the date line fades the toolbar title in, and scrolling back above it fades the title out.
 */
package com.briritra.live.ui.news.newsnotice.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityNewsNoticeDetailBinding
import com.briritra.live.ui.news.bean.NewNotice
import com.briritra.live.ui.news.newsnotice.NewNoticeViewModel
import com.billy.android.loading.Gloading
import java.text.SimpleDateFormat

class ActivityNewsNoticeDetail : BaseActivity() {

    /**
     * Scoped to this activity, so retries and both request paths reuse one instance and its
     * LiveData.
     */
    val newsNoticeDetailViewMode: NewNoticeViewModel by lazy {
        ViewModelProvider(this).get(NewNoticeViewModel::class.java)
    }

    /**
     * Set in onCreate from the "data" extra, and its id is used for every request; if the extra is
     * missing, the activity finishes before using it.
     */
    lateinit var newNotice: NewNotice
    lateinit var binding: ActivityNewsNoticeDetailBinding

    /**
     * Set when a fade starts and cleared when it ends; while it is non-null, further fade requests
     * are ignored.
     */
    var alphaAnimatorListener: Animator.AnimatorListener? = null

    /**
     * Animates tvTitle's alpha from its current value to factor over 300 ms. It skips the call
     * when a fade is already running or the title already has that alpha, so repeated scroll
     * events start no new animations.
     */
    private fun changeTitleStatus(factor: Float) {
        if (alphaAnimatorListener != null || binding.tvTitle.alpha == factor) {
            //已经开始执行动画了不需要再执行
            return
        }
        //0f 就隐藏
        //1f 就显示
        alphaAnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                // Clearing the listener here lets a later scroll event start a fade in the other
                // direction.
                alphaAnimatorListener = null
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        }
        ObjectAnimator.ofFloat(
            binding.tvTitle, "alpha", binding.tvTitle.alpha, factor
        ).apply {
            duration = 300
            addListener(alphaAnimatorListener)
            start()
        }

    }

    private fun initScrollView() {
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // The previous scrollY, kept so the direction of each scroll can be told from the last
            // one.
            var lastY = 0
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // Example: with tvContentTime.top at 200, a move from 150 to 250 shows the title,
                // and a later move from 250 to 180 hides it; moves that stay on one side of 200
                // leave the alpha as it is.
                if (lastY < scrollY) {
                    //向下滑动
                    if (scrollY > binding.tvContentTime.top) {
                        //滑过时间
                        changeTitleStatus(1f)
                    }
                } else {
                    //向上滑动

                    if (scrollY < binding.tvContentTime.top) {
                        //滑过时间
                        changeTitleStatus(0f)
                    }
                }
                lastY = scrollY
            }
        })
    }

    private fun loadWebContent(content: String) {
        // Adds an inline style to every <img tag so images shrink to the WebView width and keep
        // their aspect ratio.
        val content = content.replace(
            "<img",
            "<img style=\"max-width:100%;height:auto\""
        )
        // With a null base URL and a null history URL, the HTML is loaded straight from the string
        // as UTF-8.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        binding.webView.webChromeClient = object : WebChromeClient() {

            var finished = false
            // The scroll listener is attached only when the page reports 100% progress, so title
            // fading starts after the content has loaded.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (100 == newProgress && !finished) {
                    initScrollView()
                }
            }
        }
    }

    private fun initNotice() {
        // Wraps the scroll view so that Gloading's loading, failed and success states take its
        // place; the retry action requests the notice again.
        val loadingHolder =
            Gloading.getDefault().wrap(binding.scrollView).apply {
                withRetry {
                    initNoticeRetry(this, this@ActivityNewsNoticeDetail)
                }
            }
        // The observer is registered before the request is made, and every emission, including one
        // from a retry, goes through initNoticeLoaded.
        newsNoticeDetailViewMode.noticeDetails.observe(this, Observer { data: NewNotice? ->
            initNoticeLoaded(loadingHolder, this, data)
        })
        loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
        newsNoticeDetailViewMode.getNoticeContent(newNotice.id)
    }

    private fun initProtocol() {
        // Same flow as initNotice, but it uses protocolDetails and getProtocolById.
        val loadingHolder =
            Gloading.getDefault().wrap(binding.scrollView).apply {
                withRetry {
                    initProtocolRetry(this, this@ActivityNewsNoticeDetail)
                }
            }
        newsNoticeDetailViewMode.protocolDetails.observe(this, Observer { data: NewNotice? ->
            initProtocolLoaded(loadingHolder, this, data)
        })
        loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
        newsNoticeDetailViewMode.getProtocolById(newNotice.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsNoticeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.hide()

        // A missing or null extra finishes the activity and returns before any header field is
        // set.
        newNotice = intent.getSerializableExtra("data") as NewNotice? ?: kotlin.run {
            finish()
            return
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvTitle.text = newNotice.title
        binding.tvContentTitle.text = newNotice.title
        // The date line keeps its layout default when create_time is 0 or negative;
        // SimpleDateFormat.format treats a number as epoch milliseconds.
        if (newNotice.create_time > 0) {
            binding.tvContentTime.text =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(newNotice.create_time)
        }

        // A _type of 0 loads a notice; any other value loads a protocol.
        if (newNotice._type == 0) {
            initNotice()
        } else {
            initProtocol()
        }
    }

    override fun darDarkFont(): Boolean {
        return true
    }

    companion object {

        /**
         * The companion helpers take the activity as a parameter, so the retry lambdas and
         * observers reach its view model and notice through that reference.
         */
        private fun initNoticeRetry(loadingHolder: Gloading.Holder, activity: ActivityNewsNoticeDetail) {
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
            activity.newsNoticeDetailViewMode.getNoticeContent(activity.newNotice.id)
        }

        private fun initProtocolLoaded(
            loadingHolder: Gloading.Holder, activity: ActivityNewsNoticeDetail, data: NewNotice?
        ) {
            // Null data, null content and empty content all show the load-failed state, which is why
            // the later non-null assertions hold.
            if (TextUtils.isEmpty(data?.content)) {
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            } else {
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                activity.loadWebContent(data!!.content!!)
            }
        }

        private fun initProtocolRetry(loadingHolder: Gloading.Holder, activity: ActivityNewsNoticeDetail) {
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
            activity.newsNoticeDetailViewMode.getProtocolById(activity.newNotice.id)
        }

        private fun initNoticeLoaded(
            loadingHolder: Gloading.Holder, activity: ActivityNewsNoticeDetail, data: NewNotice?
        ) {
            // Follows the same empty-content rule as initProtocolLoaded.
            if (TextUtils.isEmpty(data?.content)) {
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            } else {
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                activity.loadWebContent(data!!.content!!)
            }
        }
    }
}
