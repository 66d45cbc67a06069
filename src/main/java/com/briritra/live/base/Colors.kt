/*
 * Color resolved once from the app context when Colors is first accessed.
 */
package com.briritra.live.base

import com.rendatra.live.app.R
import com.briritra.live.LiveApp

object Colors {

	val c02a8a2 = LiveApp.context.getColor(R.color.color_02a8a2)

}
