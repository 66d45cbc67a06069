package com.briritra.live.ui.login.utils

import android.os.CountDownTimer

/**
 * The one SMS code countdown of the app: it outlives the screen that started it, so a screen opened
 * again within the time resumes it instead of asking for another code.
 */
object CodeCountDownUtil {

    interface OnCountDownListener {
        fun onFinish()
        fun onTick(seconds: Long)
    }

    private var timer: CountDownTimer? = null
    private var listener: OnCountDownListener? = null
    private var secondsLeft = 0L

    fun isCounting() = timer != null

    fun setOnCountDownListener(listener: OnCountDownListener?) {
        this.listener = listener
    }

    fun start(millis: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft = millisUntilFinished / 1000
                listener?.onTick(secondsLeft)
            }

            override fun onFinish() {
                timer = null
                secondsLeft = 0
                listener?.onFinish()
            }
        }.start()
    }

    /** Shows the running count on the listener now set. */
    fun continueCount() {
        if (timer != null) listener?.onTick(secondsLeft) else listener?.onFinish()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
