/*
 * Runs one live room screen: it reads the LiveBean from the intent, plays its stream, joins the
 * room's IM group and lays out four tabs under the player. onCreate wires things in order: views,
 * event bus, bet manager, danmaku, IM listener, tabs, clicks and observers, then the details
 * request and playback. Anchor details are posted as a sticky event for the tab fragments, while
 * follow answers and player states update the header. The companion starts rooms, checking the
 * ticket first, opens the report page and keeps the current player so other screens can stop it.
 */
package com.briritra.live.ui.liveroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityLiveRoomBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.network.socket.ChatRoomVMOwner
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.bean.LiveRoomDetailsEvent
import com.briritra.live.ui.liveroom.bet.BetListFragment
import com.briritra.live.ui.liveroom.bet.LiveBetManager
import com.briritra.live.ui.liveroom.chat.ChatFragment
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.chat.ChatUtils
import com.briritra.live.view.chat.SpecialTextDanmu
import com.rendatra.live.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import eventbus.EventBusHelper
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The live room: the player above the chat, anchor, ranking and bet tabs. Opened with
 * start(context, LiveBean); a room with a ticket asks for it first.
 */
open class LiveRoomActivity : BaseActivity(), ChatRoomVMOwner {

    companion object {
        const val KEY_LIVE = "live"

        /** The player of the room on screen, stopped by finishPlay. */
        private var currentPlayer: V2TXLivePlayer? = null

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, liveBean: LiveBean, animation: Boolean = true) {
            // With ticket 5 and ticket_paid 0 the ticket popup is shown and no activity starts
            // here; ticket 0 or ticket_paid 1 opens the room directly.
            if (needTicket(liveBean)) {
                LiveTicketPopView(context, liveBean, animation, LiveRoomTicketListener(liveBean, context)).show()
                return
            }
            open(context, liveBean, LiveRoomActivity::class.java)
        }

        /** A room with a ticket price stays closed until its ticket is paid. */
        fun needTicket(liveBean: LiveBean) = liveBean.ticket > 0 && liveBean.ticket_paid != 1

        /**
         * cls lets another room screen be opened with the same extra.
         */
        internal fun open(context: Context, liveBean: LiveBean, cls: Class<out Activity>) {
            val intent = Intent(context, cls).putExtra(KEY_LIVE, liveBean)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openReport(fragmentManager: FragmentManager, name: String?, isAnchor: Boolean) {
            // Added over the window content and put on the back stack, so back removes it; a null
            // name is sent as empty.
            fragmentManager.beginTransaction()
                .add(android.R.id.content, ReportFragment(name ?: "", isAnchor))
                .addToBackStack(null)
                .commit()
        }

        /** Stops the open room's player, for screens that play a live of their own. */
        @JvmStatic
        fun finishPlay() {
            // Does nothing when no room has played yet or the last one was destroyed.
            currentPlayer?.stopPlay()
        }
    }

    lateinit var liveBean: LiveBean
    lateinit var player: V2TXLivePlayer
    val playerObserver = PlayerObserver()
    /**
     * Made on first use through the base activity's createViewModel.
     */
    val liveRoomModel: LiveRoomModel by lazy { createViewModel(LiveRoomModel::class.java) }
    private val castScreenHelper by lazy { CastScreenHelper(this) }
    /**
     * The IM group id is the anchor id; because the client is lazy, it must not be touched before
     * onCreate sets liveBean.
     */
    private val chatRoomClient by lazy { ChatRoomClient(liveBean.anchorid.toString()) }
    lateinit var betManager: LiveBetManager
    /**
     * True while the screen is landscape; only setLandscape changes it.
     */
    var isLand = false

    lateinit var root: View
    lateinit var tvTitle: TextView
    lateinit var tvHot: TextView
    lateinit var tvRoomId: TextView
    lateinit var tvStatus: TextView
    lateinit var fansCount: TextView
    lateinit var ivCover: View
    lateinit var ivAnchorHeader: ImageView
    lateinit var attention: View
    lateinit var fullscreen: View
    lateinit var back: View
    lateinit var report: View
    lateinit var castScreen: View
    lateinit var titleBar: View
    lateinit var renderView: TXCloudVideoView
    lateinit var tab: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var danmuViewParent: FrameLayout
    lateinit var ivDanmuku: ImageView
    /**
     * Not in the layout: initDanmaku creates it and adds it to danmuViewParent.
     */
    lateinit var danmakuView: DanmakuView

    /**
     * Exposes this room's IM client to the screens that own no client of their own.
     */
    override fun getChatRoomVM(): ChatRoomClient = chatRoomClient

