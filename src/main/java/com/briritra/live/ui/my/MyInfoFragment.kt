/*
 * Shows the "my" page: a profile header and two function grids for a logged-in user, or a masked
 * placeholder for a visitor, kept in step with MyUserInstance. onCreateView inflates the binding,
 * wires clicks and observes MyUserInstance.userInfo; each emission calls toggleLoginState, which
 * picks showLoadedUserStatus (then showNobleVip or showCommonUser) or showVisitorStatus.
 * Pull-to-refresh requests user config and user info in parallel, and a result code of 1 from the
 * activity started by openNoble starts that refresh again. The common-function adapter hides its
 * bet entrance until a bet-history request returns orders, and the more-function adapter is
 * reloaded from listMoreFunStr on login, live-state and skin changes. onAttach must register the
 * result launcher before the view exists, and initRefresh runs only after the binding is set.
 */
package com.briritra.live.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp
import com.briritra.live.LiveSetting
import com.briritra.live.MainActivity
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.data.UserTips
import com.briritra.live.databinding.FragmentMyinfoBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.applyanchor.LiveViewModel
import com.briritra.live.ui.checkin.CheckInDialog
import com.briritra.live.ui.dialog.GiftPickupDialog
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.mall.ActivityMall
import com.briritra.live.ui.my.noble.MyNobleActivity
import com.briritra.live.ui.my.noble.NobleCommonUtils
import com.briritra.live.ui.my.personal.PersonalInformationActivity
import com.briritra.live.ui.my.tasks.TasksCenterActivity
import com.briritra.live.ui.settings.SettingsActivity
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.CommonUtils
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.NumberFormatUtils
import com.briritra.live.utils.extensions.setDrawableResource
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.chat.ChatUtils
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.Pair

class MyInfoFragment : com.briritra.live.base.BaseFragment2(){

    /**
     * Created on first access through the base class's createViewModel; the gift dialog and the
     * live-state request share this one instance.
     */
    val liveViewModel: LiveViewModel by lazy {
        createViewModel(LiveViewModel::class.java)
    }
    companion object {
        /**
         * Set in onCreateView and cleared in onDestroy only while it still points at this
         * fragment, so a newer fragment's reference is not wiped.
         */
        var instance: MyInfoFragment? = null

    }

    private var commdFunAdapter: CommdFunctionAdapter? = null
    private var moreFunAdapter:MoreFunctionAdapter?=null
    //判断竞猜数据
    private var isCheckingBetHistory = false
    private var binding: FragmentMyinfoBinding? = null
    /**
     * Assigned in initRefresh at the end of onCreateView; code that may run earlier checks
     * isInitialized first.
     */
    lateinit var refreshHelper: RefreshHelper

     /**
      * Built once per fragment from an empty list by ChannelHelper.initMyItems; this same list is
      * handed to the more-function adapter each time it is reloaded.
      */
     var listMoreFunStr = ChannelHelper.initMyItems(ArrayList<Pair<String, Int>>())

    /**
     * Registered in onAttach because the Activity Result API only allows registration before the
     * fragment reaches the created state.
     */
    private lateinit var requestDataLauncher : ActivityResultLauncher<Intent>

    private fun checkBetHistoryToShowEntrance() {

        // A call that arrives while a request is pending returns at once instead of starting a
        // second one.
        if (isCheckingBetHistory) return
        isCheckingBetHistory = true
        request({
            // 获取竞猜记录，有记录时显示竞猜入口
            NetworkDataSource.fetchBetHistory()
        }) {
            isCheckingBetHistory = false
            // Login is checked again on the response because the user may have logged out while it
            // was pending; the entrance then stays as showVisitorStatus left it.
            if (!MyUserInstance.isLogin) return@request
            if (it.succeed()){
                it.data?.run {

                    // A null order list counts as size 0, so the entrance is hidden, e.g. null or
                    // empty hides it, while one order shows it.
                    if ((guessOrder?.size ?:0) > 0){

                        showBetEntrance()
                    }else{

                        hideBetEntrance()
                    }
                }
            }
        }
    }



    /**
     *  跳转登录后的页面
     */
    private fun goWithLoginedActivity(activity: Class<out Activity>) {
        // 判断登录
        if (MyUserInstance.isLogin) {
            // Logged-in users go straight to the target; everyone else is sent to login, and the
            // target is not opened afterwards.
            startActivity(Intent(context, activity))
        } else {
            LoginActivity.startActivity(requireActivity())
        }
    }


