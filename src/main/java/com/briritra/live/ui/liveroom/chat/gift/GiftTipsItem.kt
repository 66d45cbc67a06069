/*
 * Drives one gift banner in the live room chat: it slides in from the right, pulses the hit count,
 * waits, then slides out to the left while fading. Control passes from the show animator's end to
 * the pulse set, whose end posts a delayed WHAT_ANIM message; the handler starts the hide
 * animator, whose end calls tryPlayNext to take the next message from mQueue. isShowingState and
 * mShowGif track the phase. A repeat of the same gift from the same uid during states 1 or 2
 * updates the counts and restarts the pulse instead of queuing.
 */
package com.briritra.live.ui.liveroom.chat.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.ImageUtil

import com.rendatra.live.app.R

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * <pre>
 * 礼物连播一项
</pre> *
 */
class GiftTipsItem(val context: Context, val mQueue: ConcurrentLinkedQueue<LiveMessage>) {

    /**
     * Message code for the hide timer: posted 1500 ms after each pulse ends, and removed when a
     * repeat gift extends the tip.
     */
    private val WHAT_ANIM = -2

    /**
     * Put before the gift title in mGiftName.
     */
    val mSendString = "送"

    /**
     * Set only by release; once true, every animator listener, the handler, start and
     * showGiftTipsAnim return without acting.
     */
    var isReleased: Boolean = false
    /**
     * 0--空闲
     * 1--出来动画中
     * 2--出来动画 播放完成-计时器播放中
     * 3--隐藏动画中
     */
    var isShowingState = 0

    var root: View
    var ivUserHeader: ImageView
    var ivGift: ImageView
    var tvGiftCount: TextView
    var hitCount: TextView
    var mGifGiftTipGroup: View
    var mGifGiftTip: TextView// 发送者名称
    var mGiftName: TextView// 礼物名称
    var ivCross: View


    @SuppressLint("HandlerLeak")
    var mHandler: Handler
    var mDp10: Int = 0
    var screenWidth: Int = 0

    /**
     * 连送出现隐藏动画
     */
    var mGifGiftTipShowAnimator: ObjectAnimator
    var mGifGiftTipHideAnimator: ObjectAnimator
    lateinit var animatorSet: AnimatorSet

    var mShowGif: Boolean = false
    var lastBean: LiveMessage? = null

