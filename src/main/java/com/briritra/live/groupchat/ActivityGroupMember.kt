/*
 * Lists a group's members by placing MemberFragment in fl_content. startActivity stores the id
 * under the "groupID" extra, the exact key onCreate reads. That key differs in case from "groupId"
 * on the group detail screen, so the two intents cannot be swapped. A missing extra yields 0,
 * which is passed on unchecked.
 */
package com.briritra.live.groupchat

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityGroupAllmemberLayoutBinding

class ActivityGroupMember: BaseActivity() {
    lateinit var binding: ActivityGroupAllmemberLayoutBinding
    var groupID:Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupAllmemberLayoutBinding.inflate(layoutInflater)

        groupID = intent.getLongExtra("groupID",0)
        setContentView(binding.root)

            var fragmentManager = supportFragmentManager
            var fragmentTransaction = fragmentManager.beginTransaction()
            var fragment = MemberFragment()
            // The id reaches the fragment only through these arguments, which Android keeps across
            // fragment recreation.
            fragment.arguments = MemberFragment.getBundle(groupID)
            fragmentTransaction.replace(R.id.fl_content, fragment, null)
            fragmentTransaction.commitNow()


    }

    companion object{
        fun startActivity(context: Context, groupID:Long){
            var intent = Intent(context, ActivityGroupMember::class.java)
            intent.putExtra("groupID",groupID)
            context.startActivity(intent)
        }
    }
}
