/*
 * Opens the screen for a tapped hot match card. If the card has any lives, it opens the live room
 * for the first stream; otherwise it opens the match screen with a MatchBean built from the card's
 * fields. The card is captured when the view is bound, so each click uses the data that bind
 * showed.
 */
package app.live.match;

import android.view.View;

import com.briritra.live.entity.HotLive;
import com.briritra.live.ui.front.bean.HotMatchCardBean;
import com.briritra.live.ui.front.schedule.bean.MatchBean;
import com.briritra.live.ui.liveroom.LiveRoomActivity;
import com.briritra.live.ui.matches.SportsMatchLivingActivity;

import java.util.ArrayList;

public final class HotMatchClickListener implements View.OnClickListener {

    public final HotMatchCardBean card;

    public HotMatchClickListener(HotMatchCardBean card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        // Only the first entry of lives is used; later entries are never opened from here.
        ArrayList<HotLive> lives = card.getLives();
        if (lives != null && lives.size() > 0) {
            HotLive hotLive = lives.get(0);
            LiveRoomActivity.Companion.start(v.getContext(), hotLive.toLiveBean(), false);
        } else {
            // The arguments are positional, so their order must follow the MatchBean constructor.
            // is_reservation becomes a boolean by comparison with 1, so only the value 1 counts as
            // reserved.
            MatchBean matchBean = new MatchBean(card.getMatch_id(),
                    card.getEvent_name_zh(),
                    card.getHome_team_name_zh(),
                    card.getHome_team_logo(),
                    card.getHome_score(),
                    card.getAway_team_name_zh(),
                    card.getAway_team_logo(),
                    card.getAway_score(),
                    null,
                    0,
                    card.getMatch_status(),
                    1 == card.is_reservation(),
                    card.getSportId(),
                    card.getTime_played(),
                    card.getMatch_detail_status(),
                    card.getF_home_score(),
                    card.getF_away_score(),
                    card.getRaw_match_status(),
                    card.getB_home_score(),
                    card.getB_away_score());
            // The time is not a constructor argument, so it is set here, before the bean is handed
            // to the activity.
            matchBean.setMatch_time(card.getTime());
            SportsMatchLivingActivity.Companion.go(v.getContext(),
                    matchBean,
                    false);
        }
    }
}
