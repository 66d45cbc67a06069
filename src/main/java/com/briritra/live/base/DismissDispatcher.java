/*
 * Routes a popup's dismiss event to one of three static handlers, chosen by the type code.
 */
package com.briritra.live.base;

import android.widget.PopupWindow;

import com.briritra.live.ui.liveroom.bet.LiveBetManager;
import com.briritra.live.view.chat.ChatInput;

public final class DismissDispatcher implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // target must match the type its code selects, or the cast throws. Codes 0 and 1 select
        // their handlers, and every other value goes to ChatInput.
        switch (this.type) {
            case 0:
                AutoDimPopupWindow.dispatchDismiss((AutoDimPopupWindow) this.target);
                return;
            case 1:
                LiveBetManager.onBetWindowDismissed((LiveBetManager) this.target);
                return;
            default:
                ChatInput.onDanmuPickerDismiss((ChatInput) this.target);
                return;
        }
    }
}
