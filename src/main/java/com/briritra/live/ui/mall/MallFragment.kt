/*
 * Shows a mall screen: an auto-playing banner above a two-column grid of store items that loads
 * page by page, with pull-to-refresh and load-more handled by RefreshHelper. Banner data and order
 * results arrive through MallViewModel LiveData, while the store list comes from a direct request
 * whose callback fills the adapter. Buying starts from a grid item or a matching banner, opens
 * MallBuyDialog, and places an order through the view model. A main-looper handler re-arms a
 * 30-second timer after each banner or list response and on resume, and starts a refresh when it
 * fires while the mall is showing. Pause and destroy cancel that timer.
 */
package com.briritra.live.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.stx.xhb.androidx.XBanner
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentMallLayoutBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.extend.createViewModel
import com.briritra.live.extend.isInvalidClick
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.front.bean.BannerBean
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.roulette.NoticeRechargeDialog
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.utils.ToastUtils
import com.bumptech.glide.request.RequestOptions

class MallFragment : AbsVBFragment<FragmentMallLayoutBinding>(), OnMallBuyClick {

    /**
     * Page size given to RefreshHelper and to each request; a page with fewer items than this ends
     * paging.
     */
    private val PageSize = 40
    /**
     * Holds the page number of the most recent list request.
     */
    private var currentPageIndex = 1

    /**
     * Created in createView, which wraps the binding root; onVieweInflated and onDestroyView both
     * need it to exist by then.
     */
    lateinit var refreshHelper: RefreshHelper

    private var hotLiveAdapter: MallListAdapter? = null

    /**
     * At most one buy dialog is kept; showBuyDialog dismisses the old one before creating a new
     * one.
     */
    var msgDialog: MallBuyDialog? = null

    var errorDialog: NoticeRechargeDialog? = null

    lateinit var mallViewModel: MallViewModel

