/*
 * Runs a prize-wheel screen: a four-column grid of prize cells with two start cells in the middle,
 * a scrolling winners marquee and a short history of recent prizes. onCreate wires the clicks and
 * views, then subscribes to RouletteViewModel's LiveData and triggers the first loads. Loading
 * runs as a chain: rouletteInfo gives the lottery id, which loads rouletteData, and initData turns
 * that into the grid. A start-cell click sends drawLottery. A successful result moves a highlight
 * around the ring of cells with a ValueAnimator. When it stops, a prize dialog opens and user
 * info, wheel data, marquee and history are reloaded. isOnRuning is shared by the click handler,
 * the result observer and the animator, so only one draw is in flight at a time.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityRouletteLayoutBinding
import com.briritra.live.databinding.ItemRouletteHistoryBinding
import com.briritra.live.databinding.ItemRoulettleRandomBinding
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.my.personal.PersonalInformationModel
import com.briritra.live.ui.roulette.AwardData
import com.briritra.live.ui.roulette.AwardHistory
import com.briritra.live.ui.roulette.DrawLottery
import com.briritra.live.ui.roulette.NoticeRechargeDialog
import com.briritra.live.ui.roulette.PrizeRuleDialog
import com.briritra.live.ui.roulette.RouletteData
import com.briritra.live.ui.roulette.RouletteGridSpacing
import com.briritra.live.ui.roulette.RouletteViewModel
import com.briritra.live.ui.roulette.RoulettleShowDialog
import com.briritra.live.ui.roulette.WinnersDialog
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.view.marqueeview.MarqueeView
import marquee.MarqueeRunnable

/**
 * Every list and counter lives in the Activity. The inner adapters read goldCost, diamondCost and
 * freeDrawTimes directly when they bind, so those fields must be set before the grid redraws.
 */
class ActivityRoulette : BaseActivity() {

    private lateinit var binding: ActivityRouletteLayoutBinding
    /**
     * Used only to ask for fresh user info after a draw ends, is refused or fails, so the balance
     * labels can catch up with the server.
     */
    private val userInfoVM: PersonalInformationModel by lazy {
        ViewModelProvider(this)[PersonalInformationModel::class.java]
    }

    val rViewModel: RouletteViewModel by lazy {
        createViewModel(RouletteViewModel::class.java)
    }

    //转盘是否正在转动
    var isOnRuning: Boolean = false

    //抽奖
    fun RandomPrize(type: Int) {
        rViewModel.drawLottery(type, lottId)
    }

    //奖品列表
    private val listData = arrayListOf<AwardData>()

    //初始化 奖品模块
    var modelData = intArrayOf(0, 1, 2, 3, 7, 11, 10, 9, 8, 4)

    //持续模块
    private val myList = arrayListOf<Int>()

    //中奖弹窗
    var prizeDialog: RoulettleShowDialog? = null

    //自定义消息Dialog
    var msgDialog: NoticeRechargeDialog? = null

    //规则
    var ruleDialog: PrizeRuleDialog? = null

    //中奖名单
    var winnerDialog: WinnersDialog? = null

    //金币抽中一次消耗
    var goldCost: Int = 0

    //砖石抽中一次消耗
    var diamondCost: Int = 0

    //免费次数
    var freeDrawTimes: Int = 0

    /**
     * The lottery id from the rouletteInfo response; every draw request and wheel reload sends it,
     * and it stays 0 until that response reports an active lottery.
     */
    var lottId: Int = 0

    /**
     * Holds the same listData list that initData refills and the animator flags, so changes to
     * that list show up after a notify call.
     */
    var adapter = RouletteAdapter(listData)

