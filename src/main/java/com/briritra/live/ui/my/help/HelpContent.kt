/*
 * One help entry. spanned holds rendered text and is marked transient.
 */
package com.briritra.live.ui.my.help

import android.text.Spanned

/**
 * 帮助中心
 */
data class HelpContent(
    val id: Int,
    val title: String,
    val content: String
){
    @Transient
    var spanned: Spanned?=null
}