    /**
     * Delivered through the EventBusHelper registration made in onCreateView; it resets the header
     * to the level-0 background whatever the user's rank and redraws the more-function items so
     * their icons pick up the new skin.
     */
    @Subscribe
    fun onSkinChangedEvent(e: LiveSetting.SkinChangedEvent) {
        // 更换背景
        binding?.rlBgTop?.let {
            it.setDrawableResource(R.mipmap.vip_bg_default_levle_0)
        }
        // 更换图标
        moreFunAdapter?.notifyDataSetChanged()
    }

    /**
     * 初始化下拉刷新
     */
    private fun initRefresh() {
        // Load-more is off, so only the pull-down gesture triggers the listener below.
        refreshHelper = RefreshHelper.of(binding!!.scrollView, needLoadMore = false).apply {
            setRefreshListener {
                if (MyUserInstance.isLogin) {
                    // 并行获取用户配置和用户信息
                    lifecycleScope.launch {
                        // Both requests start before either is awaited, so they run at the same
                        // time on the IO dispatcher, and the spinner stops only after both return.
                        val configRequest = async(Dispatchers.IO) {
                            UsersVM.getUserConfig(1)
                        }
                        val userinfoRequest = async(Dispatchers.IO) {
                            UsersVM.getUserInfo()
                        }
                        configRequest.await();
                        userinfoRequest.await()
                        refreshHelper.finishWithSuccess()
                    }
                } else {
                    // 游客用户
                    lifecycleScope.launch(Dispatchers.IO){
                        MyUserInstance.run {

                            refreshGuestInfo(this@MyInfoFragment)
                        }
                    }
                }
            }
        }
    }

    private fun refreshLiveStateView() {
        //开播状态  显示直播小红点
        LiveViewModel.userLiveState.observe(viewLifecycleOwner) {
            if (it.succeed()) {
                moreFunAdapter?.setNewInstance(listMoreFunStr)
                moreFunAdapter?.notifyDataSetChanged()
            }
        }
        // Only logged-in users ask for live state; visitors keep the list as it stands.
        if (MyUserInstance.isLogin){
            liveViewModel.getUserLiveStat()
        }
    }