    companion object {

        // Opens the screen with the given context; it adds no extras or flags.
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ActivityRoulette::class.java))
        }

    }

    /**
     * Created in initView, so it is null only before onCreate has run.
     */
    private var historyAdapter: HistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouletteLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading view is dismissed by the rouletteInfo and rouletteData observers, not here.
        showLoading(true)
        // Click handlers and adapters are attached before getInitData, so the first LiveData
        // results find the views ready.
        initClickAction()
        initView()
        getInitData()
    }

    /**
     * Dialogs hold this Activity; dismissing them and clearing the fields here keeps them from
     * outliving the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        prizeDialog?.dismiss()
        msgDialog?.dismiss()
        ruleDialog?.dismiss()
        winnerDialog?.dismiss()
        prizeDialog = null
        msgDialog = null
        ruleDialog = null
        winnerDialog = null
    }

    fun initView() {

        // Four columns: with twelve cells this forms three rows. The ring order in
        // initPrizePosition and the start cells at positions 5 and 6 both rely on this layout.
        binding.rcList.layoutManager = GridLayoutManager(this, 4)
        binding.rcList.adapter = adapter
        binding.rcList.addItemDecoration(RouletteGridSpacing(DensityUtils.dp2px(1f)))
        adapter.notifyDataSetChanged()

        binding.ivAllHistory.setOnClickListener {
            ActivityRouletteHistory.start(this@ActivityRoulette)
        }
        binding.tvAllHistory.setOnClickListener {
            ActivityRouletteHistory.start(this)
        }

        // The balances are stored in hundredths and divided by 100.0 for display, so a stored gold
        // value of 2550 is formatted from 25.5. This first fill uses the cached user before the
        // observer below fires.
        val userInfo = MyUserInstance.getUserinfo()
        binding.tvTopDiamond.text = DensityUtils.formatAmount(userInfo.diamond.div(100.0))
        binding.tvTopGold.text = DensityUtils.formatAmount(userInfo.gold.div(100.0))

        // The emitted bean is ignored; the labels are always re-read from
        // MyUserInstance.getUserinfo(), the same object the start-cell click updates locally.
        MyUserInstance.getUserInfo().observe(this) { bean ->
            val userInfo = MyUserInstance.getUserinfo()
            binding.tvTopDiamond.text = DensityUtils.formatAmount(userInfo.diamond.div(100.0))
            binding.tvTopGold.text = DensityUtils.formatAmount(userInfo.gold.div(100.0))
        }

        // A horizontal strip of recent prizes; HistoryAdapter caps it at four entries.
        binding.rvHistory.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        historyAdapter = HistoryAdapter(this)
        binding.rvHistory.adapter = historyAdapter

    }

    /**
     * Registers every LiveData observer and starts the first requests. getRoulette is requested
     * only from inside the rouletteInfo observer, so the wheel never loads without a lottery id.
     */
    fun getInitData() {

        //抽奖信息
        rViewModel.rouletteInfo.observe(this) { response ->
            dismissLoading()
            if (response.succeed()) {
                // When no lottery exists, lottId stays 0 and no wheel data is requested, so the
                // grid stays empty and no start cell is drawn.
                if (response.data.is_lott_exists) {
                    rViewModel.getRoulette(
                        response.data.lott_id
                    )
                    // Assigned after getRoulette is called, but before any draw can start, because
                    // start cells only appear once that wheel data has arrived.
                    this.lottId = response.data.lott_id
                } else {
                    ToastUtils.showMessage("抽奖活动已结束")
                }
            } else {
                ToastUtils.showMessage("网络异常")
            }
        }
        rViewModel.getRouletteInfo()

        //抽奖信息
        rViewModel.rouletteData.observe(this) { response ->
            dismissLoading()
            // A success with a null awardList is ignored, so the grid and costs keep whatever they
            // last held.
            if (response.succeed()
                && (response.data?.awardList != null)
            ) {
                // initData only posts a rebind; binding runs on a later layout pass, after the
                // cost and free-draw fields below are set, so the start cells show the new values.
                initData(response.data)
                //多少金币
                goldCost = response.data.goldCost
                //多少砖石
                diamondCost = response.data.diamondCost
                //转盘免费次数
                freeDrawTimes = response.data.freeDrawTimes

            }
        }

        //获取跑马灯
        rViewModel.getAwardBullets()
        // The request is sent just before this observer is attached; LiveData still hands the
        // latest value to a new observer, so that result is not lost.
        rViewModel.awardBullets.observe(this) { response ->
            if (response.succeed() && response.data != null) {
                RollTextInit(response.data)
            } else {
                ToastUtils.showMessage(response.msg)
                binding.rlMarqueeView.visibility = View.GONE
            }
        }

        //抽奖结果
        rViewModel.drawLottery.observe(this) { response ->

            if (response.succeed() && response.data != null) {

                // An empty fail_tips means the draw went through and the wheel animation runs. Any
                // text there means the server refused the draw and shows that text.
                if (TextUtils.isEmpty(response.data.fail_tips)) {
                    AnimatorForStart(
                        response.data
                    )
                } else {

                    // The lock is cleared at once because no animation will run. User info is
                    // requested again, since the click handler may already have lowered the local
                    // balance.
                    showNoticeMsg(response.data)
                    isOnRuning = false
                    if (MyUserInstance.isLogin()) userInfoVM.getUserInfo()

                }
            } else {
                ToastUtils.showMessage(response.msg)
                isOnRuning = false
                if (MyUserInstance.isLogin()) userInfoVM.getUserInfo()
            }
        }

        // Also called again from onAnimationEnd, so each finished draw refreshes this strip.
        rViewModel.lotteryHistory.observe(this) { response ->

            if (response.succeed() && response.data != null) {
                // setData only swaps the reference, so the notify on the next line is needed to
                // redraw.
                historyAdapter?.setData(response.data!!)
                historyAdapter?.notifyDataSetChanged()
                binding.tvNoHistory.visibility = if (response.data!!.isEmpty()) View.VISIBLE else View.GONE
            } else {
                binding.tvNoHistory.visibility = View.VISIBLE
            }
        }
        rViewModel.getRouletteHistory()
    }

    /**
     * Without a loaded user config, the service button does nothing.
     */
    fun initClickAction() {
        binding.tvService.setOnClickListener {
            MyUserInstance.getUserConfig()?.config?.let { config ->
                val service_url = config.service_url
                startActivity(
                    WebViewActivity.withIntent(
                        this,
                        service_url,
                        "在线客服"
                    )
                )
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Any open rule dialog is dismissed before a new one is made, so at most one is shown; its
        // dismiss listener clears the field.
        binding.tvRule.setOnClickListener {
            ruleDialog?.dismiss()
            val dialog = PrizeRuleDialog(this)
            this.ruleDialog = dialog
            dialog.setOnDismissListener { di ->
                this.ruleDialog = null
            }
            ruleDialog?.show()
        }
    }

    /**
     * Opens the given Activity only for a logged-in user; anyone else is sent to LoginActivity.
     */
    fun goWithLoginedActivity(activity: Class<out Activity>) {
        if (MyUserInstance.isLogin()) {
            startActivity(Intent(this, activity))
        } else {
            LoginActivity.startActivity(this)
        }
    }

    /**
     * Clears the highlight left on the final cell by the animator before the prize dialog opens.
     */
    private fun removeStatus() {
        for (item in listData) {
            item?.isRun = false
        }
        adapter.notifyAllitem()
    }

    /**
     * Sets the lock again, builds myList as the spin path, and animates an index from 0 to
     * myList.size over 2500 ms at a steady rate. With a 35-cell path, the highlight moves about
     * every 71 ms.
     */
    fun AnimatorForStart(dlt: DrawLottery) {
        isOnRuning = true
        initPrizePosition(dlt.award_id)
        // The end value equals myList.size, which is one past the last index; the update listener
        // clamps it below.
        val animator = ValueAnimator.ofInt(0, myList.size)
        animator.duration = 2500L
        animator.repeatCount = 0
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->

            val i: Int = animation.animatedValue as Int

            // Only one cell may be lit at a time, so every flag is cleared before one is set; the
            // whole grid is then rebound on each frame.
            for (item in listData) {
                item?.isRun = false
            }
            var indexRun: Int = i

            // At the last frame the animated value is exactly myList.size; without this clamp the
            // lookup below would throw IndexOutOfBoundsException.
            if (i == myList.size) {
                indexRun = myList.size - 1
            }

            // myList holds grid positions, not award ids, so this lights the cell at that position
            // in listData.
            listData[myList[indexRun]]?.isRun = true
            adapter.notifyDataSetChanged()
        }
        //动画监听
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }

            // The lock is cleared before the reloads, so a new draw can start while they are still
            // running.
            override fun onAnimationEnd(animation: Animator) {

                isOnRuning = false
                showPrizeWindow(dlt)

                if (MyUserInstance.isLogin()) {
                    userInfoVM.getUserInfo()
                }
                rViewModel.getRoulette(lottId)
                rViewModel.getAwardBullets()
                rViewModel.getRouletteHistory()
            }

            override fun onAnimationPause(animation: Animator) {
                super.onAnimationPause(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
            }

            override fun onAnimationResume(animation: Animator) {
                super.onAnimationResume(animation)
            }
        })
        animator.start()
    }

    /**
     * This runs from the animator's end callback, which may come after the Activity is destroyed;
     * the isDestroyed check stops a dialog from opening on a dead window.
     */
    fun showPrizeWindow(dlt: DrawLottery) {
        if (isDestroyed) {
            return
        }
        removeStatus()
        if (prizeDialog != null) {
            prizeDialog?.dismiss()
        }
        var dialog = RoulettleShowDialog(this, dlt)
        this.prizeDialog = dialog
        // The field is cleared only when this dialog closes, so onDestroy and the next call do not
        // dismiss a dialog twice.
        dialog.setOnDismissListener { di ->
            this.prizeDialog = null
        }
        prizeDialog?.show()
    }

    /**
     * Shows the server's fail_tips in a dialog. If it closes with type 1, the user goes to the
     * wallet, or to login when not logged in.
     */
    private fun showNoticeMsg(data: DrawLottery) {
        if (isDestroyed) {
            return
        }
        if (msgDialog != null) {
            msgDialog?.dismiss()
        }
        val dialog = NoticeRechargeDialog(this, data.fail_tips)
        this.msgDialog = dialog
        dialog.setRechargeDismissListener(object : NoticeRechargeDialog.RechargeListener {
            override fun onDismiss(type: Int) {
                if (type == 1) {
                    goWithLoginedActivity(MyWalletActivity::class.java)
                }
            }
        })
        dialog.show()

    }

    /**
     * Replaces any open winners dialog with one that lists all marquee messages.
     */
    private fun showWinnerDialog(name: Array<String>) {
        if (isDestroyed) {
            return
        }
        if (winnerDialog != null) {
            winnerDialog?.dismiss()
        }
        val dialog = WinnersDialog(this, name)
        this.winnerDialog = dialog
        dialog.show()
    }

    //先转三圈，再停在抽中的奖品上
    private fun initPrizePosition(awardId: Int) {
        // The spin path is three full laps of modelData (30 cells) plus 1 to 10 more cells, so it
        // holds 31 to 40 entries. The stop cell is modelData[rang], the cell of the award the draw
        // returned.
        var rang = modelData.indexOfFirst { listData[it].id == awardId }
        // If no cell matches the award id, rang is -1. The last loop then adds nothing, and the
        // path ends after exactly three laps at modelData[9].
        myList.clear()
        // In a four-column grid of twelve cells, modelData walks the outer ring clockwise: top row
        // 0 to 3, then 7, bottom row 11 to 8, then 4. Positions 5 and 6, the start cells, are
        // never lit.
        for (i in 0..2) {
            for (j in modelData.indices) {
                myList.add(modelData[j])
            }
        }
        // Example: for an award in cell 9, rang is 7, so modelData[0..7] are added and the path
        // has 38 entries ending on 9.
        for (idx in 0..rang) {
            myList.add(modelData[idx])
        }
    }

    /**
     * The marquee is shown only when there is at least one message; an empty array leaves its
     * visibility unchanged.
     */
    private fun RollTextInit(data: Array<String>) {
        val list = arrayListOf<String>()
        for (item in data) {
            list?.add(item)
        }
        var size = list.size
        if (size > 0) {
            binding.rlMarqueeView.visibility = View.VISIBLE
        }
        // The marquee's own in and out animation ids are passed to the runnable, and posting it
        // waits until the view is attached.
        val bottomView: MarqueeView = binding!!.marqueeView
        val inAnimResId = bottomView.inAnimResId
        val outAnimResId = bottomView.outAnimResId
        val isEmpty = list.size == 0

        if (isEmpty.not()) {
            bottomView.setMessages(list)
            bottomView.post(MarqueeRunnable(bottomView, inAnimResId, outAnimResId))
        }

        // Tapping any marquee item opens the winners dialog with the whole array, not just the
        // tapped line.
        binding.marqueeView.setOnItemClickListener { _, _ ->
            if (data.isNotEmpty()) {
                showWinnerDialog(data)
            }
        }
    }

    /**
     * Rebuilds the grid from the award list and inserts two start cells at indices 5 and 6.
     * awardList needs at least five entries, or add(5) throws. Ten awards give twelve cells, which
     * fills the ring.
     */
    fun initData(bean: RouletteData) {
        listData.clear()
        myList.clear()
        listData.addAll(bean.awardList)
        // The cell at 5 is always type 2. The cell at 6 is type 3 while free draws remain and type
        // 1 otherwise. The adapter reads these type values to pick the cost label and which
        // balance to charge.
        if (bean.freeDrawTimes > 0) {
            listData.add(5, AwardData(1, "", 1, "克拉抽奖", 0, "", false, true, 2))
            listData.add(6, AwardData(1, "", 1, "免费抽奖", 0, "", false, true, 3))
        } else {
            listData.add(5, AwardData(1, "", 1, "克拉抽奖", 0, "", false, true, 2))
            listData.add(6, AwardData(1, "", 1, "鹰钻抽奖", 0, "", false, true, 1))
        }
        // myList was cleared above, so a running animator could index into an empty path; initData
        // is reached only after a draw has ended.
        adapter.notifyAllitem()
    }

    /**
     * Binds the newest prize entries: image, name times count, and time.
     */
    inner class HistoryAdapter(val context: Context) :
        RecyclerView.Adapter<HistoryVH>() {

        private var data: ArrayList<AwardHistory>? = null

        override fun onBindViewHolder(holder: HistoryVH, position: Int) {
            val binding = holder.binding
            data?.let {
                val item: AwardHistory = it[position]
                // Glide.with on a destroyed Activity throws, so the image load is skipped then.
                if (!this@ActivityRoulette.isDestroyed) {
                    Glide.with(this@ActivityRoulette)
                        .load(item.awardPic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(binding.ivImg)
                }
                binding.tvName.text = "${item.name}*${item.lottNum}"
                binding.tvTime.text = item.giveTime
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryVH {
            val binding = ItemRouletteHistoryBinding.inflate(LayoutInflater.from(context))
            return HistoryVH(binding)
        }

        /**
         * The strip shows no more than four entries, whatever the list size.
         */
        override fun getItemCount(): Int {
            return Math.min(data?.size ?: 0, 4)
        }

        /**
         * Keeps the caller's list by reference; the caller must notify afterwards.
         */
        fun setData(data: ArrayList<AwardHistory>) {
            this.data = data
        }
    }

    class HistoryVH(val binding: ItemRouletteHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Binds each grid cell: positions 5 and 6 become start buttons, and every other cell shows a
     * prize with its highlight state.
     */
    inner class RouletteAdapter(list: ArrayList<AwardData>) :
        BaseBindingAdapter<AwardData, ItemRoulettleRandomBinding>(list) {
        override fun onBinding(viewBinding: ItemRoulettleRandomBinding, item: AwardData) {

            // Cell roles are chosen by list index, so they depend on initData having put the start
            // cells at 5 and 6.
            val position = getItemPosition(item)

            // This highlight state is set first; the prize branch below makes rlBg visible again
            // but leaves rlBg2 as set here.
            if (item.isRun) {
                viewBinding.rlBg.visibility = View.GONE
                viewBinding.rlBg2.visibility = View.VISIBLE
            } else {
                viewBinding.rlBg.visibility = View.VISIBLE
                viewBinding.rlBg2.visibility = View.GONE
            }
            if (position == 5 || position == 6) {
                when (item.type) {
                    1 -> {
                        viewBinding.tvStartBntTitle.text = "点击抽奖"
                        // Costs are stored in hundredths; a goldCost of 500 is formatted from 5.0.
                        viewBinding.tvStartBntFee.text = StringBuilder("消耗").append(DensityUtils.formatAmount(goldCost.div(100.0)))
                            .append("鹰钻").toString()
                    }

                    2 -> {
                        viewBinding.tvStartBntTitle.text = "点击抽奖"
                        viewBinding.tvStartBntFee.text =
                            StringBuilder("消耗").append(DensityUtils.formatAmount(diamondCost.div(100.0))).append("克拉").toString()
                    }

                    3 -> {
                        viewBinding.tvStartBntTitle.text = "点击抽奖"
                        viewBinding.tvStartBntFee.text =
                            StringBuilder("剩余").append(freeDrawTimes).append("次")
                                .toString()
                    }
                }
                viewBinding.rlBg.visibility = View.GONE
                viewBinding.rlBg2.visibility = View.GONE
                viewBinding.rlBg3.visibility = View.GONE
                viewBinding.rlBgStart.visibility = View.VISIBLE

                viewBinding.rlBgStart.setOnClickListener {
                    // This stops a second draw request while a request or the spin is running.
                    // isOnRuning is set when the request is sent and cleared in onAnimationEnd,
                    // or when the draw is refused or fails.
                    if (isOnRuning) {
                        ToastUtils.showMessage("请等待上一次抽奖完成")
                        return@setOnClickListener
                    }
                    // The local balance is lowered only when it is strictly greater than the cost,
                    // so an equal balance is left alone. The draw request is sent either way, and
                    // the server decides through fail_tips.
                    val userInfo = MyUserInstance.getUserinfo()
                    when (item.type) {
                        1 -> {
                            if (userInfo.gold > goldCost) {
                                userInfo.gold = userInfo.gold - goldCost
                                MyUserInstance.setUserInfo(userInfo)
                            }
                        }

                        2 -> {
                            if (userInfo.diamond > diamondCost) {
                                userInfo.diamond = userInfo.diamond - diamondCost
                                MyUserInstance.setUserInfo(userInfo)
                            }
                        }

                        3 -> {
                            // Shows the count after this draw, but only while more than one free
                            // draw remains; the real count comes back with the wheel reload after
                            // the animation.
                            if (freeDrawTimes > 1) {
                                viewBinding.tvStartBntFee.text = "剩余${freeDrawTimes - 1}次"
                            }
                        }
                    }

                    // Set before the request so that a second tap during the network call is also
                    // blocked.
                    isOnRuning = true
                    RandomPrize(item.type)
                }

            } else {
                // Prize cells show the normal background and the rlBg3 layer and hide the start
                // layer.
                viewBinding.rlBgStart.visibility = View.GONE
                viewBinding.rlBg.visibility = View.VISIBLE
                viewBinding.rlBg3.visibility = View.VISIBLE
                viewBinding.rlBgStart.visibility = View.GONE
                viewBinding.rlBg.setBackgroundResource(R.mipmap.bg_dial_normal)
            }
            // The count is shown for every cell, start cells included.
            viewBinding.tvNumber.text = StringBuilder().append(item.lottNum).append("个").toString()
            val picUrl = item.awardPic
            // A null picture or name leaves what the recycled view last showed.
            if (picUrl != null) {
                if (!this@ActivityRoulette.isDestroyed) {
                    Glide.with(this@ActivityRoulette)
                        .load(picUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(viewBinding.ivImg)
                }
            }
            val name = item.name
            if (name != null) {
                viewBinding.tvTitle.text = name
            }
        }

        /**
         * Rebinds every cell; used after initData and removeStatus.
         */
        fun notifyAllitem() {
            notifyDataSetChanged()
        }
    }

}
