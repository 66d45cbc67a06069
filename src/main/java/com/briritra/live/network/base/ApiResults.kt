package com.briritra.live.network.base

import java.io.IOException

/**
 * The data of a successful answer; a refused one throws, with the server's message.
 */
fun <T> BaseResponse<T>.dataOrThrow(): T {
    if (!succeed() || data == null) throw IOException("status $status: $msg")
    return data
}
