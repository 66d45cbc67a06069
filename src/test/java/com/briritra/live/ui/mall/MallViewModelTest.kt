package com.briritra.live.ui.mall

import com.briritra.live.BackendRule
import com.briritra.live.ui.wallet.MyWalletActivityTest.Companion.get
import com.briritra.live.ui.wallet.MyWalletActivityTest.Companion.login
import com.briritra.live.ui.wallet.MyWalletActivityTest.Companion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MallViewModelTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun buyingTakesTheBalanceAndListsThePurchase() {
        login(backend, "13800000001", "secret123")
        val viewModel = MallViewModel()
        viewModel.getLiveOrders(1, 1, 1001)
        waitUntil { viewModel.mallOrder.value != null }
        assertEquals(1, viewModel.mallOrder.value!!.data!!.status)
        assertEquals("45000", get(backend, "/api/wallet/fetchUserAsset").getAsJsonObject("data").get("diamond").asString)

        val history = Robolectric.buildActivity(ActivityBuyProductHistory::class.java).setup().get()
        waitUntil { history.supportFragmentManager.fragments.filterIsInstance<FragmentBuyHistory>().firstOrNull()?.historyAdapter?.data?.size == 2 }
    }

    @Test
    fun aShortBalanceOrAPriceInAnotherCoinIsRefused() {
        login(backend, "13800000002", "pass456")
        val viewModel = MallViewModel()
        viewModel.getLiveOrders(1, 1, 1002)
        waitUntil { viewModel.mallOrder.value != null }
        assertEquals(3, viewModel.mallOrder.value!!.data!!.status)
        viewModel.mallOrder.value = null
        viewModel.getLiveOrders(1, 2, 1002)
        waitUntil { viewModel.mallOrder.value != null }
        assertEquals(4, viewModel.mallOrder.value!!.data!!.status)
        assertEquals("800", get(backend, "/api/wallet/fetchUserAsset").getAsJsonObject("data").get("diamond").asString)
    }
}
