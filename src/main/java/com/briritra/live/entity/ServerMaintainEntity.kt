/*
 * Fields are only read through getters, and the three time getters multiply the stored values by
 * 1000. isEnd and isMaintaining test status against fixed codes.
 */
package com.briritra.live.entity

class ServerMaintainEntity {
    private val device = 3
    private val content: String? = ""
    private var end_time: Long = 0
    private var id: Long = 0
    private var remind_time: Long = 0
    private var start_time: Long = 0
    /**
     * Default -1 matches neither 3 nor 2, so both isEnd and isMaintaining return false.
     */
    private val status: Int = -1// 3已结束  2进行中
    private val title: String? = ""

    fun getContent(): String? {
        return content
    }

    fun getDevice(): Int {
        return device
    }

    fun getEnd_time(): Long {
        // For example, end_time 5 gives 5000.
        return end_time * 1000L
    }

    fun getId(): Long {
        return id
    }

    fun getRemind_time(): Long {
        return remind_time * 1000L
    }

    fun getStart_time(): Long {
        return start_time * 1000L
    }

    fun getStatus(): Int {
        return status
    }

    fun getTitle(): String? {
        return title
    }

    fun isEnd(): Boolean {
        return status == 3
    }

    fun isMaintaining(): Boolean {
        return status == 2
    }
}
