/*
 * Holds a login reply made of a message, an optional chat history and an optional guess string.
 * Equality and hashing are written by hand so that two history arrays count as equal when their
 * contents match.
 */
package com.briritra.live.im.bean

data class LoginRepBean (

    var msg: String,

    val chatHistory: Array<HistoryChat>?,

    val guess: String?

) {
    // Arrays are compared by content; guess is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LoginRepBean

        if (msg != other.msg) return false
        // Two null histories count as equal, but a null history never equals a non-null one.
        if (chatHistory != null) {
            if (other.chatHistory == null) return false
            if (!chatHistory.contentEquals(other.chatHistory)) return false
        } else if (other.chatHistory != null) return false

        return true
    }

    /**
     * Hashes the same two fields as equals: 31 times the msg hash, plus the history content hash
     * or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = msg.hashCode()
        result = 31 * result + (chatHistory?.contentHashCode() ?: 0)
        return result
    }
}
