package com.briritra.live.ui.my

/** What the noble blind box gave: the noble rank (0 = nothing) and the days of it. */
class NobleGiftBean(var rank_id: Int = 0, var vip_day: Int = 0)