    /**
     * Fills the header for a logged-in user and also starts the bet-history and live-state
     * requests, so it makes network calls each time it runs.
     */
    private fun showLoadedUserStatus(userinfo: UserRegistBean){
        //登录成功后请求竞猜购买数据判断是否展示竞猜入口
        //显示直播小红点
        binding?.run {
            checkBetHistoryToShowEntrance()
            refreshLiveStateView()
            ivGoLogin.visibility = View.GONE
            tvUserName.visibility = View.VISIBLE
            tvLevel.visibility = View.VISIBLE
            ivGetTag.visibility = View.VISIBLE
            ivGoLogin.setOnClickListener(null)
            // 用户信息
            ivUserAvatar.loadIntoWithHolder(userinfo.avatar,R.mipmap.avatar_default)
            tvUserName.text = userinfo.nick_name
            tvLevel.text = "LV ${userinfo.level}"
            tvLevel.setBackgroundResource(com.briritra.live.data.UserTips.getUserLevelBg(userinfo.level))
            tvLevel.setOnClickListener {
                if (!DensityUtils.isFastClick()){

                    TasksCenterActivity.startActivity(requireActivity(), TasksCenterActivity.My_Level)
                }
            }
            // VIP
            if (userinfo.rank_id > 0 && userinfo.vip_left_day > 0) {
                rlVipEnd.visibility = View.VISIBLE
                ivMountVip.visibility = View.VISIBLE
                rlVipEnd.visibility = View.VISIBLE
                tvVipEndTime.text = "剩余${userinfo.vip_left_day}天"
                showNobleVip(userinfo)
            }else{
                showCommonUser(userinfo)
            }
            // 等级 背景
            ivUserAvatar.setBackgroundResource(com.briritra.live.data.UserTips.getAvatarLevel(userinfo.level))
            ivUserAvatar.setOnClickListener {
                goWithLoginedActivity(PersonalInformationActivity::class.java)
            }
            // 粉丝数、关注数、卡拉、赚米
            try {
                // formatWan is wrapped so a failure while converting or formatting falls back to
                // "0" instead of breaking the header.
                tvNumberFans.text = NumberFormatUtils.formatWan(userinfo.fans_count.toLong())
            }catch (t: Throwable){
                tvNumberFans.text = "0"
            }

            try {
                tvNumberFollows.text = NumberFormatUtils.formatWan(userinfo.attent_count.toLong())
            } catch (t: Throwable) {
                tvNumberFollows.text = "0"
            }


            // The item redrawn is at position 1 on the official channel and 0 otherwise, because
            // the channel decides the list order.
            moreFunAdapter?.notifyItemChanged(if (ChannelHelper.isOfficial()) 1 else 0)
            // Both balances are divided by 100.0 before formatting, e.g. diamond 12345 becomes
            // 123.45.
            tvNumberKela.text = CommonUtils.formatNumber(userinfo.diamond / 100.0)
            tvNumberDuye.text = CommonUtils.formatNumber(userinfo.gold / 100.0)


// 粉丝显示处理
            if (userinfo.fans_count>10000){
                binding!!.tvNumberFans.text =  CommonUtils.formatNumber(userinfo.fans_count.toDouble())

            }else{
                binding!!.tvNumberFans.text =  userinfo.fans_count.toString()
            }

            if (userinfo.attent_count>10000){
                binding!!.tvNumberFollows.text =  CommonUtils.formatNumber(userinfo.attent_count.toDouble())
            }else{
                binding!!.tvNumberFollows.text = userinfo.attent_count.toString()
            }
        }

    }
    /**
     * Draws the noble header: resources are looked up by name, starting from the level-0 and
     * level-1 defaults; ranks 1 to 6 swap in rank-specific ones, and any other rank keeps the
     * defaults.
     */
    private fun showNobleVip(userinfo: UserRegistBean) {
        val nobleId = userinfo.rank_id
        binding?.run {
            val w = SkinCompatResources.getColor(R.color.color_333333)
            ivGoLogin.setTextColor(w)
            tvUserName.setTextColor(w)
            tvTipFans.setTextColor(w)
            tvNumberFans.setTextColor(w)
            tvTipFollows.setTextColor(w)
            tvNumberFollows.setTextColor(w)
            val res = this@MyInfoFragment.resources
            val pkgName = LiveApp.context.packageName
            var background: Int = res.getIdentifier("vip_bg_default_levle_0","mipmap",pkgName)
            var edit: Int = res.getIdentifier("ic_edite_1","mipmap",pkgName)
            var mountImg: Int = res.getIdentifier("mount_level_1","mipmap",pkgName)
            var mountVipGif: Int = res.getIdentifier("mount_gif_level_1","mipmap",pkgName)
            var vipStatus: Int = res.getIdentifier("vip_endtime_0","mipmap",pkgName)

            // e.g. nobleId 3 selects ic_edite_3 and vip_endtime_3 and takes the background and
            // mount animation from NobleCommonUtils.
            if (nobleId in 1..6) {

                background = NobleCommonUtils.topvipbg(nobleId)
                edit = res.getIdentifier("ic_edite_$nobleId","mipmap",pkgName)
                mountVipGif = NobleCommonUtils.vipStandRes(nobleId)
                vipStatus = res.getIdentifier("vip_endtime_$nobleId","mipmap",pkgName)
            }
            rlGift.visibility = View.GONE
            rlBgTop.visibility = View.VISIBLE
            ivMountVip.visibility = View.VISIBLE

            rlBgTop.setDrawableResource(background)
            ivMountVip.setImageResource(mountVipGif)
            ivLeftNoble.setImageResource(NobleCommonUtils.smallvipbg(nobleId))
            // Only ranks 1 to 3 have their own label; every other rank shows the generic title.
            tvNoble.text = when(nobleId){
                1 -> "骑士"
                2 -> "公爵"
                3 -> "帝皇"
                else-> "我的贵族"
            }
            // 启动gif
           val ani = ivMountVip.drawable as AnimationDrawable
            if (!ani.isRunning)
                ani.start()

            ivVipEnd.setImageResource(vipStatus)
        }
    }

