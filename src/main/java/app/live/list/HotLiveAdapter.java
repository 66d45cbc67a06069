/*
 * Binds rows of hot lives from LiveRoomAnchorDetails items, reading the thumbnail, avatar, title,
 * name and hot count from each item's anchor and its live. Every bind first resets the row, then
 * fills it only when both the anchor and the live are present. On a tap, HotLiveClickListener
 * turns the live into a LiveBean and sends it to the LiveItemClickListener in listener, if one is
 * set.
 */
package app.live.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.rendatra.live.app.R;
import com.briritra.live.entity.HotLive;
import com.briritra.live.ui.front.listener.LiveItemClickListener;
import com.briritra.live.ui.liveroom.bean.AnchorBean;
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails;

import java.text.DecimalFormat;
import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

// 热门主播列表
public final class HotLiveAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public ArrayList<LiveRoomAnchorDetails> items = new ArrayList<>();
    /**
     * HotLiveClickListener reads this at tap time; while it is null, taps do nothing.
     */
    public LiveItemClickListener listener;

    public HotLiveAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HotLiveViewHolder viewHolder = (HotLiveViewHolder) holder;
        
        // Rows whose anchor or live is null are shown empty, with no images, text or click listener.
        Glide.with(viewHolder.itemView.getContext()).clear(viewHolder.cover);
        Glide.with(viewHolder.itemView.getContext()).clear(viewHolder.avatar);
        viewHolder.anchorName.setText("");
        viewHolder.title.setText("");
        viewHolder.hotCount.setText("");
        viewHolder.itemView.setOnClickListener(null);
        AnchorBean anchor = items.get(i).getAnchor();
        if (anchor != null) {
            HotLive live = anchor.getLive();
            if (live != null) {
                RequestManager requestManager = Glide.with(viewHolder.itemView.getContext());
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.place_holder));
                requestManager.load(live.getThumb()).into(viewHolder.cover);

                RequestManager avatarRequestManager = Glide.with(viewHolder.itemView.getContext());
                // The avatar has its own placeholder, the launcher icon, separate from the cover's
                // place_holder.
                avatarRequestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.ic_launcher));
                avatarRequestManager.load(anchor.getAvatar()).into(viewHolder.avatar);
                
                viewHolder.anchorName.setText(live.getAnchor_name());
                viewHolder.title.setText(live.getTitle());
                // Hot counts above 10000 are shown in units of ten thousand with at most one
                // decimal: 56789 gives 5.6789 and "5.7w", while 9999 shows as "9999".
                if (live.getHot() > 10000) {
                    DecimalFormat df = new DecimalFormat("#.#");
                    String wan = df.format((float) live.getHot() * 1.0f / 10000.0f);
                    viewHolder.hotCount.setText(wan + "w");
                } else {
                    viewHolder.hotCount.setText(String.valueOf(live.getHot()));
                }
                // The tag holds the bound position; the click listener carries the same position
                // together with the live itself.
                viewHolder.itemView.setTag(i);
                viewHolder.itemView.setOnClickListener(new HotLiveClickListener(this, i, live));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // This is the same row layout AttentionLiveAdapter uses, but here the item margins are
        // left as inflated.
        View view = inflater.inflate(R.layout.item_attention_not_live_list, parent, false);
        return new HotLiveViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class HotLiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView anchorName;
        public TextView title;
        public TextView hotCount;
        public ImageView avatar;

        public HotLiveViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_movie);
            anchorName = view.findViewById(R.id.tv_name);
            title = view.findViewById(R.id.tv_title);
            hotCount = view.findViewById(R.id.tv_follow_amount);
            avatar = view.findViewById(R.id.ivAnchorHeader);
        }
    }
}
