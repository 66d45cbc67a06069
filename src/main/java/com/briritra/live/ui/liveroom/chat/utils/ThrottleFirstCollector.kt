/*
 * Passes a value downstream only when more than thresholdMillis has gone by since the last value
 * that passed, and can toast on values it drops; collectors built on the same LongRef share one
 * throttle window.
 */
package com.briritra.live.ui.liveroom.chat.utils

import com.briritra.live.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ThrottleFirstCollector<T>(
    private val lastTime: Ref.LongRef,
    private val thresholdMillis: Long,
    private val flow: FlowCollector<T>,
    private val showToast: Boolean,
    private val toastContent: String
) : FlowCollector<T> {
    /**
     * 1.通过判断接收时间和当前时间的间隔大于设定的间隔，即可以通过。
     * 2.接收时间lastTime在被接收时被更新，导致即便是过滤了，只要过一点时间就又可以接收了。
     *      检测到时间已过，将lastTime时间更新，重新倒数。
     */
    override suspend fun emit(value: T) {
        val currentTime = System.currentTimeMillis()
        // Strictly greater: with a threshold of 500 and the last pass at 1000, a value at 1500 is
        // dropped and one at 1501 passes.
        if (currentTime - lastTime.element > thresholdMillis) {
            lastTime.element = currentTime
            flow.emit(value)
        } else {
            if (showToast)
                ToastUtils.showMessage(toastContent)
        }
    }
}
