/*
 * Robolectric tests that drive the login flows of the app against the server that BackendRule
 * runs: password login, SMS login with registration and a later hash-signed one-tap login,
 * password reset by SMS code, logout from settings, the expired-session prompt and the one-tap
 * login screen. Activities are built from the intents that earlier screens started, so each hop
 * follows the app's own navigation. The helpers fill the password page and solve the slider image
 * check that guards password login and code requests. The tests share MyUserInstance, Screens'
 * record of sent codes and toasts, and the view-model stores that setUp empties.
 */
package com.briritra.live.ui.login

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.util.Base64
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.briritra.live.BackendRule
import com.briritra.live.Screens
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.interceptor.LoginStatusInterceptor
import com.briritra.live.ui.my.MyInfoFragment
import com.briritra.live.view.AutoFormatEditText
import com.rendatra.live.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        Screens.smsCode("")
        // no countdown of an earlier code screen holds back the next code
        com.briritra.live.ui.login.utils.CodeCountDownUtil.cancel()
        // code screens of earlier tests stay open: their shared "PhoneForCode" model goes, as when
        // the app destroys its last holder
        com.briritra.live.utils.vMStores.values.forEach { it.vmStore?.clear() }
        // The map is emptied only after each of its stores is cleared, so every store it still
        // held is reached first.
        com.briritra.live.utils.vMStores.clear()
    }

    /** Slides the puzzle of the open image check to the gap the backend drew. */
    private fun passImageCheck() {
        // The cast throws if the newest dialog is not the image check, so this runs right after
        // the click that opens it.
        val dialog = ShadowDialog.getLatestDialog() as ImageVerificationDialog
        // The dialog fills verificatioBean from a backend reply, so the test polls until it is set
        // before reading it.
        Screens.waitFor { dialog.verificatioBean != null }
        val bean = dialog.verificatioBean!!
        // Only the text after the first comma is decoded as Base64 PNG bytes.
        val png = Base64.decode(bean.image!!.substringAfter(","), Base64.DEFAULT)
        val image = ImageIO.read(ByteArrayInputStream(png))
        // offsetY is a fraction of the image height; 0.4 on a 160 px image gives row 64, plus 2 is
        // 66, just inside the gap.
        val row = (bean.offsetY * image.height).toInt() + 2
        // The gap's x is the first pixel in that row whose RGB, with alpha masked off, equals that
        // exact colour; first() throws if none matches.
        val gap = (0 until image.width).first { image.getRGB(it, row) and 0xFFFFFF == 0x37474F }
        // Pixels the puzzle moves per unit of slider progress, e.g. maxPix 300, maxWith 300 and a
        // 60 px cover give 300*240/300/100 = 2.4, so a gap at x 120 needs progress 50.
        val step = dialog.maxPix * (dialog.maxWith - dialog.binding.ivCover.measuredWidth) / dialog.maxWith / 100f
        dialog.binding.slider.progress = (gap / step).roundToInt()
        // Setting progress in code fires no touch events, so the stop-tracking callback that
        // submits the position is called directly.
        shadowOf(dialog.binding.slider).onSeekBarChangeListener.onStopTrackingTouch(dialog.binding.slider)
        Screens.waitFor { !dialog.isShowing }
    }

    /**
     * switchPages(1) selects the password page; its fragment gets a view later, so the lookup
     * waits and is repeated on every call.
     */
    private fun passwordPage(login: LoginActivity): android.view.View {
        login.switchPages(1)
        Screens.waitFor { login.supportFragmentManager.fragments.any { it is PassWordLoginFragment && it.view != null } }
        return login.supportFragmentManager.fragments.first { it is PassWordLoginFragment }.requireView()
    }

    /**
     * The agreement box is ticked before the click, and the click opens the image check that
     * passImageCheck then solves.
     */
    private fun passwordLogin(login: LoginActivity, mobile: String, password: String) {
        val page = passwordPage(login)
        page.findViewById<AutoFormatEditText>(R.id.autoFormatEdit)!!.setEditText(mobile)
        page.findViewById<EditText>(R.id.login_password_et)!!.setText(password)
        page.findViewById<CheckBox>(R.id.cbAgree)!!.isChecked = true
        page.findViewById<TextView>(R.id.login_login_bt)!!.performClick()
        passImageCheck()
    }

    @Test
    fun passwordLoginChecksThePassword() {
        // the push row of the settings asks a visitor to log in first
        val settings = Robolectric.buildActivity(com.briritra.live.ui.settings.SettingsActivity::class.java).setup().get()
        // For a visitor the push row starts the login screen; building LoginActivity from that
        // intent keeps its extras.
        settings.findViewById<android.view.View>(R.id.as_ll_push)!!.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivity::class.java, opened).setup().get()
        passwordLogin(login, "13800000001", "wrong1")
        // The error text is looked up again through passwordPage each time, since the page is
        // fetched fresh.
        Screens.waitFor { passwordPage(login).findViewById<TextView>(R.id.tvErrorTips)!!.isShown }
        assertEquals("账号或密码有误", passwordPage(login).findViewById<TextView>(R.id.tvErrorTips)!!.text.toString())
        assertFalse(MyUserInstance.isLogin())

        passwordLogin(login, "13800000001", "secret123")
        Screens.waitFor { MyUserInstance.isLogin() }
        assertEquals("1001", MyUserInstance.userinfo.id)
        assertTrue(login.isFinishing)
        assertEquals("登录成功", Screens.lastToast())
    }

    @Test
    fun smsLoginRegistersANewNumberAndFastLoginFollows() {
        val model = LoginModel()
        model.phoneNumber.value = "139 1234 5678"
        model.requestCodeType.value = 1
        model.getVerificationCode("13912345678", 0)
        Screens.waitFor { Screens.smsCode("13912345678") != null }
        // The wrong code is 000000 unless that is the code sent, in which case 111111 is used.
        model.login("13912345678", 2, "000000".takeIf { it != Screens.smsCode("13912345678") } ?: "111111")
        Screens.waitFor { model.loginAction.value != null }
        assertEquals("验证码错误", model.loginAction.value!!.msg)

        // a wrong code leaves the sent one valid
        model.loginAction.observeForever { if (it.status == 301) model.register("13912345678", null, 1, 0) }
        // If this login answers with status 301, the observer registered above calls register for
        // the number; the wait below holds for either path.
        model.login("13912345678", 2, Screens.smsCode("13912345678")!!)
        Screens.waitFor { MyUserInstance.isLogin() }
        assertEquals("13912345678", MyUserInstance.userinfo.mobile)
        // the new user is whole: the profile loads and the first check-in goes through
        assertTrue(kotlinx.coroutines.runBlocking { com.briritra.live.ui.my.UsersVM.getUserInfo() }.succeed())
        var checkIn: com.briritra.live.network.base.BaseResponse<*>? = null
        com.briritra.live.ui.checkin.CheckInViewModel().checkIn { checkIn = it }
        Screens.waitFor { checkIn != null }
        assertTrue(checkIn!!.msg, checkIn!!.succeed())

        // the stored hash signs a one-tap login later on
        val ts = System.currentTimeMillis() / 1000
        // The hash comes from the user just logged in and is read before setUserInfo(null) drops
        // it.
        val hash = MyUserInstance.userinfo.mobile_hash
        MyUserInstance.setUserInfo(null)
        // The signature is the MD5 of the seconds timestamp followed by the hash, and the same
        // timestamp is sent with it.
        model.fastLogin(com.briritra.live.utils.TVCUtils.string2Md5("$ts$hash"), "13912345678", ts)
        Screens.waitFor { model.fastLoginAction.value != null }
        assertTrue(model.fastLoginAction.value!!.succeed())
        assertTrue(MyUserInstance.isLogin())
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        passwordPage(login).findViewById<TextView>(R.id.login_forget_password)!!.performClick()
        // ForgetPassActivity is built from the intent the forget link started.
        val forget = Robolectric.buildActivity(ForgetPassActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forget.findViewById<AutoFormatEditText>(R.id.etTextPhone)!!.setEditText("13800000002")
        forget.findViewById<TextView>(R.id.verification_code)!!.performClick()
        // Asking for a code opens the image check first.
        passImageCheck()
        val code = Robolectric.buildActivity(GetVerificationCodeActivity::class.java, shadowOf(forget).nextStartedActivity).setup().get()
        Screens.waitFor { Screens.lastToast() == "验证码已发送" }
        // Entering the code the server sent lets the code screen finish and start the reset
        // screen.
        code.findViewById<com.briritra.live.view.codeinputview.VerificationCodeInputView>(R.id.verificationCodeView)!!
            .setCode(Screens.smsCode("13800000002")!!)
        Screens.waitFor { code.isFinishing }
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(code).nextStartedActivity).setup().get()
        reset.findViewById<EditText>(R.id.aetPassword)!!.setText("newpass99")
        reset.findViewById<EditText>(R.id.aetPasswordConfirm)!!.setText("newpass99")
        reset.findViewById<TextView>(R.id.btnConfirm)!!.performClick()
        Screens.waitFor { reset.isFinishing }
        assertEquals("密码重置成功，请重新登录", Screens.lastToast())

        // the login screen it opens takes the new password
        val again = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(reset).nextStartedActivity).setup().get()
        passwordLogin(again, "13800000002", "newpass99")
        Screens.waitFor { MyUserInstance.isLogin() }
        assertEquals("1002", MyUserInstance.userinfo.id)
    }

    @Test
    fun logoutFromSettingsClearsTheUser() {
        val model = LoginModel()
        model.login("13800000001", 1, "secret123")
        Screens.waitFor { MyUserInstance.isLogin() }
        val settings = Robolectric.buildActivity(com.briritra.live.ui.settings.SettingsActivity::class.java).setup().get()
        settings.findViewById<TextView>(R.id.as_tv_logout)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.tv_confirm)?.performClick()
        // Logout clears the user and finishes settings; both are awaited together.
        Screens.waitFor { !MyUserInstance.isLogin() && settings.isFinishing }
        // The screen started after logout is the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun anExpiredLoginAsksToLogInAgain() {
        Screens.login()
        val main = com.briritra.live.ui.my.MyPageTest.openMyPage()
        val page = Screens.fragments(main.supportFragmentManager).first { it is MyInfoFragment } as MyInfoFragment
        Screens.waitForLayout { page.requireView().findViewById<TextView>(R.id.tv_user_name)!!.text == "球迷小王" }
        // the HTTP client and its check are made once, with the application of the first test that used
        // them; the check prompts at most once in 15 s, for an earlier test's expired login too
        val check = backend.client().interceptors.filterIsInstance<LoginStatusInterceptor>().single()
        // Zeroing time lifts the 15 s limit so this test's expiry can prompt.
        check.time = 0
        // The interceptor's context wraps the application; its main thread is read by reflection
        // to reach the instrumentation that records started activities.
        val thread = ReflectionHelpers.getField<android.app.ActivityThread>((check.context as ContextWrapper).baseContext, "mMainThread")
        // Each call takes the next recorded start from the shadow instrumentation, or null when
        // none is left.
        val started = { ReflectionHelpers.callInstanceMethod<Intent?>(Shadow.extract<Any>(thread.instrumentation), "getNextStartedActivity") }
        // Starts left by earlier tests are drained so the check at the end sees the one the prompt
        // makes.
        while (started() != null) Unit
        // the server ends the session, as a logout on another phone does
        (URL(backend.server.url() + "/api/login/logout").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("authorization", "token=" + MyUserInstance.userinfo.token) }.inputStream.readBytes()

        // a pull on the resumed my page asks the server again
        page.refreshHelper.startRefresh()
        // A dialog counts only while it is showing with the expired-login title.
        val expired = { d: Dialog -> d.isShowing && d.findViewById<TextView>(R.id.tv_title)?.text == "登录过期，请重新登录" }
        Screens.waitForLayout { ShadowDialog.getShownDialogs().any(expired) }
        // The user is already cleared by the time the prompt shows.
        assertFalse(MyUserInstance.isLogin())
        val prompt = ShadowDialog.getShownDialogs().first(expired)
        prompt.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertFalse(prompt.isShowing)
        // Confirming the prompt starts the login screen, the next start recorded after the drain.
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun fastLoginScreenSignsInWithTheLastSmsLogin() {
        // The code screen is built without an intent, so the number and request type are set on
        // its model after setup.
        val code = Robolectric.buildActivity(GetVerificationCodeActivity::class.java).setup().get()
        // the number the phone page hands over
        code.vm.requestCodeType.value = 1
        code.vm.phoneNumber.value = "138 0000 0001"
        // the screen's own word that the code went out: the console holds codes of earlier tests too
        Screens.waitFor { Screens.lastToast() == "验证码已发送" }
        code.findViewById<com.briritra.live.view.codeinputview.VerificationCodeInputView>(R.id.verificationCodeView)!!
            .setCode(Screens.smsCode("13800000001")!!)
        // The screen finishes once the SMS login succeeds, which records it as the last SMS login.
        Screens.waitFor { code.isFinishing }

        // the session is gone: a login request now opens the one-tap screen
        MyUserInstance.setUserInfo(null)
        val settings = Robolectric.buildActivity(com.briritra.live.ui.settings.SettingsActivity::class.java).setup().get()
        Screens.forgetLastClick()
        // With no session after an SMS login, startActivity reports true and the intent it starts
        // opens FastLoginActivity.
        assertTrue(LoginActivity.startActivity(settings))
        val fast = Robolectric.buildActivity(FastLoginActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The one-tap screen shows the name of the user from the last SMS login.
        assertEquals("球迷小王", fast.findViewById<TextView>(R.id.tvName)!!.text.toString())
        Screens.forgetLastClick()
        fast.findViewById<TextView>(R.id.btnConfirm)!!.performClick()
        Screens.waitFor { MyUserInstance.isLogin() }
        // The tap logs in the same account the SMS login used.
        assertEquals("1001", MyUserInstance.userinfo.id)
        assertEquals("登录成功", Screens.lastToast())
    }

}
