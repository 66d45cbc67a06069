/*
 * Passes a tapped hot live to the adapter's LiveItemClickListener, converting it to a LiveBean
 * only at tap time. The listener is read on every tap, and a tap is ignored while it is null.
 */
package app.live.list;

import android.view.View;

import com.briritra.live.entity.HotLive;
import com.briritra.live.ui.front.listener.LiveItemClickListener;

public final class HotLiveClickListener implements View.OnClickListener {
    public final HotLiveAdapter adapter;
    public final int position;
    public final HotLive live;

    @Override
    public final void onClick(View view) {
        LiveItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(position, live.toLiveBean());
        }
    }

    public HotLiveClickListener(HotLiveAdapter adapter, int position, HotLive live) {
        this.adapter = adapter;
        this.position = position;
        this.live = live;
    }
}
