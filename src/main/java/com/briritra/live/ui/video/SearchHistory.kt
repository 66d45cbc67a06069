/*
 * Holds an optional list of user tag strings, null until set.
 */
package com.briritra.live.ui.video

import java.util.ArrayList

data class SearchHistory(
    var user_tag: ArrayList<String>? = null
)
