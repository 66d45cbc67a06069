/*
 * Hosts the search-result tabs: three titles in a MagicIndicator above a ViewPager whose
 * ResultPagerAdapter supplies the All, Anchor and Live fragments. initView finds the views before
 * calling initTab, because initTab reads the lateinit viewPager. Title clicks move both the
 * FragmentContainerHelper and the pager, and ViewPagerHelper keeps the indicator in step while
 * swiping. ChangeSearchReesultTabEvent posted by child pages, such as the "show all" buttons,
 * jumps the pager to the requested tab.
 */
package com.briritra.live.ui.homepage.search

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment
import com.briritra.live.base.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ResultFragment : BaseFragment() {

    /**
     * The title order must match the adapter positions: 0 is All, 1 is Anchor, 2 is Live.
     */
    private val mTitles = arrayListOf<String>()
    private var searchKey: String? = null
    var mIndicator: MagicIndicator? =null
    lateinit var viewPager: ViewPager
    private val mFragmentContainerHelper = FragmentContainerHelper()


    private fun initTab() {

        mTitles.clear()
        mTitles.add("全部")
        mTitles.add("主播")
        mTitles.add("直播")

        val commonNavigator = CommonNavigator(context)
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 30dp instead of stretching
                // it to the title width.
                indicator!!.mode = LinePagerIndicator.MODE_EXACTLY
                indicator!!.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator!!.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator!!.setColors(resources.getColor(R.color.white))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                scaleTransitionPagerTitleView.minScale = 0.91f
                scaleTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.white))
                scaleTransitionPagerTitleView.typeface = Typeface.DEFAULT
                scaleTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.white_aleph))
                scaleTransitionPagerTitleView.textSize = 16.0f
                scaleTransitionPagerTitleView.setTextColor(resources.getColor(R.color.white))
                scaleTransitionPagerTitleView.text = mTitles!![index]
                // This later assignment replaces DEFAULT, so titles render bold.
                scaleTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                scaleTransitionPagerTitleView.setOnClickListener {
                    // The helper animates the indicator to the tapped index, and the pager then
                    // changes page.
                    mFragmentContainerHelper.handlePageSelected(index, true)
                    viewPager.currentItem = index
                }
                return scaleTransitionPagerTitleView
            }

            override fun getCount(): Int {
                return mTitles.size
            }

        }
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.isAdjustMode = true

        mIndicator?.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(mIndicator)
        viewPager.adapter = ResultPagerAdapter(childFragmentManager)
        viewPager.currentItem = 0
        // Forwards the pager's scroll and selection callbacks to the indicator so swiping moves it
        // too.
        ViewPagerHelper.bind(mIndicator, viewPager)

    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the other
     * pages stop at STARTED.
     */
    class ResultPagerAdapter internal constructor(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Caches one fragment per position so repeated getItem calls return the same instance.
         */
        val fragmentList = SparseArray<Fragment>()


        override fun getItem(position: Int): Fragment {

            fragmentList.get(position)
                ?.let {
                    return it
                }

            // Positions 0 to 2 create and cache their fragment. Any other position gets an
            // uncached plain Fragment, which getCount of 3 keeps out of normal use.
            if (position == 0) {
                ResultAllFragment().also {
                    fragmentList.put(position, it)
                    return  it
                }
            } else if (1 == position) {
                ResultAnchorFragment().also {
                    fragmentList.put(position, it)
                    return  it
                }
            } else if (2 == position) {
                ResultLiveFragment().also {
                    fragmentList.put(position, it)
                    return  it
                }
            }
            return Fragment()
        }

        override fun getCount(): Int {
            return 3
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView(view: View) {
        searchKey = arguments?.getString("searchKey")
        mIndicator = view.findViewById(R.id.search_indicator)
        viewPager = view.findViewById(R.id.search_result_viewpager)!!
        initTab()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveChangeTabEvent(event: ChangeSearchReesultTabEvent) {
        // Caps the index at 2, so a type of 5 opens the Live tab. ViewPager itself clamps values
        // below 0 to the first page. A type of 1 opens the Anchor tab.
        viewPager.currentItem = Math.min(2, event.type)
    }
}
