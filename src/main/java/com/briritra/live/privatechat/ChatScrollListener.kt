/*
 * Only the dragging state triggers the hide. Flings that settle afterwards, and scrolls started by
 * code, leave the keyboard as it is. The list's window token ties the hide to that window.
 */
package com.briritra.live.privatechat

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 拖动聊天列表时收起软键盘
 */
class ChatScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val imm = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(recyclerView.windowToken, 0)
        }
    }
}
