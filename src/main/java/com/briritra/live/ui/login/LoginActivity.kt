/*
 * Hosts the login screen. It builds a phone-login fragment and a password-login fragment, and
 * shows the first one in a container through hide/show fragment transactions. The screen closes
 * itself when an EventBus LoginEvent arrives or when a launched activity returns RESULT_OK. The
 * companion entry points open a fast-login screen when a stored "mobile_hash" value is non-empty,
 * and open this activity otherwise. onCreate must read fromAnchorId before initView, because
 * initView builds the fragments that receive it.
 */
package com.briritra.live.ui.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import eventbus.EventBusHelper

import org.greenrobot.eventbus.Subscribe

import com.rendatra.live.app.R
import com.tencent.qcloud.tuicore.TUIConfig
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ToastUtils

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.ThreadMode

import net.lucode.hackware.magicindicator.FragmentContainerHelper

/**
 * Every registered view sends its clicks to onClick, which tells them apart by view id.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {
    private val mTitles: ArrayList<String> = arrayListOf()
    private val mFragments: ArrayList<Fragment> = arrayListOf()
    private var viewPager: ViewPager? = null
    private var magicIndicator: MagicIndicator? = null
    private var adapter: TitledFragmentPagerAdapter? = null
    private var closeLogin: ImageView? = null
    private val mFragmentContainerHelper = FragmentContainerHelper()

    // 电话号码登录
    private var phoneLoginFragment: PhoneLoginFragment? = null

    // 密码登录
    private var passWordLoginFragment: PassWordLoginFragment? = null
    private var login_terms_service: TextView? = null
    private var privacy_policy: TextView? = null
    private var fromAnchorId: Long = 0
    private var cbAgree: CheckBox? = null
    /**
     * The fragments are added in a fixed order: index 0 is phone login and index 1 is password
     * login, and switchPages(0) relies on that order. Only the phone fragment receives
     * fromAnchorId.
     */
    private fun initPage() {
        phoneLoginFragment = PhoneLoginFragment()
        phoneLoginFragment?.arguments = Bundle().apply {
            putLong("fromAnchorId", fromAnchorId)
        }
        passWordLoginFragment = PassWordLoginFragment()
        phoneLoginFragment?.let {
            mFragments.add(it)
        }
        passWordLoginFragment?.let {
            mFragments.add(it)
        }
        adapter = TitledFragmentPagerAdapter(mFragments, mTitles, supportFragmentManager)
        // Both pager calls are null-safe and take effect only if viewPager has been assigned.
        viewPager?.offscreenPageLimit = mFragments.size
        viewPager?.adapter = adapter
    }

    /**
     * initPage must run before initTab, since switchPages indexes mFragments and an empty list
     * would throw at mFragments[0].
     */
    private fun initView() {
        magicIndicator = findViewById(R.id.login_indicator)
        login_terms_service = findViewById(R.id.login_terms_service)
        privacy_policy = findViewById(R.id.privacy_policy)
        cbAgree = findViewById(R.id.cbAgree)
        initPage()
        initTab()
        closeLogin = findViewById(R.id.close_login)
        login_terms_service?.setOnClickListener(this)
        privacy_policy?.setOnClickListener(this)
        closeLogin?.setOnClickListener(this)
        // The !! makes these two views mandatory: a layout without either id throws here.
        findViewById<TextView>(R.id.tvJustLookAround)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.tvContactService)!!.setOnClickListener(this)
        // The agreement box starts ticked only when ChannelHelper reports the official channel;
        // otherwise the user has to tick it.
        cbAgree?.isChecked = ChannelHelper.isOfficial()
    }

    /**
     * Returns false and shows a toast when the box is unticked. The !! throws if cbAgree is still
     * null, for example before initView has run.
     */
    fun checkedCbStatus(): Boolean{
        if (!cbAgree?.isChecked!!) {
            ToastUtils.showMessage("请同意《用户服务协议》和《隐私政策》")
            return false
        }
        return true
    }

    /**
     * Builds the URL as domain + "protocol/" + id, so id 6 gives "<domain>protocol/6". No
     * separator is inserted, so the configured domain must end with a slash.
     */
    fun gotoProtocolWebView(title: String, id: Int) {
        // Without a loaded config the fixed protocol host is used, as on the login pages.
        val h5Domain = MyUserInstance.userConfig?.config?.h5_domain ?: "https://h5.videoapp.example/"
        startActivity(
            WebViewActivity.withIntent(
                this,
                "${h5Domain}protocol/$id",
                title
            )
        )
    }

    /**
     * Passes the URL and title as the "jump_url" and "title" extras instead of going through
     * WebViewActivity.withIntent.
     */
    fun gotoWebView(title: String, jumpUrl: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("jump_url", jumpUrl)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Any RESULT_OK closes the login screen, whatever the requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("jackaz", "LoginActivity requestCode$requestCode")
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * "Just look around" behaves exactly like the close button. The contact-service tap does
     * nothing while no user config has been loaded.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close_login -> finish()
            R.id.tvJustLookAround -> finish()
            R.id.login_terms_service -> {
                gotoProtocolWebView("服务协议", 6)
            }
            R.id.privacy_policy -> {
                gotoProtocolWebView("隐私政策", 4)
            }
            R.id.tvContactService -> {
                MyUserInstance.userConfig?.config?.let {
                    gotoWebView("在线客服", it.service_url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login2)
        // Tapping the background hides the soft keyboard
        findViewById<View>(R.id.clRoot1)!!.setOnClickListener {
            val windowToken = it.windowToken
            (TUIConfig.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }
        // Defaults to 0 when the caller passed no anchor id.
        fromAnchorId = intent.getLongExtra("fromAnchorId", 0)
        initView()
        // Marks page 0 as selected in the container helper without animation, matching the
        // switchPages(0) call made in initView.
        mFragmentContainerHelper.handlePageSelected(0, false)
        // Registration is what lets onLoginSuccess receive LoginEvent.
        EventBusHelper.register(this)
    }

    /**
     * In one transaction, hides every other fragment that is already added, then shows the target
     * or adds it to fragment_container. An index outside mFragments throws.
     */
    fun switchPages(index: Int) {
        // 拿到 fragment 管理器
        val manager: FragmentManager = supportFragmentManager
        // 开启事务
        val ft = manager.beginTransaction()
        // 遍历集合, 隐藏其他界面
        for (i in mFragments.indices) {
            val fragment = mFragments[i]
            if (i != index && fragment.isAdded) {
                ft.hide(fragment)
            }
        }
        val fragment = mFragments[index]
        // 判断 fragment 是否被添加过
        if (fragment.isAdded) {
            // 添加过, 显示
            ft.show(fragment)
        } else {
            // 没有被添加, 则添加
            ft.add(R.id.fragment_container, fragment)
        }
        // commit() schedules the transaction rather than running it immediately, and it throws if
        // called after the activity's state has been saved.
        ft.commit()
    }

    private fun initTab() {
        switchPages(0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * Throttle window in milliseconds, shared process-wide through the companion's static
         * lastClickTime.
         */
        private const val MIN_DELAY_TIME = 500
        private var lastClickTime: Long = 0
        /**
         * Reports true when less than 500 ms have passed since the previous call, and updates the
         * timestamp in both cases. Calls at 1000, 1300 and 1900 ms give false, true, false: 300 ms
         * is under the window and 600 ms is not.
         */
        private fun isFastClick(): Boolean {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime < MIN_DELAY_TIME) {
                flag = true
            }
            lastClickTime = curClickTime
            return flag
        }

        /**
         * Returns true only when the fast-login screen was actually started. Both the disableFast
         * path and the empty-hash path open LoginActivity and return false.
         */
        fun startActivity(
            context: Context,
            disableFast: Boolean = false,
            fromAnchorId: Long = 0
        ): Boolean {
            if (disableFast) {
                loginNormal(context, fromAnchorId)
            } else {
                val mobileHash = KvUtils.decodeString("mobile_hash")
                return if (mobileHash.isNotEmpty()) {
                    fastLogin(context, mobileHash, fromAnchorId)
                } else {
                    loginNormal(context, fromAnchorId)
                    false
                }
            }
            return false
        }

        /**
         * A throttled call starts nothing and returns false. An Application context falls back to
         * the normal login screen instead of FastLoginActivity.
         */
        private fun fastLogin(context: Context, mobileHash: String, anchorId: Long): Boolean {
            if (isFastClick()) {
                return false
            }
            if (context is Application) {
                loginNormal(context, anchorId)
                return false
            }
            FastLoginActivity.start(context, anchorId, mobileHash)
            return true
        }

        private fun loginNormal(context: Context, anchorId: Long) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("fromAnchorId", anchorId)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * When a hash is stored, the caller's intent is ignored and fastLogin decides, including
         * the throttle.
         */
        fun startActivity(context: Context, intent: Intent, fromAnchorId: Long) {
            val mobileHash = KvUtils.decodeString("mobile_hash")
            if (mobileHash.isNotEmpty()) {
                fastLogin(context, mobileHash, fromAnchorId)
            } else {
                intent.putExtra("fromAnchorId", fromAnchorId)
                context.startActivity(intent)
            }
        }

        /**
         * The fast path ignores requestCode, so the caller gets no result for that launch.
         */
        fun startActivityForResult(context: Activity, requestCode: Int, fromAnchorId: Long) {
            val mobileHash = KvUtils.decodeString("mobile_hash")
            if (mobileHash.isNotEmpty()) {
                fastLogin(context, mobileHash, fromAnchorId)
            } else {
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("fromAnchorId", fromAnchorId)
                context.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Runs on the main thread, and any posted LoginEvent closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(e: LoginEvent){
        finish()
    }

}
