/*
 * Binds rows of followed anchors, each showing an avatar, a name, a hot count and a selection
 * icon, from a list of LiveBean items. Each row stores its position as the view tag and gets a
 * SelectToggleListener. That listener reads the tag, flips the bean's selected flag and asks for a
 * rebind, so the icon always reflects the flag as of the latest bind.
 */
package app.live.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.calroro.skin.resource.SkinCompatResources;
import com.briritra.live.ui.live.LiveBean;
import com.briritra.live.utils.ImageUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

// 关注主播列表
public final class AttentionAnchorAdapter extends RecyclerView.Adapter {
    /**
     * The host fills this list directly; getItemCount and binding read it as it is, so the adapter
     * must be notified after the list changes.
     */
    public ArrayList<LiveBean> items = new ArrayList<>();
    public LayoutInflater inflater;

    public AttentionAnchorAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AttentionAnchorViewHolder viewHolder = (AttentionAnchorViewHolder) holder;
        
        LiveBean bean = items.get(i);
        ImageUtil.INSTANCE.GlideLoadPlace(viewHolder.itemView.getContext(), bean.getAnchor_avatar(), R.mipmap.avatar_default, viewHolder.avatar);
        viewHolder.anchorName.setText(bean.getAnchor_name());

        // If getHot throws, hot stays 0 and the row shows "0".
        long hot = 0;
        try {
            hot = bean.getHot();
        } catch (Throwable e) {
        }
        // Counts above 10000 are shown in units of ten thousand with at most one decimal: 15000
        // gives 1.5 and "1.5w", 100000 gives "10w", and exactly 10000 falls to the else branch and
        // shows "10000".
        if (hot > 10000) {
            DecimalFormat df = new DecimalFormat("#.#");
            String wan = df.format((float) bean.getHot() * 1.0f / 10000.0f);
            viewHolder.followAmount.setText(wan + "w");
        } else {
            viewHolder.followAmount.setText(String.valueOf(hot));
        }

        if (bean.isSelected()) {
            Drawable drawable = SkinCompatResources.INSTANCE.getDrawable(R.mipmap.attention_selected);
            if (drawable != null) {
                // The skin drawable replaces the image, so a previously set image does not stay
                // visible.
                viewHolder.stateIcon.setImageDrawable(drawable);
            } else {
                viewHolder.stateIcon.setImageResource(R.mipmap.attention_selected);
            }
        } else {
            // Every branch sets an image, so a recycled holder never keeps the icon of the row it
            // showed before.
            viewHolder.stateIcon.setImageResource(R.mipmap.attention_not_selected);
        }
        // SelectToggleListener reads this tag to find the item, so the tag must hold the position
        // at bind time.
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(new SelectToggleListener(this));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_attention_anchor_list, parent, false);
        return new AttentionAnchorViewHolder(view);
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    public final class AttentionAnchorViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView anchorName;
        public TextView followAmount;
        public ImageView stateIcon;

        public AttentionAnchorViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_head);
            anchorName = view.findViewById(R.id.tv_username);
            followAmount = view.findViewById(R.id.tv_follow_amount);
            stateIcon = view.findViewById(R.id.iv_attention_state);
        }
    }
}
