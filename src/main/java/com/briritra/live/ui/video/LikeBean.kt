/*
 * Data holder that carries only an integer id.
 */
package com.briritra.live.ui.video

data class LikeBean(
    val id: Int,
)
