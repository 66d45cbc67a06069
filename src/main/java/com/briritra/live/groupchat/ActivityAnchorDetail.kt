/*
 * Shows an anchor's profile by hosting AnchorInformationFragment in fl_content. Callers open it
 * through start, which stores the id under the "anchorid" extra that onCreate reads back. An id of
 * zero or below closes the screen at once, with no fragment added.
 */
package com.briritra.live.groupchat

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityAnchorInformtionLayoutBinding

/**
 * usage:主播个人信息
 */
class ActivityAnchorDetail : BaseActivity() {
    private var anchorid:Long=0
    private var binding: ActivityAnchorInformtionLayoutBinding? = null

    companion object{
        /**
         * anchorid defaults to 0, which onCreate treats as missing and finishes.
         */
        fun start(context: Context, anchorid:Long = 0){
            context.startActivity(
                Intent(context, ActivityAnchorDetail::class.java)
                    .putExtra("anchorid", anchorid)
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        anchorid = intent.getLongExtra("anchorid",0L)
        binding = ActivityAnchorInformtionLayoutBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        if (anchorid>0) {
            var fragmentManager = supportFragmentManager
            var fragmentTransaction = fragmentManager.beginTransaction()
            var fragment = AnchorInformationFragment(anchorid)
            fragmentTransaction.replace(R.id.fl_content, fragment, null)
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            fragmentTransaction.commitNow()
        }else{
            finish()
        }
    }

}
