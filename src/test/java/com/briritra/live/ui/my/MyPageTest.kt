package com.briritra.live.ui.my

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.checkin.CheckInDialog
import com.briritra.live.ui.checkin.CheckInInfoBean
import com.briritra.live.ui.checkin.CheckInSucceedDialog
import com.briritra.live.ui.checkin.CheckInViewModel
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginModel
import com.briritra.live.ui.wallet.MyWalletActivity
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The my page's check-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        MyUserInstance.userInfo.value = null
        MyUserInstance.setUserInfo(null)
    }

    private fun login(mobile: String = "13800000001", password: String = "secret123") {
        LoginModel().login(mobile, 1, password)
        Screens.waitFor { MyUserInstance.isLogin() }
    }

    @Test
    fun checkInOnceADay() {
        login()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var info: CheckInInfoBean? = null
        CheckInViewModel().checkCheckInInfo { info = it.data }
        Screens.waitFor { info != null }
        CheckInDialog(activity, info!!).show()
        val dialog = ShadowDialog.getLatestDialog() as CheckInDialog
        dialog.findViewById<android.view.View>(R.id.btn_check_in)!!.performClick()
        Screens.waitFor { ShadowDialog.getLatestDialog() is CheckInSucceedDialog }
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)

        // a second check-in the same day is refused
        CheckInDialog(activity, info!!).show()
        Thread.sleep(1100) // past the fast-click guard
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<android.view.View>(R.id.btn_check_in)!!.performClick()
        Screens.waitFor { Screens.lastToast() == "您今天已经签过到了，明天再来哦" }
    }
}
