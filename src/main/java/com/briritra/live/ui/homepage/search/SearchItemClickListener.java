/*
 * Forwards a click on a search list row or on a gift count picker entry to a static handler of its
 * owner, along with the stored position, item and clicked view. Each constructor fixes the kind
 * together with matching owner and item types, so the casts in onClick line up with how the
 * instance was built.
 */
package com.briritra.live.ui.homepage.search;

import android.view.View;

import com.briritra.live.ui.live.LiveBean;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;

// Item click: search list rows and the gift count picker.
public final class SearchItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int position;
    /**
     * Holds a LiveBean when kind is 0 and a CountPickerAdapter when kind is 1; the Object type
     * lets one field serve both.
     */
    public final Object item;

    public SearchItemClickListener(SearchListAdapter owner, int position, LiveBean item) {
        this.kind = 0;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * The adapter goes into item, and position comes last here, the reverse of the other
     * constructor's trailing arguments.
     */
    public SearchItemClickListener(GiftBackpackDialogFragment owner,
                                   GiftBackpackDialogFragment.CountPickerAdapter item, int position) {
        this.kind = 1;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchListAdapter.onBindHolderClick(
                        (SearchListAdapter) owner, position, (LiveBean) item, view);
                break;
            // Only this second constructor sets a kind other than 0, so this branch always sees a
            // GiftBackpackDialogFragment owner.
            default:
                GiftBackpackDialogFragment.CountPickerAdapter.forwardPickerClick(
                        (GiftBackpackDialogFragment) owner,
                        (GiftBackpackDialogFragment.CountPickerAdapter) item, position, view);
                break;
        }
    }
}
