/*
 * Holds the ongoing and finished activity lists read from JSON through Gson; either list may be
 * null.
 */
package com.briritra.live.ui.my.activities

import com.google.gson.annotations.SerializedName

data class ActivityProfileListBean(
    @SerializedName("OngoingActivityList") var ongoingActivityList: List<ActivityProfileBean>?,
    @SerializedName("OverActivityList") var overActivityList: List<ActivityProfileBean>?,
)
