package com.briritra.live.ui.roulette

/**
 * award_id : 物品ID
 * name : 物品名
 * award_pic : 物品图片
 * is_succeed : 是否中奖
 * fail_tips : 失败提示
 */
data class DrawLottery(val award_id: Int, val award_pic: String, val fail_tips: String, val is_succeed: Boolean, val lott_num: Int, val name: String,var type:Int)
