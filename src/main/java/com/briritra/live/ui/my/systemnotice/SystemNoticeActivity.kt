/*
 * Hosts a SystemNoticeFragment in fl_content below a header that has a back button.
 */
package com.briritra.live.ui.my.systemnotice

import android.os.Bundle
import androidx.fragment.app.commit
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivitySystemNoticeBinding

class SystemNoticeActivity:BaseActivity() {
    private lateinit var binding:ActivitySystemNoticeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView so that its root can be passed in.
        binding= ActivitySystemNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back icon goes through onBackPressed, so it behaves like the system back key rather
        // than calling finish directly.
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The fragment is added only on first creation; after recreation the restored one
        // stays in fl_content.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fl_content, SystemNoticeFragment())
            }
        }
    }
}
