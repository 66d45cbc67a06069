/*
 * Binds rows of followed lives from a list of LiveBean items; each row shows a cover thumbnail, an
 * anchor avatar, a name, a title and a hot count. Taps go through AttentionItemClickListener to
 * the ItemOwner held in owner, which receives the bound position and bean. HotLiveAdapter uses the
 * same row layout, but each holder here also sets its own horizontal margins.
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
import com.briritra.live.ui.live.LiveBean;
import com.briritra.live.utils.DensityUtils;
import com.briritra.live.utils.ImageUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

// 关注的主播列表
public final class AttentionLiveAdapter extends RecyclerView.Adapter {
    /**
     * This stays null until the host assigns it; because the click listener reads it on every tap,
     * it can be set after rows are bound.
     */
    public ItemOwner owner;
    public ArrayList<LiveBean> items = new ArrayList<>();
    public LayoutInflater inflater;

    public AttentionLiveAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AttentionLiveViewHolder viewHolder = (AttentionLiveViewHolder) holder;
        LiveBean bean = items.get(i);

        RequestManager requestManager = Glide.with(viewHolder.itemView.getContext());
        // The placeholder is set as default options on the manager before the cover load, so
        // place_holder shows until the thumbnail arrives.
        requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.place_holder));
        requestManager.load(bean.getThumb()).into(viewHolder.cover);

        ImageUtil.INSTANCE.GlideLoadPlace(viewHolder.itemView.getContext(), bean.getAnchor_avatar(), R.mipmap.avatar_default,
                viewHolder.avatar);

        viewHolder.anchorName.setText(bean.getAnchor_name());
        viewHolder.title.setText(bean.getTitle());

        // If getHot throws, hot stays 0 and the row shows "0". Counts above 10000 become units of
        // ten thousand: 23456 gives 2.3456, which "#.#" formats as "2.3w".
        long hot = 0;
        try {
            hot = bean.getHot();
        } catch (Throwable e) {
        }
        
        if (hot > 10000) {
            DecimalFormat df = new DecimalFormat("#.#");
            String wan = df.format((float) bean.getHot() * 1.0f / 10000.0f);
            viewHolder.hotCount.setText(wan + "w");
        } else {
            viewHolder.hotCount.setText(String.valueOf(hot));
        }
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(new AttentionItemClickListener(this, i, bean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_attention_not_live_list, parent, false);
        return new AttentionLiveViewHolder(view);
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    public final class AttentionLiveViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView anchorName;
        public TextView title;
        public TextView hotCount;
        public ImageView avatar;

        public AttentionLiveViewHolder(View view) {
            super(view);
            // The cast relies on the inflated view carrying margin layout params from its
            // RecyclerView parent. Both margins are converted from dp: 10 on the left and 2 on the
            // right.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) (view.getLayoutParams());
            lp.leftMargin = DensityUtils.dpToPx(10.0f);
            lp.rightMargin = DensityUtils.dpToPx(2.0f);
            cover = view.findViewById(R.id.iv_movie);
            anchorName = view.findViewById(R.id.tv_name);
            title = view.findViewById(R.id.tv_title);
            hotCount = view.findViewById(R.id.tv_follow_amount);
            avatar = view.findViewById(R.id.ivAnchorHeader);
        }
    }

    /**
     * Receives the taps on the recommended lives.
     */
    public static interface ItemOwner {
        /**
         * Called with the position and bean captured at bind time.
         */
        void onItemClick(int position, LiveBean bean);
    }

}
