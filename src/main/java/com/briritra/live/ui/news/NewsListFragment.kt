/*
 * Shows one news category as a paged list inside a frame layout that can place a scrolling
 * background under the list. The category comes from the fragment arguments, and each page is
 * requested from NetworkDataSource and then passed to NewsListAdapter. For a category whose sort
 * is 1, a placeholder item is placed first as a banner header row. The adapter then calls back
 * into onLoadBanner, which fills that header with banner ads and a notice. Skin change events are
 * received only after the background has been added, and onDestroy unregisters them.
 */
package com.briritra.live.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.Subscribe

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveSetting
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.databinding.HeaderNewsListBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.news.bean.NewsCategory
import com.briritra.live.ui.news.bean.NewsItem
import com.briritra.live.ui.news.detail.ActivityNewsDetail
import com.briritra.live.ui.news.newsnotice.ActivityNotice
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail
import com.briritra.live.utils.DensityUtils
import com.briritra.live.view.FixedLinearLayoutManager
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView

import eventbus.EventBusHelper

import java.io.Serializable

class NewsListFragment : RecyclerListFragment() {

    companion object {
        /**
         * Stores the category under the key that onCreateView reads back.
         */
        fun getBundle(categoryBean: NewsCategory) = Bundle().apply {
            putSerializable("categoryBean", categoryBean)
        }
    }

    /**
     * Wraps the list view that the base class creates, so that setBannerBgStyle can insert a
     * background at index 0 beneath it.
     */
    lateinit var frameLayout: FrameLayout

    private var categoryBean: NewsCategory? = null
    /**
     * One-based page number sent with each request. It is reset to 1 on each first load.
     */
    private var dataPage: Int = 1
    private val pageSize = 20

    private var listAdapter: NewsListAdapter? = null

