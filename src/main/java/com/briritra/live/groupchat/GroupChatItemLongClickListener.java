/*
 * Forwards a long click to a static GroupChatListAdapter handler with the stored adapter and
 * message, returning its boolean so Android knows whether the long click was consumed; index 0 is
 * the self-content handler, any other the other-content one.
 */
package com.briritra.live.groupchat;

import android.view.View;

public final class GroupChatItemLongClickListener implements View.OnLongClickListener {

    public final int caseIndex;
    public final GroupChatListAdapter adapter;
    public final GroupChatMessage message;

    public GroupChatItemLongClickListener(GroupChatListAdapter groupChatListAdapter, GroupChatMessage groupChatMessage, int i) {
        this.caseIndex = i;
        this.adapter = groupChatListAdapter;
        this.message = groupChatMessage;
    }

    @Override
    public final boolean onLongClick(View view) {
        return switch (this.caseIndex) {
            case 0 -> GroupChatListAdapter.onSelfContentLongClick(this.adapter, this.message, view);
            default -> GroupChatListAdapter.onOtherContentLongClick(this.adapter, this.message, view);
        };
    }
}
