package com.briritra.live.ui.front.bean

import com.briritra.live.entity.UserRegistBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/** One row of an anchor's contribution ranking: the user and the intimacy they gave. */
class RankingBean : MultiItemEntity {
    companion object {
        const val ITEM_TYPE_DATA = 1
        const val ITEM_TYPE_NO_DATA = 2
    }

    var user: UserRegistBean? = null
    var intimacy: Long? = null

    @Transient
    override var itemType: Int = ITEM_TYPE_DATA
}
