/*
 * Shows the user's balance and a grid of recharge tiers, and runs a recharge through Alipay or
 * WeChat Pay. loadData fills priceList and selectedIndex, which both the grid adapter and
 * recharge() read. recharge() sends the chosen tier and payment method to the server and passes
 * the returned order to alipay() or wechatPay(). Alipay returns its result on a worker thread, and
 * that result is posted to the main thread. WeChat's result arrives later as a WXPaymentEvent
 * through EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package com.briritra.live.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.rendatra.live.app.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityMyWalletBinding
import com.briritra.live.databinding.ItemWalletSelectionBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.formatAmount
import com.briritra.live.utils.refresh.RefreshHelper
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyWalletActivity : BaseActivity() {
    private lateinit var binding: ActivityMyWalletBinding
    private lateinit var refreshHelper: RefreshHelper


    /**
     * Stays null until the first successful price-list fetch. The adapter's item count is 0 while
     * it is null, so rows are never bound against a null list.
     */
    private var priceList: ArrayList<RechargePriceBean>? = null
    private var rechargeSelectionAdapter: RechargeSelectionAdapter? = null

    //选中的充值档位下标
    private var selectedIndex = 0
    /**
     * Stays empty until a payment checkbox is checked, and recharge() refuses to start while it is
     * empty. It is only ever overwritten, never cleared, so it always holds the last method
     * checked.
     */
    private var payment = "";


    /**
     * These values are sent unchanged as the payment argument of NetworkDataSource.recharge and
     * also pick which SDK handles the returned order.
     */
    companion object {
        const val PAY_WECHAT = "WECHAT_APP"
        const val PAY_ALIPAY = "ALI_APP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvDetail.setOnClickListener { startActivity(WalletDetailActivity::class.java) }
        // The button stays disabled until a non-empty tier list has loaded, so recharge() cannot
        // run before priceList has an entry at selectedIndex.
        binding.rlBtnRecharge.isEnabled = false
        binding.rlBtnRecharge.setOnClickListener { recharge() }

        binding.list.layoutManager = GridLayoutManager(this, 3)
        rechargeSelectionAdapter = RechargeSelectionAdapter()
        binding.list.adapter = rechargeSelectionAdapter

        binding.tvProtocol.setOnClickListener {
            // Without a configured H5 domain the tap does nothing; otherwise the protocol path is
            // appended directly, so the domain is expected to end with a slash.
            val domain = MyUserInstance.userConfig?.config?.h5_domain ?: return@setOnClickListener
            val url = "${domain}protocol/6"
            startActivity(WebViewActivity.withIntent(this, url, "充值服务协议"))
        }
        showLoadingView()
        initRefreshLayout()

        // Each listener only sets the method when its box becomes checked; unchecking leaves
        // payment untouched.
        binding.cbWx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                payment = PAY_WECHAT
            }
        }
        binding.cbAlipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                payment = PAY_ALIPAY
            }
        }
        // The rows act as a radio pair. Unchecking the other box first ensures only one box ends
        // up checked, and the newly checked box writes payment.
        binding.llWechat.setOnClickListener {
            binding.cbAlipay.isChecked = false
            binding.cbWx.isChecked = true
        }
        binding.llAlipay.setOnClickListener {
            binding.cbWx.isChecked = false
            binding.cbAlipay.isChecked = true
        }

        binding.list.layoutManager = GridLayoutManager(this, 3)
        rechargeSelectionAdapter = RechargeSelectionAdapter()
        binding.list.adapter = rechargeSelectionAdapter


        // Registration is needed for onWXPaymentEvent to receive WeChat results; onDestroy undoes
        // it.
        EventBusHelper.register(this)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Moves scrollView into the pull-to-refresh wrapper at the same child index. The height of 0
     * with weight 1 lets the wrapper fill the space left in the linear root.
     */
    private fun initRefreshLayout() {
        val index = binding.root.indexOfChild(binding.scrollView)
        binding.root.removeView(binding.scrollView)
        refreshHelper = RefreshHelper.of(binding.scrollView, needLoadMore = false)
        binding.root.addView(
            refreshHelper.wrappedView,
            index,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)
        )
        // Each pull gesture re-runs loadData, which calls finishRefresh once the price list
        // answers.
        refreshHelper.setRefreshListener { loadData() }
        refreshHelper.startRefresh()
    }

    /**
     * Sends two independent requests. The balance result only updates the amount text, while the
     * price-list result controls the refresh indicator, the grid and the pay button.
     */
    private fun loadData() {
        // During a refresh with tiers already showing, the list is visible, so the loading overlay
        // is skipped and does not cover it.
        if (binding.list.visibility == View.GONE) {
            showLoadingView()
        }
        request({ NetworkDataSource.fetchUserAsset() }) {
            if (it.succeed()) {
                // The balance is stored in hundredths. For example, a diamond value of 12345
                // becomes 123.45 before formatAmount, and a null payload shows 0.00.
                binding.tvMoney.text = if (it.data == null) {
                    "0.00"
                } else {
                    (it.data!!.diamond!!.toDouble() / 100f).formatAmount()
                }
            } else {
                ToastUtils.showMessage("拉取失败请下拉重试")
            }
        }
        // finishRefresh runs before any branch, so the indicator stops on success and on failure.
        request({ NetworkDataSource.fetchRechargePriceList() }) {
            refreshHelper.finishRefresh(it.succeed())
            if (it.succeed()) {
                val list = it.data
                // A successful fetch always resets the selection to the first tier, replacing
                // whatever the user chose before the refresh.
                if (list != null && list.size > 0) {
                    binding.list.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    priceList = list
                    priceList!![0].isSelected = true
                    selectedIndex = 0
                    rechargeSelectionAdapter?.notifyDataSetChanged()
                    binding.rlBtnRecharge.isEnabled = true
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.list.visibility = View.GONE
                    binding.loadingView.setStatus(4)
                    ToastUtils.showMessage("当前没有可充值列表")
                }
            } else {
                // On a failed fetch the overlay's retry task restarts the pull refresh, which
                // loads everything again.
                binding.loadingView.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                binding.loadingView.setStatus(3)
                binding.loadingView.setRetryTask { refreshHelper.startRefresh() }
            }
        }
    }


    /**
     * Validates the selection and method, locks the button behind a spinner and requests an order.
     * Every branch that does not reach an SDK calls hideLoading so the button comes back.
     */
    private fun recharge() {
        if (priceList == null || priceList!!.size <= selectedIndex)
            return

        if (payment.isEmpty()) {
            ToastUtils.showMessage("请选择支付方式")
            return
        }

        // Disabling the button while the request is in flight blocks repeated taps and duplicate
        // orders.
        binding.ivNobleRotate.visibility = View.VISIBLE
        binding.ivNobleRotate.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate_forever
            )
        )
        binding.tvBtnText.text = "支付加载中"
        binding.rlBtnRecharge.isEnabled = false


        request(
            apiCall = {
                priceList!![selectedIndex].item_carat.let { itemCarat ->
                    NetworkDataSource.recharge(this.payment, itemCarat ?: "")
                }

            }
        ) {
            if (it.succeed() && it.data != null) {
                val info = it.data!!
                // A response can succeed at the transport level and still carry a FAIL order
                // status; respMsg is then shown.
                if (info.orderStatus == "FAIL") {
                    ToastUtils.showMessage(info.respMsg)
                    hideLoading()
                    return@request
                }
                // The same qrCode field carries a different payload per method. For Alipay it is
                // the order string for payV2, and for WeChat it is JSON that is parsed into
                // WXOrderBean.
                if (payment == PAY_ALIPAY) {
                    if (!info.qrCode.isNullOrEmpty()) {
                        alipay(info.qrCode!!)
                    } else {
                        hideLoading()
                        ToastUtils.showMessage("请求失败，请重试")
                    }
                } else {
                    //微信
                    val wechatOrderBean = kotlin.runCatching {
                        //微信支付
                        JsonUtil.fromJson(info.qrCode ?: "", WXOrderBean::class.java)
                    }.getOrNull()
                    // When the order cannot be parsed, the button is restored and a message is
                    // shown.
                    if (wechatOrderBean != null) {
                        wechatPay(wechatOrderBean)
                    } else {
                        hideLoading()
                        ToastUtils.showMessage("请求失败，请重试")
                    }
                }
            } else {
                ToastUtils.showMessage(it.msg)
                hideLoading()
            }

        }
    }


    /**
     * Shows the overlay in status 1, which loadData later switches to a list, an empty state or a
     * retry state.
     */
    private fun showLoadingView() {
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.setStatus(1)
    }

    inner class RechargeSelectionAdapter : RecyclerView.Adapter<RechargeSelectionHolder>() {

        /**
         * Each tier displays its base plus bonus amount and its price, both stored in hundredths.
         */
        override fun onBindViewHolder(holder: RechargeSelectionHolder, position: Int) {
            val item = priceList!![position]

            // For example, a base of 600 and a bonus of 60 give 660 / 100 = 6.6 carats, and a
            // price of 600 shows as ¥ 6.00 after formatAmount.
            val total = (item._gold() + item._goldAdded()).toDouble() / 100f

            holder.binding.tvMoney.text = "${total.formatAmount()}克拉"
            holder.binding.tvRmb.text =
                "¥ ${((item.price * 1.0) / 100).formatAmount()}"
            holder.binding.root.isSelected = item.isSelected
            // Tapping the tier that is already selected does nothing. Otherwise every tier is
            // cleared and this one is marked, and the full rebind redraws the highlight on every
            // cell.
            holder.binding.root.setOnClickListener {
                if (holder.binding.root.isSelected)
                    return@setOnClickListener
                holder.binding.root.isSelected = true
                priceList!!.forEach { item ->
                    item.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
                // position is captured when the row is bound; the notifyDataSetChanged above
                // rebinds rows, so later taps use fresh positions.
                selectedIndex = position
            }
        }

        override fun getItemCount(): Int {
            return priceList?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RechargeSelectionHolder {
            val binding = ItemWalletSelectionBinding.inflate(layoutInflater, parent, false)
            return RechargeSelectionHolder(binding)
        }

    }

    class RechargeSelectionHolder(
        val binding: ItemWalletSelectionBinding,
    ) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Runs on the main thread because it builds dialogs. Error codes other than 0, -1 and -2 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWXPaymentEvent(e: WXPaymentEvent) {
        when (e.errorCode) {
            // Only a successful payment opens the recharge record before closing this screen; the
            // failure and cancel dialogs simply close it.
            0 -> {
                // 支付成功
                kotlin.run {
                    val dialog = ConfirmDialogBuilder(this@MyWalletActivity) {
                        it.dismiss()
                        startActivity(RechargeRecordActivity::class.java)
                        finish()
                    }
                    dialog.titleText = "支付结果"
                    dialog.messageText = "恭喜，支付成功！"
                    dialog.confirmText = "确定"
                    dialog.persistent = true
                    dialog.build()
                    dialog.show()
                }
                Log.d(TAG, "onResp: resp.errCode = 0   支付成功")
            }

            -1 -> {
                val dialog = ConfirmDialogBuilder(this@MyWalletActivity) {
                    it.dismiss()
                    finish()
                }
                dialog.titleText = "支付结果"
                dialog.messageText = "抱歉，支付失败，请重试！"
                dialog.confirmText = "确定"
                dialog.persistent = true
                dialog.build()
                dialog.show()
            }

            -2 -> {
                //支付取消
                kotlin.run {
                    val dialog = ConfirmDialogBuilder(this@MyWalletActivity) {
                        it.dismiss()
                        finish()
                    }
                    dialog.titleText = "支付结果"
                    dialog.messageText = "支付已取消"
                    dialog.confirmText = "确定"
                    dialog.persistent = true
                    dialog.build()
                    dialog.show()
                }
                Log.d(TAG, "onResp: resp.errCode = -2  用户取消")
            }
        }
    }

    //支付宝
    private fun alipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow returns, so it runs on a separate thread instead of
        // the UI thread.
        Thread {
            // 支付
            val alipay = PayTask(this@MyWalletActivity)
            val result = alipay.payV2(orderInfo, true)

            //获取resultStatus 判断具体结果
            Handler(Looper.getMainLooper()).post {
                // AlipayResult parses the returned map. Only the resultStatus "9000" counts as
                // success, and any other status takes the failure branch.
                val alipayResult = AlipayResult(result)
                val resultInfo = alipayResult.result
                if (TextUtils.equals(alipayResult.resultStatus, "9000")) {
                    val dialog = ConfirmDialogBuilder(this) {
                        it.dismiss()
                        startActivity(RechargeRecordActivity::class.java)
                        finish()
                    }
                    dialog.titleText = "支付结果"
                    dialog.messageText = "恭喜，支付成功！"
                    dialog.confirmText = "确定"
                    dialog.persistent = true
                    dialog.build()
                    dialog.show()
                } else {
                    // Unlike the success branch, the failure dialog keeps the screen open so the
                    // user can try again.
                    val dialog = ConfirmDialogBuilder(this) {
                        it.dismiss()
                    }
                    dialog.titleText = "支付结果"
                    dialog.messageText = "抱歉，支付失败,请重试"
                    dialog.confirmText = "确定"
                    dialog.persistent = true
                    dialog.build()
                    dialog.show()
                }
                // The button is restored after either dialog, since the attempt has ended.
                hideLoading()
            }

        }.start()
    }

    /**
     * Reverses the loading state that recharge() sets: it re-enables the button, stops the spinner
     * and resets the label.
     */
    private fun hideLoading() {
        binding.rlBtnRecharge.isEnabled = true
        binding.ivNobleRotate.visibility = View.GONE
        binding.ivNobleRotate.clearAnimation()
        binding.tvBtnText.text = "立即支付"
    }

    /**
     * Only logs the returned request and result; nothing in this screen acts on them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(this.TAG, "return,$requestCode,result:$resultCode,data=${data?.toString()}")
    }

    private fun wechatPay(order: WXOrderBean) {
        // 将该app注册到微信
        val api = WXAPIFactory.createWXAPI(this, order.appid, false)
        // The app is registered under the app id returned with the order before the request is
        // sent.
        api.registerApp(order.appid)
        Thread {
            val req = PayReq()
            req.appId = order.appid
            req.partnerId = order.partnerid
            req.prepayId = order.prepayid
            req.packageValue = order.getPackage()
            req.nonceStr = order.noncestr
            req.timeStamp = order.timestamp
            req.sign = order.sign

            // sendReq only reports whether the request was handed to WeChat. The payment outcome
            // comes back separately through onWXPaymentEvent.
            val result = api.sendReq(req)
            Handler(Looper.getMainLooper()).post {
                // The button is restored as soon as the hand-off finishes, whether or not it
                // succeeded; a false result only shows a toast suggesting Alipay instead.
                hideLoading()
                if (!result) {
                    ToastUtils.showMessage("请求失败，请重试，或换用支付宝")
                }
            }
        }.start()
    }

}
