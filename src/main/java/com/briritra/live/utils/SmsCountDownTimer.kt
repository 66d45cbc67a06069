package com.briritra.live.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Counts down the 60 seconds before another SMS code may be asked for, on the button that asks.
 */
class SmsCountDownTimer(private val button: TextView?) : CountDownTimer(60_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        button?.isEnabled = false
        button?.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        button?.isEnabled = true
        button?.text = "重新获取"
    }
}