    /**
     * Resets every header element a logged-in render may have changed, masks all four numbers with
     * "***" and makes the login button the only way forward.
     */
    private fun showVisitorStatus() {
        binding?.run {
            val w = SkinCompatResources.getColor(R.color.color_333333_skin)
            ivGoLogin.setTextColor(w)
            tvUserName.setTextColor(w)
            tvTipFans.setTextColor(w)
            tvNumberFans.setTextColor(w)
            tvTipFollows.setTextColor(w)
            tvNumberFollows.setTextColor(w)
            hideBetEntrance()
            moreFunAdapter?.notifyDataSetChanged()
            rlGift.visibility = View.VISIBLE
            ivGoLogin.visibility = View.VISIBLE
            tvUserName.visibility = View.GONE
            rlVipEnd.visibility = View.GONE
            ivGetTag.visibility = View.GONE
            ivMountVip.visibility = View.GONE
            rlBgTop.setDrawableResource(R.mipmap.vip_bg_default_levle_0)
            tvNumberFans.text = "***"
            tvNumberFollows.text = "***"
            tvNumberKela.text = "***"
            tvNumberDuye.text = "***"
            moreFunAdapter?.setNewInstance(listMoreFunStr)
            tvLevel.visibility = View.GONE
            ivLeftNoble.setImageResource(R.mipmap.ic_me_vip)
            tvNoble.text = "我的贵族"
            ivUserAvatar.setDrawableResource(R.mipmap.avatar_default)
            ivUserAvatar.setBackgroundResource(R.mipmap.avatar_level_0_0)
            ivGoLogin.setOnClickListener {

                LoginActivity.startActivity(requireActivity())
            }

        }
    }

    /**
     * Reads the plain userinfo property, not the LiveData, so it renders whatever MyUserInstance
     * holds at the moment of the call.
     */
    private fun toggleLoginState(){
        MyUserInstance.run {

            val userinfo = userinfo
            if (isLogin) {
                showLoadedUserStatus(userinfo)
            } else {
                showVisitorStatus()
            }
        }

    }

