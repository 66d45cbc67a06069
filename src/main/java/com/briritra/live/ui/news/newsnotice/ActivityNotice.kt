/*
 * Shows a two-tab notice screen whose pages are a paged notice list and a protocol list. Each
 * tab's title and fragment class are registered in one pager-item list, and a lazy fragment pager
 * adapter hosts them in the view pager. A MagicIndicator navigator draws one title view per item
 * and a fixed-width underline. The indicator is switched by clicks through the shared container
 * helper and by swipes through ViewPagerHelper.
 */
package com.briritra.live.ui.news.newsnotice

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.viewpager.FragmentPagerItems
import com.briritra.live.adapter.viewpager.LayzyFragmentPagerAdapter
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.base.widget.ScaleTransitionPagerTitleView
import com.briritra.live.databinding.LayoutTabWithViewpagerBinding
import com.briritra.live.utils.DensityUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ActivityNotice : AbsVBActivity<LayoutTabWithViewpagerBinding>() {

    /**
     * Is a Java-visible field because the title click listeners and the indicator setup both use
     * this one helper instance.
     */
    @JvmField
    val mFragmentContainerHelper = FragmentContainerHelper()

    override fun initView() {
        // The tab order set here is the page order: index 0 is the notice list and index 1 is the
        // protocol list. Only the title of each NoticeCategory is used.
        val items = FragmentPagerItems.with(this).let {
            it.add(NoticeCategory(0, "公告").title, FragmentNoticeList::class.java)
            it.add(NoticeCategory(1, "规范").title, FragmentProtocolList::class.java)
            it.create()
        }
        // The adapter uses the activity's fragment manager, so the two list fragments live for as
        // long as this activity does.
        val adapter = LayzyFragmentPagerAdapter(supportFragmentManager, items)
        mBinding.viewpager.adapter = adapter

        val navigator = CommonNavigator(this).apply {
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    // Title count and page count both come from the same items list, so tabs and
                    // pages cannot drift apart.
                    return items.size
                }

                // Called once per index. The title text is read back from the same pager item that
                // the adapter uses for that page.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val title = ScaleTransitionPagerTitleView(context).apply {
                        minWidth=DensityUtils.dp2px(188f)
                        minHeight=DensityUtils.dp2px(40f)
                        gravity=Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                        setPadding(0,0,0,DensityUtils.dp2px(8f))
                        minScale=0.91f
                        selectedColor=Color.WHITE
                        typeface= Typeface.DEFAULT
                        normalColor=Color.parseColor("#B2FFFFFF")
                        setTextSize(TypedValue.COMPLEX_UNIT_PT, 16f)
                        // The starting text colour equals the unselected colour, so a title that
                        // is not selected looks unselected from its first frame.
                        setTextColor(Color.parseColor("#B2FFFFFF"))
                        text = items[index].title
                        typeface =  Typeface.DEFAULT_BOLD
                        setOnClickListener {
                            // The helper is told first so the indicator animates to the tab
                            // (smooth flag true), and then the pager is moved to the matching
                            // page.
                            mFragmentContainerHelper.handlePageSelected(index, true)
                            mBinding.viewpager.currentItem = index
                        }
                    }
                    return title
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        with(this) {
                            // In exact mode the underline keeps the set 26dp width whatever the
                            // title's width is, with 3dp rounded ends.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineWidth = DensityUtils.dp2px(26f).toFloat()
                            roundRadius = DensityUtils.dp2px(3f).toFloat()
                            setColors(Color.WHITE)
                        }
                    }
                    return indicator
                }
            })
        }

        // The skinned background is applied only when the skin returns a drawable; otherwise the
        // tab keeps its layout background.
        SkinCompatResources.getDrawable(R.mipmap.top_bg_small1)?.let {
            mBinding.margicTab.background = it
        }
        // Attaches the shared helper to this tab so that the handlePageSelected calls made from
        // title clicks move this indicator.
        mFragmentContainerHelper.attachMagicIndicator(mBinding.margicTab)
        mBinding.margicTab.navigator = navigator
        // Binding forwards the pager's scroll and page events to the indicator, so swiping keeps
        // the tabs in sync.
        ViewPagerHelper.bind(mBinding.margicTab, mBinding.viewpager)
    }

    override fun wrapWithTitleBar() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

}
