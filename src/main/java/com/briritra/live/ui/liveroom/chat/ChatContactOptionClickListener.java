/*
 * Has the same fields and constructor shape as ChatContactClickListener but targets the other pair
 * of handlers. Mode 0 calls onClipContactClickThird and any other mode calls
 * onClipContactClickFourth, each receiving the fragment, both stored strings and the clicked view.
 */
package com.briritra.live.ui.liveroom.chat;

import android.view.View;

public final class ChatContactOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatFragment fragment;
    public final String contactNumber;
    public final String contactAccount;

    public ChatContactOptionClickListener(ChatFragment fragment, String number, String account, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.contactNumber = number;
        this.contactAccount = account;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0, including negative values, falls to the default branch.
        switch (this.mode) {
            case 0:
                ChatFragment$setRoomContact$1.onClipContactClickThird(this.fragment, this.contactNumber, this.contactAccount, view);
                break;
            default:
                ChatFragment$setRoomContact$1.onClipContactClickFourth(this.fragment, this.contactNumber, this.contactAccount, view);
        }
    }
}
