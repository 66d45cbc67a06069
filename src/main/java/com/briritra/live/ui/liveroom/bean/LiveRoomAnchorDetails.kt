package com.briritra.live.ui.liveroom.bean

import com.briritra.live.im.bean.MatchLiveBean
import com.briritra.live.ui.live.LiveBean

/**
 * An anchor's room: the live it is showing, the room notice and the contact lines.
 */
data class LiveRoomAnchorDetails(
    var live: LiveBean? = null,
    var live_notice: String? = null,
    var contact_name_1: String? = null,
    var contact_address_1: String? = null,
    var contact_name_2: String? = null,
    var contact_address_2: String? = null,
    var contact_name_3: String? = null,
    var contact_address_3: String? = null,
    var main_content: String? = null,
    var anchor: AnchorBean? = null,
    var category_name: String? = null,
    /** The match the live shows. */
    var math: MatchLiveBean = MatchLiveBean(emptyArray(), 0),
)
