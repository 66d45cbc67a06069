/*
 * Shows a queued entrance popup for live-room users with a vip_level, one user at a time. enqueue
 * adds a message and calls loop. loop polls the next message and creates the binding and
 * PopupWindow on first use. It fills in the avatar, name and level-specific rider, border and SVGA
 * asset, shows the window if showOrHide allows it, then runs a timed coroutine of enter, exit and
 * dismiss steps. isLooping stops a second sequence from starting while one runs; each sequence
 * clears it and calls loop again to drain the queue.
 */
package com.briritra.live.ui.liveroom.anim

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleCoroutineScope
import com.rendatra.live.app.R
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briritra.live.databinding.PopupAnimNobelEnterBinding
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.extensions.GlideLoadPlace
import java.lang.ref.SoftReference
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The popup is anchored at the centre of parent, and the timed sequence runs in lifecycleScope.
 */
class NobelEnterAnimHelper(
    private val layoutInflater: LayoutInflater,
    private val parent: View,
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope
) {

    /**
     * The binding and window are created on the first loop and reused for every later entrance.
     */
    private var binding: PopupAnimNobelEnterBinding? = null
    private var window: PopupWindow? = null
    /**
     * Set only by release; after that loop returns at once and queued messages stay unplayed.
     */
    private var released = false

    /**
     * First in, first out: enqueue offers and each sequence polls one message.
     */
    private val enteredQueue: Queue<LiveMessage> = LinkedList()
    /**
     * Loaded once and reused for every entrance.
     */
    private val enterAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.nobel_enter)
    private val exitHorse: Animation = AnimationUtils.loadAnimation(context, R.anim.nobel_enter_dismiss_horse)
    private val exitUser: Animation = AnimationUtils.loadAnimation(context, R.anim.nobel_enter_dismiss_user)

    private var mSVGAParser: SVGAParser? = null
    /**
     * Keyed by asset name; if the soft reference has been cleared, the lookup finds nothing and
     * the asset is decoded again.
     */
    private val svgaCache = hashMapOf<String, SoftReference<SVGAVideoEntity>>()
    /**
     * Calls back synchronously on a cache hit, otherwise after decoding from assets; a decode
     * error passes null, which the caller treats as no SVGA animation.
     */
    private fun loadSvga(svgaRes: String, callback: (SVGAVideoEntity?) -> Unit) {
        svgaCache[svgaRes]?.get()?.let {
            callback(it)
            return
        }
        // Created on the first cache miss and kept for later decodes.
        if (mSVGAParser == null) {
            mSVGAParser = SVGAParser(context)
        }
        mSVGAParser?.decodeFromAssets(svgaRes, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaCache[svgaRes] = SoftReference(videoItem)
                callback(videoItem)
            }

            override fun onError(reason: String, e: Exception) {
                callback(null)
            }
        })
    }

    private var isLooping = false
    private fun loop() {
        if (released) return
        if (isLooping) return
        isLooping = true
        // A null poll means the queue is empty, so the flag is cleared and the next enqueue can
        // start a sequence.
        val user = try {
            enteredQueue.poll() ?: run {
                isLooping = false
                return
            }
        } catch (e: Throwable) {
            return
        }

        try {
            isLooping = true
            if (binding == null) {
                binding = PopupAnimNobelEnterBinding.inflate(layoutInflater)
            }
            if (window == null) {
                window = PopupWindow(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    isTouchable = false
                }
            }
            binding?.ivAvatar?.let { it.GlideLoadPlace(context, user.avatar, R.mipmap.avatar_default) }
        } catch (e: Throwable) {
            return
        }

        try {
            binding?.tvUserName?.text = user.getSenderName()

            var horse = 0
            var dismissTime = 4000L
            var horseName = ""
            var svga = ""
            // For example, level 1 gives 3700 + 300 = 4000 ms; any other level keeps horse 0, the
            // default 4000 ms and empty text.
            horseName = when (user.vip_level) {
                1 -> {
                    dismissTime = 3700L + 300
                    horse = R.drawable.vip_rider_1
                    svga = "qishi.svga"
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#CCCD6F17"))
                    "骑着炙热火狐驾临！"
                }
                2 -> {
                    horse = R.drawable.vip_rider_2
                    svga = "gongjue.svga"
                    dismissTime = 3400L + 300
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#CC4B89D0"))
                    "骑着冰霜雄狮驾临！"
                }
                3 -> {
                    horse = R.drawable.vip_rider_3
                    svga = "dihuang.svga"
                    dismissTime = 1800L + 300
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#CC00EEFD"))
                    "骑着豪气元龙驾临！"
                }
                else -> ""
            }
            // The callback may run after the sequence below has already started.
            loadSvga(svga) {
                if (it != null) {
                    binding?.svgaImageView?.setVideoItem(it)
                    binding?.svgaImageView?.startAnimation()
                }
            }

            binding?.tvHorseName?.text = horseName

            // While hidden, the sequence still runs on its timer, so the queue keeps draining
            // without a window.
            if (canShow.get()) {
                window?.showAtLocation(parent, Gravity.CENTER, 0, 0)
            }
            // Only level 2 plays the enter animation on the rider view.
            if (user.vip_level == 2) {
                binding?.ivHorse?.startAnimation(enterAnim)
            }
            // For level 1 the steps wait 169 + 4200 + 333 + 666 + 380 + 300 = 6048 ms before the
            // next user starts.
            lifecycleScope.launch {
                binding?.svgaImageView?.visibility = View.VISIBLE

                delay(507 - 338L)
                binding?.ivHorse?.let { horseView ->
                    horseView.setImageResource(horse)
                    // Frames start only when the rider drawable is an AnimationDrawable; levels
                    // without a rider image skip this step.
                    val frameAnim: AnimationDrawable? = horseView.drawable as? AnimationDrawable
                    if (frameAnim != null && !frameAnim.isRunning) frameAnim.start()
                }
                binding?.rlUser?.visibility = View.VISIBLE
                delay(dismissTime + 200)
                binding?.rlUser?.startAnimation(exitUser)
                binding?.svgaImageView?.startAnimation(exitUser)
                delay(667 - 334L)
                binding?.rlUser?.visibility = View.INVISIBLE
                binding?.svgaImageView?.visibility = View.INVISIBLE
                delay(1333 - 667L)
                binding?.ivHorse?.startAnimation(exitHorse)
                delay(380L)
                try {
                    window?.dismiss()
                } catch (e: Throwable) {
                }
                // Clears the rider so the next entrance does not start on the previous frames.
                binding?.ivHorse?.setImageResource(0)
                delay(300L)
                // Reset before the call so the isLooping guard lets the next message through.
                isLooping = false
                loop()
            }
        } catch (e: Throwable) {
            // After a failure the next enqueue restarts the loop; until then, remaining messages
            // wait.
            isLooping = false
        }
    }

    fun enqueue(user: LiveMessage) {
        // Messages are dropped unless ChannelHelper.isOfficial() is true and vip_level is
        // positive.
        if (ChannelHelper.isOfficial() && user.vip_level > 0) {
            enteredQueue.offer(user)
            loop()
        }
    }

    /**
     * The queue is not cleared and a running sequence is not cancelled; its final loop call
     * returns because released is set.
     */
    fun release() {
        window?.dismiss()
        window = null
        released = true
    }

    private var canShow = AtomicBoolean(true)
    fun showOrHide(canShow: Boolean) {
        this.canShow.set(canShow)
        // Hiding dismisses the current window at once; showing again only affects the next
        // entrance's showAtLocation.
        if (!canShow) {
            try {
                window?.dismiss()
            }catch (e:Throwable){
            }
        }
    }

}
