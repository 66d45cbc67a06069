/*
 * Decides whether a chat message may be sent, keeping all counters as shared object state across
 * calls. checkRiskControl first applies the room config, then rejects messages sent sooner than
 * the speaking interval. Accepted messages run the per-message rules 2 to 4, whose combined result
 * feeds the consecutive (rule 5) and cumulative (rule 6) counters. A mute is handed to the
 * caller's block with its hours, and it repeats for later accepted messages until
 * resetLimitSayState clears the state.
 */
package com.briritra.live.network.socket

import com.briritra.live.BuildInfo
import com.briritra.live.ui.liveroom.chat.bean.LiveRoomData
import com.briritra.live.ui.liveroom.chat.utils.SpeakBanUtil
import com.briritra.live.utils.ToastUtils

object LimitSayChecker {

    /**
     * 发言频率
     */
    private var thresholdMillis: Int = 0

    /**
     * 上次发言时间
     */
    private var lastTime: Long = 0L

    /**
     * 上条聊天内容
     */
    private var lastMessage: String? = null


    /**
     * 触发规则2：单条消息连续数字超过指定个数
     */
    private var singleMessageNumberCount: Int = 3

    /**
     * 触发规则3：连续发送的纯数字消息数量；（消息全部为纯数字时统计）
     */

    // 关闭此功能，表示不触发该规则
    private var constantNumberMessageSize: Int = 3

    /**
     * 触发规则4：消息内含有链接
     */
    private var linkLimit: Boolean = false


    /**
     * 触发规则5：连续触发风控的消息条数
     */

    // 关闭此功能，表示不触发该规则
    private var continuouslyTrigger: Int = 3

    /**
     * 触发规则5刷屏内容触发后禁言的小时数
     */

    private var continuouslyTriggerMute: Int = 1

    /**
     * 触发规则6：累计刷屏
     */

    private var cumulativeTrigger: Int = 3


    /**
     * 触发规则6刷屏内容触发后禁言的小时数
     */

    private var cumulativeTriggerMute: Int = 1

    /**
     * 消息风控开关(风控开关：0-否，1-开启
     */

    // 是否开启发言频率控制；关闭此功能，表示不触发该规则
    private var toggleSpeakRate: Boolean = true

    // 是否开启单条消息数字长度控制；关闭此功能，表示不触发该规则
    private var toggleSingleMsg: Boolean = true

    // 是否开启纯数字控制；关闭此功能，表示不触发该规则
    private var toggleNumMsgCount: Boolean = true

    // 是否开启链接控制；关闭此功能，表示不触发该规则
    private var toggleLinkSet: Boolean = true

    // 是否开启连续刷屏控制；关闭此功能，表示不触发该规则
    private var toggleContinueTrigger: Boolean = true

    // 是否开启累计刷屏控制；关闭此功能，表示不触发该规则
    private var toggleTotalTrigger: Boolean = true


    /**
     * 发言频率(默认一秒1发)
     */
    private var speakingFrequency: Int = 1

    /**
     * 触发标识
     */

    private var lstIsNumber = false
    private var curIsNumber = false
    private var numberCount = 0

    private var curIsTrigger = false
    private var lstIsTrigger = false
    /**
     * After a triggered message this equals the length of the current run of triggered messages,
     * because a run restarts at 1.
     */
    private var continuousTriggerBannedCount = 1
    private var totalTriggerBannedCount = 0

    private var isTrigger2 = false
    private var isTrigger3 = false
    private var isTrigger4 = false
    private var isTrigger5 = false
    private var isTrigger6 = false

    /**
     * Sticky mute flags: once one is set, every later accepted message repeats the same mute until
     * resetLimitSayState.
     */
    private var  curIsTriggerContinuous = false
    private var  curIsTriggerCumulate = false
    private var  curIsTriggerCumulateAndContinuous = false

    /**
     * 规则2：单条消息连续数字超过指定个数
     */
    private fun checkTrigger2(text: String?) {
        isTrigger2 =  toggleSingleMsg && SpeakBanUtil.getConstantNumberLength(text) > singleMessageNumberCount
    }


    /**
     * 规则3：连续发送的纯数字消息数量
     */
    private fun checkTrigger3(text: String?) {
        if (toggleNumMsgCount){
            curIsNumber = SpeakBanUtil.getIfFullNumericMsg(text)
            // Counts adjacent pairs of pure-number messages, so with the default threshold 3 the
            // fourth such message in a row is the first to trigger (counts 0, 1, 2, 3).
            if (lstIsNumber && curIsNumber) {
                numberCount++
            } else {
                numberCount = 0
            }
            isTrigger3 = numberCount >= constantNumberMessageSize
            lstIsNumber = curIsNumber
        }else{
            isTrigger3 = false
        }
    }

    /**
     * 规则4：消息内含有链接
     */
    private fun checkTrigger4(text: String?) {
        isTrigger4 = if (toggleLinkSet){
            SpeakBanUtil.isContainsUrl(text)
        }else{
            false
        }
    }

    /**
     * 规则5：连续触发
     */
    private fun checkTrigger5() {
        if (toggleContinueTrigger){
            // With the default threshold 3, three triggered messages in a row reach count 3 and
            // trigger; any untriggered message restarts the run.
            if (lstIsTrigger && curIsTrigger) {
                continuousTriggerBannedCount++
            } else {
                continuousTriggerBannedCount = 1
            }
            isTrigger5 = continuousTriggerBannedCount >= continuouslyTrigger
            lstIsTrigger = curIsTrigger
        }else{
            continuousTriggerBannedCount = 1
            isTrigger5 = false
        }

    }

