package com.briritra.live.entity

/** One choice of live-streaming experience in the anchor application. */
class LiveExperiBean(val key: Int, val name: String)