    /**
     * The message content is ignored; only its arrival matters. When the mall is not showing,
     * nothing is refreshed and nothing is re-posted, so polling stays stopped until the next
     * postDelayLoad.
     */
    private val handler by lazy {
        object :
            Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (isUserVisible) {
                    triggerRefresh()
                }
            }
        }
    }


    override fun onStartLifeScope() {
        this.mallViewModel = createViewModel(MallViewModel::class.java)
    }

    /**
     * initLive must run before the user-info observer, because that observer calls loadHotLive,
     * which fills hotLiveAdapter.
     */
    override fun onVieweInflated(view: View) {
        initBanner()
        initLive()
        observeData()
        // Each user-info emission, for example after login, reloads page 1.
        MyUserInstance.getUserInfo().observe(viewLifecycleOwner) {
            resetAndReloadHotLive(it)
        }

        with(refreshHelper) {
            setPageSize(PageSize)
            setRefreshListener {
                reload()
            }
            setLoadMoreListener(object : RefreshHelper.LoadMore {
                // RefreshHelper supplies the next page index and the size set above.
                override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                    loadHotLive(pageIndex, pageSize)
                }
            })
        }
        with(mViewBinding) {
            loadingView.setRetryTask {
                triggerRetryRefresh()
            }

            // Moves the background up by the scroll distance so it scrolls with the content;
            // scrollY 120 gives translationY -120.
            nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                ivBg.translationY = -scrollY.toFloat()
            })
            loadingView.apply {
                emptyImg = com.rendatra.live.app.R.mipmap.ic_empty_gift_list
                emptyText = com.rendatra.live.app.R.string.empty_no_things
            }
            // Posting puts off the first refresh until the scroll view has been laid out.
            nsv.post {
                triggerRefresh()
            }
        }
    }



    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The helper is built once per fragment instance, and later calls return the same wrapped
        // view.
        if (!::refreshHelper.isInitialized) {
            refreshHelper = RefreshHelper.of(mViewBinding.root)
        }
        return refreshHelper.wrappedView
    }


    //触发刷新
    private fun triggerRetryRefresh() {
        refreshHelper.startRefresh()
    }

    private fun triggerRefresh() {
        refreshHelper.startRefresh()
    }

    private fun initBanner() {
        mallViewModel.bannerData.observe(
            viewLifecycleOwner
        ) {
            handleBannerResult(it)
        }
        mViewBinding.xbAd.setOnItemClickListener { banner, model, view, position ->
            onBannerItemClick(banner, model, view, position)
        }
        mViewBinding.xbAd
            .loadImage { banner, model, view, position ->
                loadBannerImage(banner, model, view, position)
            }
    }

    private fun onBannerItemClick(
        banner: XBanner,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // Repeated taps judged invalid by isInvalidClick are dropped.
        if (isInvalidClick()) {
            return
        }
        (model as BannerBean).apply {
            // A banner opens the buy dialog only when its store_id is positive and matches an item
            // already loaded in the grid. For example, store_id 7 with loaded ids [3, 7] opens
            // item 7, while store_id 0 does nothing. If several items match, the last one is used.
            if (model.store_id > 0) {
                if (hotLiveAdapter?.data?.size!! > 0) {
                    var liveStore: LiveStore? = null
                    hotLiveAdapter?.data?.forEach {
                        if (model.store_id == it.id) {
                            liveStore = it
                        }
                    }
                    liveStore?.let {
                        showBuyDialog(it)
                    }
                }
            }
        }
    }

    private fun loadBannerImage(
        banner: XBanner,
        model: Any?,
        view: View,
        position: Int
    ) {
        (model as BannerBean).xBannerUrl.let {
            // Each banner page is inflated from image_banner, which must contain my_image_view.
            val imageView = view.findViewById<ImageView>(
                com.rendatra.live.app.R.id.my_image_view
            )!!
            val requestManager = Glide.with(imageView)
            // The placeholder is shown while the image loads.
            requestManager.applyDefaultRequestOptions(
                RequestOptions().placeholder(com.rendatra.live.app.R.mipmap.place_holder)
            )
            requestManager
                .load(it)
                .into(imageView)
        }
    }

    private fun handleBannerResult(response: BaseResponse<ArrayList<BannerBean>>) {
        // The poll is re-armed before the result is checked, so it runs on both success and
        // failure.
        postDelayLoad()
        if (response.succeed()) {
            if (response.data != null && response.data?.isNotEmpty() == true) {
                mViewBinding.xbAd.setAutoPlayAble(true)
                mViewBinding.xbAd.visibility = View.VISIBLE
                mViewBinding.cdAd.visibility = View.VISIBLE
                response.data?.apply {
                    mViewBinding.xbAd.setBannerData(
                        com.rendatra.live.app.R.layout.image_banner, this
                    )
                }
                return
            }
        }
        // INVISIBLE rather than GONE keeps the banner's space in the layout when there is no data
        // or the call fails.
        mViewBinding.xbAd.visibility = View.INVISIBLE
        mViewBinding.cdAd.visibility = View.INVISIBLE
    }

    private fun initLive() {
        mViewBinding.rvRecommendHot.layoutManager =
            GridLayoutManager(requireContext(), 2)
        // The fragment is passed as OnMallBuyClick, so buy taps on items reach onBuyClick.
        hotLiveAdapter = MallListAdapter(this)

        mViewBinding.rvRecommendHot.adapter = hotLiveAdapter
    }


    /**
     * Sets currentPageIndex before the request. The 30-second poll refreshes from page 1. Page 1
     * replaces the list and later pages append.
     */
    private fun loadHotLive(currPage: Int, pageSize: Int) {
        this.currentPageIndex = currPage
        request({ loadStoreListRequest(currPage, pageSize) }) {
            postDelayLoad()
            if (it.succeed()) {
                it.data.live_store?.let { liveStorelist ->
                    if (liveStorelist.isNotEmpty()) {
                        if (currPage == 1) {
                            hotLiveAdapter?.setNewInstance(liveStorelist)
                        } else {
                            hotLiveAdapter?.addData(liveStorelist)
                        }
                        // With a page size of 40, a page of 25 items stops load-more, while a full
                        // page of 40 allows another.
                        if (liveStorelist.size < pageSize) {
                            refreshHelper.finishWithNoMoreData()
                        } else {
                            refreshHelper.finishWithSuccess()
                        }
                    }
                }
                // An empty page, like a short one, ends paging.
                if (it.data.live_store.isNullOrEmpty()) refreshHelper.finishWithNoMoreData()
                // After a successful call with an empty list, the loading view shows status 4,
                // using the empty image and text set in onVieweInflated.
                if (hotLiveAdapter!!.hasData()) {
                    mViewBinding.loadingView.visibility = View.GONE
                    mViewBinding.rvRecommendHot.visibility = View.VISIBLE
                } else {
                    mViewBinding.loadingView.apply {
                        visibility = View.VISIBLE
                        setStatus(4)
                    }
                    refreshHelper.finishWithNoMoreData()
                }
                return@request
            }
            // Only a failed first page swaps in the error layout; a failed later page leaves the
            // loaded items visible.
            if (currPage == 1) {
                showErrorLayout()
            }
            // Only an active refresh is closed here.
            if (refreshHelper.isRefreshing) refreshHelper.finishRefresh(
                false
            )
        }
    }

    private fun handleOrderResult(it: BaseResponse<MallOrder>) {
        // Order status codes are mapped to messages. 1 means the purchase succeeded. 2 means it
        // failed and can be retried. 3 means the balance is too low and opens a notice that can
        // lead to the wallet. 4 means the payment method was wrong. Other statuses show nothing.
        dismissLoading()
        if (it.succeed() && it.data != null) {
            when (it.data!!.status) {
                1 -> {
                    ToastUtils.showMessage("购买成功")
                }
                2 -> {
                    ToastUtils.showMessage("购买失败请重试")
                }
                3 -> {
                    showNoticeMsg("余额不足,请前往充值")
                }
                4 -> {
                    ToastUtils.showMessage("支付方式错误,请重试")
                }
                else -> {

                }
            }
        } else {
            ToastUtils.showMessage("购买失败请重试")
        }
    }

    /**
     * The user argument is not read; any change simply restarts from page 1.
     */
    private fun resetAndReloadHotLive(userRegistBean: UserRegistBean?) {
        this.currentPageIndex = 1
        loadHotLive(1, this.PageSize)
    }

    fun postDelayLoad() {
        handler?.apply {
            // Clearing pending messages first keeps only one poll pending, and each call restarts
            // the 30-second countdown. A banner response at 0 s and a list response at 5 s lead to
            // a refresh at 35 s.
            removeCallbacksAndMessages(null)
            sendEmptyMessageDelayed(
                1,
                30000
            )
        }
    }

    fun resetLooperLoad() {
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * The pull-to-refresh gesture reloads the banner and page 1.
     */
    private fun reload() {
        mallViewModel.getHomeScrollAd()
        loadHotLive(1, PageSize)
    }

    /**
     * Nothing is shown once the host activity is destroyed.
     */
    private fun showBuyDialog(ls: LiveStore) {
        if (!requireActivity().isDestroyed) {
            msgDialog?.apply {
                dismiss()
            }
            msgDialog = MallBuyDialog(requireContext(), ls)
            msgDialog!!.setRechargeDismissListener(object : MallBuyDialog.RechargeListener {
                // When the dialog closes, type 1 or 2 places an order for this item with a
                // logged-in user, passing the type along. Other types do nothing. If no one is
                // logged in, every close type, dismissal included, opens the login page.
                override fun onDismiss(type: Int) {
                    val userinfo = MyUserInstance.userinfo
                    if (MyUserInstance.isLogin && userinfo != null) {
                        when (type) {
                            1,2->{
                                if(type == 2){
                                    showLoading(true)
                                }else{
                                    showLoading(true)
                                }
                                // The progress indicator is hidden again in handleOrderResult when
                                // the mallOrder result arrives.
                                mallViewModel.getLiveOrders(ls.id, type, userinfo.id.toInt())
                            }
                            else->{

                            }
                        }
                        return
                    }
                    LoginActivity.startActivity(requireContext())
                }
            })
            msgDialog?.show()
        }
    }

    /**
     * Sets status 3 and clears the adapter, so the next successful page 1 starts from an empty
     * list. The banner is hidden only if it holds no items.
     */
    private fun showErrorLayout() {
        mViewBinding.loadingView.visibility = View.VISIBLE
        mViewBinding.loadingView.setStatus(3)
        mViewBinding.rvRecommendHot.visibility = View.GONE
        hotLiveAdapter?.clearData()
        if (mViewBinding.xbAd.realCount == 0) {
            mViewBinding.xbAd.visibility = View.INVISIBLE
            mViewBinding.cdAd.visibility = View.INVISIBLE
        }
    }

    private fun showNoticeMsg(msg: String) {
        if (!requireActivity().isDestroyed) {
            errorDialog?.apply {
                dismiss()
            }
            errorDialog = NoticeRechargeDialog(requireActivity(), msg)
            errorDialog!!.setRechargeDismissListener(object : NoticeRechargeDialog.RechargeListener {
                override fun onDismiss(type: Int) {
                    // Only type 1 goes to the wallet, through the login check.
                    when (type) {
                        1 -> {
                            goWithLoginedActivity(MyWalletActivity::class.java)
                        }
                        else -> {

                        }
                    }
                }
            })
            errorDialog?.show()
        }
    }

    //已登录则打开目标页面，否则跳转登录页
    fun goWithLoginedActivity(activity: Class<out Activity>) {
        if (MyUserInstance.isLogin) {
            startActivity(Intent(requireContext(), activity))
        } else {
            LoginActivity.startActivity(requireContext())
        }
    }

    /**
     * Reads static state from other screens: this is true only while MainActivity's current tab is
     * 2 and HomeFragment's selectedCategory is -1.
     */
    val isUserVisible: Boolean
        get() = com.briritra.live.MainActivity.currentTab == 2 && com.briritra.live.ui.homepage.HomeFragment.selectedCategory == -1


    override fun onBuyClick(liveStore: LiveStore) {
        showBuyDialog(liveStore)
    }

    override fun onPause() {
        super.onPause()
        // Polling runs only between resume and pause.
        resetLooperLoad()
    }

    override fun onResume() {
        super.onResume()
        postDelayLoad()
    }


    override fun onDestroyView() {
        // Closes any refresh or load-more still in progress before the view is torn down.
        refreshHelper.finishWithSuccess(false)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetLooperLoad()
    }

    fun observeData() {
        // Tied to viewLifecycleOwner, so order results stop arriving once the view is destroyed.
        mallViewModel.mallOrder.observe(viewLifecycleOwner) {
            handleOrderResult(it)
        }
    }
}
