/*
 * Shows the replay-video list for one live item. start() puts a title and a serializable
 * PlayItemData into the intent, and onCreate reads them back, shows the title and places a
 * ListReplayVideoFragment built from that item's id into fl_content. The back icon finishes the
 * screen.
 */
package com.briritra.live.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityReplayBackLayoutBinding

class ActivityVideoBackList : BaseActivity() {

    private var play_title:String?=null
    private var binding: ActivityReplayBackLayoutBinding?=null
    lateinit var liveBean: PlayItemData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityReplayBackLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The "video_title" extra may be absent or null, as start() allows; an empty title is
        // shown then.
        play_title=intent?.getStringExtra("video_title") ?: ""
        // The "studio_info" extra must be present and be a PlayItemData, or the cast or !! throws
        // during creation.
        liveBean=(intent?.getSerializableExtra("studio_info") as PlayItemData?)!!
        binding!!.tvTitle.text="$play_title"
        supportFragmentManager.commit {
            replace(R.id.fl_content,ListReplayVideoFragment(liveBean.id))
        }
        binding!!.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object{
        /**
         * liveBean travels as an intent extra and is read back with getSerializableExtra.
         */
        fun start(context: Context, title:String?="", liveBean: PlayItemData){
            val intent= Intent(context, ActivityVideoBackList::class.java)
            intent.putExtra("video_title",title)
            intent.putExtra("studio_info",liveBean)
            context.startActivity(intent)
        }
    }
}
