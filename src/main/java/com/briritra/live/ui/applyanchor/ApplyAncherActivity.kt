/*
 * Shows a full-screen page, with its action bar hidden, that hosts one LiveFragment in
 * fragment_container. onCreate must set the layout before initPage, because initPage finds the
 * container through the fragment manager and either adopts the restored fragment or adds a new
 * one.
 */
package com.briritra.live.ui.applyanchor

import android.os.Bundle
import com.rendatra.live.app.R
import com.briritra.live.base.BusinessActivity

class ApplyAncherActivity : BusinessActivity() {

    var fragementAnchor: LiveFragment? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_anchor)
        // The !! makes this throw if the activity's theme gives no action bar.
        supportActionBar!!.hide()
        initPage()
    }

    private fun initPage(){
        // A fresh fragment is created only when none was restored after recreation.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? LiveFragment
        if (restored != null) {
            fragementAnchor = restored
            return
        }
        fragementAnchor = LiveFragment();
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.fragment_container, fragementAnchor!!)
        beginTransaction.commit()
    }
}
