/*
 * Wraps a competition name so it can serve as a navigator title.
 */
package com.briritra.live.ui.front.schedule.bean

import com.briritra.live.view.adapter.NavigatorTitle

data class Competation(val comp: String): NavigatorTitle {
    override fun getTitleString(): String = comp
}
