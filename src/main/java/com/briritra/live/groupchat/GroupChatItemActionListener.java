/*
 * Forwards a click to a static GroupChatListAdapter handler with the adapter and the message
 * captured at construction; index 0 calls onSelfContentClick2 and any other index calls
 * onOtherContentClick2.
 */
package com.briritra.live.groupchat;

import android.view.View;

public final class GroupChatItemActionListener implements View.OnClickListener {

    public final int caseIndex;
    public final GroupChatListAdapter adapter;
    public final GroupChatMessage message;

    public GroupChatItemActionListener(GroupChatListAdapter groupChatListAdapter, GroupChatMessage groupChatMessage, int i) {
        this.caseIndex = i;
        this.adapter = groupChatListAdapter;
        this.message = groupChatMessage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0 -> GroupChatListAdapter.onSelfContentClick2(this.adapter, this.message, view);
            default -> GroupChatListAdapter.onOtherContentClick2(this.adapter, this.message, view);
        }
    }
}
