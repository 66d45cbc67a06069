package com.briritra.live.ui.liveroom.bet

import android.view.View
import android.widget.PopupWindow

/** A popup that outside touches and the back key leave open; hide() closes it. */
class NoDismissPopupWindow(contentView: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    override fun dismiss() {
    }

    fun hide() {
        super.dismiss()
    }
}
