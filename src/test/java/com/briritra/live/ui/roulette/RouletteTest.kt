package com.briritra.live.ui.roulette

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRouletteHistory
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The roulette: prizes load, the diamond draw spins to the server's prize and takes its cost; too little asks to recharge. */
@RunWith(RobolectricTestRunner::class)
class RouletteTest {
    @get:Rule
    val backend = BackendRule()

    /** Logs in and opens the roulette once its prizes are in. */
    private fun open(mobile: String, password: String): ActivityRoulette {
        LoginModel().login(mobile, 1, password)
        Screens.waitFor { MyUserInstance.isLogin() }
        val roulette = Robolectric.buildActivity(ActivityRoulette::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityRoulette::class.java)).setup().get()
        val grid = roulette.findViewById<RecyclerView>(R.id.rc_list)!!
        Screens.waitFor { roulette.adapter.itemCount == 12 && grid.childCount > 5 }
        return roulette
    }

    /** Opens the roulette and taps its diamond draw (the button in the sixth cell). */
    private fun drawWithDiamonds(mobile: String, password: String): ActivityRoulette {
        val roulette = open(mobile, password)
        val grid = roulette.findViewById<RecyclerView>(R.id.rc_list)!!
        assertTrue(Screens.texts(grid).containsAll(listOf("球衣", "消耗20克拉")))
        grid.getChildAt(5).findViewById<View>(R.id.rl_bg_start)!!.performClick()
        return roulette
    }

    /** Lets the spin's animator run until it shows the prize dialog. */
    private fun waitForPrize(roulette: ActivityRoulette) = Screens.waitFor {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        roulette.prizeDialog != null
    }

    @Test
    fun drawSpinsToThePrizeTakesTheCostAndCreditsThePrize() {
        // only the 20鹰钻 prize is left to draw
        for (award in backend.db.getAsJsonObject("lottery").getAsJsonArray("awards"))
            if (award.asJsonObject["id"].asInt != 8) award.asJsonObject.addProperty("surplus_num", 0)
        val roulette = drawWithDiamonds("13800000001", "secret123")
        // the cell lit last before the prize dialog clears the grid is where the spin stopped
        var lit = 0
        roulette.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { roulette.adapter.data.firstOrNull { it.isRun }?.let { lit = it.id } }
        })
        waitForPrize(roulette)
        assertEquals(8, lit)
        Screens.waitFor { MyUserInstance.userinfo.diamond == 48000L && MyUserInstance.userinfo.gold == 2000L }
        assertNull(roulette.msgDialog)
    }

    @Test
    fun aSecondTapBeforeTheAnswerDrawsOnce() {
        val roulette = drawWithDiamonds("13800000001", "secret123")
        // tapped again while the first draw's answer is still on its way: the cost is taken once
        roulette.findViewById<RecyclerView>(R.id.rc_list)!!.getChildAt(5).findViewById<View>(R.id.rl_bg_start)!!.performClick()
        assertEquals(48000L, MyUserInstance.userinfo.diamond)
        waitForPrize(roulette)
        backend.waitForAnswers()
        assertEquals(1, backend.db.getAsJsonArray("lotteryHistory").count { it.asJsonObject["uid"].asInt == 1001 })
    }

    @Test
    fun tooLittleBalanceOffersRecharge() {
        val roulette = drawWithDiamonds("13800000002", "pass456")
        Screens.waitFor { roulette.msgDialog?.isShowing == true }
        assertTrue(Screens.texts(roulette.msgDialog!!.window!!.decorView).contains("克拉余额不足"))
        assertEquals(null, roulette.prizeDialog)
        roulette.msgDialog!!.findViewById<View>(R.id.tv_recharge)!!.performClick()
        assertEquals(com.briritra.live.ui.wallet.MyWalletActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(roulette).nextStartedActivity.component!!.className)
    }

    @Test
    fun winnersMarqueeAndRulesDialog() {
        val roulette = open("13800000001", "secret123")
        val marquee = roulette.findViewById<View>(R.id.marqueeView)!!
        Screens.waitFor { Screens.texts(marquee) == listOf("恭喜篮球老李抽中足球") }
        Screens.clickText(marquee, "恭喜篮球老李")
        val winners = roulette.winnerDialog!!.window!!.decorView
        Screens.waitForLayout { Screens.texts(winners) == listOf("恭喜篮球老李抽中足球") }
        roulette.findViewById<View>(R.id.tv_rule)!!.performClick()
        assertTrue(roulette.ruleDialog!!.isShowing)
        roulette.ruleDialog!!.findViewById<View>(R.id.iv_close)!!.performClick()
        Screens.waitFor { roulette.ruleDialog == null }
    }

    @Test
    fun historyListsTheDraw() {
        val roulette = drawWithDiamonds("13800000001", "secret123")
        waitForPrize(roulette)
        val prize = roulette.prizeDialog!!.info
        roulette.findViewById<View>(R.id.tvAllHistory)!!.performClick()
        val intent = org.robolectric.Shadows.shadowOf(roulette).nextStartedActivity
        val history = Robolectric.buildActivity(ActivityRouletteHistory::class.java, intent).setup().get()
        // only this user's draw: the seed's draw of another user is not listed
        Screens.waitForLayout { Screens.texts(history.findViewById<View>(R.id.rvHistory)!!).firstOrNull() == "${prize.name}*${prize.lott_num}" }
        assertEquals(1, history.findViewById<RecyclerView>(R.id.rvHistory)!!.adapter!!.itemCount)
    }
}
