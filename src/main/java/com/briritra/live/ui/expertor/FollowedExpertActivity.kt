/*
 * Hosts a single ExpertorListFragment, created with cond 4 and grade display left on, in the
 * fl_content container below a back button that calls onBackPressed.
 */
package com.briritra.live.ui.expertor

import android.os.Bundle
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityFollowedExpertBinding

class FollowedExpertActivity : BaseActivity() {

    override fun darDarkFont(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFollowedExpertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // showGrade is omitted here, so it takes its default of true.
        val followExpertFragment = ExpertorListFragment.create(4)
        supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.fl_content, followExpertFragment)
        }?.commit()
    }

}
