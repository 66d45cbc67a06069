package com.briritra.live.ui.expertor

/** Posted when the user follows or unfollows the expert whose user id is [userId]. */
class ExpertorFollowChangedEvent(val userId: Long)
