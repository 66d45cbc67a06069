/*
 * Shows a list of hot match cards. onCreateViewHolder inflates each card, and MatchViewHolder
 * looks up its child views once. onBindViewHolder then fills those views from the HotMatchCardBean
 * at the same index in items. A card with a non-empty lives list shows an animated live icon; any
 * other card shows its time as hour and minute. Each bind also attaches a HotMatchClickListener
 * for that card, which uses the same lives test to choose the screen it opens.
 */
package app.live.match;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rendatra.live.app.R;
import com.calroro.skin.resource.SkinCompatResources;
import com.calroro.skin.wedget.androidx.LinearLayoutX;
import com.briritra.live.ui.front.bean.HotMatchCardBean;
import com.briritra.live.utils.DateFormatUtil;
import com.briritra.live.utils.ImageUtil;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class HotMatchAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and onBindViewHolder read items directly. Nothing here tells RecyclerView when
     * the list changes, so code that changes it must call one of the notify methods itself. The
     * inflater is built once from the constructor's context and reused for every card.
     */
    public ArrayList<HotMatchCardBean> items = new ArrayList<>();public LayoutInflater inflater;

    public HotMatchAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    
    
    /**
     * Views are recycled, so each state touched here is set in both branches: margin, icon and
     * time visibility, and click target. Without the else branches, a view would keep the values
     * of the card last bound to it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MatchViewHolder viewHolder = (MatchViewHolder) holder;
        final HotMatchCardBean item = items.get(position);
        if (viewHolder.itemView instanceof LinearLayoutX) {
            ((LinearLayoutX) viewHolder.itemView).applySkin();
        }
        // The cast relies on the layout params RecyclerView gives the item at inflation, which is
        // why onCreateViewHolder passes parent to inflate.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
        // Only the first card gets a 7pt start margin. The 0 is set explicitly because a view
        // bound at position 0 can later be reused at, say, position 4.
        if (position == 0) {
            layoutParams.setMarginStart(AutoSizeUtils.pt2px(viewHolder.itemView.getContext(), 7.0F));
        } else {
            layoutParams.setMarginStart(AutoSizeUtils.pt2px(viewHolder.itemView.getContext(), 0.0F));
        }
        // Both logos pass the default avatar resource as the placeholder image.
        ImageUtil.INSTANCE.GlideLoadPlace(viewHolder.itemView.getContext(), item.getHome_team_logo(), R.mipmap.avatar_default, viewHolder.homeLogo);
        ImageUtil.INSTANCE.GlideLoadPlace(viewHolder.itemView.getContext(), item.getAway_team_logo(), R.mipmap.avatar_default, viewHolder.awayLogo);
        viewHolder.eventText.setText(item.getEvent_name_zh());
        viewHolder.homeName.setText(item.getHome_team_name_zh());
        viewHolder.awayName.setText(item.getAway_team_name_zh());
        viewHolder.awayScore.setText(item.getAway_score().toString());
        viewHolder.homeScore.setText(item.getHome_score().toString());
        // A null lives list and an empty one both count as not live, matching the test in
        // HotMatchClickListener.
        if (item.getLives() != null && item.getLives().size() > 0) {
            viewHolder.onLiveIcon.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.onLiveIcon)
                .asGif()
                .load(R.mipmap.gif_on_live)
                .into(viewHolder.onLiveIcon);
            viewHolder.timeText.setVisibility(View.GONE);
        } else {
            viewHolder.onLiveIcon.setVisibility(View.GONE);
            viewHolder.timeText.setVisibility(View.VISIBLE);
            viewHolder.timeText.setTypeface(Typeface.DEFAULT);
            // A null time is formatted as 0L rather than skipped, so the time view always receives
            // text.
            viewHolder.timeText.setText(DateFormatUtil.formatHourMinute(item.getTime() == null ? 0L : item.getTime().longValue()));
            int textColor = SkinCompatResources.INSTANCE.getColor(R.color.color_666666_skin);
            viewHolder.timeText.setTextColor(textColor);
        }
        // A new listener on every bind ties the click to the card now shown, not to the card this
        // view held before.
        viewHolder.itemView.setOnClickListener(new HotMatchClickListener(item));
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // gives the view its layout params.
        View view = inflater.inflate(R.layout.item_hot_match_cart_list, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the nine child views once per inflated card, so binding does not repeat
     * findViewById.
     */
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        public TextView eventText;
        public ImageView onLiveIcon;
        public ImageView homeLogo;
        public TextView homeName;
        public ImageView awayLogo;
        public TextView awayName;
        public TextView homeScore;
        public TextView awayScore;
        public TextView timeText;

        public MatchViewHolder(View itemView) {
            super(itemView);
            eventText = itemView.findViewById(R.id.tv_event);
            onLiveIcon = itemView.findViewById(R.id.iv_on_live);
            homeLogo = itemView.findViewById(R.id.iv_home);
            homeName = itemView.findViewById(R.id.tv_home);
            awayLogo = itemView.findViewById(R.id.iv_away);
            awayName = itemView.findViewById(R.id.tv_away);
            homeScore = itemView.findViewById(R.id.tv_home_score);
            awayScore = itemView.findViewById(R.id.tv_away_score);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

}
