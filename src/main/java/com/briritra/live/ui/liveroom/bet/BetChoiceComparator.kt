package com.briritra.live.ui.liveroom.bet

/** Orders the room's guesses by the time they close, the soonest first; one with no end time goes last. */
class BetChoiceComparator : Comparator<BetChoiceBean> {
    override fun compare(o1: BetChoiceBean, o2: BetChoiceBean): Int =
        (o1.end_time ?: Long.MAX_VALUE).compareTo(o2.end_time ?: Long.MAX_VALUE)
}
