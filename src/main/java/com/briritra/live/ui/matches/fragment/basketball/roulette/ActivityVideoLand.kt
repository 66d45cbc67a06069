/*
 * Plays one video in landscape with a Tencent TXVodPlayer and lays playback, share and gesture
 * controls over it. start packs the url, title, start time, tab index and play count into an
 * intent. onCreate reads them, then initListener wires clicks, the seek bar and the gesture layout
 * before initView creates the player and starts looping playback. Progress events go from
 * onPlayEvent into handlePlayProgress, which drives the seek bar and the time label. Vertical
 * drags change window brightness or music volume relative to values saved in onDown, and
 * onStop/onRestart pause and resume the player.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast

import com.rendatra.live.app.R
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityVideoLandBinding
import com.briritra.live.ui.video.ContentResolverHolder
import com.briritra.live.ui.video.TabVideoEvent
import com.briritra.live.ui.video.VideoGestureRelativeLayout
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import eventbus.EventBusHelper
import com.billy.android.loading.Gloading

import java.util.Locale

class ActivityVideoLand : BaseActivity(), ITXVodPlayListener, VideoGestureRelativeLayout.VideoGestureListener {

    /**
     * Created in initView and null until then, so every use goes through a safe call.
     */
    var mVodPlayer: TXVodPlayer? = null
    private var play_url: String? = null
    private var play_title: String? = null
    /**
     * Start offset in milliseconds, as initView's 1000 threshold and division by 1000 show.
     */
    private var play_startTime = 0
    /**
     * Total length in milliseconds, set from each progress event in onPlayEvent.
     */
    private var mVodDuration = 0 // 总时长
    private var oldProgress = 0 //滑动时当前进度

    private var newProgress = 0 //滑动时最新进度

    private var mWindow: Window? = null
    private var mLayoutParams: WindowManager.LayoutParams? = null
    private var mBrightnessHelper: ContentResolverHolder? = null
    /**
     * Brightness at the start of a drag, 0..1, or -1 when the window has no brightness override of
     * its own.
     */
    private var brightness = 1.0f

    private var mAudioManager: AudioManager? = null

    companion object {
        /**
         * seeTime is in milliseconds, tabIndex is posted back in a TabVideoEvent when the back
         * button is used, and playCount is shown on tvSee.
         */
        fun start(context: Context, url: String, title: String? = "", seeTime: Int, tabIndex: Int, playCount: Int) {
            val intent = Intent(context, ActivityVideoLand::class.java)
            intent.putExtra("video_url", url)
            intent.putExtra("video_title", title)
            intent.putExtra("video_time", seeTime)
            intent.putExtra("tab", tabIndex)
            intent.putExtra("play_count", playCount)
            context.startActivity(intent)
        }
    }

    /**
     * Seconds build the text label and milliseconds drive the seek bar. For example, 75 s of 200 s
     * gives "01:15/03:20". Minutes are not split into hours, so 3725 s shows as "62:05".
     */
    private fun handlePlayProgress(param: Bundle) {
        val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS) // 秒
        val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION) // 秒
        val progress_ms = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
        val duration_ms = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
        // max is set before progress because SeekBar clamps progress to the current max, and a
        // stale smaller max would cut the new position.
        binding.mSeekBar.max = duration_ms
        binding.mSeekBar.progress = progress_ms

        // 格式为 分:秒/分:秒
        val s = String.format(
            Locale.CHINA,
            "%02d:%02d/%02d:%02d",
            progress / 60,
            progress % 60,
            duration / 60,
            duration % 60
        )
        setProgressTimeColor(s)
    }

    private var loadingHolder: Gloading.Holder? = null
    private lateinit var binding: ActivityVideoLandBinding
    private var tabIndex: Int = -1
    private var playCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoLandBinding.inflate(layoutInflater)
        // The url is required: a missing url throws here. The title may be missing or null.
        play_url = intent.getStringExtra("video_url")!!
        play_title = intent.getStringExtra("video_title")
        // The default of 1 stays below initView's 1000 ms threshold, so a missing extra plays from
        // the beginning.
        play_startTime = intent.getIntExtra("video_time", 1)
        tabIndex = intent.getIntExtra("tab", -1)
        playCount = intent.getIntExtra("play_count", 0)
        // Landscape is requested before the content view is set.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setContentView(binding.root)
        // initListener runs first so the audio manager, window params and maxVolume exist before
        // any gesture can arrive. Its click handlers read mVodPlayer only when clicked, after
        // initView has set it.
        initListener()
        initView()
    }

    private fun initListener() {
        binding.lyVG.setVideoGestureListener(this)
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // maxVolume later serves as a divisor in onVolumeGesture.
        maxVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        mBrightnessHelper = ContentResolverHolder(this)
        mWindow = window
        mLayoutParams = mWindow?.attributes
        // If the window has no attributes, the !! throws, the exception is caught and brightness
        // keeps its 1.0f default.
        try {
            brightness = mLayoutParams!!.screenBrightness
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.root.setOnClickListener {
            val rlCover = binding.rlCover
            if (rlCover.visibility == View.VISIBLE) {
                binding.rlCover.visibility = View.INVISIBLE
            } else {
                binding.rlCover.visibility = View.VISIBLE
            }
        }
        // Back stops the player before finishing, and the tab index goes out on the event bus.
        binding.llBack.setOnClickListener {
            mVodPlayer?.pause()
            mVodPlayer?.stopPlay(true)
            finish()
            EventBusHelper.post(TabVideoEvent(tabIndex))
        }
        // Locking hides the back button and bottom controls through showControlView, and unlocking
        // shows them again. The icon follows the state.
        binding.ivLock.setOnClickListener {
            if (isControllerLocked) {
                isControllerLocked = false
                binding.ivLock.setImageResource(R.mipmap.ic_player_unlock)
                showControlView(true)
            } else {
                isControllerLocked = true
                binding.ivLock.setImageResource(R.mipmap.ic_player_lock)
                showControlView(false)
            }
        }
        binding.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                Log.e("uuuuxxx", "onProgressChanged")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.e("SeekBar", "onStartTrackingTouch")
            }

            // Seeking happens only when the finger lifts. Milliseconds become whole seconds by
            // integer division, so 65 400 ms seeks to 65 s.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.let {
                    mVodPlayer?.seek((it / 1000).toFloat())
                }
            }
        })
        binding.llShare.setOnClickListener {
            binding.llLeftView.visibility = View.VISIBLE
        }
        // This listener replaces the one set earlier, so a tap on the root hides the share panel
        // and also toggles rlCover.
        binding.root.setOnClickListener {
            binding.llLeftView.visibility = View.GONE
            if (binding.rlCover.visibility == View.VISIBLE) {
                binding.rlCover.visibility = View.INVISIBLE
            } else {
                binding.rlCover.visibility = View.VISIBLE
            }
        }
        // The share panel is hidden first, even when the config is missing and the handler returns
        // without copying.
        binding.rlFuzhi.setOnClickListener {
            binding.llLeftView.visibility = View.INVISIBLE
            val userInfo = MyUserInstance.userConfig ?: return@setOnClickListener
            val config = userInfo.config ?: return@setOnClickListener
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", config.share_shortvideo_url)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showMessage("复制成功")
        }
        // Sends the same share url through the system chooser as plain text.
        binding.rlOtherApp.setOnClickListener {
            binding.llLeftView.visibility = View.INVISIBLE
            val userConfig = MyUserInstance.userConfig ?: return@setOnClickListener
            val config = userConfig.config ?: return@setOnClickListener
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, config.share_shortvideo_url)
            intent.type = "text/plain"
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(Intent.createChooser(intent, "示例应用"))
        }
    }

    private var isControllerLocked = false // 控制器是否锁定
    /**
     * The fixed span indexes fit the "mm:ss/mm:ss" layout: 0..5 is the elapsed "mm:ss" in white,
     * and 5..11 is "/mm:ss" in gray. This holds while minutes take two digits.
     */
    private fun setProgressTimeColor(s: String) {
        val str = SpannableStringBuilder(s)
        val graySpan = ForegroundColorSpan(Color.GRAY)
        val whiteSpan = ForegroundColorSpan(Color.WHITE)
        str.setSpan(graySpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(whiteSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.mProgressTime.text = str
    }

    private fun showControlView(show: Boolean) {
        if (show) {
            binding.llBack.visibility = View.VISIBLE
            binding.rlBottomCl.visibility = View.VISIBLE
        } else {
            binding.llBack.visibility = View.INVISIBLE
            binding.rlBottomCl.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the title and play count, and creates, configures and starts the player.
     */
    fun initView() {
        binding.tvTitle.text = play_title
        val player = TXVodPlayer(this)
        mVodPlayer = player
        player.setPlayerView(binding.tcvVideoView)
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        // 1000.toFloat() binds before the division, so the fraction survives. 90 500 ms starts at
        // 90.5 s. Offsets of 1000 ms or less start from zero.
        if (play_startTime > 1000) {
            // 从指定位置开始播放
            player.setStartTime(play_startTime / 1000.toFloat())
        }

        // 启动播放
        player.startPlay(play_url)
        player.setVodListener(this)
        // Looping is set after startPlay on the same player instance.
        player.setLoop(true)

        // Counts above 10 000 go through DensityUtils.formatCount. Lower counts appear as plain
        // digits.
        if (playCount > 10000) {
            binding.tvSee.text = DensityUtils.formatCount(playCount)
        } else {
            binding.tvSee.text = playCount.toString()
        }

        // The icon is switched after each pause or resume call, based on whether the player was
        // playing when tapped.
        binding.ivPause.setOnClickListener {
            if (mVodPlayer?.isPlaying == true) {
                mVodPlayer?.pause()
                binding.ivPause.setImageResource(R.mipmap.icon_video_pause)
            } else {
                mVodPlayer?.resume()
                binding.ivPause.setImageResource(R.mipmap.icon_video_player)
            }
        }
    }

    private var maxVolume = 0
    private var oldVolume = 0

    /**
     * Saves volume and brightness at touch-down, so each drag is measured from where the gesture
     * began.
     */
    override fun onDown(e: MotionEvent?) {
        oldProgress = newProgress
        oldVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        brightness = mLayoutParams!!.screenBrightness
        // -1 means the window does not set brightness. The system setting (0..255, default 255 if
        // unreadable) is scaled to 0..1 instead.
        if (brightness == -1f) {
            // 窗口未设置亮度, 使用 settings.system 中的亮度
            brightness = Settings.System.getInt(
                mBrightnessHelper!!.resolver,
                Settings.System.SCREEN_BRIGHTNESS,
                255
            ) / 255f
        }
    }

    override fun onSingleTapGesture(e: MotionEvent?) {
        Log.d(TAG, "onSingleTapGesture: ")
    }

    override fun onDoubleTapGesture(e: MotionEvent?) {
        Log.d(TAG, "onDoubleTapGesture: ")
    }

    override fun onFF_REWGesture(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float) {}
    override fun onEndFF_REW(e: MotionEvent?) {}
    override fun onBrightnessGesture(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float) {
        Log.d(TAG, "onBrightnessGesture: old" + brightness)
        // Dragging up makes e1.y greater than e2.y and gives a positive delta. A drag over the
        // full layout height equals 1.0, so with a 1000 px layout, a 250 px upward drag from 0.4
        // gives 0.65.
        val delta = (1f * (e1?.y!! - e2?.y!!) / binding.lyVG.height)
        val newBright = brightness + delta
        Log.d(TAG, "onBrightnessGesture: new$newBright")
        var clamped = if (newBright < 0) {
            0f
        } else if (newBright > 1) {
            1f
        } else {
            newBright
        }
        // The edited params only take effect when assigned back to the window.
        mLayoutParams!!.screenBrightness = clamped
        mWindow!!.attributes = mLayoutParams

        // scl receives the clamped brightness as a 0..100 value.
        binding.scl.setProgress((clamped * 100).toInt())
        binding.scl.setImageResource(R.drawable.brightness_w)
        binding.scl.show()
    }

    override fun onVolumeGesture(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float) {
        Log.d(TAG, "onVolumeGesture: oldVolume $oldVolume")
        // Integer pixels per volume step. With a 1080 px layout and maxVolume 15 this is 72, so a
        // 216 px upward drag from volume 5 asks for volume 8.
        val pixelsPerStep = binding.lyVG.height / maxVolume
        val newVolume =
            ((e1?.y?.minus(e2?.y!!))!! / pixelsPerStep + oldVolume).toInt()
        // FLAG_PLAY_SOUND is passed as the third argument of setStreamVolume.
        mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_PLAY_SOUND)
        Log.d(TAG, "onVolumeGesture: value$pixelsPerStep")
        Log.d(TAG, "onVolumeGesture: newVolume $newVolume")
        // The percentage of maxVolume picks the icon. 50 or more shows the higher icon, above 0
        // the lower icon, and 0 or less the off icon.
        val percent = (newVolume / maxVolume.toFloat() * 100).toInt()
        if (percent >= 50) {
            binding.scl.setImageResource(R.drawable.volume_higher_w)
        } else if (percent > 0) {
            binding.scl.setImageResource(R.drawable.volume_lower_w)
        } else {
            binding.scl.setImageResource(R.drawable.volume_off_w)
        }
        binding.scl.setProgress(percent)
        binding.scl.show()
    }

    private fun makeToast(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only progress events are handled. Every other player event is ignored here.
     */
    override fun onPlayEvent(txVodPlayer: TXVodPlayer?, event: Int, param: Bundle) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            handlePlayProgress(param)
            // The seek bar max and progress are written here again with the same millisecond
            // values; the total is also kept in mVodDuration.
            val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) //毫秒
            binding.mSeekBar.progress = progress
            val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
            binding.mSeekBar.max = duration
            mVodDuration = duration
        }
    }


    override fun onNetStatus(txVodPlayer: TXVodPlayer?, bundle: Bundle?) {}

    /**
     * Set in onStop so that onRestart resumes only playback the activity itself paused.
     */
    private var wasPlayingBeforeStop = false

    /**
     * Playback that was running when onStop paused it resumes when the activity returns to the
     * foreground.
     */
    override fun onRestart() {
        super.onRestart()
        if (wasPlayingBeforeStop) {
            mVodPlayer?.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Whether the player is playing is read before pause(), since after pausing it would
        // always be false.
        wasPlayingBeforeStop = mVodPlayer?.isPlaying == true
        mVodPlayer?.pause()
    }

    /**
     * Playback is stopped when the window detaches, separately from the back button's own stop.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVodPlayer?.stopPlay(true)
    }

}
