/*
 * Shows one match's live page: a cover card with teams, logos, scores and status sits over a
 * WebView that plays the official stream, and MatchTabsHold manages the tabs below. bindData opens
 * a MatchLivingClient connection for the match and anchor, then asks MatchLivingVM for the
 * official live info; a non-null result loads its pull_url into the WebView once. The cover's
 * visibility is the shared state that drives the title bar. While the cover is hidden, the title
 * bar hides itself 3 seconds after the page loads or after a tap, and finish brings the cover back
 * instead of closing. onDestroy cancels pending messages and releases the WebView, the event bus
 * registration and the client.
 */
package com.briritra.live.ui.matches

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import eventbus.EventBusHelper
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.gyf.immersionbar.ImmersionBar
import com.briritra.live.LiveApp
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.base.fix.BeforeKeyboardToggleEvent
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityMatchLivingBinding
import com.briritra.live.extend.isEmptyStr
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.front.schedule.bean.MatchBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.bean.OfficialLiveBean
import com.briritra.live.ui.matches.fragment.basketball.BasketBallDataHelper
import com.briritra.live.ui.matches.hold.MatchTabsHold
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.ui.matches.vm.MatchLivingVM
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider
import com.briritra.live.ui.schedule.adapter.BaseMatchListAdapter
import com.briritra.live.ui.schedule.bean.SportsMatchBean
import com.briritra.live.ui.worldcup.ui.WorldCupTopicActivity
import com.briritra.live.ui.worldcup.ui.match.WorldCupGroupMatch
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.navigation.NavigationHelper
import com.briritra.live.utils.web.WebViewHelper
import com.briritra.live.view.floatview.DragFloatActionButton
import kotlin.math.min
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own MatchLivingVMProvider by handing out matchLivingClient from getMatchLivingVM.
 */
