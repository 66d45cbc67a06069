/*
 * Holds mutable, nullable role, font colour, VIP and level values; the numbers default to 0 and
 * the colour defaults to null.
 */
package com.briritra.live.im.bean

class ChatRoomSelfInfo {
    var role: Int? = 0
    var font_color :String? = null
    var vip :Int? = 0
    var level :Int? = 0
}