    /** Sets the content and takes the views both room layouts have. */
    open fun bindViews() {
        // A subclass with its own layout overrides this and must set every view listed here, as
        // onCreate reads them right after.
        val binding = ActivityLiveRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        root = binding.root
        tvTitle = binding.tvTitle
        tvHot = binding.tvHot
        tvRoomId = binding.tvRoomId
        tvStatus = binding.tvStatus
        fansCount = binding.fansCount
        ivCover = binding.ivCover
        ivAnchorHeader = binding.ivAnchorHeader
        attention = binding.attentionLl
        fullscreen = binding.ivFullscreen
        back = binding.ivBack
        report = binding.tvReport
        castScreen = binding.ivCastScreen
        titleBar = binding.titleBar
        renderView = binding.playRenderView
        tab = binding.tab
        viewPager = binding.viewPager
        danmuViewParent = binding.danmuViewParent
        ivDanmuku = binding.ivDanmuku
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read first, because bindViews' callers, the title and the lazy IM client all need it; a
        // missing extra makes the cast throw.
        liveBean = intent.getSerializableExtra(KEY_LIVE) as LiveBean
        bindViews()
        // Pairs with the unregister in onDestroy, so onLivePlay hears player events for the room's
        // whole life.
        EventBusHelper.register(this)
        tvTitle.text = liveBean.title
        tvHot.text = liveBean.hot.toString()
        tvRoomId.text = "房间号:${liveBean.anchorid}"
        // Shows the follow state the list had until the details answer replaces it.
        updateAttention(liveBean.isattent, null)
        betManager = LiveBetManager(layoutInflater, root, this, lifecycleScope, liveRoomModel, liveBean.liveid)
        betManager.setLiveId(liveBean.liveid)
        // Created before the IM listener below, whose messages, cached ones included, go to
        // addDanmu and need danmakuView.
        initDanmaku()
        // the room's guesses come with the IM group's login answer (and later pushes)
        chatRoomClient.addListener(object : IMGroupClient.MessageListener {
            override fun onMessage(msg: LiveMessage) {
                // Each choice of a bet message goes to the bet manager; the listener is added with
                // its cache, but history says and special texts never fly as danmu.
                if (msg.type == LiveMessage.TYPE_LIVE_BET) msg.betChoiceList?.forEach { betManager.addAndTryShow(it) }
                if ((msg.type == LiveMessage.TYPE_SAY || msg.type == LiveMessage.TYPE_SPECIAL_TEXT) && !msg.isHistory) addDanmu(msg)
            }
        }, true)
        initTabs()
        initListeners()
        liveRoomModel.anchorDetailsData.observe(this) {
            if (it.succeed()) {
                // Sticky, so tab fragments created later still get the details.
                EventBus.getDefault().postSticky(LiveRoomDetailsEvent(it.data))
                it.data?.live?.let { live -> updateAttention(live.isattent, null) }
                it.data?.anchor?.let { anchor ->
                    fansCount.text = anchor.fansNum.toString()
                    Glide.with(this).load(anchor.avatar).into(ivAnchorHeader)
                }
            }
        }
        // A failure shows the server's message and leaves the button as it was.
        liveRoomModel.focusAction.observe(this) {
            if (it.succeed()) {
                it.data?.let { resp -> updateAttention(resp.type, resp.fans_count) }
            } else {
                ToastUtils.showMessage(it.msg)
            }
        }
        // Details and playback start last, after every observer and listener is in place.
        liveRoomModel.getAnchorDetails(liveBean.anchorid)
        startPlay()
    }

