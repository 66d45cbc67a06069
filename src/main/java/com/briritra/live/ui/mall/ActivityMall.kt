/*
 * Opens the mall screen: MallFragment fills the shared content area and back finishes the
 * activity. The history button opens purchase history for a logged-in user whose user info is
 * loaded, and the login screen otherwise.
 */
package com.briritra.live.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityMallLayoutBinding
import com.briritra.live.ui.login.LoginActivity

class ActivityMall :BaseActivity(){

    private var binding: ActivityMallLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMallLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // commitNow attaches MallFragment at once, before the header listeners are set.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, MallFragment())
            .commitNow()

        binding?.ivBack?.setOnClickListener{
            finish()
        }

        binding?.tvBuyHistory?.setOnClickListener{
           // Both the login flag and a non-null userinfo are required, so a logged-in flag with
           // userinfo still null also leads to login.
           if (MyUserInstance.isLogin && MyUserInstance.userinfo!==null){
               //跳转购买记录页面
               ActivityBuyProductHistory.start(this)
           }else{
               LoginActivity.startActivity(this)
           }
        }
    }


    companion object {
        fun start(context: Context) {
            // Launches the mall with no extras.
            context.startActivity(Intent(context, ActivityMall::class.java))
        }
    }

}
