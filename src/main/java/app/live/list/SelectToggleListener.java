/*
 * Toggles a followed anchor's selection when its row is tapped. The position comes from the view
 * tag set at bind time, and notifyItemChanged rebinds the row so it shows the other icon.
 */
package app.live.list;

import android.view.View;

import com.briritra.live.ui.live.LiveBean;

public final class SelectToggleListener implements View.OnClickListener {
    public final AttentionAnchorAdapter adapter;

    public SelectToggleListener(AttentionAnchorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int position = (Integer) v.getTag();
        // toggle data
        LiveBean bean = adapter.items.get(position);
        bean.setSelected(!bean.isSelected());
        adapter.notifyItemChanged(position);
    }
}
