/*
 * Holds one visitor row and formats its two amounts for display after dividing them by 100.
 */
package com.briritra.live.ui.anchor.bean

import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.NumberFormatUtils

data class AnchorFansBean(
    val id: Int,
    val is_fans: Int,//是否已关注,0:没有，1:有
    val avatar: String,
    val name:String,
    val diamond: Int,
    val other_gift: Int,
    val user_id: Long,//用户ID
    val order: Int,//序号
) {

    fun isFollowed() = 1 == is_fans

    fun getDiamondText() : String {
        // Only values above 1,000,000 go to formatWan, using integer division. For example,
        // 2,500,000 becomes 25000, while 150 passes 1.5 to format2.
        return if (diamond > 1000000) {
            NumberFormatUtils.formatWan(diamond / 100L)
        } else {
            DensityUtils.format2(diamond / 100.0)
        }
    }

    fun getYinzhuanText() : String {
        return if (other_gift > 1000000) {
            NumberFormatUtils.formatWan(other_gift / 100L)
        } else {
            DensityUtils.format2(other_gift / 100.0)
        }
    }

}
