package com.briritra.live.ui.video

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/** Runs the replay list's periodic reload (message 1) while the fragment is alive. */
class ListReplayVideoHandler(fragment: ListReplayVideoFragment, looper: Looper) : Handler(looper) {
    private val fragment = WeakReference(fragment)

    override fun handleMessage(msg: Message) {
        val target = fragment.get() ?: return
        if (msg.what == 1 && target.isAdded) target.loadStatus(0)
    }
}