    init {
        root = LayoutInflater.from(context).inflate(R.layout.layout_gift_tips, null)
        ivUserHeader = root.requireViewById(R.id.ivUserHeader)
        ivGift = root.requireViewById(R.id.ivGift)
        // tvGiftCount shows bean.count, while hitCount shows bean.hit and is the view the pulse
        // scales and fades in.
        tvGiftCount = root.requireViewById(R.id.tvCount)
        hitCount = root.requireViewById(R.id.tvGiftCount)
        mGifGiftTipGroup = root.requireViewById(R.id.gif_gift_tip_group)
        mGifGiftTip = root.requireViewById(R.id.tvUserName)
        mGiftName = root.requireViewById(R.id.tvGiftName)
        ivCross = root.requireViewById(R.id.ivCross)

        // isFree is true here because the state is still 0, so the group is parked one screen
        // width to the right, where the show slide begins.
        resetTranslationX()
        // Builds the lateinit animatorSet, which the show-end listener, showGiftTipsAnim and
        // clearAnim later start or cancel.
        initAnimator()

        screenWidth = DensityUtil.getScreenWidth()
        mGifGiftTipShowAnimator = ObjectAnimator.ofFloat(mGifGiftTipGroup, "translationX", screenWidth.toFloat(), 0f)
        mGifGiftTipShowAnimator.duration = 600
        mGifGiftTipShowAnimator.interpolator = DecelerateInterpolator(2.3f)
        mGifGiftTipShowAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Hit count and cross are made invisible so the pulse can fade them back in from
                // 0.
                isShowingState = 1
                mShowGif = true
                hitCount.alpha = 0f
                ivCross.alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isReleased) {
                    return
                }
                // The slide-in hands over to the pulse, whose end starts the 1500 ms wait.
                animatorSet.start()
            }
        })

        mDp10 = DensityUtil.dp2px(10)
        // Only a placeholder end value, because the real distance needs the laid-out width and is
        // set in the handler just before start.
        mGifGiftTipHideAnimator = ObjectAnimator.ofFloat(mGifGiftTipGroup, "translationX", 0f)
        mGifGiftTipHideAnimator.duration = 500
        mGifGiftTipHideAnimator.interpolator = AccelerateDecelerateInterpolator()
        mGifGiftTipHideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isShowingState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                if (isReleased) {
                    return
                }
                tryPlayNext()
            }
        })
        // The group fades from alpha 1 to 0 as it slides, so playCurrent must restore alpha 1
        // before the next show.
        mGifGiftTipHideAnimator.addUpdateListener { animation ->
            mGifGiftTipGroup.alpha = 1 - animation.animatedFraction
        }

        // Runs on the main looper, so the hide animator is started on the UI thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (isReleased) {
                    return
                }
                try {
                    if (msg.what == WHAT_ANIM) {
                        isShowingState = 3
                        // Slides the group fully past the left edge plus a 10 dp margin; for a 600
                        // px group with mDp10 at 30 px, translationX goes from 0 to -630.
                        mGifGiftTipHideAnimator.setFloatValues(0f, -mDp10 - mGifGiftTipGroup.width.toFloat())
                        mGifGiftTipHideAnimator.start()
                    }
                } catch (ignored: Throwable) {
                }

            }
        }
    }

    /**
     * Keeps a single 5000 ms countdown for code index by removing any pending message with that
     * code before posting a new one.
     */
    private fun resetTimeCountDown(index: Int) {
        if (mHandler == null) {
            return
        }
        mHandler!!.removeMessages(index)
        mHandler!!.sendEmptyMessageDelayed(index, 5000)
    }

    /**
     * Drops queued messages, stops both slide animators and the pulse, clears every pending hide
     * message and returns to idle. The queue goes first and the messages last, since a cancelled
     * animator still runs its end listener, which plays the next tip or posts a hide.
     */
    private fun clearAnim() {
        if (mQueue != null) {
            mQueue!!.clear()
        }
        if (mGifGiftTipShowAnimator != null) {
            mGifGiftTipShowAnimator!!.cancel()
        }
        animatorSet.cancel()

        if (mGifGiftTipHideAnimator != null) {
            mGifGiftTipHideAnimator!!.cancel()
        }
        mHandler?.removeCallbacksAndMessages(null)
        isShowingState = 0
    }

    fun cancelAllAnim() {
        clearAnim()
        mShowGif = false
        if (mGifGiftTipGroup != null) {
            // Parks the group back at the right edge, where the next show slide starts.
            if (mGifGiftTipGroup!!.translationX != screenWidth.toFloat()) {
                mGifGiftTipGroup!!.translationX = screenWidth.toFloat()
            }
        }
    }

    private fun initAnimator() {
        val scaleYAnim = ObjectAnimator.ofFloat(hitCount, "scaleY", 2.0f, 1.5f, 0.7f, 1.2f, 1.0f)
        scaleYAnim.interpolator = AccelerateDecelerateInterpolator()
        scaleYAnim.duration = 500

        val scaleXAnim = ObjectAnimator.ofFloat(hitCount, "scaleX", 2.0f, 1.5f, 0.7f, 1.0f, 1.2f, 1.0f)
        scaleXAnim.interpolator = AccelerateDecelerateInterpolator()
        scaleXAnim.duration = 500

        val countAlphaAnim = ObjectAnimator.ofFloat(hitCount, "alpha", 0f, 0.7f, 1.0f)
        countAlphaAnim.interpolator = AccelerateDecelerateInterpolator()
        countAlphaAnim.duration = 500

        val crossAlphaAnim = ObjectAnimator.ofFloat(ivCross, "alpha", 0f, 0.7f, 1.0f)
        crossAlphaAnim.interpolator = AccelerateDecelerateInterpolator()
        crossAlphaAnim.duration = 500

        animatorSet = AnimatorSet()
        // All four run together for 500 ms, so the count bounces in scale while the count and
        // cross fade in.
        animatorSet.play(scaleXAnim).with(scaleYAnim).with(countAlphaAnim).with(crossAlphaAnim)
        animatorSet.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                if (isReleased) {
                    return
                }
                // Enters state 2 and schedules the hide; a repeat gift removes this message and
                // restarts the set, so each repeat keeps the tip for another pulse plus 1500 ms.
                isShowingState = 2
                if (mHandler != null) {
                    mHandler!!.sendEmptyMessageDelayed(WHAT_ANIM, 1500)
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * Returns to idle and hides the group, which start makes visible again.
     */
    private fun onEnd() {
        isShowingState = 0
        mShowGif = false
        mGifGiftTipGroup!!.visibility = View.INVISIBLE
    }

    fun isFree(): Boolean {
        return isShowingState == 0
    }

    val isBusy: Boolean
        get() = isShowingState != 0

    /**
     * Fills the name and title and restores the alpha left at 0 by the previous hide before
     * sliding in.
     */
    private fun playCurrent(item: LiveMessage) {
        mGifGiftTip!!.text = item.from_client_name
        mGiftName!!.text = mSendString + item.title
        mGifGiftTipGroup!!.alpha = 1f
        start()
    }

    private fun start() {
        if (isReleased) {
            return
        }
        mGifGiftTipGroup!!.visibility = View.VISIBLE
        mGifGiftTipShowAnimator!!.start()
    }

    /**
     * Called when the hide animator ends; polls the queue and, if a message is waiting, shows it
     * at once on this item.
     */
    private fun tryPlayNext() {
        onEnd()
        val bean = mQueue!!.poll()
        mShowGif = false
        if (bean != null) {
            showGiftTipsAnim(bean)
        }
    }

    /**
     * Unlike the merge check in showGiftTipsAnim, any nonzero state counts, so while hiding (state
     * 3) this returns true even though showGiftTipsAnim would queue the message.
     */
    fun isSamePlaying(bean: LiveMessage): Boolean {
        return lastBean != null && isBusy
                && "${lastBean?.giftid}" == bean.giftid
                && lastBean != null && lastBean!!.uid == bean.uid
    }

    fun showGiftTipsAnim(bean: LiveMessage) {
        try {
            if (isReleased) {
                return
            }
            // mShowGif becomes true before the avatar loads while the state is still 0, so a
            // repeat of the same gift arriving during the load is queued rather than merged.
            if (mShowGif) {
                // The last gift id is turned into text so it can be compared with the incoming id.
                if (lastBean != null
                        && "${lastBean?.giftid}" == bean.giftid
                        && lastBean != null
                        && lastBean!!.uid == bean.uid
                        && (isShowingState == 1 || isShowingState == 2)) {
                    // 同一礼物递增次数
                    tvGiftCount.text = bean.count.toString()
                    hitCount.text = bean.hit.toString()
                    mHandler!!.removeMessages(WHAT_ANIM)
                    animatorSet.start()
                } else {
                    // Any other gift waits in the queue until tryPlayNext polls it after this tip
                    // hides.
                    mQueue!!.offer(bean)
                }
            } else {
                mShowGif = true
                // lastBean changes only on a fresh show, not on a merge, so later repeats are
                // still compared with the message that opened the tip.
                lastBean = bean
                hitCount.text = bean.hit.toString()
                tvGiftCount.text = bean.count.toString()

                if (isReleased) {
                    return
                }
                // The gift icon loads in the background; only the avatar load decides when the
                // banner starts.
                Glide.with(context).load(bean.icon).into(ivGift)

                val defaultImage = ImageUtil.GetDrawable(context, R.mipmap.avatar_default)
                Glide.with(context)
                        .load(bean.avatar)
                        .placeholder(defaultImage)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                            ): Boolean {
                                // The banner plays whether the avatar loads or fails, keeping the
                                // placeholder on failure; returning false lets Glide set the image
                                // on ivUserHeader.
                                playCurrent(bean)
                                return false
                            }

                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                            ): Boolean {
                                playCurrent(bean)
                                return false
                            }
                        }).into(ivUserHeader)
            }
        } catch (ignored: Throwable) {
        }
    }

    fun resetTranslationX() {
        if (isFree()) {
            // Does nothing while a tip is active, so it never moves a banner that is still
            // sliding.
            mGifGiftTipGroup!!.translationX = DensityUtil.getScreenWidth().toFloat()
        }
    }

    fun release() {
        // Set before clearAnim, so the end listeners run by the cancelled animators return early
        // instead of playing the next tip or posting a hide.
        isReleased = true
        clearAnim()
    }

}
