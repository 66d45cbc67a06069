package com.briritra.live.base.bean

/** A gift or prop in the user's backpack. */
class BackpackBean {
    var gid: Int? = null
    var type: Int? = null
    var title: String? = null
    var icon: String? = null
    var quantity: Int? = null
    var leftDay: Int? = null
    /** 1 while the prop is in use. */
    var selected: Int? = null
    /** Picked in the backpack grid; not sent by the server. */
    var isChecked = false
}
