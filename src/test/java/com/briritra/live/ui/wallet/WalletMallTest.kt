/*
 * Tests of wallet recharge, recharge records, WeChat payment results, buying in the mall and the
 * buy history, all against the BackendRule server. The helpers form the flows that the tests
 * share. login waits until MyUserInstance reports a session. balance builds a new wallet and reads
 * its loaded amount. rechargeWithAlipay runs a recharge until the failure dialog shows.
 * buyFirstProduct pays for the first hot product from the balance. Some tests reach private fields
 * by reflection, such as the server's orders list or SmartRefreshLayout's listeners, to seed rows
 * or to start paging without a scroll gesture.
 */
package com.briritra.live.ui.wallet

import android.app.Dialog
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.briritra.live.BackendRule
import com.briritra.live.MainActivity
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.mall.ActivityBuyProductHistory
import com.briritra.live.ui.mall.ActivityMall
import com.briritra.live.ui.mall.MallBuyDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rendatra.live.app.R
import com.rendatra.live.app.wxapi.WXPayEntryActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/** The wallet with its unpaid payment stand-ins, and the mall buying from the balance. */
@RunWith(RobolectricTestRunner::class)
class WalletMallTest {
    @get:Rule
    val backend = BackendRule()

    private fun login(mobile: String, password: String) {
        LoginModel().login(mobile, 1, password)
        Screens.waitFor { MyUserInstance.isLogin() }
    }

    /**
     * The wait skips an empty label and 0.00, so this returns the first other amount shown; a
     * balance that really is 0.00 would never end the wait.
     */
    private fun balance(): String {
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        Screens.waitFor { wallet.findViewById<TextView>(R.id.tv_money)!!.text.toString().let { it.isNotEmpty() && it != "0.00" } }
        return wallet.findViewById<TextView>(R.id.tv_money)!!.text.toString()
    }

    /**
     * Returns an empty list while no dialog has been shown yet, so callers can poll it safely.
     */
    private fun dialogTexts() = (ShadowDialog.getLatestDialog() as Dialog?)?.let { Screens.texts(it.window!!.decorView) } ?: emptyList()

    private fun rechargeWithAlipay() {
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // Waits for the balance of 500 and for the recharge button to be enabled, so the first tap
        // reaches the button's check.
        Screens.waitFor { wallet.findViewById<TextView>(R.id.tv_money)!!.text.toString() == "500" && wallet.findViewById<android.view.View>(R.id.rl_btn_recharge)!!.isEnabled }
        wallet.findViewById<android.view.View>(R.id.rl_btn_recharge)!!.performClick()
        // No payment method has been chosen yet, so the first tap only shows a toast.
        assertEquals("请选择支付方式", Screens.lastToast())

        wallet.findViewById<android.view.View>(R.id.ll_alipay)!!.performClick()
        wallet.findViewById<android.view.View>(R.id.rl_btn_recharge)!!.performClick()
        // Choosing Alipay and tapping again sends the order, and its unpaid answer is shown as a
        // failure dialog.
        Screens.waitFor { "抱歉，支付失败,请重试" in dialogTexts() }
    }

    @Test
    fun alipayRechargeIsAnsweredUnpaidAndTheBalanceStays() {
        login("13800000001", "secret123")
        rechargeWithAlipay()
        // The unpaid recharge must leave the balance at 500.
        assertEquals("500", balance())
    }

    @Test
    fun rechargeRecordsFromTheMyPageShowTheUnpaidOrder() {
        login("13800000001", "secret123")
        rechargeWithAlipay()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = main.findViewById<TabLayout>(R.id.nav_main)!!
        // The last tab of the main navigation is the my page that holds the recharge records
        // entry.
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        Screens.clickText(main.window.decorView, "充值记录")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(RechargeRecordActivity::class.java.name, opened.component!!.className)
        val records = Robolectric.buildActivity(RechargeRecordActivity::class.java, opened).setup().visible().get()
        Screens.waitForLayout { Screens.texts(records).containsAll(listOf("等待支付", "支付宝")) }
    }

