/*
 * Shows one news article: it reads an integer "id" extra, asks the activity's NewsViewModel for
 * the detail, and renders the returned HTML in a WebView under a title, avatar and publish date. A
 * Gloading holder wraps the scroll view to show loading, failed and success states, and its retry
 * task issues every fetch, including the first. LiveData observers drive the UI. Opening another
 * article starts a fresh instance and finishes this one. The next button slides sideways, guarded
 * by one in-flight animator listener.
 */
package com.briritra.live.ui.news.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityNewDetailBinding
import com.briritra.live.ui.news.NewsViewModel
import com.briritra.live.ui.news.bean.NewsDetail
import com.briritra.live.ui.news.bean.RecommenedNews
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.DividerItemDecoration
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bumptech.glide.load.MultiTransformation
import com.billy.android.loading.Gloading
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Implements OnItemClickListener so the recommended-news adapter routes taps back here.
 */
class ActivityNewsDetail : BaseActivity(), OnItemClickListener {
    lateinit var binding: ActivityNewDetailBinding

    /**
     * Non-null while a slide animation runs; initNextBtn returns early while it is set and the
     * listener's end callback clears it, so animations started here never overlap.
     */
    var animatorListener: Animator.AnimatorListener? = null

    var recTip: View? = null

    /**
     * Created lazily through ViewModelProvider, so it is scoped to this activity and outlives
     * configuration changes.
     */
    val viewModel: NewsViewModel by lazy {
        ViewModelProvider(this).get(NewsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        binding!!.ivBack.setOnClickListener { finish() }

        val extras = intent.extras
        // The extra is read back with an Int cast, matching start() and nextNews(), which both
        // store an Int; missing extras throw here.
        val newsId = extras!!.get("id") as Int

        val loadingHolder = Gloading.getDefault().wrap(binding!!.scrollView)
        loadingHolder.withRetry {
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
            viewModel!!.getNewsDetail(newsId);
        }
        // A null bean means the fetch failed, so the load-failed state is shown and the retry path
        // stays available.
        viewModel.newsDetail.observe(this) { bean->
            if(bean==null){
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
                return@observe
            }
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            val content=bean.content!!
            // For example "<img src=a>" becomes "<img style=\"max-width:100%;height:auto\"
            // src=a>", applied to every img tag in the content.
            val newContent = content.replace("<img",
                    "<img style=\"max-width:100%;height:auto\"") //添加css样式限制图片大小
            // With a null base URL, relative paths in the HTML have no site to resolve against.
            binding!!.webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
            binding!!.webView.setWebChromeClient(NewsWebChromeClient(this, bean));

            val title=bean.title
            // The handler captures this emission's title, so each new bean replaces it with the
            // latest title to share.
            binding.ivMenu.setOnClickListener{
                share(title)
            }

            binding.tvContentTitle.setText(title)
            binding.ivAuthor.setImageResource(R.mipmap.avatar_default)
            binding.tvNewsDate.setText(bean.publishTime)
        }
        // Runs after the observer is registered, so the first result lands on it.
        loadingHolder.retryTask.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }


    /**
     * Wires the next button from bean.last_and_next, whose entry 0 supplies the target id, and
     * when the content cannot scroll at all slides the button left by its own width.
     */
    fun initScrollView(bean: NewsDetail) {
        val aryList = bean.last_and_next
        if (aryList == null || aryList.isNullOrEmpty()) return
        if (!isCanScroll())
            initNextBtn(-1)

        binding.btnNext.setOnClickListener {
            val lastAndNextBean=bean.last_and_next!![0]
            val newsId=lastAndNextBean.id!!
            // An id of 0 or less counts as no next article and shows a toast instead.
            if (newsId> 0 ) {
                nextNews(newsId)
            } else {
                ToastUtils.showOneLine(this, "已经没有下一篇");
            }
        }

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Kept in the listener object so it persists across callbacks, starting at 0.
            var lastY:Int = 0;
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Scrolling down shifts the button out, scrolling up or not moving brings it back;
                // for example lastY 200 and scrollY 260 gives -1.
                if (lastY  < scrollY)
                    initNextBtn(-1);
                else
                    initNextBtn(1);
                if (lastY  < scrollY)
                    initNextBtn(-1);
                else
                    initNextBtn(1);
                lastY  = scrollY;
            }
        })
    }

    private fun initNextBtn(state: Int) {
        if (animatorListener != null) return
        // Restoring a button already at 0 does nothing.
        if (state == 1 && binding.btnNext.getTranslationX() == 0f)
            return
        // The target is a full button width off to the left for -1, or back to 0 for 1; for a
        // 120px button, -120f or 0f.
        var value = if (state == 1) 0f else (state * binding.btnNext.getWidth()).toFloat()
        // Already at the target, so repeated callbacks in one direction start no new animation.
        if (value == binding.btnNext.getTranslationX())
            return
        // Set before start so calls during the 300 ms run return at the first check.
        animatorListener = newAnimatorListener
        val animator = ObjectAnimator.ofFloat(binding.btnNext, "translationX", value)
        animator.setDuration(300)
        animator.addListener(animatorListener)
        animator.start()
    }

    /**
     * The getter builds a new listener on every read; only onAnimationEnd acts, clearing the
     * guard.
     */
    private val newAnimatorListener: Animator.AnimatorListener
        private get() = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animatorListener = null
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }

    /**
     * True when the content is taller than the viewport, so the view can move in either direction.
     */
    fun isCanScroll(): Boolean {
        return binding!!.scrollView.canScrollVertically(1) || binding!!.scrollView.canScrollVertically(-1)
    }

    companion object {
        /**
         * Entry point for other screens; the id goes in as an Int extra, which onCreate reads back
         * with an Int cast.
         */
        fun start(ctx: Context, newsId: Int) {
            ctx.startActivity(Intent(ctx, ActivityNewsDetail::class.java)
                    .putExtra("id", newsId))
        }
    }

    /**
     * Sets up the recommended list under its own Gloading holder, following the same retry-task
     * pattern as the detail load in onCreate.
     */
    fun loadRecommenedNews() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this));

        val divider = DividerItemDecoration();
        divider.setDividerColor(Color.parseColor("#e0e0e0"))
        divider.dividerHeight = DensityUtil.dp2px(1);
        binding.recyclerView.addItemDecoration(divider);

        val adapter = RecommenedAdapter();
        adapter.setOnItemClickListener(this)
        binding.recyclerView.setAdapter(adapter);

        val loadingHolder = Gloading.getDefault().wrap(binding.recyclerView);
        loadingHolder.withRetry {
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING);
            viewModel.getRecommendNewsList()
        }
        // pair.first is the success flag and pair.second the list; failure shows the failed state,
        // while success with a null or empty list leaves the adapter unchanged.
        viewModel.recommendNewsList.observe(this) { pair ->
            if (!pair.first) {
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED);
                return@observe;
            }
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS);
            val aryList = pair.second;
            if (aryList == null || aryList.isNullOrEmpty())
                return@observe;
            // toMutableList hands the adapter a new list, since setNewData takes a MutableList.
            adapter.setNewData(aryList.toMutableList());
        }
        loadingHolder.retryTask.run();
    }

    /**
     * Sends the title as plain text through the system share chooser.
     */
    private fun share(text: String) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.setType("text/plain")
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(Intent.createChooser(shareIntent, "分享"))
    }

    /**
     * Replaces this screen with a new instance for the given id, so moving between articles does
     * not stack detail screens.
     */
    private fun nextNews(newsId: Int) {
        val intent = Intent(this, ActivityNewsDetail::class.java)
        val bundle = Bundle()
        bundle.putInt("id", newsId)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun darDarkFont(): Boolean {
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter from loadRecommenedNews holding RecommenedNews items.
        val bean = adapter.getItem(position) as RecommenedNews
        nextNews(bean.id)
    }

    /**
     * Binds each item to item_recommened_news: the title as text and the image through Glide with
     * a placeholder while loading.
     */
    class RecommenedAdapter() : BaseQuickAdapter<RecommenedNews, BaseViewHolder>(R.layout.item_recommened_news, null) {
        override fun convert(helper: BaseViewHolder, item: RecommenedNews) {
            helper.setText(R.id.tvTitle,item.title)
            val context = helper.itemView.context
            val requestManager: RequestManager = Glide.with(context)
            var requestOptions: RequestOptions? = RequestOptions().placeholder(R.mipmap.place_holder)
            // CenterCrop runs before RoundedCorners, so corners are cut on the cropped bitmap; 4dp
            // is 12px at density 3.
            val multiTransformation = MultiTransformation<Bitmap>(CenterCrop(),
                    RoundedCorners(DensityUtil.dp2px(4)))
            // The combined crop-and-round transformation is required for this request.
            requestOptions = requestOptions!!.transform(multiTransformation)
            // The load below passes no options of its own, so it picks these up as the manager's
            // defaults.
            requestManager
                    .applyDefaultRequestOptions(requestOptions)
            requestManager
                    .load(item.img)
                    .into(helper.getView<View>(R.id.ivImg) as ImageView)
        }
    }
}
