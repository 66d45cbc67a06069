/*
 * Displays one expert's plan for a sports match, unlocks it by payment, and lists that expert's
 * other plans. create() packs an ExpertBean and options into arguments. onCreateView reads them,
 * and initView wraps the scroll view in a RefreshHelper, binds the cached expert at once, then
 * starts a refresh. The refresh runs loadExpert and updateUser, and loadExpert rebinds from the
 * server response. bind switches between the paid and unpaid layouts, and the paid path fills the
 * RecyclerView through loadOtherPlanList. The expert field, deadLineCountingDown and onBackCall
 * are shared across these paths, and the host supplies onBackCall to close the screen.
 */
package com.briritra.live.ui.expertplan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentExpertDetailBinding
import com.briritra.live.extend.toIntS
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.ui.my.tasks.TasksCenterActivity
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.CommonUtils
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.FixedLinearLayoutManager

import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reads its ExpertBean from arguments, so instances should come from create(), or onCreateView
 * shows a toast and returns no view.
 */
class ExpertDetailFragment : BaseFragment2() {
    companion object {
        /**
         * @param fromAnchorId 从哪个主播进来的
         */
        fun create(expert: ExpertBean, showBackBtn: Boolean = false, canScrollWhenLocked: Boolean = false, fromAnchorId: Long = 0): ExpertDetailFragment {
            // The argument keys here must match the keys onCreateView reads. A missing boolean or
            // long there falls back to false or 0.
            return ExpertDetailFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("expert", expert)
                    putBoolean("showBackBtn", showBackBtn)
                    putBoolean("canScrollWhenLocked", canScrollWhenLocked)
                    putLong("fromAnchorId", fromAnchorId)
                }
            }
        }
    }

    lateinit var binding: FragmentExpertDetailBinding
    private var expert: ExpertBean? = null
    /**
     * Loop condition for countDownDeadLine. onCreateView sets it to true, and onDestroyView or an
     * expired deadline in setDeadLine sets it to false.
     */
    private var deadLineCountingDown = true
    private var showBackBtn = false
    lateinit var refreshHelper: RefreshHelper
    /**
     * Page number sent to the plan-list request. loadOtherPlanList resets it to 1 before every
     * fresh load.
     */
    private var pageIndex = 1
    private val pageSize = 8
    var expertListAdapter: ExpertListAdapter? = null
    private var canScrollWhenLocked = false //未解锁时是否允许滑动
    /**
     * Set by the host through setOnBackCall. It runs on the back button, and also when a delisted
     * plan is not hosted in ExpertDetailActivity.
     */
    private var onBackCall: (() -> Unit)? = null
    /**
     * Only forwarded to LoginActivity.startActivity when the user must log in to follow or pay.
     */
    private var fromAnchorId = 0L

    /**
     * Slides the page up from the bottom when it opens and down when it closes, each over 300 ms.
     * Every other transit, and the unhandled enter or exit sides, returns null, so this method
     * then supplies no custom Animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        when (transit) {
            FragmentTransaction.TRANSIT_NONE -> {}
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> {
                if (enter) {
                    //进入
                    return TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f, //X轴起始位置
                        Animation.RELATIVE_TO_PARENT, 0f, //X轴结束位置
                        Animation.RELATIVE_TO_PARENT, 1f, //Y轴起始位置
                        Animation.RELATIVE_TO_PARENT, 0f //Y轴结束位置
                    ).apply {
                        duration = 300
                    }
                } else {
                    //退出
                }
            }
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> {
                if (enter) {
                    //进入
                } else {
                    //退出
                    return TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f, //X轴起始位置
                        Animation.RELATIVE_TO_PARENT, 0f, //X轴结束位置
                        Animation.RELATIVE_TO_PARENT, 0f, //Y轴起始位置
                        Animation.RELATIVE_TO_PARENT, 1f //Y轴结束位置
                    ).apply {
                        duration = 300
                    }
                }
            }
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing arguments bundle leaves every field at its default, so expert stays null and
        // the check below ends view creation.
        arguments?.apply {
            expert = getParcelable("expert")
            showBackBtn = getBoolean("showBackBtn", false)
            canScrollWhenLocked = getBoolean("canScrollWhenLocked", false)
            fromAnchorId = getLong("fromAnchorId", 0)
        }
        // Returning null here leaves binding uninitialised and skips initView, so no network
        // loading starts.
        expert ?: run {
            ToastUtils.showMessage("必须传进来expert")
            return null
        }
        binding = FragmentExpertDetailBinding.inflate(inflater, container, false).also {
            // The back button only calls onBackCall, so it does nothing until the host registers a
            // callback.
            it.ivBack.setOnClickListener(this@ExpertDetailFragment::onBackClick)
            it.ivBack.visibility = if (showBackBtn) View.VISIBLE else View.GONE
        }
        // Reset here because onDestroyView sets this flag to false, and a recreated view must be
        // able to count down again.
        deadLineCountingDown = true
        initView()
        return binding.root
    }

    /**
     * Clearing the flag ends any running countdown loop on its next pass. The unregister call
     * pairs with the register call in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deadLineCountingDown = false
        EventBusHelper.unregister(this)
    }

    /**
     * After a login, the detail is reloaded because payment state can differ per user. The plan
     * list is reloaded right away only when the expert held before that response is already paid.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        expert?.let {
            loadExpert(it.id)
            if (it.isPayed) {
                loadOtherPlanList()
            }
        }
    }

    /**
     * RefreshHelper builds a wrapper around scrollView, so the view is detached first. The wrapper
     * is re-added at index 0, which makes it the first child and keeps the other children of root,
     * such as loadingView, drawn over it.
     */
    private fun initView() {
        binding.root.removeView(binding.scrollView)
        refreshHelper = RefreshHelper.of(binding.scrollView).apply {
            setLoadMoreEnable(false)
            setPageSize(this@ExpertDetailFragment.pageSize)
            wrappedView.setBackgroundColor(Color.WHITE)
            binding.root.addView(wrappedView, 0)
            setLoadMoreListener(object : RefreshHelper.LoadMore {
                override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                    loadListInternal(this@ExpertDetailFragment.pageIndex, pageSize)
                }
            })
            // Pull-to-refresh passes first = true, so a paid plan also reloads its list. It also
            // refreshes the balances shown in the unlock bar.
            setRefreshListener {
                loadExpert(expert!!.id, true)
                updateUser()
            }
        }
        // Binds the expert passed in before any network response, so the page shows content while
        // the first refresh runs.
        bind(expert!!)
        binding.loadingView.apply {
            visibility = View.VISIBLE
            setLoadingImg(R.drawable.loading)
            setStatus(1)
        }
        // Registers before startRefresh, so a LoginEvent posted during the first load still
        // reaches onLoginEvent.
        EventBusHelper.register(this)
        refreshHelper.startRefresh()
    }

    /**
     * The first lambda given to request performs the network call, and the second handles its
     * result. An empty page 1 shows the empty state, while an empty later page leaves the current
     * rows alone. Page 1 replaces the adapter's rows and later pages append. Any failure shows the
     * error state.
     */
    private fun loadListInternal(pageIndex: Int, pageSize: Int) {
        expert ?: run {
            showEmpty()
            return
        }
        request({
            // sport_id is stored as a string and is converted with toIntS for the request.
            val sportType = expert!!.sport_id.toIntS()
            NetworkDataSource.getExpertPlanList(
                null, null, null,
                expert!!.id,
                pageIndex,
                pageSize,
                sportType
            )
        }) { result ->
            if (result.succeed()) {
                val list = result.data?.list
                if (list.isNullOrEmpty()) {
                    if (pageIndex == 1) {
                        showEmpty()
                    }
                } else {
                    showData()
                    if (pageIndex == 1) {
                        expertListAdapter?.run { clearData(); addData(list) }
                    } else {
                        expertListAdapter?.addData(list)
                    }
                }
            } else {
                showError()
            }
        }
    }

    /**
     * A new adapter is built on every call, which discards the rows of any earlier list. The list
     * stays hidden behind the loading view until loadListInternal picks showData, showEmpty or
     * showError.
     */
    fun loadOtherPlanList() {
        expert ?: return
        pageIndex = 1
        expertListAdapter = ExpertListAdapter(layoutInflater, false)
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.setStatus(1)
        binding.rvList.visibility = View.GONE
        binding.rvList.adapter = expertListAdapter!!
        binding.rvList.layoutManager = FixedLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        loadListInternal(pageIndex, pageSize)
    }

    /**
     * Called only when rows arrived. It swaps the shared loadingView out for the list.
     */
    fun showData() {
        binding.loadingView.visibility = View.GONE
        binding.rvList.visibility = View.VISIBLE
    }

    /**
     * Reuses loadingView with status 4. The list stays hidden.
     */
    fun showEmpty() {
        binding.loadingView.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        binding.loadingView.setStatus(4)
    }

    /**
     * Retry goes through loadOtherPlanList, so it starts again from page 1 with a new adapter.
     */
    fun showError() {
        binding.loadingView.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        binding.loadingView.setStatus(3)
        binding.loadingView.setRetryTask {
            loadOtherPlanList()
        }
    }

    /**
     * Skipped for guests. The refresh runs on the IO dispatcher and reaches the UI through the
     * userInfo observer registered in bindUnPaid.
     */
    fun updateUser() {
        if (MyUserInstance.isLogin()) {
            lifecycleScope.launch(Dispatchers.IO) {
                MyUserInstance.refreshUserInfo()
            }
        }
    }

    /**
     * time and now are both epoch seconds. For example, time = now + 3600 gives left = 3600 and
     * the label shows formatDuration of about 3600. Once left reaches 0 or less, the label is
     * hidden and the flag stops the loop.
     */
    fun setDeadLine(time: Long) {
        val now = System.currentTimeMillis() / 1000
        val left = time - now
        if (left <= 0) {
            deadLineCountingDown = false
            binding.tvDeadLine.visibility = View.GONE
        } else {
            binding.tvDeadLine.text = "方案截止 ${DateFormatUtil.formatDuration(time - System.currentTimeMillis() / 1000)}"
        }
    }

    /**
     * Runs on the main thread so it can touch the views, and lifecycleScope cancels it when the
     * fragment is destroyed. Each call launches its own coroutine, and all of them stop when the
     * shared flag turns false.
     */
    private fun countDownDeadLine(time: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            while (deadLineCountingDown) {
                setDeadLine(time)
                delay(1024)
            }
        }
    }

    /**
     * finishRefresh runs on every result, so the pull indicator always stops. On success the
     * response replaces the expert field and is rebound. With first = true and is_pay == 1, the
     * plan list is also loaded.
     */
    fun loadExpert(expertId: Int, first: Boolean = false) {
        request({ NetworkDataSource.getExpertPlanDetail(expertId) }, { result ->
            refreshHelper.finishRefresh()
            if (result.succeed()) {
                binding.tvDeleted.visibility = View.GONE
                result.data?.let {
                    this.expert = it
                    bind(it)
                    if (first && it.is_pay == 1) {
                        loadOtherPlanList()
                    }
                }
            } else {
                // Status 1 marks the plan as delisted. It shows the label, notifies other screens
                // through DeletedExpertEvent, and closes either the hosting ExpertDetailActivity
                // or, for any other host, through onBackCall. The early return skips the generic
                // failure toast.
                if (result.status == 1) {
                    //该帖子已下架
                    binding.tvDeleted.visibility = View.VISIBLE
                    ToastUtils.showMessage("该帖子已下架")
                    EventBusHelper.post(DeletedExpertEvent(expertId))
                    (activity as? ExpertDetailActivity)?.finish() ?: run {
                        onBackCall?.invoke()
                    }
                    return@request
                }
                ToastUtils.showToast("刷新失败，请下拉重试")
            }

        })
    }

    fun setOnBackCall(call: () -> Unit) {
        this.onBackCall = call
    }

    private fun onBackClick(v: View) {
        onBackCall?.invoke()
    }

    /**
     * is_attention == 1 shows the followed icon. Any other value, null included, shows the follow
     * icon.
     */
    fun updateFollowStatus(expert: ExpertBean) {
        binding.ivFollow.setDrawableResource(when(expert.is_attention) {
            1 -> R.mipmap.ic_folled_expert
            else -> R.mipmap.ic_follow_expert
        })
    }

    /**
     * The unpaid branch also installs the pay and mask listeners. The rest fills the expert
     * header, the match card, the plan text and the play items from the same bean.
     */
    private fun bind(expert: ExpertBean) {
        if (expert.isPayed) {
            bindPaid()
        } else {
            bindUnPaid(expert)
        }

        //----专家信息----
        val defAvatar = SkinCompatResources.getDrawable(R.mipmap.avatar_default)
            ?: ContextCompat.getDrawable(requireContext(), R.mipmap.avatar_default)
        Glide.with(this).load(expert.profile).placeholder(defAvatar).into(binding.ivAvatar2)

        binding.tvExpertorName.text = expert.nick_name

        binding.tvGrade.setGrade(expert.grade ?: 0)

        updateFollowStatus(expert)
        // A follow needs both expert_id and a logged-in user. While the request runs, the icon is
        // replaced by the loading drawable until updateFollowStatus redraws it.
        binding.ivFollow.setOnClickListener {
            if (expert.expert_id == null) {
                ToastUtils.showMessage("未获取到这个专家的id")
                return@setOnClickListener
            }
            if (!MyUserInstance.isLogin()) {
                LoginActivity.startActivity(requireActivity(), false, fromAnchorId)
                return@setOnClickListener
            }
            binding.ivFollow.setImageResource(R.drawable.loading)
            request({
                // The action code flips on the current state. For example, is_attention 1 sends
                // 2L, and any other value sends 1L.
                NetworkDataSource.attentionExpert(if (expert.is_attention == 1) 2L else 1L, expert.expert_id!!)
            }) { result ->
                if (!result.succeed()) {
                    ToastUtils.showToast("操作失败，请重试:${result.msg}")
                    return@request
                }
                activity?.let { act ->
                    if (expert.is_attention == 1) {
                        ToastUtils.showOneLine(act, "已取消对TA的关注")
                    } else {
                        ToastUtils.showOneLine(act, "关注成功")
                    }
                }
                // The listener holds this expert object, so toggling it here decides what the next
                // click sends.
                expert.is_attention = if (expert.is_attention == 1) 0 else 1
                updateFollowStatus(expert)
            }
        }

        //----文字标题----
        binding.tvTitle.text = expert.title
        Glide.with(this).load(expert.profile).placeholder(defAvatar)
            .into(binding.ivUserAvatar)
        binding.tvUserName.text = expert.nick_name
        binding.tvExpertTime.text = DateFormatUtil.formatDate(expert.create_time)

        // Statuses other than 1, 2 and 3 leave every score, deadline and result view as it was.
        when (expert.match_status) {
            1 -> {
                //进行中
                binding.tvDeadLine.visibility = View.GONE
                binding.ivExpertResult.visibility = View.GONE
                binding.tvScoreHome.visibility = View.VISIBLE
                binding.tvScoreDivider.visibility = View.VISIBLE
                binding.tvScoreAway.visibility = View.VISIBLE
                binding.ivVs.visibility = View.GONE
            }
            2 -> {
                //未开赛
                binding.ivExpertResult.visibility = View.GONE
                // match_time is in epoch seconds, so the countdown starts only while kickoff is
                // still ahead.
                if (expert.match_time - System.currentTimeMillis() / 1000 > 0) {
                    binding.tvDeadLine.visibility = View.VISIBLE
                    countDownDeadLine(expert.match_time)
                } else {
                    binding.tvDeadLine.visibility = View.GONE
                }
                binding.ivVs.visibility = View.VISIBLE
                binding.tvScoreHome.visibility = View.GONE
                binding.tvScoreDivider.visibility = View.GONE
                binding.tvScoreAway.visibility = View.GONE
            }
            3 -> {
                //已结束
                binding.tvDeadLine.visibility = View.GONE
                binding.ivExpertResult.visibility = View.VISIBLE
                // Any is_win value outside 0 to 3 leaves the result icon visible with its previous
                // image.
                when (expert.is_win) {
                    0 -> binding.ivExpertResult.visibility = View.GONE //无结果
                    1 -> binding.ivExpertResult.setImageResource(R.mipmap.ic_expert_loss)
                    2 -> binding.ivExpertResult.setImageResource(R.mipmap.ic_expert_win)
                    3 -> binding.ivExpertResult.setImageResource(R.mipmap.ic_expert_zou)
                }
                binding.ivVs.visibility = View.GONE
                binding.tvScoreHome.visibility = View.VISIBLE
                binding.tvScoreDivider.visibility = View.VISIBLE
                binding.tvScoreAway.visibility = View.VISIBLE
            }
        }
        // Scores are written even when their views are hidden, so a later status change needs no
        // rebind.
        binding.tvScoreHome.text = expert.home_score.toString()
        binding.tvScoreAway.text = expert.away_score.toString()
        binding.tvMatchName.text = expert.comp
        // match_time is in seconds, and the formatter takes milliseconds.
        binding.tvMatchTime.text = DateFormatUtil.formatMonthDayTime(expert.match_time * 1000)
        binding.tvTeam1.text = expert.home
        Glide.with(this@ExpertDetailFragment).load(expert.home_logo)
            .into(binding.ivLogo1)
        binding.tvTeam2.text = expert.away
        Glide.with(this@ExpertDetailFragment).load(expert.away_logo)
            .into(binding.ivLogo2)

        //----方案内容----
        binding.tvContent.text = expert.content
        //----比赛----
        binding.llMatch.setOnClickListener {
            // isFastClick debounces repeated taps so that only one match screen opens.
            if (!DensityUtils.isFastClick()) {
                SportsMatchLivingActivity.go(binding.root.context, expert, true)
            }
        }

        //-----玩法和推荐----
        //只显示前3个
        if (expert.playItem.isNullOrEmpty()) {
            binding.tvRate1.text = "-"
            binding.tvRate2.text = "-"
            binding.tvRate3.visibility = View.GONE
        } else {
            expert.playItem?.let {
                if (it.size > 0) {
                    val playItem1 = it[0]
                    binding.tvRate1.text = playItem1.play_name
                    if (playItem1.recommend == 1) {
                        //推荐
                        binding.tvRate1.isSelected = true
                    }
                }

                if (it.size > 1) {
                    val playItem2 = it[1]
                    binding.tvRate2.text = playItem2.play_name
                    if (playItem2.recommend == 1) {
                        //推荐
                        binding.tvRate2.isSelected = true
                    }
                }

                if (it.size > 2) {
                    val playItem3 = it[2]
                    binding.tvRate3.visibility = View.VISIBLE
                    binding.tvRate3.text = playItem3.play_name
                    if (playItem3.recommend == 1) {
                        //推荐
                        binding.tvRate3.isSelected = true
                    }
                } else {
                    binding.tvRate3.visibility = View.GONE
                }
            }
        }

        // Only sport_id "1" counts as football, and any other id is labelled basketball.
        binding.tvSportType.text = when (expert.sport_id) {
            "1" -> "足球"
            else -> "篮球"
        }

        // play_type 1 and 2 get sport-specific labels, and every other value falls to the last
        // label of that sport.
        binding.tvPlayType.text = when {
            expert.sport_id == "1" -> {
                //足球
                when (expert.play_type) {
                    1 -> "(欧指)"
                    2 -> "(让球)"
                    else -> "(大小球)"
                }
            }
            else -> {
                //篮球
                when (expert.play_type) {
                    1 -> "(欧指)"
                    2 -> "(让分)"
                    else -> "(总分)"
                }
            }
        }
    }

    /**
     * Also called directly after a successful unlock, so that the lock mask is removed before the
     * detail reloads.
     */
    fun bindPaid() {
        binding.scrollView.setCanScroll(true)
        binding.rlUnlock.visibility = View.GONE
        binding.tvNoResp.visibility = View.VISIBLE
        binding.flLockMask.visibility = View.GONE
    }

    /**
     * Scrolling while locked depends on canScrollWhenLocked. A tap on the mask shows a different
     * hint depending on whether the plan is free to view (fee_pay == 0).
     */
    private fun bindUnPaid(expert: ExpertBean) {
        binding.scrollView.setCanScroll(canScrollWhenLocked)
        binding.rlUnlock.visibility = View.VISIBLE
        binding.tvNoResp.visibility = View.GONE
        binding.flLockMask.visibility = View.VISIBLE
        binding.flLockMask.setOnClickListener {
            ToastUtils.showMessage(if (expert.fee_pay == 0) "点击查看按钮解锁鹰眼" else "支付后解锁鹰眼")
        }
        // fee_type 0 or 1 is priced in the unit that the pay check compares against gold. Every
        // other type uses the unit checked against diamond.
        binding.tvFee.text = "查看费用：" + expert.payNum() +
            when (expert.fee_type) {
                0, 1 -> "鹰钻"
                else -> "克拉"
            }
        binding.tvPay.text = when (expert.fee_pay) {
            0 -> "立即查看"
            else -> "立即支付"
        }
        // A login is required first. A fee_pay of 0 skips the balance checks. For example, with
        // fee_type 2, fee_pay 500 and diamond 300, a dialog points to the wallet. With fee_type 1
        // and too little gold, it points to the task centre.
        binding.rlPay.setOnClickListener {
            if (!MyUserInstance.isLogin()) {
                LoginActivity.startActivity(requireActivity(), false, fromAnchorId)
                return@setOnClickListener
            }
            if (!DensityUtils.isFastClick()) {
                if (expert.fee_pay > 0) {
                    val userinfo = MyUserInstance.userinfo
                    if (expert.fee_type != 0 && expert.fee_type != 1) {
                        // The diamond comparison runs only when diamondText is non-null, and
                        // otherwise payment goes ahead.
                        if (userinfo.diamondText != null && userinfo.diamond.toFloat() < expert.fee_pay) {
                            ConfirmDialogBuilder(requireContext()) { dialog ->
                                dialog.dismiss()
                                startActivity(Intent(requireContext(), MyWalletActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            }.apply {
                                messageText = "克拉余额不足，请前往充值"
                                build()
                                show()
                            }
                            return@setOnClickListener
                        }
                    } else if (userinfo.gold < expert.fee_pay) {
                        ConfirmDialogBuilder(requireContext()) { dialog ->
                            dialog.dismiss()
                            startActivity(Intent(requireContext(), TasksCenterActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }.apply {
                            messageText = "鹰钻余额不足，快去任务中心领取！"
                            build()
                            show()
                        }
                        return@setOnClickListener
                    }
                }
                // The spinner and the "unlocking" text stay up until the response arrives, and
                // then the pay label is restored.
                binding.ivRotate.visibility = View.VISIBLE
                binding.tvPay.text = "解锁中.."
                request({ NetworkDataSource.payExpertPlanFee(expert.id) }) { result ->
                    binding.ivRotate.visibility = View.GONE
                    binding.tvPay.text = if (expert.fee_pay == 0) "立即查看" else "立即支付"
                    // After a success the plan is marked paid locally and the layout switches at
                    // once. The list, the detail and the balances then reload.
                    if (result.succeed()) {
                        ToastUtils.showMessage("解锁成功！")
                        expert.is_pay = 1
                        bindPaid()
                        loadOtherPlanList()
                        loadExpert(expert.id)
                        updateUser()
                    } else {
                        // Status 2, or a message reporting a repeated payment, reloads with first
                        // = true, so a plan that is already paid also loads its list. The server
                        // message is shown in every failure case.
                        if (result.status == 2) {
                            loadExpert(expert.id, true)
                        } else if ((result.msg ?: "").contains("重复支付")) {
                            loadExpert(expert.id, true)
                        }
                        ToastUtils.showMessage(result.msg ?: "操作失败，请重试")
                    }
                }
            }
        }

        // The observer is bound to viewLifecycleOwner, so it stops with the view. Balances are
        // divided by 100 for display, so gold 12345 is shown as formatNumber(123.45).
        val myUserInstance = MyUserInstance
        myUserInstance.userInfo.observe(viewLifecycleOwner) { bean ->
            if (bean != null) {
                binding.tvMyDuye.text = CommonUtils.formatNumber(bean.gold * 1.0 / 100.0)
                binding.tvMyKela.text = CommonUtils.formatNumber(bean.diamond * 1.0 / 100.0)
            }
        }
        // Fills the balances from the current user info at once, so they appear before the
        // observer first delivers.
        myUserInstance.userinfo.let {
            binding.tvMyDuye.text = CommonUtils.formatNumber(it.gold * 1.0 / 100.0)
            binding.tvMyKela.text = CommonUtils.formatNumber(it.diamond * 1.0 / 100.0)
        }
    }

}
