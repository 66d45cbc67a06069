/*
 * Loads the news categories, then shows one NewsListFragment page per category in a ViewPager2
 * linked to a TabLayout. onViewCreated shows the loading view and hides the tabs and pager while
 * the request runs. A non-empty successful result goes to onLoadSuccess, which builds the pages,
 * the adapter and the TabLayoutMediator. Any other result switches the loading view to its retry
 * state. Each tab keeps its custom view binding in its tag: configureTab sets it, and the
 * selection callbacks read it to restyle the tab.
 */
package com.briritra.live.ui.news

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.Pager2FragmentAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentNewsBinding
import com.briritra.live.databinding.TabHomePageTopBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.news.bean.NewsCategory
import com.briritra.live.utils.DensityUtils

class NewsFragment : AbsVBFragment<FragmentNewsBinding>(), TabLayout.OnTabSelectedListener {

    private var mediator: TabLayoutMediator? = null
    private val pages = ArrayList<NewsCategory>(20)
    private var pageAdapter: Pager2FragmentAdapter? = null

    /**
     * Sorts by ascending sort and copies the result into pages. configureTab indexes pages by tab
     * position, so pages must be filled before the mediator attaches.
     */
    private fun onLoadSuccess(data: ArrayList<NewsCategory>) {
        if (data.size > 1) {
            data.sortBy { it.sort }
        }
        pages.clear()
        pages.addAll(data)
        val activity = requireActivity()
        val creator: FragmentPagerItems.Creator = FragmentPagerItems.with(activity)
        for (page in pages) {
            creator.add("${page.categoryName}", NewsListFragment::class.java, NewsListFragment.getBundle(page))
        }
        pageAdapter = Pager2FragmentAdapter(this, creator.create())
        mViewBinding.vp.adapter = pageAdapter
        // Registered before attach, so the tab selected while the mediator fills the TabLayout
        // reaches onTabSelected. That call triggers firstLoad on that page.
        mViewBinding.tab.addOnTabSelectedListener(this)
        mediator = TabLayoutMediator(mViewBinding.tab, mViewBinding.vp) { tab, position ->
            configureTab(tab, position)
        }
        mediator?.attach()
        // The TabLayout's first child holds the tabs. Only its start padding changes, to 10dp, and
        // the other sides keep their values.
        val tabStrip = mViewBinding.tab.getChildAt(0)
        tabStrip?.setPadding(DensityUtils.dpToPx(10f), tabStrip.paddingTop, tabStrip.paddingRight, tabStrip.paddingBottom)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlinks the tabs from the pager when the view goes away. mediator is null if loading
        // never succeeded.
        mediator?.detach()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        // Relies on configureTab having stored the binding in the tag. A tab without it makes this
        // cast throw.
        val binding = tab.tag as TabHomePageTopBinding
        // The selected tab gets 20pt bold white text. onTabUnselected restores 16pt regular text.
        binding.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20f)
        binding.tvTabText.typeface = Typeface.DEFAULT_BOLD
        binding.tvTabText.setTextColor(Color.WHITE)

        // the list of the selected page is loaded only once it is shown
        val f = pageAdapter?.getFragmentAt(tab.position)
        // Anything other than a NewsListFragment, null included, is ignored.
        when (f) {
            is NewsListFragment -> {
                f.firstLoad()
            }

            else -> {}
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        val binding = tab.tag as TabHomePageTopBinding
        binding.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
        binding.tvTabText.typeface = Typeface.DEFAULT
        binding.tvTabText.setTextColor(binding.tvTabText.resources.getColor(R.color.white_aleph))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewBinding.loadingView.visibility = View.VISIBLE
        mViewBinding.tab.visibility = View.GONE
        mViewBinding.vp.visibility = View.GONE
        // Keeps up to 10 pages on each side of the current one alive.
        mViewBinding.vp.offscreenPageLimit = 10
        mViewBinding.loadingView.setStatus(1)
        request({
            NetworkDataSource.getNewsCategoryList()
        }, {
            if (it.succeed()) {
                val data = it.data
                // An empty or null category list is handled like a failed request.
                if (!data.isNullOrEmpty()) {
                    mViewBinding.loadingView.visibility = View.GONE
                    mViewBinding.tab.visibility = View.VISIBLE
                    mViewBinding.vp.visibility = View.VISIBLE
                    onLoadSuccess(data)
                    return@request
                }
            }
            mViewBinding.loadingView.setStatus(3)
            // Retry reruns onViewCreated, which resets the loading view and sends the request
            // again.
            mViewBinding.loadingView.setRetryTask {
                onViewCreated(view, savedInstanceState)
            }
        })
    }

    /**
     * Called by the mediator for each position as it creates tabs. The binding is inflated only
     * when the tab has no tag yet, and the tab text is copied into the custom view.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = pages[position].categoryName
        // the tab's custom view binding is kept in its tag
        if (tab.tag == null) {
            val binding = TabHomePageTopBinding.inflate(layoutInflater)
            tab.tag = binding
        }
        val binding = tab.tag as TabHomePageTopBinding
        tab.customView = binding.root
        binding.tvTabText.text = tab.text
    }
}