class SportsMatchLivingActivity : AbsVBActivity<ActivityMatchLivingBinding>(),
    MatchLivingVMProvider {
    companion object {
        /**
         * Every other go overload converts its bean to an ExpertBean and delegates here. Only the
         * WorldCupGroupMatch overload passes isWorldCupModule as true.
         */
        fun go(
            context: Context,
            expertBean: ExpertBean,
            expertFirst: Boolean = false,
            isWorldCupModule: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, SportsMatchLivingActivity::class.java)
                    .putExtra("data", expertBean)
                    .putExtra("expertFirst", expertFirst)
                    .putExtra("isWorldCupModule", isWorldCupModule)
            )

        }

        fun go(context: Context, bean: MatchBean, expertFirst: Boolean = false) {
            go(context, ExpertBean.fromMatchBean(bean), expertFirst)
        }

        fun go(context: Context, bean: SportsMatchBean, expertFirst: Boolean = false) {
            go(context, ExpertBean.fromSportsMatchBean(bean), expertFirst)
        }

        fun go(
            context: Context,
            bean: WorldCupGroupMatch?,
            expertFirst: Boolean = false,
        ) {
            go(context, ExpertBean.fromWorldCupSportsMatchBean(bean), expertFirst, true)
        }
    }

    /**
     * Connected in bindData with the match and anchor ids, and released in onDestroy.
     */
    val matchLivingClient: MatchLivingClient = MatchLivingClient()

    /**
     * Set only by the officialLiveBean observer; loadWebview reads its pull_url with !!, so it
     * must be assigned before that call.
     */
    var mOfficialLiveBean: OfficialLiveBean? = null

    /**
     * Becomes true only in onPageFinished. The cover click uses it to decide whether to start the
     * auto-hide timer itself or leave that to onPageFinished.
     */
    private var webLoadingFinished = false

    val viewModel: MatchLivingVM by lazy {
        createViewModel(MatchLivingVM::class.java)
    }

    val expertBean: ExpertBean by lazy {
        // Required extra: the !! throws if "data" is absent, and every go overload supplies it.
        intent.getParcelableExtra("data")!!
    }

    private val isWorldCup by lazy {
        intent.getBooleanExtra("isWorldCupModule", false)
    }

    val matchTabsHold by lazy {
        MatchTabsHold(this, 0L)
    }

    /**
     * Ignores the message contents. It hides the title bar only once the cover is gone, otherwise
     * it shows it, so a delayed hide that fires after the cover returns leaves the title visible.
     */
    val hideTitleHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isShowCover()) {
                mTitlebarHelper.titleBarLayout.visibility = View.GONE
            } else {
                mTitlebarHelper.titleBarLayout.visibility = View.VISIBLE
            }
        }
    }

    private var dragFloatActionButton: DragFloatActionButton? = null

    /**
     * The first access builds the view and inserts it as child 0 of headerLayout. Basketball gets
     * a fixed 250dp height centred vertically; football keeps the default params from addView.
     */
    val webView: WebView by lazy {
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        // 设置web view推荐使用的窗口，使html界面自适应屏幕
        view.settings.useWideViewPort = true
        // 设置webview加载的页面的模式,页面自适应手机屏幕
        view.settings.loadWithOverviewMode = true
        if (expertBean.isBasketball) {
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(250F)).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        }
        mBinding.headerLayout.addView(view, 0)
        view
    }

    init {
        // Runs at construction, before onCreate, so any earlier playback is stopped before this
        // page sets itself up.
        LiveRoomActivity.finishPlay()
    }

    /**
     * Picks the cover background and the logo placeholder by sport, writes the half-time line when
     * data allows, then fills the status, team names, logos and main score shared by both sports.
     */
    private fun binCoverLayout() {

        var placeHolder = if (expertBean.isFootball) {
            mBinding.ivCover.setImageResource(R.mipmap.bg_match_football)
            if (expertBean.footballHalfReady()
                && (expertBean.f_home_score != null || expertBean.f_away_score != null)
            ) {
                // A missing side counts as 0; for example, a null home score with an away
                // half_score of 1 shows "半场0-1".
                val homeHalf = expertBean.f_home_score?.half_score ?: 0
                val awayHalf = expertBean.f_away_score?.half_score ?: 0
                mBinding.tvScoresStatus.text = "半场${homeHalf}-${awayHalf}"
            }
            R.mipmap.place_holder_soccer
        } else {
            mBinding.ivCover.setImageResource(R.mipmap.bg_match_basketball)
            val home = expertBean.b_home_score

            if (home != null && home.isNotEmpty()) {
                val away = expertBean.b_away_score
                if (!away.isNullOrEmpty()) {
                    // Each basketball array is copied into a zero-filled two-slot array so that
                    // the first two periods can be summed even when fewer exist. For example, home
                    // [25,30,22] and away [18] give "半场55-18".
                    val homeRL = Array(2) { 0 }
                    val awayRL = Array(2) { 0 }
                    System.arraycopy(home, 0, homeRL, 0, min(home.size, homeRL.size))
                    System.arraycopy(away, 0, awayRL, 0, min(away.size, awayRL.size))
                    mBinding.tvScoresStatus.text =
                        "半场${homeRL[0] + homeRL[1]}-${awayRL[0] + awayRL[1]}"
                }
            }
            R.mipmap.place_holder_basket

        }

        mBinding.tvStatus.text = expertBean.getStatusText()
        BaseMatchListAdapter.playAnim(
            mBinding.tvStatusTime,
            expertBean.isPlaying,
            expertBean.isBasketball,
            expertBean.raw_match_status
        )
        mBinding.tvHome.text = expertBean.home
        mBinding.tvAway.text = expertBean.away
        mBinding.ivHomeLogo.loadIntoWithHolder(expertBean.home_logo, placeHolder)
        mBinding.ivAwayLogo.loadIntoWithHolder(expertBean.away_logo, placeHolder)
        // Falls back to "VS" when hasScore is false, for example before kickoff.
        mBinding.tvScores.text = if (expertBean.hasScore()) {
            "${expertBean.home_score} - ${expertBean.away_score}"
        } else {
            "VS"
        }
        // Hiding the cover reveals the stream. If the page has not finished loading yet,
        // onPageFinished starts the hide timer later.
        mBinding.llPlaying.setOnClickListener {
            ViewUtil.setGone(mTitlebarHelper.tvTitle, mBinding.coverLayout)
            if (webLoadingFinished) {
                //有遮罩，视频加载完之后3秒，标题自动消失
                postHideTitleDelay()
            }
        }

    }


    /**
     * Pads the tab pager by the navigation bar height so its content stays above the virtual keys,
     * and resets it to 0 when there is no bar.
     */
    private fun initBottomPadding() {
        val navigation = NavigationHelper(this)
        if (navigation.hasNavigationBar()) {
            //底部适配虚拟按键
            matchTabsHold.binding.tabViewPager.setPadding(
                0, 0, 0, navigation.navigationBarHeight
            )
        } else {
            matchTabsHold.binding.tabViewPager.setPadding(0, 0, 0, 0)
        }
    }

    private fun loadWebview() {
        //避免重复加载
        if (!webView.url.isEmptyStr()) return
        webView.setBackgroundColor(Color.BLACK)
        // While the cover is shown, taps here do nothing; once the cover is hidden, each tap
        // toggles the title bar.
        mBinding.viewClickHandle.setOnClickListener {
            if (!isShowCover()) {
                setTitlebarVisible()
            }
        }
        WebViewHelper.initWeb(
            this,
            webView,
            "${mOfficialLiveBean!!.pull_url}",
            webViewClient = object : WebViewClient() {
                // Marks the page as ready, starts the 3-second title hide and moves the loading
                // view from status 1, set while requesting, to status 2.
                override fun onPageFinished(view: WebView, url: String) {
                    webLoadingFinished = true
                    postHideTitleDelay()
                    mBinding.loadingView.status = 2
                }
            })
    }

    override fun bindData() {
        // Both ids are passed as strings.
        matchLivingClient.createMatchLiveClient(
            expertBean.match_id.toString(),
            expertBean.anchor_id.toString()
        )
        BasketBallDataHelper.addListenerForBasketBall(matchLivingClient)
        // A retry sets the loading status back to 1 and repeats the request; the result comes back
        // through the same observer below.
        mBinding.loadingView.setRetryTask {
            mBinding.loadingView.status = 1
            viewModel.getOfficialLive(expertBean.match_id)
        }
        mTitlebarHelper.titleBarLayout.visibility = View.VISIBLE
        // A null result keeps the title bar visible, so the back control stays reachable, and sets
        // loading status 3. A non-null result is stored before loadWebview reads it.
        viewModel.officialLiveBean.observe(this) {
            if (it == null) {
                mTitlebarHelper.titleBarLayout.visibility = View.VISIBLE
                mBinding.loadingView.status = 3
            } else {
                mOfficialLiveBean = it
                loadWebview()
            }
        }
        viewModel.getOfficialLive(expertBean.match_id)

        mBinding.loadingView.status = 1
        mBinding.loadingView.setLoadingImg(R.drawable.anim_loading)
    }

    /**
     * Clearing pending messages first restarts the 3000 ms window on every call, so at most one
     * hide is ever queued.
     */
    private fun postHideTitleDelay() {
        hideTitleHandler.removeCallbacksAndMessages(null)
        hideTitleHandler.sendEmptyMessageDelayed(1, 3000)
    }

    /**
     * 点击直播页显示title
     */
    private fun setTitlebarVisible() {
        // Toggles the title bar. Showing it while the cover is hidden re-arms the auto-hide.
        if ((mTitlebarHelper.titleBarLayout.visibility == View.VISIBLE)) {
            mTitlebarHelper.titleBarLayout.visibility = View.GONE
        } else {
            mTitlebarHelper.titleBarLayout.visibility = View.VISIBLE
            if (!isShowCover()) {
                postHideTitleDelay()
            }
        }
    }


    /**
     * With the cover hidden, finish does not close the page: it cancels the pending hide and
     * restores the title bar, the title and the cover. A second finish then closes, because the
     * cover is visible again.
     */
    override fun finish() {
        if (isShowCover()) {
            super.finish()
        } else {
            hideTitleHandler.removeCallbacksAndMessages(null)
            ViewUtil.setVisible(
                mTitlebarHelper.titleBarLayout,
                mTitlebarHelper.tvTitle,
                mBinding.coverLayout
            )
        }
    }

    override fun initView() {
        LiveApp.finishAll(SportsMatchLivingActivity::class.java, this)
        matchTabsHold.initView(
            expertBean,
            mBinding.llContent,
            hasChatTab = chatEnable(),
            isWorldCupModule = isWorldCup
        )
        binCoverLayout()
        EventBusHelper.register(this)
        BasketBallDataHelper.ClearData()
        // A missing user config or any value other than 1 leaves the floating button hidden.
        val worldCupToggle = MyUserInstance.getUserConfig()?.config?.worldcup_thematic_toggle
        if (worldCupToggle == 1){
            // 世界杯专题悬浮按钮
            if (dragFloatActionButton ==null){
                dragFloatActionButton =  DragFloatActionButton(this)
                val decorView = window.decorView as ViewGroup
                val params = FrameLayout.LayoutParams(DensityUtils.dpToPx(68F), DensityUtils.dpToPx(68F))
                params.gravity = Gravity.BOTTOM or Gravity.END
                params.bottomMargin = DensityUtils.dpToPx(200F)
                decorView.addView(dragFloatActionButton,params)
                Glide.with(this).asGif().load(R.mipmap.bg_world_cup_float_view)
                    .into(dragFloatActionButton!!)

                dragFloatActionButton?.setOnClickListener {
                    startActivity(WorldCupTopicActivity::class.java)
                }
            }
            dragFloatActionButton?.visibility = View.VISIBLE
        }else{
            dragFloatActionButton?.visibility = View.GONE
        }

    }

    lateinit var backText: TextView

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the handler stops a queued hide from touching views after destruction;
        // unregistering pairs with the register call in initView.
        hideTitleHandler.removeCallbacksAndMessages(null)
        webView.destroy()
        EventBusHelper.unregister(this)
        matchLivingClient.release()
    }

    @Subscribe
    fun onKeyboardEvent(e: BeforeKeyboardToggleEvent) {
        // While the keyboard shows, the bottom padding is dropped; when it hides, the navigation
        // bar padding is reapplied through initBottomPadding.
        if (e.isShow) {
            matchTabsHold.binding.tabViewPager.setPadding(
                0, 0, 0, 0
            )
        } else {
            initBottomPadding()
        }
    }


    override fun setSystemStatuStyle() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.navigationBarColorInt(Color.BLACK)
        immersionBar.statusBarColor(android.R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

    override fun wrapWithTitleBar() {
        mTitlebarHelper.wrapActivityContent(this, false, false, R.mipmap.ic_back_play)
        // The title shows the formatted match time in white 16sp text.
        mTitlebarHelper.setTitleText(DateFormatUtil.formatChineseDateTime(expertBean.match_time))
        mTitlebarHelper.tvTitle.setTextColor(Color.WHITE)
        mTitlebarHelper.tvTitle.textSize = 16F

        backText = AppCompatTextView(
            this
        )
        backText.setTextColor(Color.WHITE)
        backText.textSize = 16F
        val comp = expertBean.comp
        // Shows the competition name, or match_title when comp is null or empty. The view starts
        // hidden and sits 48dp from the left, clear of the back icon.
        backText.text = if (comp.isNullOrEmpty()) expertBean.match_title else expertBean.comp
        backText.visibility = View.GONE
        backText.gravity = Gravity.CENTER_VERTICAL
        mTitlebarHelper.titleBarLayout.addView(
            backText,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                leftMargin = DensityUtil.dp2px(48)
            })
    }


    private fun isShowCover(): Boolean {
        // Cover visibility is the one flag that separates the card view from the stream view for
        // the handler, the title toggle and finish.
        return mBinding.coverLayout.visibility == View.VISIBLE
    }

    override fun getMatchLivingVM() = matchLivingClient

    fun chatEnable(): Boolean {
        // Always false, so the tabs are built without a chat tab and needAndroidBug5497Workaround
        // is false as well.
        return false
    }

    override fun needAndroidBug5497Workaround(): Boolean {
        return chatEnable()
    }


}
