/*
 * Plays a video URL passed by start with a TXVodPlayer bound to the page's video view, pausing and
 * resuming it with the activity and stopping it on destroy. The like button changes only the
 * VideoData object read from the intent. The landscape button hands the URL, title, position, tab
 * and play count to ActivityVideoLand.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityVideoBinding
import com.briritra.live.ui.video.ShareDialog
import com.briritra.live.ui.video.VideoData
import com.tencent.rtmp.TXVodPlayer

/**
 * Plays one video (from the video search and the replay lists): title, like, share, and the
 * landscape player at the current position.
 */
class ActivityVideo : BaseActivity() {
    private lateinit var binding: ActivityVideoBinding
    private var vodPlayer: TXVodPlayer? = null
    private lateinit var url: String
    private var tabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing URL becomes an empty string, which is still passed to startVodPlay.
        url = intent.getStringExtra("video_url") ?: ""
        // The tab index is only kept to be forwarded to the landscape page.
        tabIndex = intent.getIntExtra("tab", 0)
        val video = intent.getSerializableExtra("video_data") as VideoData?
        binding.tvTitle.text = intent.getStringExtra("video_title") ?: ""
        binding.tvLike.text = "${video?.like_count ?: 0}"
        // With no VideoData in the intent, or one already liked, a tap does nothing; otherwise
        // only the local object and the label change.
        binding.tvLike.setOnClickListener {
            // a like counts once per opening
            if (video != null && !video.like) {
                video.like = true
                video.like_count++
                binding.tvLike.text = "${video.like_count}"
            }
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.llShare.setOnClickListener { ShareDialog.createShareDialog(this)?.show() }
        binding.ivLand.setOnClickListener {
            // the landscape player takes the position in milliseconds
            val millis = ((vodPlayer?.currentPlaybackTime ?: 0f) * 1000).toInt()
            // Pausing keeps the player from playing on behind the landscape page, and onResume
            // resumes it on return.
            vodPlayer?.pause()
            ActivityVideoLand.start(this, url, binding.tvTitle.text.toString(), millis, tabIndex, video?.play_count ?: 0)
        }
        vodPlayer = TXVodPlayer(this).apply {
            setPlayerView(binding.tcvVideoView)
            startVodPlay(url)
        }
    }

    override fun onResume() {
        super.onResume()
        vodPlayer?.resume()
    }

    override fun onPause() {
        super.onPause()
        vodPlayer?.pause()
    }

    override fun onDestroy() {
        // The player is stopped before the view it draws into is destroyed.
        vodPlayer?.stopPlay(true)
        binding.tcvVideoView.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, url: String, title: String?, tabIndex: Int, video: VideoData?) {
            val intent = Intent(context, ActivityVideo::class.java)
            intent.putExtra("video_url", url)
            intent.putExtra("video_title", title)
            intent.putExtra("tab", tabIndex)
            intent.putExtra("video_data", video)
            context.startActivity(intent)
        }
    }
}
