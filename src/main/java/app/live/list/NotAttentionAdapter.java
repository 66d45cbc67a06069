/*
 * Binds rows of anchors the user does not follow, showing the avatar, nickname and fan count read
 * from each item's anchor. Only the jump icon is clickable. It opens the anchor's detail screen
 * through AnchorDetailClickListener, which starts that screen from the context kept here.
 */
package app.live.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.ui.liveroom.bean.AnchorBean;
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails;
import com.briritra.live.utils.ImageUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

// 未关注的主播列表
public final class NotAttentionAdapter extends RecyclerView.Adapter {
    public ArrayList<LiveRoomAnchorDetails> items = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Kept so that AnchorDetailClickListener can start the detail screen from it.
     */
    public Context context;

    public NotAttentionAdapter(Context ctx) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NotAttentionViewHolder viewHolder = (NotAttentionViewHolder) holder;
        
        // Every item must carry a non-null anchor, because it is used right away with no check.
        AnchorBean anchor = items.get(i).getAnchor();
        ImageUtil.INSTANCE.GlideLoadPlace(viewHolder.itemView.getContext(), anchor.getAvatar(), R.mipmap.avatar_default, viewHolder.avatar);
        viewHolder.nickName.setText(anchor.getNickName());
        // Above 10000 fans, the count is shown in units of ten thousand with a W suffix, so 25000
        // becomes "粉丝：2.5W". Counts of 10000 or fewer are shown whole, for example "粉丝：800".
        if (anchor.getFansNum() > 10000) {
            DecimalFormat df = new DecimalFormat("#.#");
            String wan = df.format((float) anchor.getFansNum() * 1.0f / 10000.0f);
            viewHolder.fansCount.setText(String.format("粉丝：%sW", wan));
        } else {
            viewHolder.fansCount.setText(String.format("粉丝：%d", anchor.getFansNum()));
        }
        // The row itself gets no listener; only the jump icon reacts to taps.
        viewHolder.jumpButton.setOnClickListener(new AnchorDetailClickListener(this, anchor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_not_attention_list, parent, false);
        return new NotAttentionViewHolder(view);
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    public final class NotAttentionViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nickName;
        public TextView fansCount;
        public ImageView jumpButton;

        public NotAttentionViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_head);
            nickName = view.findViewById(R.id.tv_username);
            fansCount = view.findViewById(R.id.tv_fans);
            jumpButton = view.findViewById(R.id.iv_jump);
        }
    }
}
