package com.briritra.live.ui.event

/** Posted when the user follows ([attentioned]) or unfollows the anchor [anchorId]. */
class AttentionAnchorEvent(val anchorId: Long, val attentioned: Boolean)