    private fun updateReceiveGiftBtn() {
        // receive_vip 0 shows the gift entry; any other value makes it INVISIBLE, which keeps its
        // layout space.
        MyUserInstance.userInfo.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo == null) return@observe
            if (userInfo.receive_vip == 0) {
                // 显示隐藏过
                binding?.rlGift?.visibility = View.VISIBLE
            } else {
                binding?.rlGift?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        requestDataLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){

            // A result code of 1 starts a pull-to-refresh; the isInitialized check covers a result
            // that arrives before initRefresh has run.
            if (it.resultCode == 1){
                if (::refreshHelper.isInitialized) {
                    refreshHelper.startRefresh()
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        instance = this
        // Registered here but unregistered only in onDestroy, so skin events can still arrive
        // while the view is gone; the handler uses null-safe binding access.
        EventBusHelper.register(this)
        binding = FragmentMyinfoBinding.inflate(inflater)
        binding?.apply {
            ivSetting.setOnClickListener {
                startActivity(Intent(context, SettingsActivity::class.java))
            }

            Glide.with(requireContext()).load(R.mipmap.bg_gift_gift_box).into(ivGift)

            llWallet.setOnClickListener {

                goWithLoginedActivity(MyWalletActivity::class.java)
            }
            rlGift.setOnClickListener {
                if (MyUserInstance.isLogin) {
                    // On dismiss receive_vip is set to 1 locally, so the gift entry stays hidden
                    // without fetching the user again.
                    GiftPickupDialog(requireContext(), liveViewModel, viewLifecycleOwner).withDismiss {
                        binding?.rlGift?.visibility = View.INVISIBLE
                        MyUserInstance.userinfo.receive_vip = 1
                        ChatUtils.resetDanmuDefaultSetting()
                    }.show()
                } else {

                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            llNoble.setOnClickListener {
                openNoble()
            }


            // The observer handles later config updates, and the direct assignment below handles
            // the value already held; only checkin_switch == 1 shows check-in, and a null config
            // hides it.
            MyUserInstance.userConfigLiveData.observe(viewLifecycleOwner) {
                llCheckIn.visibility = if (MyUserInstance.userConfig?.config?.checkin_switch == 1) {

                    View.VISIBLE
                } else View.GONE
            }
            llCheckIn.visibility =
                if (MyUserInstance.userConfig?.config?.checkin_switch == 1) View.VISIBLE
                else View.GONE
            llCheckIn.setOnClickListener {

                checkInOnClick()
            }

            updateReceiveGiftBtn()

            // Every user-info emission redraws the whole header, so logging in or out elsewhere is
            // reflected here.
            MyUserInstance.userInfo.observe(viewLifecycleOwner) {
                toggleLoginState()
                moreFunAdapter?.setNewInstance(listMoreFunStr)


            }


            // Draws the current state at once; the adapters do not exist yet, so adapter calls
            // made during this first pass do nothing.
            toggleLoginState()


            // Both grids are built after the first render; LiveData delivers to observers only
            // once the view lifecycle is started, so the observer's later renders reach the
            // adapters.
            onInitRecyclerView(rvCommonFunction)


            onInitMoreRecyclerView(rvMoreFunction)

            llMall?.setOnClickListener {

                ActivityMall.start(requireContext())
            }

            llToNoble?.setOnClickListener {
                openNoble()
            }

        }

        // Must follow inflation because initRefresh dereferences the binding with !!.
        initRefresh()
        return binding?.root
    }

    override fun onDestroy() {
        // Compared first so that destroying an older fragment leaves a newer one's reference in
        // place.
        if (instance == this) instance = null
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    fun onInitMoreRecyclerView(rvList: RecyclerView) {
        rvList.layoutManager = GridLayoutManager(context, 4)
        moreFunAdapter = MoreFunctionAdapter()
        rvList.adapter = moreFunAdapter
        moreFunAdapter?.setNewInstance(listMoreFunStr)

    }

    fun onInitRecyclerView(rvList: RecyclerView) {
        rvList.layoutManager = GridLayoutManager(context, 4)
        // The hosting activity must be a MainActivity, otherwise this cast throws.
        val adapter = CommdFunctionAdapter(requireActivity() as MainActivity)
        commdFunAdapter = adapter
        rvList.adapter = adapter
        // The bet entrance starts hidden until checkBetHistoryToShowEntrance finds orders.
        adapter.hideBetEntrance()
    }



    override fun onResume() {
        super.onResume()
        performResume()
    }

    private fun hideBetEntrance() {
        commdFunAdapter?.hideBetEntrance()
    }

    /**
     * 显示竞猜入口
     */
    private fun showBetEntrance() {
        commdFunAdapter?.setAllFun()
    }

    /**
     * Resets the header to the non-noble look; if the skin library returns no drawable, the app's
     * own level-0 background is used.
     */
    fun showCommonUser(userinfo: UserRegistBean) {

        binding?.run {
            this.run {
                val w = SkinCompatResources.getColor(R.color.color_333333_skin)
                ivGoLogin.setTextColor(w)
                tvUserName.setTextColor(w)
                tvTipFans.setTextColor(w)
                tvNumberFans.setTextColor(w)
                tvTipFollows.setTextColor(w)
                tvNumberFollows.setTextColor(w)
                ivMountVip.visibility = View.GONE
                rlVipEnd.visibility = View.GONE
                // 加载背景
                val dw = SkinCompatResources.getDrawable(R.mipmap.vip_bg_default_levle_0)
                rlBgTop.background = dw ?: ContextCompat.getDrawable(requireContext(), R.mipmap.vip_bg_default_levle_0)
            }
        }
        // Also attaches another gift-button observer, so the gift entry follows receive_vip for
        // common users.
        updateReceiveGiftBtn()
    }

    private fun openNoble() {

        val  intent = Intent(requireActivity(), MyNobleActivity::class.java)
        // Extras come from the LiveData's current value; with no user loaded, all three are null.
        val noble = MyUserInstance.userInfo.value
        intent.putExtra("nobleId",noble?.noble_id)
        intent.putExtra("nobleName",noble?.noble_name)
        intent.putExtra("rankId",noble?.rank_id)
        // Launched through the registered launcher so a result code of 1 from the target triggers
        // a refresh.
        if (::requestDataLauncher.isInitialized) {
            requestDataLauncher.launch(intent)
        }
    }

    /**
     * 签到
     */
    private fun checkInOnClick() {

        // The dialog opens only for a successful response with data and at least one check-in
        // detail; activity?.run skips it when the fragment is detached.
        request(NetworkDataSource::getCheckInInfo) {
            val info = it.data
            val show = it.succeed() && info != null && !info.checkinDetails.isNullOrEmpty()
            if (!show) return@request
            activity?.run { CheckInDialog(this, info!!).show() }
        }
    }

    /**
     * Runs on every onResume and refreshes the private-message unread count shown in the
     * common-function grid.
     */
    fun performResume() {
        commdFunAdapter?.updatePrivateUnRead()
    }
}
