/*
 * Forwards a click to a static GroupChatListAdapter handler with the adapter and the message
 * captured at construction; index 0 calls onSelfImageClick and any other index calls
 * onOtherImageClick.
 */
package com.briritra.live.groupchat;

import android.view.View;

public final class GroupChatItemClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final GroupChatListAdapter adapter;
    public final GroupChatMessage message;

    public GroupChatItemClickListener(GroupChatListAdapter groupChatListAdapter, GroupChatMessage groupChatMessage, int i) {
        this.caseIndex = i;
        this.adapter = groupChatListAdapter;
        this.message = groupChatMessage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0 -> GroupChatListAdapter.onSelfImageClick(this.adapter, this.message, view);
            default -> GroupChatListAdapter.onOtherImageClick(this.adapter, this.message, view);
        }
    }
}
