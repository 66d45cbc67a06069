/*
 * Forwards a click to a static ManageChatListAdapter handler with the stored adapter and message;
 * index 0 calls dispatchOtherAvatarClick and every other index calls dispatchSelfContentClick.
 */
package com.briritra.live.groupchat;

import android.view.View;

public final class ManageChatItemClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final ManageChatListAdapter adapter;
    public final GroupChatMessage message;

    public ManageChatItemClickListener(ManageChatListAdapter manageChatListAdapter, GroupChatMessage groupChatMessage, int i) {
        this.caseIndex = i;
        this.adapter = manageChatListAdapter;
        this.message = groupChatMessage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0 -> ManageChatListAdapter.dispatchOtherAvatarClick(this.adapter, this.message, view);
            default -> ManageChatListAdapter.dispatchSelfContentClick(this.adapter, this.message, view);
        }
    }
}
