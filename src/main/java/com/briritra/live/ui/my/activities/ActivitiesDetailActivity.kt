/*
 * Shows the detail screen for one activity. onCreate reads the id, load fetches the record, and
 * the result fills the banner, title, times and an HTML body. setHtmlText resolves each image in
 * the HTML through an ImageGetter: a cached drawable, or loadingDrawable while initDrawable
 * downloads it. Each finished download is cached on the main thread and triggers setHtmlText
 * again, so the body is rebuilt once per image.
 */
package com.briritra.live.ui.my.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityActivitiesDetailBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivitiesDetailActivity : BaseActivity() {
    lateinit var binding: ActivityActivitiesDetailBinding
    lateinit var loadingDrawable: Drawable
    /**
     * -1 means no id was passed; onCreate finishes the screen if the extra is missing.
     */
    var activityId = -1
    var activityData: ActivityBean? = null

    /**
     * Keyed by image URL; written by initDrawable on the main thread and read by the ImageGetter.
     */
    var htmlDrawableMap: MutableMap<String, Drawable> = HashMap(9)

    fun setHtmlText() {
        // Nothing is rendered until load has stored a result.
        val data = activityData ?: return
        // Cached image, or the loading placeholder while the image is fetched
        val imageGetter = Html.ImageGetter {
            htmlDrawableMap[it] ?: run {
                initDrawable(it)
                loadingDrawable
            }
        }
        // data.content is parsed anew on every call.
        binding.tvActivityDetail.text = Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT, imageGetter, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Later set to 3 when the request fails or 4 when it returns no data; retryTask reruns
        // load.
        binding.loadingView.status = 1
        binding.loadingView.retryTask = Runnable {
            load()
        }

        activityId = intent.getIntExtra("activityId", -1)
        if (activityId == -1) {
            ToastUtils.showMessage("详情不存在，请重试")
            finish()
            return
        } else {
            // Must be set before load, because the ImageGetter returns it for every image not yet
            // cached.
            loadingDrawable = ResourcesCompat.getDrawable(resources, R.drawable.anim_loading, theme)!!
            load()
        }
    }

    private fun initDrawable(url: String?) {
        url ?: return
        // Glide's submit().get() blocks, so it runs on the IO dispatcher inside lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            val drawable = try {
                Glide.with(this@ActivitiesDetailActivity).load(url).submit().get()
            } catch (e: Exception) {
                // A failed download adds no map entry, so that image keeps the placeholder.
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Html draws an image only within its bounds; intrinsic size keeps its natural
                // dimensions.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                htmlDrawableMap[url] = drawable
                setHtmlText()
            }
        }

    }

    fun load() {
        request({ NetworkDataSource.getActivityById(activityId) }, {
            if (it.succeed()) {
                if (it.data != null) {
                    val result = it.data ?: run {
                        binding.loadingView.status = 4
                        return@request
                    }
                    Glide.with(binding.ivBanner).load(result.pic_detail_app).placeholder(R.mipmap.place_holder).into(binding.ivBanner)
                    binding.llDetail.visibility = View.VISIBLE
                    binding.tvTitle.text = result.title
                    binding.tvActivityTimeStart.text = DateFormatUtil.formatDateTime(result.start_time)
                    binding.tvActivityTimeEnd.text = DateFormatUtil.formatDateTime(result.end_time)
                    // Stored before setHtmlText, which returns early while activityData is null.
                    activityData = result
                    setHtmlText()
                    binding.loadingView.visibility = View.GONE
                } else {
                    binding.loadingView.status = 4
                }
            } else {
                binding.loadingView.status = 3
            }
        })
    }

    companion object {
        /**
         * Uses the "activityId" key that onCreate reads.
         */
        fun getIntent(ctx: Context, activityId: Int): Intent {
            return Intent(ctx, ActivitiesDetailActivity::class.java).putExtra("activityId", activityId)
        }
    }
}
