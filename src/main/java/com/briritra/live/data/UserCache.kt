package com.briritra.live.data

/**
 * Declares a singleton object with no members, state or behavior.
 */
object UserCache {
}
