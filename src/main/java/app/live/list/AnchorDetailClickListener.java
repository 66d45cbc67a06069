/*
 * Opens the anchor detail screen when the row's jump icon is tapped. It passes the owning
 * adapter's context and the id of the anchor captured when the row was bound.
 */
package app.live.list;

import android.view.View;

import com.briritra.live.groupchat.ActivityAnchorDetail;
import com.briritra.live.ui.liveroom.bean.AnchorBean;

public final class AnchorDetailClickListener implements View.OnClickListener {
    public final NotAttentionAdapter adapter;
    public final AnchorBean anchor;

    public AnchorDetailClickListener(NotAttentionAdapter adapter, AnchorBean anchor) {
        this.adapter = adapter;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View v) {
        ActivityAnchorDetail.Companion.start(adapter.context, anchor.getId());
    }
}
