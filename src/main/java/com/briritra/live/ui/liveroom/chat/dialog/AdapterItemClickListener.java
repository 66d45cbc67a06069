/*
 * Click listener that holds an adapter with a page and a slot, and on a click passes them with the
 * clicked view to a static handler on the backpack or the gift adapter class; the type code set at
 * construction picks the handler and the matching cast.
 */
package com.briritra.live.ui.liveroom.chat.dialog;

import android.view.View;

/**
 * Forwards an item click to the backpack or gift adapter, chosen by {@code type}.
 */
public final class AdapterItemClickListener implements View.OnClickListener {

    public final int type;

    public final GiftBackpackVPAdapter adapter;
    public final int page;

    public final int slot;

    public AdapterItemClickListener(GiftBackpackVPAdapter adapter, int page, int slot, int type) {
        this.type = type;
        this.adapter = adapter;
        this.page = page;
        this.slot = slot;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                BackpackVPAdapter.dispatchItemClick((BackpackVPAdapter) this.adapter,
                        this.page,
                        this.slot,
                        v);
                break;
            // Every type other than 0 takes the gift path, so the adapter given with such a type
            // must be a GiftVPAdapter, or the cast throws ClassCastException.
            default:
                GiftVPAdapter.onItemClick((GiftVPAdapter) this.adapter,
                        this.page,
                        this.slot,
                        v);
                break;
        }
    }
}
