/*
 * Serializable holder for an item's optional name, id, sort and status.
 */
package com.briritra.live.ui.video

import java.io.Serializable

data class PlayItemData(
    var name: String? = null,
    val id: Int,
    val sort: Int,
    val status: Int,
): Serializable
