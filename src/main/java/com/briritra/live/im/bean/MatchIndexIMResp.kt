/*
 * Wraps an optional array of odds entries that arrive as a single message.
 */
package com.briritra.live.im.bean

data class MatchIndexIMResp (
    val message: Array<MatchIndex>?,
)
