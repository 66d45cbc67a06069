/*
 * Shows recharge records for one chosen month as a paged list with pull-to-refresh and load-more.
 * RefreshHelper drives loadPaymentList, which tags each WalletWM request with a rising requestId;
 * observerData applies only the newest reply, replacing rows for page one and appending for later
 * pages. Picking a month updates selectedYear and selectedMonth and calls forceRefresh. Both are
 * lateinit and first set in wrapWithTitleBar, so that must run before any load or dialog access.
 */
package com.briritra.live.ui.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.base.AbsActivity
import com.briritra.live.extend.toIntS
import com.briritra.live.ui.dialog.DatePicker
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.getPt
import com.briritra.live.utils.refresh.RefreshHelper
import java.util.Calendar

class RechargeRecordActivity: AbsActivity()  {
    lateinit var refreshHelper: RefreshHelper
    val viewModel: WalletWM by lazy { createViewModel(WalletWM::class.java) }
    val adapter: RechargeRecodeAdapter by lazy { RechargeRecodeAdapter(this) }
    val pageSize = 20
    /**
     * Incremented before every request; replies carrying a smaller id are stale and ignored.
     */
    var requestId = 1
    /**
     * Page of the latest request, read by the observer to choose between replacing and appending.
     */
    private var requestedPage = 1
    lateinit var selectedMonth: String
    lateinit var selectedYear: String
    /**
     * Built on first access, which also shows the picker at the current selection; each pick then
     * updates the title text and reloads from page one.
     */
    val selectDateDialog: DatePicker by lazy {
        DatePicker().apply {
            val year = this@RechargeRecordActivity.selectedYear.toIntS(Calendar.getInstance().get(Calendar.YEAR))
            val month = this@RechargeRecordActivity.selectedMonth.toIntS(1)
            show(this@RechargeRecordActivity, year, month, true) { pickedYear, pickedMonth, _ ->
                this@RechargeRecordActivity.selectedYear = pickedYear
                this@RechargeRecordActivity.selectedMonth = pickedMonth

                mTitlebarHelper.tvRight.text = "${this@RechargeRecordActivity.selectedMonth}月"

                forceRefresh()
            }
        }
    }

    override fun createView(): View {
        return RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@RechargeRecordActivity)
            adapter = this@RechargeRecordActivity.adapter
            refreshHelper = RefreshHelper.of(this)
            refreshHelper.wrappedView.apply { setBackgroundResource(R.color.color_F6F6F6) }
        } .let { refreshHelper.wrappedView }
    }
    override fun initView() {
        observerData()

        initRefresh()
    }


    override fun wrapWithTitleBar() {
        mTitlebarHelper.run {
            tvRight.apply {
                setDefaultImgBgSytle(this@RechargeRecordActivity,"充值记录")
                Calendar.getInstance().run {
                    // Calendar.MONTH is zero-based, so January gives 0 and is stored as "1".
                    selectedMonth = "${get(Calendar.MONTH)+1}"
                    selectedYear = "${get(Calendar.YEAR)}"
                }
                text = "${selectedMonth}月"
                compoundDrawablePadding = 4f.getPt()
                setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.ic_calendar_16_whilte),null,resources.getDrawable(R.mipmap.arrow_down_10_white),null)

                setOnClickListener {
                    if (DensityUtils.isFastClick()){
                        return@setOnClickListener
                    }
                    selectDateDialog.dialog?.let {
                        if (!it.isShowing()){
                            it.show()
                        }
                    }
                }
            }
        }
    }


    private fun observerData(){
        viewModel.apply {
            paymentList.observe(this@RechargeRecordActivity) { (curRequestId,result) ->
                if (curRequestId < requestId){
                    return@observe
                }
                // On failure the rows are left untouched and the refresh is finished with false.
                if (!result.succeed()){
                    refreshHelper.finishWithSuccess(false)
                    return@observe
                }
                val list = result.data?.list
                // The first page replaces the list; later pages are appended to the rows shown.
                if (requestedPage <= 1) {
                    adapter.setNewInstance(list?.toMutableList())
                } else {
                    list?.let { adapter.addData(it.toList()) }
                }
                // A full page of 20 means more may follow; a shorter or null list ends loading.
                if (list!=null&&list.size>=pageSize){
                    refreshHelper.finishWithSuccess(true)
                }else{
                    refreshHelper.finishWithNoMoreData()
                }
            }
        }
    }


    private fun initRefresh() {
        refreshHelper.run {
            setPageSize(pageSize)
            // Pull-to-refresh always asks for page one; load-more passes the helper's page index
            // through.
            setRefreshListener { refresh() }
            setLoadMoreListener(object : RefreshHelper.LoadMore{
                override fun onLoadMore(currentPageIndex: Int, pageSize: Int) {
                    loadPaymentList(currentPageIndex)
                }
            })
            startRefresh()
        }
    }

    private fun refresh(){
        loadPaymentList(1)
    }


    private fun loadPaymentList(currentPageIndex: Int){
        // Pads single-digit months, so "3" becomes "03" and the period is sent as year-03.
        val curMonth = if (selectedMonth.length==1) "0$selectedMonth" else selectedMonth
        requestedPage = currentPageIndex
        viewModel.getPaymentList(++requestId,"${selectedYear}-${curMonth}",currentPageIndex,pageSize)
    }


    internal fun forceRefresh(){
        // Rows are cleared first so the previous month's records are not shown while the new month
        // loads.
        adapter.setNewInstance(null)
        // An active refresh just gets a new page-one request, whose newer id makes the running
        // reply stale; an active load-more is finished first and a refresh starts 850 ms later;
        // otherwise a refresh starts at once.
        if (refreshHelper.isRefreshing){
            loadPaymentList(1)
        }else if (refreshHelper.isLoading){
            refreshHelper.finishWithSuccess()
            mRootView.postDelayed({ refreshHelper.startRefresh() },850)
        }else{
            refreshHelper.startRefresh()
        }
    }
}
