package com.briritra.live.ui.wallet

import android.os.Looper
import android.widget.TextView
import com.briritra.live.BackendRule
import com.briritra.live.data.MyUserInstance
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.network.NetworkDataSource
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyWalletActivityTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun rechargeWithAlipayStandInLeavesTheOrderUnpaidAndTheBalanceAsItWas() {
        login(backend, "13800000001", "secret123")
        val activity = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        val money = activity.requireViewById<TextView>(R.id.tv_money)
        waitUntil { money.text.isNotEmpty() && activity.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).adapter!!.itemCount == 3 }
        assertEquals("500", money.text.toString())

        activity.requireViewById<android.view.View>(R.id.ll_alipay).performClick()
        activity.requireViewById<android.view.View>(R.id.rl_btn_recharge).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        val message = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tvMsg).text.toString()
        assertEquals("抱歉，支付失败,请重试", message)
        val records = get(backend, "/api/wallet/getPaymentList?page=1&size=20").getAsJsonObject("data").getAsJsonArray("list")
        assertEquals(1, records.size())
        assertEquals(0, records[0].asJsonObject.get("status").asInt)
        assertEquals("50000", get(backend, "/api/wallet/fetchUserAsset").getAsJsonObject("data").get("diamond").asString)
    }

    @Test
    fun rechargeRecordsShowTheUnpaidOrder() {
        login(backend, "13800000001", "secret123")
        val order = runBlocking { NetworkDataSource.recharge(MyWalletActivity.PAY_WECHAT, "30") }
        assertTrue(order.succeed())
        val activity = Robolectric.buildActivity(RechargeRecordActivity::class.java).setup().get()
        waitUntil { activity.adapter.data.size == 1 }
        assertEquals(order.data!!.order_no, activity.adapter.data[0].order_no)
        assertTrue(activity.adapter.data[0].isPaying())
    }

    @Test
    fun walletDetailListsTheSpendingFromTheServersRecords() {
        login(backend, "13800000001", "secret123")
        val activity = Robolectric.buildActivity(WalletDetailActivity::class.java).setup().get()
        var adapter: WDSectionAdapter? = null
        waitUntil {
            val page = activity.supportFragmentManager.fragments.filterIsInstance<WDListFragment>().firstOrNull()
            adapter = (page?.view as? android.view.ViewGroup)?.let { findList(it) }?.adapter as? WDSectionAdapter
            adapter?.dataList?.sumOf { it.dateList.size } == 3
        }
        assertTrue(adapter!!.dataList.flatMap { it.dateList }.any { it.spend_type_name == "商城购买" })
    }

    private fun findList(group: android.view.ViewGroup): androidx.recyclerview.widget.RecyclerView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is androidx.recyclerview.widget.RecyclerView) return child
            if (child is android.view.ViewGroup) findList(child)?.let { return it }
        }
        return null
    }

    companion object {
        var token = ""

        fun login(backend: BackendRule, mobile: String, password: String) {
            val data = post(backend, "/api/user/login", "{\"mobile\":\"$mobile\",\"password\":\"$password\"}").getAsJsonObject("data")
            token = data.get("token").asString
            MyUserInstance.setUserInfo(UserRegistBean().apply {
                this.token = data.get("token").asString
                id = data.get("id").asString
            })
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun get(backend: BackendRule, path: String) = call(backend, path, "GET", null)

        fun post(backend: BackendRule, path: String, body: String) = call(backend, path, "POST", body)

        private fun call(backend: BackendRule, path: String, method: String, body: String?): com.google.gson.JsonObject {
            val connection = URL(backend.server.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("authorization", "token=$token; uid=0")
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
        }

        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(20)
            }
            throw AssertionError("condition not met within 10 s")
        }
    }
}