    private fun initTabs() {
        val labels = arrayOf("聊天", "主播", "排行", "竞猜")
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = labels.size

            // Position 3, the last label, falls to BetListFragment; the chat gets the anchor id as
            // a Long and the ranking as a String.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ChatFragment().apply {
                    arguments = Bundle().apply { putLong("roomAnchorId", liveBean.anchorid) }
                }
                1 -> AnchorFragment()
                2 -> RankingFragment().apply {
                    arguments = Bundle().apply { putString("anchorid", liveBean.anchorid.toString()) }
                }
                else -> BetListFragment()
            }
        }
        // With the limit equal to the page count, all four pages are created and kept, not just
        // the visible one.
        viewPager.offscreenPageLimit = labels.size
        TabLayoutMediator(tab, viewPager) { tab, position -> tab.text = labels[position] }.attach()
    }

    private fun initListeners() {
        attention.setOnClickListener {
            if (!MyUserInstance.isLogin()) {
                // Logged-out users go to login first, with the anchor id passed along.
                LoginActivity.startActivity(this, false, liveBean.anchorid)
            } else {
                liveRoomModel.focusAnchor(liveBean.anchorid)
            }
        }
        fullscreen.setOnClickListener { setLandscape(!isLand) }
        back.setOnClickListener { onBackPressed() }
        report.setOnClickListener { openReport(supportFragmentManager, liveBean.anchor_name, true) }
        // The helper is given the room and fragment manager on every tap.
        castScreen.setOnClickListener { castScreenHelper.init(this, liveBean, supportFragmentManager) }
    }

    /** The room's lines fly over the player: a danmu card's (props type 101) and a trumpet's (100) in their style, a plain one in its colour. */
    private fun initDanmaku() {
        // SpecialTextDanmu draws every item and reads the props tags that addDanmu sets.
        danmakuView = DanmakuView(this)
        danmakuView.prepare(null, DanmakuContext.create().setCacheStuffer(SpecialTextDanmu(this), null))
        danmuViewParent.addView(danmakuView)
        // Starts shown; a selected button means the danmu is hidden.
        ivDanmuku.setImageResource(R.mipmap.ic_danmuku_on)
        ivDanmuku.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) danmakuView.hide() else danmakuView.show()
            ivDanmuku.setImageResource(if (it.isSelected) R.mipmap.ic_danmuku_off else R.mipmap.ic_danmuku_on)
        }
    }

    private fun addDanmu(msg: LiveMessage) {
        danmakuView.addDanmaku(BaseDanmaku().apply {
            text = msg.content
            // Colour text that fails to parse, or is missing, gives white.
            textColor = runCatching { Color.parseColor(msg.font_color) }.getOrDefault(Color.WHITE)
            // A null props id or type becomes 0 and is drawn as a plain line.
            setTag(ChatUtils.PROPS_KEY_ID, msg.props_id ?: 0)
            setTag(ChatUtils.PROPS_KEY_TYPE, msg.props_type ?: 0)
            setTag(ChatUtils.PROPS_KEY_SENDER_NAME, msg.getSenderName())
        })
    }

    /** type 1 is followed; a fans count comes with a follow answer. */
    private fun updateAttention(type: Int, fans: Int?) {
        // Keeps the bean's isattent in step with the button; 1 selects it.
        liveBean.isattent = type
        attention.isSelected = type == 1
        // A null count, as from the list or the details, leaves the shown count as it is.
        fans?.let { fansCount.text = it.toString() }
    }

    /** The stream URL the room plays: the FLV one first. */
    fun playUrl(): String = listOf(liveBean.pull_flv_url, liveBean.pull_url, liveBean.pull_rtmp_url, liveBean.pull_m3u8_url)
        .firstOrNull { it.isNotEmpty() } ?: ""

    private fun startPlay() {
        player = V2TXLivePlayerImpl(this)
        player.setObserver(playerObserver)
        player.setRenderView(renderView)
        // Published for finishPlay before playback starts.
        currentPlayer = player
        // playUrl takes the first non-empty of the FLV URL, pull_url, the RTMP URL and the HLS
        // URL, e.g. an empty FLV URL and a set pull_url plays pull_url; a non-zero start result is
        // shown at once as state 2, without the event bus.
        if (player.startLivePlay(playUrl()) != 0) {
            onLivePlay(LivePlayEvent(2, true))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivePlay(event: LivePlayEvent) {
        // isError is not read here and the state alone picks the view; any state other than 1 or
        // 2, such as 0, shows loading.
        when (event.state) {
            1 -> {
                ivCover.visibility = View.GONE
                tvStatus.visibility = View.GONE
            }
            2 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "主播暂时离开"
            }
            else -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "加载中..."
            }
        }
    }

    /** Landscape shows the player alone; back returns to portrait. */
    fun setLandscape(land: Boolean) {
        isLand = land
        // The orientation is forced either way, so after landscape the screen stays locked to
        // portrait.
        requestedOrientation = if (land) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val others = if (land) View.GONE else View.VISIBLE
        tab.visibility = others
        viewPager.visibility = others
        titleBar.visibility = others
        // The bet manager adjusts its own views for the orientation.
        betManager.updateScreenOrientation(land)
    }

    override fun onBackPressed() {
        // In landscape the first back only returns to portrait.
        if (isLand) {
            setLandscape(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        // Removes the sticky details so the next room's fragments do not get this room's.
        EventBus.getDefault().removeStickyEvent(LiveRoomDetailsEvent::class.java)
        player.stopPlay()
        // Cleared only when it still points at this player, leaving a newer room's player in
        // place.
        if (currentPlayer === player) currentPlayer = null
        betManager.release()
        // Leaves the IM group through the client's release.
        chatRoomClient.release()
        danmakuView.release()
        super.onDestroy()
    }
}