    override fun onInitRecyclerView(rvList: RecyclerView) {
        rvList.layoutManager = FixedLinearLayoutManager(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read here, before any load runs, because loadData does nothing while this is null.
        categoryBean = arguments?.getSerializable("categoryBean") as NewsCategory?
        frameLayout = FrameLayout(requireContext())
        frameLayout.addView(super.onCreateView(inflater, container, savedInstanceState))
        return frameLayout
    }

    override fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*> {
        listAdapter = NewsListAdapter(layoutInflater)
        // The adapter hands over the header binding through this listener, and the header is
        // filled by onLoadBanner.
        listAdapter?.setListener(object: NewsListAdapter.Listener {
            override fun onInitBanner(binding: HeaderNewsListBinding) {
                onLoadBanner(binding)
            }
        })
        return listAdapter!!
    }

    override fun onInitEmptyLayout(loadingView: GlobalLoadingStatusView) {
        loadingView.emptyImg = R.mipmap.ic_empty_panel
        loadingView.emptyText = R.string.empty_news
    }

    /** Set when the tab selects this page before its view exists; the view's creation loads it then. */
    private var loadOnView = false

    override fun firstLoad() {
        // The view is missing when the tab selects the page before onCreateView has run, so the
        // load is postponed until then.
        if (view == null) loadOnView = true else super.firstLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (loadOnView) {
            // The flag is cleared before the call. At this point the view exists, so firstLoad
            // reaches the base class load.
            loadOnView = false
            firstLoad()
        }
    }

    override fun onFirstLoad() {
        dataPage = 1
        loadData(false)
    }

    override fun onLoadMore() {
        // The page is advanced before the request and is rolled back if the request fails.
        dataPage++
        loadData(true)
    }

    private fun loadData(isLoadingMore: Boolean) {
        if (categoryBean == null) {
            return
        }

        // The category's id must be non-null. The request always uses the current dataPage and a
        // page size of 20.
        request({ NetworkDataSource.getNewsList(categoryBean!!.id!!, dataPage, pageSize) }, {

            // The load-more indicator is closed before the result is handled, whether the request
            // succeeded or failed.
            showLoadMoreFinished()
            if (it.succeed()) {
                val data = it.data
                if (data.isNullOrEmpty()) {
                    // If the first page is empty, the list is cleared. A sort-1 category still
                    // shows its banner header row instead of the empty view.
                    if (dataPage == 1) {
                        listAdapter?.clearData()
                        // the category with sort 1 shows the banner header
                        if (categoryBean!!.sort == 1) {
                            // Placeholder item with id -1 and empty text, which stands for the
                            // banner header row.
                            listAdapter?.addDataWithoutNotify(NewsItem(-1, "", "", ""))
                            listAdapter?.notifyDataSetChanged()
                            showData()
                        } else {
                            showEmpty()
                        }
                    } else {
                        // An empty later page ends paging, and dataPage stays on the page that
                        // came back empty.
                        showLoadNoMore()
                    }
                    return@request
                }

                showData()
                val list = it.data!!

                // A short page ends paging only while loading more. For example, 13 items against
                // a page size of 20 shows no more. A short first page does not.
                if (isLoadingMore && list.size < pageSize) {
                    showLoadNoMore()
                }

                // A first load replaces the whole list, placing the header row first for sort 1.
                // Any later page is handed to updateData.
                if (dataPage == 1 && !isLoadingMore) {
                    listAdapter?.clearData()
                    // the category with sort 1 shows the banner header
                    if (categoryBean!!.sort == 1) {
                        listAdapter?.addDataWithoutNotify(NewsItem(-1, "", "", ""))
                        setBannerBgStyle()
                    }
                    listAdapter?.addDataWithoutNotify(list)
                    listAdapter?.notifyDataSetChanged()
                } else {
                    listAdapter?.updateData(list)
                }
            } else {
                // Undoes the increment from onLoadMore so that the failed page is asked for again.
                // For example, a failed load of page 3 sets the page back to 2. A failed first
                // load leaves it at 1.
                if (isLoadingMore && dataPage > 1) dataPage--
                showError()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Runs three independent steps: it wires the notice "more" button, then requests the banner
     * list, then requests the notice. Each request fills its own part of the header when it
     * returns.
     */
    fun onLoadBanner(binding: HeaderNewsListBinding) {
        binding.tvNoticeMore.setOnClickListener {
            startActivity(ActivityNotice::class.java)
        }
        // 广告
        request({ NetworkDataSource.loadBannerList() }, {
            if (it.succeed() && !it.data.isNullOrEmpty()) {
                binding.xbAd.setAutoPlayAble(true)
                binding.xbAd.setBannerData(R.layout.image_banner, it.data!!.toMutableList())
                // Tapping a banner opens the news detail for that item's id.
                binding.xbAd.setOnItemClickListener { banner, model, view, position ->
                    val model = model as NewsItem
                    startActivity(
                        Intent(activity, ActivityNewsDetail::class.java).apply {
                            putExtras(Bundle().apply {
                                putInt("id", model.id!!)
                            })
                        }
                    )
                }
                // Each banner page loads its item's image into my_image_view with Glide, using a
                // placeholder while the image loads.
                binding.xbAd.loadImage { banner, model, view, position ->
                    val url = (model as NewsItem).xBannerUrl
                    val imageView = view.findViewById<ImageView>(R.id.my_image_view)!!
                    val requestManager = Glide.with(requireActivity())
                    requestManager.applyDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.place_holder))
                    requestManager.load(url).into(imageView)
                } // 图片相关处理

                // The banner's top margin is set to zero only after banner data has arrived.
                val lp = binding.xbAd.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = 0
                binding.xbAd.layoutParams = lp
            }
        })

        request({ NetworkDataSource.loadNotice() }, { resp ->
            if (resp.succeed()) {
                if (resp.data != null) {
                    binding.tvNewsNotice.text = resp.data!!.title
                    // The notice detail receives the whole notice object as a Serializable extra.
                    binding.tvNewsNotice.setOnClickListener {
                        val activity = activity
                        if (activity != null) {
                            startActivity(
                                Intent(activity, ActivityNewsNoticeDetail::class.java)
                                    .putExtra("data", resp.data as Serializable?)
                            )
                        }
                    }
                } else {
                    // When there is no notice, a fixed message is shown and tapping it does
                    // nothing.
                    binding.tvNewsNotice.text = "暂无资讯"
                    binding.tvNewsNotice.setOnClickListener(null)
                }
            } else {
                binding.tvNewsNotice.text = "加载失败，请点击重试"
                // After a failure, tapping the notice runs onLoadBanner again, which repeats the
                // banner request as well as the notice request.
                binding.tvNewsNotice.setOnClickListener {
                    onLoadBanner(binding)
                }
            }
        })
    }

    /**
     * Adds a background 140 dp tall under the list and makes it follow scrolling. It then starts
     * receiving skin change events.
     */
    private fun setBannerBgStyle() {
        // The background is already in place when the first page loads again on this view.
        if (frameLayout.childCount > 1) return
        // If the fragment is detached, the method returns before it adds the view, the scroll
        // listener or the event registration.
        val bgView = View(context ?: return)
        bgView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(140f))
        ViewCompat.setBackground(bgView, SkinCompatResources.getDrawable(R.mipmap.app_home_ttop_bg))

        frameLayout.addView(bgView, 0)
        binding?.rvList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Moves the background up by each scroll step. For example, scrolling the list
                // down 30 px shifts the background 30 px up, so it appears to scroll away with the
                // header.
                bgView.translationY -= dy
            }
        })

        EventBusHelper.register(this)
    }

    @Subscribe
    fun onSkinChanged(e: LiveSetting.SkinChangedEvent) {

        // Child 0 is the background inserted by setBannerBgStyle. This handler is registered only
        // after that insertion.
        val targetView = frameLayout.getChildAt(0)
        ViewCompat.setBackground(targetView, SkinCompatResources.getDrawable(R.mipmap.app_home_ttop_bg))
    }
}
