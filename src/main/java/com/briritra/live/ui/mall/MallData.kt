/*
 * Serializable list of LiveStore items with a total count.
 */
package com.briritra.live.ui.mall

import java.io.Serializable
import java.util.ArrayList

data class MallData (
    val live_store: ArrayList<LiveStore>,
    val total:Int
): Serializable
