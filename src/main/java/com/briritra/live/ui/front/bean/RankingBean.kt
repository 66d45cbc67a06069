package com.briritra.live.ui.front.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of a live room's ranking: the user and the intimacy they gave; rows that only fill the
 * list up have no user.
 */
class RankingBean : MultiItemEntity {
    var user: User? = null
    var intimacy: Double? = null
    override var itemType: Int = ITEM_TYPE_DATA

    class User {
        var avatar: String? = null
        var nick_name: String? = null
        var level: Int = 0
        var noble_id: Int = 0
    }

    companion object {
        const val ITEM_TYPE_DATA = 1
        const val ITEM_TYPE_NO_DATA = 2
    }
}
