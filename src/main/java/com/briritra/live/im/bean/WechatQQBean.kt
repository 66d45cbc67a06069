package com.briritra.live.im.bean

/**
 * 主播联系方式中的一项
 */
class WechatQQBean(val title: String?, val value: String?)
