/*
 * Runs the betting popups of a live room: a choice window that shows one open guess at a time, an
 * amount-input window that places orders over the network, and a queue of win/loss result prompts.
 * New or changed guesses enter through addAndTryShow, which keeps choiceList sorted and either
 * opens the choice window or refreshes it in place. Tapping an option opens the input window, and
 * a confirmed order updates appendTimesMap and notifies the listener. All three popups share one
 * reference-counted dim overlay, so each dimBackground call must be matched by one
 * cancelBackgroundDim call. setLiveId registers for login events and release unregisters.
 */
package com.briritra.live.ui.liveroom.bet

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.bean.BetInputSelectionBean
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemBetInputSelectionBinding
import com.briritra.live.databinding.PopupBetChoiceBinding
import com.briritra.live.databinding.PopupBetInputBinding
import com.briritra.live.databinding.PopupBetLossBinding
import com.briritra.live.databinding.PopupBetWinBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.LiveRoomModel
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns the popups and the per-guess state for one room; liveId can be replaced only through
 * setLiveId, under the guard described there.
 */
class LiveBetManager(
    private val layoutInflater: LayoutInflater,
    private val parent: View,
    private val context: BaseActivity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val liveRoomModel: LiveRoomModel?,
    private var liveId: Long // 直播间ID
) {
    companion object {
        val TAG: String = "LiveBetManager"
    }

    /**
     * changedIndex is the position of an updated entry, or -1 when a guess was added or an order
     * was placed.
     */
    interface OnDataChangedListener {
        fun onDataChanged(choiceList: ArrayList<BetChoiceBean>, changedIndex: Int)
    }

    /**
     * Set by the first setLiveId call so that event-bus registration and the first order fetch do
     * not run again.
     */
    private var liveIdSetted = false
    private var onDataChangedListener: OnDataChangedListener? = null

    private var bindingChoiceWindow: PopupBetChoiceBinding? = null
    private var choiceWindow: PopupWindow? = null

    // 竞猜对不起和胜利提示框
    private val promptList = LinkedList<BetPromptBean>()
    private var resultPromptWindow: PopupWindow? = null
    // 插队投注
    private var bindingBetWindow: PopupBetInputBinding? = null
    private var betWindow: NoDismissPopupWindow? = null
    private var betInputAdapter: BetInputSelectionAdapter? = null

    internal val choiceList = ArrayList<BetChoiceBean>()
    /**
     * Holds the g_id that bindChoiceWindow last bound, so addAndTryShow knows whether an incoming
     * update belongs to the guess on screen.
     */
    private var showGID: Long? = -1

    private var isLand = false
    private var isPromptShowing = false
    private var isChoiceWindowShowing = false
    // 插队窗口显示中
    private var isBetWindowShowing = false

    // 记录用户在各竞猜下的投注次数和上次所选项
    internal val appendTimesMap = HashMap<Long, Pair<Int, Int>>()
    /**
     * Counts the popups currently holding the dim overlay; the drawable is added when the count
     * goes from 0 to 1 and is cleared when it returns to 0.
     */
    private var dimCount = 0

    //------------------------------------
    // 公共方法
    //------------------------------------

    val dataList: ArrayList<BetChoiceBean> get() {
        // Returns the backing list itself, so callers see every later add, replace and sort.
        return choiceList
    }

    fun setOnDataChangedListener(listener: OnDataChangedListener?) {
        this@LiveBetManager.onDataChangedListener = listener
    }


    /**
     * Delivered only while registered, that is between setLiveId and release; after a login it
     * reloads order counts if a room id is already known.
     */
    @Subscribe
    fun onLogin(e: LoginEvent) {
        if (liveId > 0) {
            updateOrderList()
        }
    }

    /** 释放所有开辟的资源，使用事件总线的地方尤为注意 **/
    fun release() {
        // Pairs with the register call in setLiveId.
        EventBusHelper.unregister(this@LiveBetManager)
        betWindow?.hide()
        resultPromptWindow?.dismiss()
        choiceWindow?.dismiss()
    }

    fun setLiveId(liveId: Long) {
        // The first call always passes; later calls pass only while the stored id is still 0, for
        // example when the constructor received 0 and the real id arrives afterwards.
        if (!liveIdSetted || this@LiveBetManager.liveId == 0L) {
            liveIdSetted = true
            EventBusHelper.register(this@LiveBetManager)
            this@LiveBetManager.liveId = liveId
            updateOrderList()
        }
    }

    // 已有相同竞猜则更新，否则加入列表并尝试展示
    fun addAndTryShow(bet: BetChoiceBean) {
        // Scans the whole list without breaking, so if two entries shared a g_id the later index
        // would be used.
        var index = -1
        for (i in choiceList.indices) {
            if (choiceList[i].g_id == bet.g_id) { index = i }
        }
        if (index == -1) {
            choiceList.add(bet)
            // The list is re-sorted only when an entry is added; replacing an entry in place keeps
            // its position.
            Collections.sort(choiceList, BetChoiceComparator())
            // Opens the choice window only when no popup of any kind is up. If the choice window
            // is already open and an unshown open guess now exists, it only reveals the continue
            // button.
            if (!isShowing()) {
                showBetChoice()
            } else if (isChoiceWindowShowing && !isLastBetChoiceShown()) {
                bindingChoiceWindow?.btnContinue?.visibility = View.VISIBLE
            }
            onDataChangedListener?.onDataChanged(choiceList, -1)
        } else {
            choiceList[index] = bet
            // Rebinds only when the updated guess is the one on screen, so its pool, countdown and
            // statistics refresh without reopening the window.
            if (showGID == bet.g_id) {
                bindChoiceWindow(bet)
            }
            onDataChangedListener?.onDataChanged(choiceList, index)
        }
    }


    /**
     * Prompts with win == -1 are dropped. While one prompt is open, the others wait in promptList
     * and are shown in arrival order.
     */
    fun showBetResult(prompt: BetPromptBean) {
        if (prompt.win == -1) { return }
        if (isPromptShowing) {
            promptList.add(prompt)
        } else {
            performShowBetResultPrompt(prompt)
        }
    }

    /**
     * Shows one prompt and chains the next from its dismiss listener.
     */
    private fun performShowBetResultPrompt(prompt: BetPromptBean) {
        isPromptShowing = true
        resultPromptWindow?.dismiss()
        val content = bindResultPrompt(prompt)
        // Focusable and outside-touchable, so a tap outside or the back key closes the prompt and
        // advances the queue.
        resultPromptWindow = PopupWindow(content, WRAP_CONTENT, WRAP_CONTENT, false).apply {
            isFocusable = true
            isOutsideTouchable = true
            setOnDismissListener {
                resultPromptWindow = null
                // The next prompt is shown before this one releases its dim reference, so the
                // count goes 1 → 2 → 1 and the overlay never disappears between queued prompts.
                if (promptList.size > 0) {
                    val next = promptList.remove()
                    performShowBetResultPrompt(next)
                } else {
                    isPromptShowing = false
                }
                cancelBackgroundDim()
            }
        }
        resultPromptWindow?.showAtLocation(parent, Gravity.CENTER, 0, 0)
        dimBackground()
    }

    /**
     * Number of orders recorded for the guess, or 0 when none are known.
     */
    fun getAppendTimes(gId: Long): Int {
        return appendTimesMap[gId]?.first ?: 0
    }

    /**
     * Option of the last recorded order: 1 for A, 2 for B, -1 when the server sent no item, and 0
     * when there is no record. The choice buttons use it to block betting on the opposite option.
     */
    fun getLastChoice(gId: Long): Int {
        return appendTimesMap[gId]?.second ?: 0
    }

    /**
     * The window and its binding are created lazily and reused. Click listeners are set again on
     * every call, so gId, betItem and minBet always belong to the latest guess. The list stays in
     * its loading state until loadBetInputSelections answers.
     */
    fun showBetWindow(gId: Long, betItem: Int, minBet: Int?) {
        if (betWindow == null) {
            if (bindingBetWindow == null) {
                bindingBetWindow = PopupBetInputBinding.inflate(layoutInflater)
            }
            betWindow = NoDismissPopupWindow(bindingBetWindow!!.root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                isFocusable = true
                isOutsideTouchable = true
                setOnDismissListener { onBetWindowDismissed() }
            }
        }
        isBetWindowShowing = true

        betWindow?.showAtLocation(parent, Gravity.CENTER, 0, 0)
        dimBackground()

        bindingBetWindow?.run {
            listBet.visibility = View.INVISIBLE
            loadingView.visibility = View.VISIBLE
            loadingView.setStatus(1)
        }

        bindingBetWindow?.btnCancel?.setOnClickListener {
            betWindow?.hide()
        }
        bindingBetWindow?.etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, s.toString())
                betInputAdapter?.onInputAmount(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        bindingBetWindow?.btnConfirm?.setOnClickListener {
            // Debounces repeated taps before any parsing or network work.
            if (!DensityUtils.isFastClick()) {
                var amount = 0L
                // A typed amount takes precedence over the grid selection. Amounts are entered in
                // whole units, while minBet and the order use hundredths.
                val inputText = bindingBetWindow?.etInput?.text
                if (inputText != null && inputText.isNotEmpty()) {
                    amount = inputText.toString().toLong()
                } else {
                    // A null result means no adapter was built, because the list was empty or
                    // failed to load. An empty string means the typed text matches no cell, so
                    // selected is -1.
                    val selectAmount = betInputAdapter?.getSelection()
                    if (selectAmount == null) {
                        ToastUtils.showMessage("没有可投注选项，请手动输入金额")
                        return@setOnClickListener
                    }
                    if (selectAmount == "") {
                        ToastUtils.showMessage("请选择或输入投注金额")
                        return@setOnClickListener
                    }
                    amount = selectAmount.toLong()
                }
                if (amount == 0L) {
                    ToastUtils.showMessage("请选择或输入投注金额")
                } else if (amount * 100 < (minBet?:0)) {
                    ToastUtils.showMessage("投注金额不能小于 ${DensityUtils.formatAmount((minBet?:0) * 1f / 100)}")
                } else {
                    // Swaps the confirm button for a spinner until the request returns on the main
                    // thread.
                    bindingBetWindow?.ivLoading?.visibility = View.VISIBLE
                    bindingBetWindow?.btnConfirm?.visibility = View.GONE
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Starts from a failed response carrying a timeout message, so an
                        // exception from the request falls through to the failure toast.
                        var result = BaseResponse<Any>()
                        result.status = -1
                        result.msg = "网络超时"
                        try {
                            result = NetworkDataSource.createGuessOrder(amount * 100, gId, betItem.toLong(), liveId)
                        } catch (ex: Throwable) { }
                        withContext(Dispatchers.Main) {
                            bindingBetWindow?.ivLoading?.visibility = View.GONE
                            bindingBetWindow?.btnConfirm?.visibility = View.VISIBLE
                            if (result.succeed()) {
                                betWindow?.hide()
                                ToastUtils.showMessage("下注成功")
                                // On success it increments the count for this guess and records
                                // the chosen option, then notifies the listener with -1.
                                val times = appendTimesMap[gId]?.first ?: 0
                                appendTimesMap[gId] = Pair(times + 1, betItem)
                                onDataChangedListener?.onDataChanged(choiceList, -1)
                            } else {
                                ToastUtils.showOneLine(context, "投注失败:" + result.msg)
                            }
                        }
                    }
                }
            }
        }
        loadBetInputSelections(minBet)
    }

    /**
     * 更新各个竞猜的投注次数
     */
    fun updateOrderList() {
        // Without a login there are no orders to count, and the existing map is kept.
        if (!MyUserInstance.isLogin()) { return }
        lifecycleScope.launch(Dispatchers.IO) {
            // Fetches the current user's orders for this room on the IO dispatcher.
            val result = NetworkDataSource.getGuessOrderList("", "", 0, 0, 0, liveId, 0, true)
            if (result.succeed()) {
                if (result.succeed()) {
                    result.data?.guessOrder?.let { list ->
                        if (list.size > 0) {
                            // The map is rebuilt on the main thread and only for a non-empty list,
                            // so an empty reply leaves the old counts in place.
                            withContext(Dispatchers.Main) {
                            appendTimesMap.clear()
                            for (order in list) {
                                val gId = order.g_id
                                if (gId != null) {
                                    // Each order adds one. For two orders on the same g_id with
                                    // items 1 then 2, the entry becomes Pair(2, 2), so the last
                                    // order in the list decides the recorded option.
                                    val times = (appendTimesMap[gId]?.first ?: 0) + 1
                                    appendTimesMap[gId] = Pair(times, order.guess_item?: -1)
                                }
                            }
                            }
                            Log.d(TAG, "update append times done")
                        }
                    }
                } else {
                    Log.d(TAG, "查询自己在直播间内的订单失败")
                }
            }
        }
    }

    /**
     * Landscape shrinks the choice window to 85%.
     */
    fun updateScreenOrientation(isLand: Boolean) {
        this@LiveBetManager.isLand = isLand
        val scaleValue = if (isLand) 0.85f else 1f
        bindingChoiceWindow?.root?.scaleX = scaleValue
        bindingChoiceWindow?.root?.scaleY = scaleValue
        // Resetting the count to 1 then cancelling and re-dimming redraws the overlay with bounds
        // for the new orientation; the previous count is restored afterwards so every open popup
        // keeps its reference.
        if (dimCount > 0) {
            val count = dimCount
            dimCount = 1
            cancelBackgroundDim()
            dimBackground()
            dimCount = count
        }
    }

    //------------------------------------
    // 私有方法
    //------------------------------------

    private fun isShowing(): Boolean {
        // Any visible popup, including a queued-prompt chain, stops new guesses from opening the
        // choice window automatically.
        return isBetWindowShowing || isChoiceWindowShowing || isPromptShowing
    }

    /**
     * Both the window and its binding are set to null on dismissal, so every later showing
     * inflates a fresh view. The window is neither focusable nor outside-touchable, so it stays
     * open until the close button or release dismisses it.
     */
    private fun ensureChoiceWindow() {
        if (choiceWindow == null) {
            if (bindingChoiceWindow == null) {
                bindingChoiceWindow = PopupBetChoiceBinding.inflate(layoutInflater)
            }
            choiceWindow = PopupWindow(bindingChoiceWindow!!.root, WRAP_CONTENT, WRAP_CONTENT, true).apply {
                isFocusable = false
                isOutsideTouchable = false
                setOnDismissListener { onChoiceWindowDismissed() }
            }
        }
    }

    /**
     * Bounds come from the shorter and longer sides of the decor view and are swapped by isLand.
     * Example: 1080×2400 gives 1080×2400 in portrait and 2400×1080 in landscape. The alpha is 178
     * (255 × 0.7 = 178.5, truncated).
     */
    private fun dimBackground() {
        dimCount++
        if (dimCount == 1) {
            val contentView = context.window.decorView.rootView
            val dim = ColorDrawable(Color.BLACK)
            val w = Math.min(contentView.width, contentView.height)
            val h = Math.max(contentView.width, contentView.height)
            if (isLand) {
                dim.setBounds(0, 0, h, w)
            } else {
                dim.setBounds(0, 0, w, h)
            }
            dim.alpha = (255 * 0.7f).toInt()
            contentView.overlay.add(dim)
        }
    }

    /**
     * Extra cancels are clamped at 0. At zero, clear() removes every drawable in the root view's
     * overlay, not only the dim.
     */
    private fun cancelBackgroundDim() {
        dimCount--
        if (dimCount < 0) {
            dimCount = 0
        }
        if (dimCount == 0) {
            val contentView = context.window.decorView.rootView
            contentView.overlay.clear()
        }
    }

    /**
     * The loop keeps overwriting its match, so it picks the last unshown entry with status 1 in
     * sorted order. That entry is marked shown at once, so it is never chosen again.
     */
    private fun showBetChoice() {
        if (choiceList.size == 0) { return }
        var betChoiceBean: BetChoiceBean? = null
        for (bean in choiceList) {
            if (!bean.isShown && bean.status == 1) {
                betChoiceBean = bean
            }
        }
        if (betChoiceBean == null) { return }
        betChoiceBean.isShown = true

        isChoiceWindowShowing = true
        ensureChoiceWindow()
        bindChoiceWindow(betChoiceBean)
        choiceWindow?.showAtLocation(parent, Gravity.CENTER, 0, 0)
        dimBackground()
        // Applies the current scale to the newly inflated view and redraws the dim with the
        // current orientation's bounds.
        updateScreenOrientation(isLand)
    }

    @SuppressLint("SetTextI18n")
    private fun bindChoiceWindow(choiceBean: BetChoiceBean) {
        bindingChoiceWindow?.run {
            showGID = choiceBean.g_id
            tvTitle.text = choiceBean.title
            tvRewardPool.text = "奖池：${DensityUtils.formatAmount((choiceBean.pot ?: 0L) * 1f / 100)}鹰钻"
            // The countdown Runnable is stored in tvCountDown's tag, so any earlier tick is
            // removed before a new one is posted and only one chain runs at a time.
            val task = tvCountDown.tag
            if (task is Runnable) { tvCountDown.removeCallbacks(task) }
            when (choiceBean.status) {
                1 -> {
                    choiceBean.end_time?.let { endTime ->
                        val remainSecond = endTime - (System.currentTimeMillis() / 1000)
                        tvCountDown.text = "倒计时 ${DateFormatUtil.formatDuration(remainSecond)}"
                        // Each tick reposts itself through the tag only while the status is 1, the
                        // window is showing and time remains. Example: end_time = now + 65 first
                        // shows formatDuration(65), then counts down once per second.
                        val countdownTick = Runnable {
                            if (choiceBean.status == 1) {
                                val remain = choiceBean.end_time!! - (System.currentTimeMillis() / 1000)
                                if (isChoiceWindowShowing) {
                                    if (remain > 0) {
                                        tvCountDown.text = "倒计时 ${DateFormatUtil.formatDuration(remain)}"
                                        (tvCountDown.tag as? Runnable)?.let { tvCountDown.postDelayed(it, 1000) }
                                    } else {
                                        tvCountDown.text = "已结束"
                                    }
                                }
                            }
                        }
                        (tvCountDown.tag as? Runnable)?.let { tvCountDown.removeCallbacks(it) }
                        tvCountDown.tag = countdownTick
                        tvCountDown.postDelayed(countdownTick, 1000)
                    }
                }
                2 -> {
                    tvCountDown.text = "已封盘"
                }
                4 -> {
                    tvCountDown.text = "已开奖"
                }
                3, 5, 6 -> {
                    tvCountDown.text = "已取消"
                }
                else -> { }
            }

            // 选项一
            btnChoiceA.text = choiceBean.contentA
            // 选项二
            btnChoiceB.text = choiceBean.contentB
            // 投注赔率信息
            choiceBean.odds_list?.let { list ->
                if (list.size > 0) {
                    tvOddsA.text = "倍数：${DensityUtils.formatAmount(list[0] * 1f / 100)}"
                }
                if (list.size > 1) {
                    tvOddsB.text = "倍数：${DensityUtils.formatAmount(list[1] * 1f / 100)}"
                }
            }
            // 选项统计信息
            val peopleA = choiceBean.people_num_list?.getOrNull(0) ?: 0L
            val peopleB = choiceBean.people_num_list?.getOrNull(1) ?: 0L
            val amountA = choiceBean.amount_list?.getOrNull(0) ?: 0L
            val amountB = choiceBean.amount_list?.getOrNull(1) ?: 0L
            tvTipA.text = "${peopleA}人/${ DensityUtils.formatAmount(amountA * 1f / 100) }鹰钻"
            tvTipB.text = "${peopleB}人/${ DensityUtils.formatAmount(amountB * 1f / 100) }鹰钻"

            // 投注人数比例
            pbChoiceA.max = choiceBean.total_people?.toInt() ?: 100
            pbChoiceA.progress = peopleA.toInt()
            val layoutParams = ivPb.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = DensityUtils.dp2px(228 * peopleA * 1.0f / (choiceBean.total_people ?: 1L))
            ivPb.layoutParams = layoutParams

            // The continue button shows only while an unshown guess with status 1 remains.
            // Pressing it binds that guess into the same window.
            btnContinue.visibility = if (isLastBetChoiceShown()) View.GONE else View.VISIBLE
            btnContinue.setOnClickListener {
                if (!isLastBetChoiceShown()) {
                    showBetChoice()
                } else {
                    Log.d(TAG, "当前没有可展示的下一个竞猜项目了")
                }
            }
            ivClose.setOnClickListener {
                choiceWindow?.dismiss()
            }
            // Option A places item 1. It is blocked only when the recorded last choice is 2, so no
            // record (0) or an unknown item (-1) still allows it. Users who are not logged in are
            // sent to login first.
            btnChoiceA.setOnClickListener {
                if (choiceBean.g_id == null) {
                    return@setOnClickListener
                }
                if (!MyUserInstance.isLogin()) {
                    LoginActivity.startActivity(context)
                    return@setOnClickListener
                }
                if (choiceBean.status == 1) {
                    if (getLastChoice(choiceBean.g_id!!) == 2) {
                        ToastUtils.showOneLine(context, "对不起，您已投注:${choiceBean.contentB}")
                    } else {
                        showBetWindow(choiceBean.g_id!!, 1, choiceBean.min_bet)
                    }
                } else {
                    ToastUtils.showOneLine(context, "这个鹰选不可以参与了，下次请赶早")
                }
            }
            // Mirrors option A with item 2, blocked when the recorded last choice is 1.
            btnChoiceB.setOnClickListener {
                if (choiceBean.g_id == null) {
                    return@setOnClickListener
                }
                if (!MyUserInstance.isLogin()) {
                    LoginActivity.startActivity(context)
                    return@setOnClickListener
                }
                if (choiceBean.status == 1) {
                    if (getLastChoice(choiceBean.g_id!!) == 1) {
                        ToastUtils.showOneLine(context, "对不起，您之前已选择:${choiceBean.contentA}")
                    } else {
                        showBetWindow(choiceBean.g_id!!, 2, choiceBean.min_bet)
                    }
                } else {
                    ToastUtils.showOneLine(context, "这个鹰选不可以参与了，下次请赶早")
                }
            }
        }
    }

    /**
     * win == 1 uses the win layout and every other value uses the loss layout. Tapping the content
     * dismisses the window, which advances the prompt queue through the dismiss listener.
     */
    private fun bindResultPrompt(prompt: BetPromptBean): View {
        if (prompt.win == 1) {
            val binding = PopupBetWinBinding.inflate(layoutInflater)
            binding.root.setOnClickListener {
                resultPromptWindow?.dismiss()
            }
            binding.tvTitle.text = prompt.title
            // The streak badge and icon appear only when continue_win is above 0; otherwise they
            // stay invisible but keep their space.
            if ((prompt.continue_win?: 0) > 0) {
                binding.tvWinTimes.visibility = View.VISIBLE
                binding.ivWin.visibility = View.VISIBLE
                binding.tvWinTimes.text = "${prompt.continue_win}连胜"
            } else {
                binding.tvWinTimes.visibility = View.INVISIBLE
                binding.ivWin.visibility = View.INVISIBLE
            }
            binding.tvAnswer.text = "答案：${prompt.answer}！"
            return binding.root
        } else {
            val binding = PopupBetLossBinding.inflate(layoutInflater)
            binding.root.setOnClickListener {
                resultPromptWindow?.dismiss()
            }
            binding.tvTitle.text = prompt.title
            binding.tvAnswer.text = "答案：${prompt.answer}！"
            return binding.root
        }
    }

    /**
     * The answer is ignored if the input window has closed in the meantime. An empty list and a
     * null list set different loading statuses, and both offer a retry that calls this method
     * again with the same minBet.
     */
    private fun loadBetInputSelections(minBet: Int?) {
        liveRoomModel?.getBetInputSelections(minBet) { list ->
            if (isBetWindowShowing) {
                if (list != null) {
                    if (list.size == 0) {
                        bindingBetWindow?.loadingView?.visibility = View.VISIBLE
                        bindingBetWindow?.listBet?.visibility = View.INVISIBLE
                        bindingBetWindow?.loadingView?.setStatus(4)
                        bindingBetWindow?.loadingView?.setRetryTask { loadBetInputSelections(minBet) }
                    } else {
                        bindingBetWindow?.listBet?.visibility = View.VISIBLE
                        bindingBetWindow?.loadingView?.visibility = View.GONE
                        bindingBetWindow?.listBet?.layoutManager = GridLayoutManager(context, 3)
                        // A new adapter is built for every successful load. Its callback writes
                        // the tapped amount into the input field, which fires the TextWatcher and
                        // so onInputAmount.
                        betInputAdapter = BetInputSelectionAdapter(list) {
                            bindingBetWindow?.etInput?.setText(it)
                            bindingBetWindow?.etInput?.setSelection(it.length)
                        }
                        bindingBetWindow?.listBet?.adapter = betInputAdapter
                    }
                } else {
                    bindingBetWindow?.loadingView?.visibility = View.VISIBLE
                    bindingBetWindow?.listBet?.visibility = View.INVISIBLE
                    bindingBetWindow?.loadingView?.setStatus(3)
                    bindingBetWindow?.loadingView?.setRetryTask { loadBetInputSelections(minBet) }
                }
            }
        }
    }

    /**
     * Releases this window's dim reference and drops both window and binding. showGID is not
     * reset.
     */
    private fun onChoiceWindowDismissed() {
        cancelBackgroundDim()
        isChoiceWindowShowing = false
        choiceWindow?.setTouchInterceptor(null)
        choiceWindow = null
        bindingChoiceWindow = null
    }

    /**
     * Releases the dim reference taken in showBetWindow.
     */
    private fun onBetWindowDismissed() {
        isBetWindowShowing = false
        cancelBackgroundDim()
    }

    /** 是否已经看完所有能看的竞猜 **/
    private fun isLastBetChoiceShown(): Boolean {
        // Returns true when no guess with status 1 remains unshown, including when the list is
        // empty.
        var result = true
        for (bean in choiceList) {
            if (!bean.isShown && bean.status == 1) {
                result = false
                break
            }
        }
        return result
    }

    inner class BetInputVH(val binding: ItemBetInputSelectionBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Tracks a single selected index. By default the second cell is selected when there are at
     * least two, otherwise the first; -1 means the typed text matches no cell.
     */
    inner class BetInputSelectionAdapter(
        val data: ArrayList<BetInputSelectionBean>,
        val callback: (String) -> Unit
    ) : RecyclerView.Adapter<BetInputVH>() {

        private var selected = if (data.size >= 2) 1 else 0

        fun getSelection(): String {
            return if (selected < 0) { "" } else "${data[selected].amount}"
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Compares the typed text with each amount's string form, and the last matching index
         * wins. Any miss sets the selection to -1. The grid is refreshed only when the index
         * actually changed, which prevents a typing loop with the bind callback.
         */
        fun onInputAmount(amount: String) {
            var isHit = false
            var isSelectionChanged = false
            data.forEachIndexed { index, bean ->
                if ("${bean.amount}" == amount) {
                    if (selected != index) {
                        isSelectionChanged = true
                    }
                    selected = index
                    isHit = true
                }
            }
            if (!isHit) {
                // 输入金额未命中
                if (selected != -1) {
                    selected = -1
                    isSelectionChanged = true
                }
            }
            // 选项变化才刷新
            if (isSelectionChanged) {
                try {
                    notifyDataSetChanged()
                } catch (e: Throwable) {
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BetInputVH, position: Int) {
            holder.binding.apply {
                tvSelection.text = "${data[position].amount ?: 0L}"
                root.isSelected = position == selected
                if (root.isSelected) {
                    callback(tvSelection.text.toString())
                }

                // Remembers the previous index and refreshes it so its highlight clears. The
                // clicked cell is marked selected directly.
                root.setOnClickListener {
                    val lastSelect = selected
                    selected = position
                    root.isSelected = true
                    notifyItemChanged(lastSelect)
                    callback(tvSelection.text.toString())
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetInputVH {
            val binding = ItemBetInputSelectionBinding.inflate(layoutInflater)
            return BetInputVH(binding)
        }
    }

}
