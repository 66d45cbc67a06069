/*
 * Pairs a search's total count with the list of matched videos.
 */
package com.briritra.live.ui.video

import java.util.ArrayList

data class SearchVideoData(
    val total: Int,
    val videos: ArrayList<VideoData>
)
