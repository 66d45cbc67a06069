/*
 * Forwards a tap on a followed-live row to the adapter's owner, along with the position and bean
 * captured at bind time. The owner is looked up when the tap happens, not when the listener is
 * built.
 */
package app.live.list;

import android.view.View;

import com.briritra.live.ui.live.LiveBean;

public final class AttentionItemClickListener implements View.OnClickListener {
    public final AttentionLiveAdapter adapter;
    public final int position;
    public final LiveBean bean;

    public AttentionItemClickListener(AttentionLiveAdapter adapter, int position, LiveBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // With no owner set the click is ignored.
        AttentionLiveAdapter.ItemOwner owner = adapter.owner;
        if (owner != null) {
            owner.onItemClick(position, bean);
        }
    }
}
