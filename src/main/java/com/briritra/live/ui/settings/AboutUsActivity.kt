/*
 * Shows an about screen with a fixed title and version text, a channel label from BuildInfo, and
 * optional business and service email rows taken from the user config. onCreate inflates the
 * binding before initView, which reads every view through it. initView applies any cached config
 * at once, then starts a background config request whose callback is given this activity. The two
 * protocol links go through companion functions to gotoProtocolWebView, which builds a URL from
 * the configured h5 domain and a numeric page id and opens it in WebViewActivity.
 */
package com.briritra.live.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.rendatra.live.app.R
import com.briritra.live.BuildInfo
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityAboutUsBinding
import com.briritra.live.ui.my.UsersVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AboutUsActivity : BaseActivity(), View.OnClickListener {
    var tv_title: TextView? = null

    var rl_back: View? = null

    private lateinit var binding: ActivityAboutUsBinding

    var aau_tv_version_number: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, since every lookup there goes through
        // binding.root.
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }


    fun initView() {
        tv_title = binding.root.findViewById(R.id.tv_title)
        tv_title!!.text = "关于我们"
        rl_back = binding.root.findViewById(R.id.iv_back)
        rl_back!!.setOnClickListener(this)
        aau_tv_version_number = binding.root.findViewById(R.id.aau_tv_version_number)
        aau_tv_version_number!!.text = "v 1.2.4"

        binding.tvChannel.text = StringBuilder("下载渠道：")
            .append(BuildInfo.channel).toString()

        binding.tvUserPro.setOnClickListener { onOptionClick(this, it) }
        binding.tvPo.setOnClickListener { onActionClick(this, it) }
        // The cached config is applied right away, without waiting for the request started in
        // updateUserConfig.
        MyUserInstance.getUserConfig()?.let {
            onUserConfig(it)
        }

        updateUserConfig()
    }

    @SuppressLint("SetTextI18n")
    fun onUserConfig(userConfig: UserConfig) {
        userConfig.config?.business_email?.takeIf { email -> email.isNotEmpty() }?.let { email ->
            binding.tvEmailBuss.visibility = View.VISIBLE
            binding.tvEmailBuss.text = "商务邮箱：$email"
        }
        userConfig.config?.service_email?.takeIf { email ->
            email.isNotEmpty()
        }?.let { email ->
            binding.tvEmailService.visibility = View.VISIBLE
            binding.tvEmailService.text = "客服邮箱：$email"
        }
    }

    private fun updateUserConfig() {
        // The request runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            UsersVM.getUserConfig(
                3,
                UserConfigCallback(this@AboutUsActivity)
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    fun gotoProtocolWebView(title: String, id: Int) {
        // With no cached config there is no domain to build the URL from, so no page is opened.
        val domain = MyUserInstance.getUserConfig()?.config?.h5_domain ?: return
        // No separator is added, so the domain must end in a slash: a domain ending in "/" with id
        // 6 becomes that domain followed by protocol/6.
        val url = domain + "protocol/" + id

        startActivity(WebViewActivity.withIntent(this@AboutUsActivity, url, title))
    }
    companion object{
        /**
         * The option click opens page 6, titled 用户协议, and the action click opens page 4, titled
         * 隐私政策.
         */
        @JvmStatic
        fun onOptionClick(activity: AboutUsActivity, view: View) = openUserAgreement(activity, view)

        @JvmStatic
        fun onActionClick(activity: AboutUsActivity, view: View) = openPrivacyPolicy(activity, view)

        @JvmStatic
        fun openPrivacyPolicy(activity: AboutUsActivity,view: View){
            activity.gotoProtocolWebView("隐私政策", 4)
        }
        @JvmStatic
        fun openUserAgreement(activity: AboutUsActivity,view: View){
            activity.gotoProtocolWebView("用户协议", 6)
        }
    }
}
