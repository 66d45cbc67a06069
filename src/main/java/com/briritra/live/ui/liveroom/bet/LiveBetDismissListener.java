/*
 * Forwards a PopupWindow dismissal to one of two handlers chosen by mode: 0 calls
 * LiveBetManager.onChoiceWindowDismissed and any other value calls
 * ChatInput.onTextColorPickerDismiss, each with the stored target.
 */
package com.briritra.live.ui.liveroom.bet;

import android.widget.PopupWindow;

import com.briritra.live.view.chat.ChatInput;

public final class LiveBetDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    /**
     * Typed as Object so one class can serve both owners; the mode must match the real type, or
     * the cast in onDismiss throws ClassCastException.
     */
    public final Object target;

    public LiveBetDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                LiveBetManager.onChoiceWindowDismissed((LiveBetManager) this.target);
                break;
            default:
                ChatInput.onTextColorPickerDismiss((ChatInput) this.target);
        }
    }
}
