package com.briritra.live.ui.matches.fragment.basketball

import com.briritra.live.im.bean.MatchIndex

/** A basketball odds entry has the fields of the football one. */
typealias BIndex = MatchIndex
