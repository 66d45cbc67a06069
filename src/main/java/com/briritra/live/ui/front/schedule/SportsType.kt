/*
 * Integer codes for sport categories; football 1 and basketball 2 match MatchBean's sport_id
 * strings.
 */
package com.briritra.live.ui.front.schedule

object SportsType {
    const val football = 1
    const val basketball = 2
    const val focusPoint = 999
}
