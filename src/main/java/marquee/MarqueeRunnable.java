/*
 * A Runnable that, when run, starts a MarqueeView with the given in and out animation resources,
 * so the start can be posted for after the view's layout.
 */
package marquee;

import com.briritra.live.view.marqueeview.MarqueeView;

/**
 * Starts a marquee once its view is laid out.
 */
public final class MarqueeRunnable implements Runnable {
    private final MarqueeView view;
    private final int inAnimResId;
    private final int outAnimResId;

    public MarqueeRunnable(MarqueeView view, int inAnimResId, int outAnimResId) {
        this.view = view;
        this.inAnimResId = inAnimResId;
        this.outAnimResId = outAnimResId;
    }

    @Override
    public void run() {
        view.start(inAnimResId, outAnimResId);
    }
}