    /**
     * 规则6：累计刷屏
     */
    private fun checkTrigger6() {
        if (toggleTotalTrigger){
            // Never decreases while the rule is on, so with the default threshold the third
            // triggered message overall triggers, however far apart the messages are.
            if (curIsTrigger) {
                totalTriggerBannedCount++
            }
            isTrigger6 = totalTriggerBannedCount >= cumulativeTrigger
        }else{
            totalTriggerBannedCount = 0
            isTrigger6 = false
        }

    }

    /**
     * 设置参数
     */
    private fun performParams(riskControlConfig: LiveRoomData?): Unit?{
       // A null config leaves the previous values in place; a toggle is on only when its value is
       // 1, and null limits fall back to the same defaults the fields start with.
       return riskControlConfig?.run {
            this@LimitSayChecker.toggleSpeakRate = toggleSpeakRate == 1
            this@LimitSayChecker.toggleSingleMsg = toggleSingleMsg == 1
            this@LimitSayChecker.toggleNumMsgCount = toggleNumMsgCount == 1
            this@LimitSayChecker.toggleContinueTrigger = toggleContinueTrigger == 1
            this@LimitSayChecker.toggleLinkSet = toggleLinkSet == 1
            this@LimitSayChecker.toggleTotalTrigger = toggleTotalTrigger == 1


            this@LimitSayChecker.speakingFrequency = speakRate ?: 1
            this@LimitSayChecker.singleMessageNumberCount = singleMsgNumLength ?: 3

            this@LimitSayChecker.constantNumberMessageSize=numMsgCount ?: 3

            this@LimitSayChecker.linkLimit = toggleLinkSet == 1

            this@LimitSayChecker.continuouslyTrigger = continueTriggerNum ?: 3

            this@LimitSayChecker.continuouslyTriggerMute=continueTriggerBanned ?: 1

            this@LimitSayChecker.cumulativeTrigger= totalTrigger ?: 3

            this@LimitSayChecker.cumulativeTriggerMute=totalTriggerBanned ?: 1

        }
    }

    fun checkRiskControl(text: String?,riskControlConfig: LiveRoomData?,block: (Int) -> Boolean): Boolean? {
        performParams(riskControlConfig)

        val currentTime = System.currentTimeMillis()
        // 发言频率控制

        toggleSpeakRate.let {
            if (it){
                // Recomputed on each call because performParams may have changed the rate; a
                // frequency of 2 gives a 2000 ms interval.
                thresholdMillis = speakingFrequency * 1000
            } else {
                thresholdMillis = 0
            }
        }

        // The gap must exceed the interval: with 1000 ms, a message 1000 ms after the last
        // accepted one is rejected and one at 1001 ms passes. With the rate toggle off, a second
        // call in the same millisecond is still rejected. lastTime starts at 0, so the first call
        // passes, and rejected calls leave it unchanged.
        if (currentTime - lastTime > thresholdMillis) {
            lastTime = currentTime
            checkTrigger2(text)
            checkTrigger3(text)
            checkTrigger4(text)
            // Must be set before checkTrigger5 and checkTrigger6, which both read it.
            curIsTrigger = isTrigger2 || isTrigger3 || isTrigger4
            checkTrigger5()
            // Resolves to the private println at the end of this object, so nothing is printed.
            println("isTrigger5:$isTrigger5")
            checkTrigger6()
            println("isTrigger6:$isTrigger6")
            println("curIsTrigger:$curIsTrigger")
            lastMessage = text

            // Branches are tried in this order, so the combined mute wins over either single one.
            if (curIsTriggerCumulateAndContinuous || (isTrigger5 && isTrigger6)) {
                curIsTriggerCumulateAndContinuous = true
                // The longer duration applies, e.g. 1 and 2 hours give 2.
                val muteHours = continuouslyTriggerMute.coerceAtLeast(cumulativeTriggerMute)
                ToastUtils.showMessage("您已被禁言${muteHours}小时")
                println("同时触发")
                return block.invoke(muteHours)
            }
            if (curIsTriggerContinuous || isTrigger5) {
                curIsTriggerContinuous = true
                ToastUtils.showMessage("您已被禁言${continuouslyTriggerMute}小时")
                println("只触发5 连续风控禁言")
                return block.invoke(continuouslyTriggerMute)
            }
            if (curIsTriggerCumulate || isTrigger6) {
                curIsTriggerCumulate = true
                ToastUtils.showMessage("您已被禁言${cumulativeTriggerMute}小时")
                println("只触发6 累计风控禁言")
                return block.invoke(cumulativeTriggerMute)
            }

            // Rules 2 to 4 alone only warn: true is returned but block is not called and no mute
            // hours are passed on.
            if (curIsTrigger){
                ToastUtils.showMessage("您的发言有广告嫌疑，请注意发言")
                println("单次触发 2 3 4")
               return true
           }

            return false

        } else {
            // Rejected messages skip every rule check, so they change no counter or flag.
            ToastUtils.showMessage("您发言太频繁，请稍后再试")
            println("您发言太频繁，请稍后再试")
            return true
        }
    }

    /**
     * 重置检测状态
     */
    fun resetLimitSayState() {
        lstIsNumber = false
        curIsNumber = false
        numberCount = 0

        curIsTrigger = false
        lstIsTrigger = false
        // Reset to 1, the same value checkTrigger5 restarts a run from.
        continuousTriggerBannedCount = 1
        totalTriggerBannedCount = 0

        isTrigger2 = false
        isTrigger3 = false
        isTrigger4 = false
        isTrigger5 = false
        isTrigger6 = false

        lastTime = 0L
        lastMessage = null

        curIsTriggerContinuous = false
        curIsTriggerCumulate = false
        curIsTriggerCumulateAndContinuous = false
    }

    // 不输出日志，仅读取开关
    private fun println(message: String) {
        val hidden = BuildInfo.hideExpert
    }


}
