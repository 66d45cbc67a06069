/*
 * Shows group details by placing GoupDetailFragment in fl_content, with a back button that closes
 * the screen. start writes the id under the "groupId" extra, and onCreate reads that same key and
 * passes it on through GoupDetailFragment.getBundle. Unlike the anchor screen, this screen makes
 * no id check, so a missing extra reaches the fragment as 0.
 */
package com.briritra.live.groupchat

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityGroupDetailLayoutBinding

class ActivityGroupDetail : BaseActivity() {
    private var binding: ActivityGroupDetailLayoutBinding? = null

    companion object{
        fun start(context: Context, groupId:Long){
            context.startActivity(
                Intent(context, ActivityGroupDetail::class.java)
                    .putExtra("groupId", groupId)
            )
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupDetailLayoutBinding.inflate(layoutInflater)
        val groupId = intent.getLongExtra("groupId", 0L)
        setContentView(binding?.root)
        var fragmentManager = supportFragmentManager
        var fragmentTransaction = fragmentManager.beginTransaction()
        var fragment = GoupDetailFragment()
        fragment.arguments = GoupDetailFragment.getBundle(groupId)
        fragmentTransaction.replace(R.id.fl_content, fragment, null)
        // Runs the transaction before onCreate returns; on recreation, replace swaps any restored
        // fragment in fl_content for a fresh one.
        fragmentTransaction.commitNow()
        binding?.ivBack?.setOnClickListener {
            finish()
        }
    }
}