    @Test
    fun rechargeRecordsLoadMoreAddsEachNextPageBelowTheRowsShown() {
        login("13800000001", "secret123")
        // 45 orders of this month, newest first: two full pages of 20 and 5 more
        @Suppress("UNCHECKED_CAST")
        val orders = BackendServer::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(backend.server) as MutableList<JsonObject>
        // create_time is now minus i seconds, so R1 is the newest and R45 the oldest; for example,
        // R3 is 3 seconds old.
        val now = System.currentTimeMillis() / 1000
        for (i in 1..45) orders.add(JsonParser.parseString(
            """{"order_no": "R$i", "uid": 1001, "item_carat": "6", "payment": "ALI_APP", "paid": false, "create_time": ${now - i}}""").asJsonObject)
        val records = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().visible().get()
        // Reads the order numbers in the adapter's order, so the final check covers both the count
        // and the sequence.
        val shown = { records.adapter.data.map { it.order_no } }
        Screens.waitForLayout { shown().size == 20 }
        val layout = records.refreshHelper.wrappedView
        // Calls the layout's stored load-more listener directly, as a scroll to the end would,
        // without needing a gesture.
        val loadMore = { (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout) }
        loadMore()
        Screens.waitForLayout { shown().size >= 40 }
        loadMore()
        Screens.waitForLayout { shown().size >= 45 }
        // The exact list R1 to R45 shows that each page was added below the rows shown, with no
        // repeats or gaps.
        assertEquals((1..45).map { "R$it" }, shown())
    }

