/*
 * Shows a purchase-history screen by placing FragmentBuyHistory in the shared mall layout and
 * changing that layout's header. The history button is hidden, a customer-service icon is shown,
 * and back closes the screen. Tapping the service icon opens WebViewActivity on the configured
 * service URL.
 */
package com.briritra.live.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityMallLayoutBinding

class ActivityBuyProductHistory : BaseActivity() {

    private var binding: ActivityMallLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMallLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // commitNow attaches the fragment right away, before the header below is set up.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, FragmentBuyHistory())
            .commitNow()

        binding?.apply {

            // INVISIBLE rather than GONE keeps the button's space in the header.
            tvBuyHistory.visibility= View.INVISIBLE
            ivService.visibility= View.VISIBLE
            tvTitle.text ="购买记录"

            ivBack.setOnClickListener {
                finish()
            }

            ivService.setOnClickListener {
                // If userConfig or its config is null, the tap does nothing.
                MyUserInstance.userConfig?.config?.apply {
                    gotoWebView("在线客服",service_url)
                }
            }
        }

    }


    /**
     * The URL and title go into the intent under the extra keys "jump_url" and "title".
     */
    fun gotoWebView(title:String,jumpUrl:String){
        startActivity(Intent(this,WebViewActivity::class.java).apply {
            putExtra("jump_url",jumpUrl)
            putExtra("title", title)
        })

    }


    companion object {
        /**
         * Launches the screen without extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivityBuyProductHistory::class.java))
        }
    }
}
