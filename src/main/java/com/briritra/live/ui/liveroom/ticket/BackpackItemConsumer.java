/*
 * Per-item step run through List.forEach over the backpack list: it clears each item's checked
 * flag, and for an item of type 105 it sets the flag passed in, writes that item's quantity to the
 * popup's held count, checks it and scrolls the pager to its page.
 */
package com.briritra.live.ui.liveroom.ticket;

import com.briritra.live.base.bean.BackpackBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class BackpackItemConsumer implements Consumer {

    public final LiveTicketPopView popView;

    public final AtomicBoolean foundTicket;

    public final List items;

    @Override
    public final void accept(Object t) {
        BackpackBean bean = (BackpackBean) t;
        bean.setChecked(false);
        // select the ticket item and scroll to the page holding it
        if (bean.getType() != null && bean.getType().intValue() == 105) {
            foundTicket.set(true);
            // A null quantity is shown as 0.
            popView.haveText.setText("" + (bean.getQuantity() != null ? bean.getQuantity().intValue() : 0));
            bean.setChecked(true);
            // Assumes eight items per page, using integer division: index 17 gives page 2 and
            // index 7 gives page 0.
            int page = items.indexOf(bean) / 8;
            // The 300 ms delay gives the adapter time to take the new list before the pager moves.
            popView.viewPager.postDelayed(() -> popView.viewPager.setCurrentItem(page), 300L);
        }
    }

    public BackpackItemConsumer(LiveTicketPopView popView, AtomicBoolean foundTicket, List items) {
        this.popView = popView;
        this.foundTicket = foundTicket;
        this.items = items;
    }
}
