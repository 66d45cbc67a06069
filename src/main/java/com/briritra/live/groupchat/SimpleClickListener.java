/*
 * Offers three shared click listeners whose only state is the index, so one instance can be set on
 * any number of views; each click passes just the view to the matching static handler.
 */
package com.briritra.live.groupchat;

import android.view.View;

import com.briritra.live.ui.login.PassWordLoginFragment;

public final class SimpleClickListener implements View.OnClickListener {

    public static final SimpleClickListener GROUP_CHAT_CLICK = new SimpleClickListener(0);
    public static final SimpleClickListener MANAGE_CHAT_CLICK = new SimpleClickListener(1);
    public final int caseIndex;
    public static final SimpleClickListener PASSWORD_LOGIN_CLICK = new SimpleClickListener(2);

    /**
     * The public constructor also accepts other indices, and all of them reach the
     * PassWordLoginFragment handler, the same as index 2.
     */
    public SimpleClickListener(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0 -> GroupChatFragment.onCloseChatClick(view);
            case 1 -> ManageV2ChatFragment.onBackClick(view);
            default -> PassWordLoginFragment.hideSoftInput(view);
        }
    }

}
