/*
 * Turns a chosen ban-reason text into its ban type number.
 */
package com.briritra.live.groupchat

/** 禁言原因（禁言原因弹框里的选项）对应的禁言类型：按选项顺序从 1 起，未知为 0 */
private val banReasons = listOf("广告", "色情低俗", "虚假信息", "违法违规", "辱骂他人", "违反平台规定", "其他")

/**
 * indexOf gives -1 for text not in the list, so an unknown reason maps to 0; the seventh option
 * maps to 7.
 */
val banType: (String) -> Int = { reason -> banReasons.indexOf(reason) + 1 }