    /** A finger's slow drag (no fling) by dy pixels from the view's centre. */
    private fun drag(activity: android.app.Activity, view: android.view.View, dy: Float) {
        // Works in window coordinates because the events are dispatched to the activity.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val down = android.os.SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            // minOf(i, 2) / 2 moves the finger 0, half and then the full dy, and lifts it at the
            // full dy; with dy 100 the offsets are 0, 50, 100 and 100.
            val y = at[1] + view.height / 2f + dy * minOf(i, 2) / 2
            activity.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, y, 0))
            // Advances the main looper 200 ms between events, so the finger moves slowly enough
            // not to count as a fling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aMonthPickedInTheRechargeRecordsIsTheOneAskedFor() {
        login("13800000001", "secret123")
        rechargeWithAlipay()
        val records = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().visible().get()
        Screens.waitForLayout { "等待支付" in Screens.texts(records) }
        // the bar's month opens the picker, its month list within the sheet
        Screens.clickText(records.window.decorView, "${Calendar.getInstance().get(Calendar.MONTH) + 1}月")
        val picker = records.selectDateDialog
        val sheet = Rect().also { picker.dialog.holderView.getGlobalVisibleRect(it) }
        val months = Rect()
        // The month list must be visible, and its visible area must lie within the sheet's.
        assertTrue(picker.monthList.getGlobalVisibleRect(months) && sheet.contains(months))
        // a drag one row down the years picks last year, whose January is saved: this month's order is not in it
        drag(records, picker.yearList, picker.yearList.getChildAt(0).height.toFloat())
        // Records the request counter before saving; a higher value later shows that the save
        // started a new request.
        val asked = records.requestId
        Screens.clickText(records.window.decorView, "保存")
        Screens.waitForLayout { records.requestId > asked }
        // Waits for the server's answers and then idles the looper, so the answer is shown before
        // the texts are read.
        backend.waitForAnswers()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the month label and the title remain, so the chosen month has no order rows.
        assertEquals(listOf("1月", "充值记录"), Screens.texts(records))
    }

    @Test
    fun aWeChatPaymentResultReachesTheWalletAsAnEvent() {
        login("13800000001", "secret123")
        // A wallet is set up first so it exists when the payment event arrives.
        Robolectric.buildActivity(MyWalletActivity::class.java).setup()
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // WeChat's SDK hands the entry activity the payment's answer: cancelled
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        Screens.waitFor { "支付已取消" in dialogTexts() }
        // The entry activity finishes after it hands on the result.
        assertTrue(entry.isFinishing)
    }

    private fun buyFirstProduct(mall: ActivityMall) {
        val list = { mall.findViewById<RecyclerView>(R.id.rv_recommend_hot)!! }
        // Waits until row 0 has a bound view holder; the lambda finds the list again on each poll.
        Screens.waitFor { (list()?.adapter?.itemCount ?: 0) > 0 && list()!!.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_buy_bnt)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MallBuyDialog
        // tv_diamond pays from the balance.
        dialog.findViewById<android.view.View>(R.id.tv_diamond)!!.performClick()
    }

    @Test
    fun buyingInTheMallTakesTheBalanceAndShowsInTheHistory() {
        login("13800000001", "secret123")
        val mall = Robolectric.buildActivity(ActivityMall::class.java).setup().get()
        buyFirstProduct(mall)
        Screens.waitFor { Screens.lastToast() == "购买成功" }
        // The purchase took 50 from the balance of 500.
        assertEquals("450", balance())

        mall.findViewById<android.view.View>(R.id.tv_buy_history)!!.performClick()
        val opened = shadowOf(mall).nextStartedActivity
        assertEquals(ActivityBuyProductHistory::class.java.name, opened.component!!.className)
        val history = Robolectric.buildActivity(ActivityBuyProductHistory::class.java, opened).setup().get()
        Screens.waitFor { Screens.texts(history).any { "球队围巾" in it } }
    }

    @Test
    fun theBuyHistoryPullReloadsPageOneAfterMore() {
        // ten orders: a page of 8 and 2 more
        for (i in 2..10) backend.addRow("storeOrders",
            """{"id": $i, "uid": 1001, "order_no": "M$i", "store_id": 1, "props_id": 0, "title": "球队围巾", "thumb": "", "diamond": 5000,
               "gold": 0, "type": 1, "vip_discount": 0, "status": 1, "express_no": "", "pay_type": 1, "created_at": ${1765100000 + i}}""")
        // With the nine added rows and the server's own, there are ten orders; created_at rises
        // with i, so M10 is the newest.
        login("13800000001", "secret123")
        val history = Robolectric.buildActivity(ActivityBuyProductHistory::class.java).setup().get()
        // single() fails unless the screen holds exactly one FragmentBuyHistory.
        val page = history.supportFragmentManager.fragments.filterIsInstance<com.briritra.live.ui.mall.FragmentBuyHistory>().single()
        val orders = { page.historyAdapter!!.data.map { it.order_no } }
        Screens.waitForLayout { orders().size == 8 }
        val layout = page.refreshHelper.wrappedView
        (com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
            .get(layout) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(layout)
        // Loading more adds the last 2 orders after the first page of 8.
        Screens.waitForLayout { orders().size == 10 }
        // Waits for the load-more to end, so the refresh starts while the layout is idle.
        Screens.waitForLayout { layout.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        layout.autoRefresh()
        Screens.waitForLayout { orders().size != 10 }
        // The refresh replaced the list with page one only, the newest 8: M10 down to M3.
        assertEquals((10 downTo 3).map { "M$it" }, orders())
    }

    @Test
    fun theWalletDetailShowsAPurchaseAsSpendingOfThisMonth() {
        login("13800000001", "secret123")
        buyFirstProduct(Robolectric.buildActivity(ActivityMall::class.java).setup().get())
        Screens.waitFor { Screens.lastToast() == "购买成功" }
        val detail = Screens.openWalletDetail()
        Screens.waitForLayout { Screens.texts(detail).containsAll(listOf("本月", "商城购买", "球队围巾", "今天")) }
        // The purchase shows as a negative amount in 克拉.
        assertTrue(Screens.texts(detail).any { it.startsWith("-") && it.endsWith("克拉") })
    }

    @Test
    fun aShortBalanceOffersTheWallet() {
        // A second account, which cannot afford the first product.
        login("13800000002", "pass456")
        val mall = Robolectric.buildActivity(ActivityMall::class.java).setup().get()
        buyFirstProduct(mall)
        Screens.waitFor { "余额不足,请前往充值" in dialogTexts() }
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)
    }
}
