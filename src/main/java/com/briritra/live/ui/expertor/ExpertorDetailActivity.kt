/*
 * Shows an expert's profile page with a collapsing header, a follow toggle and two tabbed
 * expert-plan lists. The caller passes an ExpertorBean as a parcelable extra, and onCreate closes
 * the page if that bean has no id. For a valid bean it builds the views, pairs the tabs with the
 * ViewPager2 pages, wires the listeners, shows the passed data, then asks NetworkDataSource for
 * fresh data. AppBarLayout offset changes drive interpolatePosition, which moves and scales the
 * avatar, nickname and follow button. The follow click, the server refresh and login events all
 * write into the same expertorBean, and the follow click also posts an EventBus event.
 */
package com.briritra.live.ui.expertor

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

import com.rendatra.live.app.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityExpertorDetailBinding
import com.briritra.live.databinding.TabExpertorDetailBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.expertplan.ExpertListFragment
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.extensions.GlideLoadPlace
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.NumberFormatUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.DensityUtils
import kotlin.math.abs

/**
 * Acts as its own tab listener, so tab styling and the list fragment's first load follow
 * selection.
 */
class ExpertorDetailActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: ActivityExpertorDetailBinding

    //上一次offset值
    private var lastOffset = -1

    //header总高度，用于计算动画执行的占比
    private val totalRange = DensityUtils.dp(162f)

    //动画起止位置的像素值
    private val pt60 = DensityUtils.dp(60f)
    private val pt8 = DensityUtils.dp(8f)
    /**
     * Start and end of the nickname's bottom margin.
     */
    private val pt112h5 = DensityUtils.dp(112.5f)
    private val pt11h5 = DensityUtils.dp(11.5f)
    /**
     * Start and end of the nickname's start margin.
     */
    private val pt90 = DensityUtils.dp(90f)
    private val pt85 = DensityUtils.dp(85f)
    /**
     * Start and end of the avatar container's start margin.
     */
    private val pt15 = DensityUtils.dp(15f)
    private val pt30h5 = DensityUtils.dp(30.5f)
    /**
     * Start and end of the avatar's bottom margin; the collapsed end value is negative.
     */
    private val pt91 = DensityUtils.dp(91f)
    private val ptMinus12h5 = DensityUtils.dp(-12.5f)

    /**
     * Read once when the activity is constructed, then reused by the tab listeners.
     */
    private var tabSelectedColor = SkinCompatResources.getColor(R.color.color_02a8a2)
    private var tabUnSelectedColor = SkinCompatResources.getColor(R.color.color_999999)

    /**
     * Kept so onDestroy can detach the tabs from the pager.
     */
    private var mediator: TabLayoutMediator? = null

    private lateinit var pageAdapter: PageAdapter

    /**
     * Set in onCreate before any other use; the follow click and the refresh later change its
     * fields in place.
     */
    lateinit var expertorBean: ExpertorBean

    /**
     * Holds two pages. Fragments are looked up by FragmentStateAdapter's "f" + itemId tag, so
     * getFragmentAt returns null for a page not yet created.
     */
    inner class PageAdapter(context: FragmentActivity) : FragmentStateAdapter(context) {
        override fun getItemCount() = 2

        fun getFragmentAt(index: Int): Fragment? {
            return supportFragmentManager.findFragmentByTag("f${getItemId(index)}")
        }

        /**
         * Position 0 asks for type "1" and position 1 for type "2".
         */
        override fun createFragment(position: Int) =
            ExpertListFragment.create(id = expertorBean.id ?: 0L, isMine = false, type = (position + 1).toString())
    }

    companion object {
        /**
         * The extra key must match the one read in onCreate.
         */
        fun start(context: Context, expertorBean: ExpertorBean) {
            context.startActivity(Intent(context, ExpertorDetailActivity::class.java).apply {
                putExtra("expertorBean", expertorBean)
            })
        }
    }

    /**
     * Null fields show as 0, e.g. win_rate 65 gives "65%" and serial_win 3 gives "3连红". A null
     * profile leaves the current avatar unchanged.
     */
    private fun bindExpertor(expertorBean: ExpertorBean) {
        updateFollowStatus(expertorBean.is_attention ?: 0)
        expertorBean.profile?.let {
            GlideLoadPlace(binding.ivAvatar, this, it, R.mipmap.avatar_default)
        }
        binding.tvNickname.text = expertorBean.nick_name
        binding.tvFollow.text = NumberFormatUtils.formatWan((expertorBean.attention_count ?: 0).toLong())
        binding.tvFans.text = NumberFormatUtils.formatWan((expertorBean.fans_count ?: 0).toLong())
        binding.tvGrade.setGrade(expertorBean.grade ?: 0)
        binding.tvWinRate.text = StringBuilder("").append(expertorBean.win_rate ?: 0).append('%').toString()
        binding.tvPayBack.text = StringBuilder("").append(expertorBean.profit_rate ?: 0).append('%').toString()
        binding.tvCw.text = StringBuilder("").append(expertorBean.serial_win ?: 0).append("连红").toString()
    }

    private fun initEvents() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        //监听appbar的offset变化，来缩放
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            interpolatePosition(verticalOffset)
        })

        binding.ivFollow.setOnClickListener { onFollowClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Checks run in order: id present, user logged in, not the user's own profile. Only after all
     * three pass does it show loading and send the request.
     */
    private fun onFollowClick(view: View) {
        if (expertorBean.id == null) {
            ToastUtils.showMessage("未获取到这个专家的id")
            return
        }
        if (!MyUserInstance.isLogin()) {
            LoginActivity.startActivity(this)
            return
        }
        // Compares the string form of user_id, so a null user_id becomes "null" and does not
        // match.
        if (expertorBean.user_id.toString() == MyUserInstance.getUserinfo().id) {
            ToastUtils.showMessage("您不能关注自己")
            return
        }

        // The loading image is replaced by updateFollowStatus after the response, on both success
        // and failure.
        binding.ivFollow.setImageResource(R.drawable.loading)
        request({ followExpertor(expertorBean) }, {
            if (it.succeed()) {
                // is_attention still holds the state from before the request. For example, 1 with
                // 10 fans becomes 0 with 9 fans.
                if (expertorBean.is_attention == 1) {//已关注
                    ToastUtils.showOneLine(this, "已取消对TA的关注")
                    // A null count is treated as 1, so it drops to 0 rather than below zero.
                    expertorBean.fans_count = (expertorBean.fans_count ?: 1) - 1
                } else {
                    ToastUtils.showOneLine(this, "关注成功")
                    expertorBean.fans_count = (expertorBean.fans_count ?: 0) + 1
                }
                // Flipped only after the count is updated, because the branch above reads the old
                // value.
                expertorBean.is_attention = if (expertorBean.is_attention == 1) 0 else 1
                binding.tvFans.text = NumberFormatUtils.formatWan((expertorBean.fans_count ?: 0).toLong())
                //发出关注状态变化的事件
                EventBusHelper.post(ExpertorFollowChangedEvent(expertorBean.user_id ?: 0))
            } else {
                ToastUtils.showMessage("操作失败，请重试:${it.msg}")
            }
            //刷新关注按钮状态
            updateFollowStatus(expertorBean.is_attention ?: 0)
        })
    }

    /**
     * Shows a loading icon until bindExpertor sets the real follow icon.
     */
    private fun initViews() {
        binding.ivFollow.setImageResource(R.drawable.loading)

        pageAdapter = PageAdapter(this).also { binding.vp.adapter = it }

        val tabUnderlineColor = SkinCompatResources.getColor(R.color.color_02a8a2)
        binding.tab.setSelectedTabIndicatorColor(tabUnderlineColor)
        // The select and unselect callbacks cast tab.tag, so they rely on setupTab having set a
        // binding on every tab.
        binding.tab.addOnTabSelectedListener(this)
        //tablayout和viewpager2要联动
        mediator = TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            setupTab(tab, position)
        }.also { it.attach() }
        //禁止viewpaer2左右滑动
        binding.vp.postDelayed({ disableViewPagerSwipe() }, 100)
    }

    private fun disableViewPagerSwipe() {
        binding.vp.isUserInputEnabled = false
    }

    /**
     * Reuses any binding already stored in the tag, so a repeated setup does not inflate another
     * view. The tab's text is copied into the custom view.
     */
    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 0) "足球" else "篮球"
        if (tab.tag == null)
            tab.tag = TabExpertorDetailBinding.inflate(layoutInflater)

        val itemTabBinding = tab.tag as TabExpertorDetailBinding

        tab.customView = itemTabBinding.root
        itemTabBinding.tvTabText.text = tab.text
    }

    /**
    移动：marginstart和bottomMargin变化；
    缩小：通过scalex和scaley变化
     */
    private fun interpolatePosition(verticalOffset: Int) {
        // The listener can report the same offset again, and this skips redoing layout work for
        // it.
        if (lastOffset == verticalOffset) return
        lastOffset = verticalOffset
        // verticalOffset is 0 when expanded and negative when collapsing. An offset of
        // -totalRange/2 gives 0.5. The value is not clamped, so offsets beyond totalRange give
        // values above 1.
        val percentage = abs(verticalOffset * 1.0f / totalRange)
        printLog("offset=$verticalOffset，percentage=$percentage")
        with(binding) {
            val layoutParamsIvFollow = ivFollow.layoutParams as ViewGroup.MarginLayoutParams
            layoutParamsIvFollow.bottomMargin = DensityUtils.interpolate(
                pt60,
                pt8,
                percentage
            )

            val layoutParamsTvNickname = tvNickname.layoutParams as ViewGroup.MarginLayoutParams
            layoutParamsTvNickname.bottomMargin = DensityUtils.interpolate(
                pt112h5,
                pt11h5,
                percentage
            )
            layoutParamsTvNickname.marginStart = DensityUtils.interpolate(
                pt90,
                pt85,
                percentage
            ).toInt()
            //字号从18缩小到14
            tvNickname.setTextSize(
                TypedValue.COMPLEX_UNIT_PT, -4f * percentage + 18f
            )

            //头像从1倍缩放到0.5倍
            val scale = -0.5f * percentage + 1f
            // At a percentage of 0.5 the scale is 0.75.
            flAvatar.scaleX = scale
            flAvatar.scaleY = scale

            // Centring the pivot makes the avatar shrink in place. The measured size is 0 before
            // the first layout.
            flAvatar.pivotX = (flAvatar.measuredWidth / 2).toFloat()
            flAvatar.pivotY = (flAvatar.measuredHeight / 2).toFloat()

            val layoutParamsFlAvatar = flAvatar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParamsFlAvatar.marginStart = DensityUtils.interpolate(
                pt15,
                pt30h5,
                percentage
            ).toInt()
            layoutParamsFlAvatar.bottomMargin = DensityUtils.interpolate(
                pt91,
                ptMinus12h5,
                percentage
            ).toInt()

            // Assigning layoutParams back asks for a new layout; changing the margin fields alone
            // does not.
            ivFollow.layoutParams = layoutParamsIvFollow
            tvNickname.layoutParams = layoutParamsTvNickname
            flAvatar.layoutParams = layoutParamsFlAvatar
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra or a null id finishes the activity and returns before binding is
        // inflated, so none of the setup below runs.
        expertorBean =
            intent.getParcelableExtra<ExpertorBean>("expertorBean")?.takeIf { it.id != null }
                ?: run {
                    printLog("连expertorId都没有？")
                    finish()
                    return
                }

        binding = ActivityExpertorDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initViews()
        initEvents()
        bindExpertor(expertorBean)
        // Runs after the passed data is shown, so the page shows that data until the server
        // replies.
        refreshExpertorData()
        EventBusHelper.register(this)
    }

    private fun printLog(msg: String) {
        Log.d("ExpertorDetailActivity", msg)
    }

    private fun refreshExpertorData() {
        request({
            // Only a bean with a non-null id passes onCreate.
            NetworkDataSource.getExpertById(expertorBean.id!!)
        }) {
            if (it.succeed() && it.data != null) {
                // Only the follow state and fan count are copied into the held bean, which keeps
                // the follow toggle in step with the server. The whole returned bean is used for
                // display.
                expertorBean.is_attention = it.data!!.is_attention
                expertorBean.fans_count = it.data!!.fans_count
                bindExpertor(it.data!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator and unregisters from EventBus, undoing what onCreate attached and
        // registered.
        mediator?.detach()
        EventBusHelper.unregister(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            (it.tag as TabExpertorDetailBinding).let {
                it.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.tvTabText.setTextColor(tabSelectedColor)
            }
            (pageAdapter.getFragmentAt(it.position) as? ExpertListFragment)?.firstLoad()
        }

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            (it.tag as TabExpertorDetailBinding).let {
                it.tvTabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.tvTabText.setTextColor(it.tvTabText.resources.getColor(R.color.color_999999))
                it.tvTabText.setTextColor(tabUnSelectedColor)
            }
        }
    }

    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    //切肤
    fun updateFollowStatus(isAttention: Int) {
        binding.ivFollow.setDrawableResource(
            if (isAttention == 1) R.mipmap.ic_folled_expert else R.mipmap.ic_follow_expert
        )
    }

    @Subscribe
    fun onLoginEvent(e: LoginEvent) {
        refreshExpertorData()
    }
}
