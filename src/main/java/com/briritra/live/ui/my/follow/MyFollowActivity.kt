/*
 * Screen that shows a back button and places an AttentionFragment in fl_content. The fragment is
 * added only on first creation.
 */
package com.briritra.live.ui.my.follow

import android.os.Bundle
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityMyFollowBinding
import com.briritra.live.ui.attention.AttentionFragment

/**
 * 我的关注
 */
class MyFollowActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=ActivityMyFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        val follow=AttentionFragment()
        // After the activity is recreated, the fragment manager restores the fragment that was
        // already added. Adding it again would stack a duplicate, so the new instance is simply
        // dropped.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, follow)
                .commit()
        }
    }
}
