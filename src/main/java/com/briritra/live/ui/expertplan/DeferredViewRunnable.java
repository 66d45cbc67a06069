/*
 * Runnable that carries a target and an int so one class can defer two actions: kind 0 passes
 * value to ExpertFragment$initViews$2.onPageChanged for an ExpertFragment, and any other kind
 * moves a LiveTicketPopView's pager to page value.
 */
package com.briritra.live.ui.expertplan;

import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView;

public final class DeferredViewRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DeferredViewRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ExpertFragment$initViews$2.onPageChanged((ExpertFragment) target, value);
                break;
            }
            default: {
                LiveTicketPopView popView = (LiveTicketPopView) target;
                int position = value;
                // An exception from setCurrentItem is ignored, so this branch does not throw from
                // the posted runnable.
                try {
                    popView.viewPager.setCurrentItem(position);
                } catch (Throwable e) {
                }
                break;
            }
        }
    }
}
