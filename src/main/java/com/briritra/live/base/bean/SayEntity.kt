package com.briritra.live.base.bean

/** A chat message in a live room. */
class SayEntity {
    var user_id: Long = 0
}
