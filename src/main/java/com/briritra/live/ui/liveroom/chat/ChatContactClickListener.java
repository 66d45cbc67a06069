/*
 * Carries a ChatFragment, a contact number and a contact account into a click handler. On click it
 * passes all three, with the view, to a static method on ChatFragment$setRoomContact$1:
 * onClipContactClick for mode 0 and onClipContactClickSecond otherwise.
 */
package com.briritra.live.ui.liveroom.chat;

import android.view.View;

public final class ChatContactClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatFragment fragment;
    public final String contactNumber;
    public final String contactAccount;

    public ChatContactClickListener(ChatFragment fragment, String number, String account, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.contactNumber = number;
        this.contactAccount = account;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so 1, a negative value or any other number takes the second handler.
        switch (this.mode) {
            case 0:
                ChatFragment$setRoomContact$1.onClipContactClick(this.fragment, this.contactNumber, this.contactAccount, view);
                break;
            default:
                ChatFragment$setRoomContact$1.onClipContactClickSecond(this.fragment, this.contactNumber, this.contactAccount, view);
        }
    }
}
