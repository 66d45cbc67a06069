/*
 * Help screen for screen casting. `onCreate` inflates the binding and then runs `initView` and
 * `initListner`. `initView` appends a help sentence whose last six characters act as a link.
 * Tapping the link opens the support page from the logged-in user's config in `WebViewActivity`.
 */
package com.briritra.live.ui.liveroom

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.base.bean.LoginConfig
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityCastHelpLayoutBinding
import com.gyf.immersionbar.ImmersionBar

class CastHelpActivity : BaseActivity() {
    /**
     * Stays null until `onCreate` inflates it, so each access uses safe calls.
     */
    private var binding: ActivityCastHelpLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCastHelpLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initView()
        initListner()
    }

    fun initListner() {
        binding?.ivBack?.setOnClickListener { finish() }
    }

    fun initView() {
        val spannableString = SpannableString("1.如你的问题仍未获得解决，可联系客服获得帮助。点击联系客服")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Nothing happens if there is no user config or no login config, so the link is
                // silently inactive before login data exists.
                val userConfig: UserConfig? = MyUserInstance.userConfig
                if (userConfig != null) {
                    val config: LoginConfig? = userConfig.config
                    if (config != null) {
                        startActivity(WebViewActivity.withIntent(this@CastHelpActivity, config.service_url, "在线客服"))
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                //链接颜色
                ds.color = SkinCompatResources.getColor(R.color.color_02a8a2)
                //显示下划线
                ds.isUnderlineText = true
            }
        }
        // Covers the last six characters, "点击联系客服", so only that phrase reacts to taps; changing
        // the sentence's ending means changing this count too.
        spannableString.setSpan(clickableSpan, spannableString.length - 6, spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvLink?.let {
            // A transparent highlight stops the default coloured flash on the tapped link.
            it.highlightColor = Color.TRANSPARENT
        }
        // `append` keeps any text the layout already puts in `tvLink` and adds the sentence after
        // it.
        binding?.tvLink?.append(spannableString)
        // Without `LinkMovementMethod` the TextView would not pass taps to the `ClickableSpan`.
        binding?.tvLink?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Gives this screen a white status bar with dark icons and fits the content below it.
     */
    override fun setSystemStatuStyle() {
        ImmersionBar.with(this).let {
            it.statusBarDarkFont(true)
            it.statusBarColor(android.R.color.white)
            it.fitsSystemWindows(true)
            it.init()
        }
    }
}
