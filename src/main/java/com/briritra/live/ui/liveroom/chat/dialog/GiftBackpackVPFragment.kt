/*
 * Base fragment that hosts a ViewPager2 of gift pages with a circle indicator, leaving the
 * adapter, observers and data loading to subclasses. onCreateView inflates the binding, builds the
 * adapter and indicator, then starts observers and the first load. Page changes flow from the
 * pager callback into the indicator and navigator, and circle taps move the pager. After data
 * reaches the adapter, onDataInflated sizes the indicator from the page count. showEmptyLayout
 * wires the empty state's retry and mall actions.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BaseFragment2
import com.briritra.live.base.navigator.ext.navigator.ScaleCircleAndRectNavigator
import com.briritra.live.databinding.DialogChatGiftBackpackVpBinding
import com.briritra.live.ui.mall.ActivityMall
import com.briritra.live.utils.extensions.setDrawableResource

abstract class GiftBackpackVPFragment<T> : BaseFragment2() {
    /**
     * When set, reqContext uses this instead of the fragment's own context.
     */
    var additionalCtx: Context? = null

    lateinit var binding: DialogChatGiftBackpackVpBinding

    private lateinit var adapter: GiftBackpackVPAdapter<T>

    private lateinit var indicatorNavigator: ScaleCircleAndRectNavigator

    /**
     * Runs only after binding is inflated, since every step reads it.
     */
    private fun initViews() {
        adapter = onCreateAdapter(binding.viewPager)
        binding.viewPager.adapter = adapter
        indicatorNavigator = ScaleCircleAndRectNavigator(reqContext())
        indicatorNavigator.setNormalCircleColor(SkinCompatResources.getColor(R.color.color_02a8a2_alpha))
        indicatorNavigator.setSelectedCircleColor(SkinCompatResources.getColor(R.color.color_02A8A2))
        // A tap moves the pager; the page callback then updates the indicator.
        indicatorNavigator.setCircleClickListener { position -> selectPage(position) }
        (binding.indicator.setNavigator(indicatorNavigator))
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.setCurrentItem(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogChatGiftBackpackVpBinding.inflate(inflater)
        initViews()
        // Views are built first so observers and the initial load find the adapter and binding
        // ready.
        onInitObservers()
        onLoadData(false)
        return binding.root
    }

    /**
     * Forwards pager events to the indicator, and page selection to the navigator as well.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.indicator.onPageSelected(position)
            indicatorNavigator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            binding.indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Call after the adapter has data. For example, 19 items make 3 pages and 3 circles, while 8
     * items make 1 page and the indicator is hidden but keeps its space.
     */
    fun onDataInflated() {
        val pageCount = adapter.itemCount
        if (pageCount > 1) {
            binding.indicator.visibility = View.VISIBLE
            indicatorNavigator.setCircleCount(pageCount)
            indicatorNavigator.notifyDataSetChanged()
            indicatorNavigator.requestLayout()
        } else {
            binding.indicator.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback reads binding, so it is detached along with the view.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    fun reqContext(): Context {
        // Without additionalCtx, requireContext throws IllegalStateException if the fragment is
        // not attached.
        return additionalCtx ?: requireContext()
    }

    fun showEmptyLayout() {
        binding.ivLoading.setDrawableResource(R.mipmap.ic_empty_gift_list)
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvGotoMall.visibility = View.VISIBLE
        binding.tvGotoMall.setOnClickListener { openMall(it) }
        // Tapping the empty image reloads with showLoading set to true.
        binding.ivLoading.setOnClickListener { retryLoadData(it) }
    }

    private fun selectPage(position: Int) {
        binding.viewPager.currentItem = position
    }

    private fun openMall(v: View) {
        // Does nothing when the fragment has no context.
        context?.let { ActivityMall.start(it) }
    }

    private fun retryLoadData(v: View) {
        onLoadData(true)
    }

    abstract fun onInitObservers()

    abstract fun onLoadData(showLoading: Boolean)

    abstract fun onCreateAdapter(viewPager: ViewPager2): GiftBackpackVPAdapter<T>

    fun getRootView(): FrameLayout {
        return binding.root
    }

}
