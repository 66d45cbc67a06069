/*
 * Routes clicks from many screens, dialogs, adapters and views through one View.OnClickListener
 * class: kind selects one of 27 branches, target is cast to the class that branch names, and that
 * class's static onViewClick receives it with the clicked view. Kinds 0 to 25 each have a case and
 * every other value falls to the default, which serves PrivateChatInput. No check happens at
 * construction, so a target that does not match its kind throws ClassCastException only on the
 * first click.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

import com.briritra.live.ui.my.activities.ActivitiesCenterActivity;
import com.briritra.live.ui.my.activities.ActivitiesDetailActivity;
import com.briritra.live.ui.my.bet.BetHistoryActivity;
import com.briritra.live.ui.my.bet.BetStatusSelectPW;
import com.briritra.live.ui.my.noble.MyNobelAdapter;
import com.briritra.live.ui.my.systemnotice.SystemNoticeActivity;
import com.briritra.live.ui.my.watchhistory.WatchHistoryActivity;
import com.briritra.live.ui.news.NewsListFragment;
import com.briritra.live.ui.news.newsnotice.ActivityNotice;
import com.briritra.live.ui.roulette.NoticeRechargeDialog;
import com.briritra.live.ui.roulette.PrizeRuleDialog;
import com.briritra.live.ui.schedule.ScheduleFragment;
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity;
import com.briritra.live.ui.schedule.fragment.MatchListFragment;
import com.briritra.live.ui.schedule.search.MatchSearchActivity;
import com.briritra.live.ui.talentlist.TalentListActivity;
import com.briritra.live.ui.talentlist.TalentListRankSelectPW;
import com.briritra.live.ui.video.ActivityVideoBackList;
import com.briritra.live.ui.video.SeeMoreView;
import com.briritra.live.ui.video.TabVideoFragment;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingFragment;
import com.briritra.live.ui.worldcup.ui.integral.WorldCupIntegralFragment;
import com.briritra.live.view.chat.GroupChatInput;
import com.briritra.live.view.chat.PrivateChatInput;

public final class ViewClickDispatcher implements View.OnClickListener {
    // selects which handler runs and how target is cast
    public final int kind;
    /**
     * Object-typed because the owner's class varies with kind, for instance ActivityRoulette for
     * kind 0 and GroupChatInput for kind 25; being final, a listener cannot be moved to another
     * owner.
     */
    public final Object target;

    /**
     * Takes the owner first and the kind second; callers must pick the kind from the case table
     * below that matches obj's class.
     */
    public ViewClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Trace: new ViewClickDispatcher(scheduleFragment, 14) followed by a tap calls
        // ScheduleFragment.onViewClick(scheduleFragment, view) and returns, so later cases never
        // run for that click.
        switch (this.kind) {
            case 0:
                // Every case ends in return, so each click runs exactly one handler, with no
                // fall-through between owners.
                ActivityRoulette.onViewClick((ActivityRoulette) this.target, view);
                return;
            case 1:
                ActivityVideo.onViewClick((ActivityVideo) this.target, view);
                return;
            case 2:
                ActivityVideoSearch.onViewClick((ActivityVideoSearch) this.target, view);
                return;
            case 3:
                ActivitiesCenterActivity.onViewClick((ActivitiesCenterActivity) this.target, view);
                return;
            case 4:
                ActivitiesDetailActivity.onViewClick((ActivitiesDetailActivity) this.target, view);
                return;
            case 5:
                BetHistoryActivity.onViewClick((BetHistoryActivity) this.target, view);
                return;
            case 6:
                BetStatusSelectPW.onViewClick((BetStatusSelectPW) this.target, view);
                return;
            case 7:
                MyNobelAdapter.onViewClick((MyNobelAdapter) this.target, view);
                return;
            case 8:
                SystemNoticeActivity.onViewClick((SystemNoticeActivity) this.target, view);
                return;
            case 9:
                WatchHistoryActivity.onViewClick((WatchHistoryActivity) this.target, view);
                return;
            case 10:
                NewsListFragment.onViewClick((NewsListFragment) this.target, view);
                return;
            case 11:
                ActivityNotice.onViewClick((ActivityNotice) this.target, view);
                return;
            case 12:
                NoticeRechargeDialog.onViewClick((NoticeRechargeDialog) this.target, view);
                return;
            case 13:
                PrizeRuleDialog.onViewClick((PrizeRuleDialog) this.target, view);
                return;
            case 14:
                ScheduleFragment.onViewClick((ScheduleFragment) this.target, view);
                return;
            case 15:
                ScheduleFilterActivity.onViewClick((ScheduleFilterActivity) this.target, view);
                return;
            // Kind 16 targets MatchListFragment and kind 14 ScheduleFragment; separate kinds are
            // needed because each casts target to a different class.
            case 16:
                MatchListFragment.onViewClick((MatchListFragment) this.target, view);
                return;
            case 17:
                MatchSearchActivity.onViewClick((MatchSearchActivity) this.target, view);
                return;
            case 18:
                TalentListActivity.onViewClick((TalentListActivity) this.target, view);
                return;
            case 19:
                TalentListRankSelectPW.onViewClick((TalentListRankSelectPW) this.target, view);
                return;
            case 20:
                ActivityVideoBackList.onViewClick((ActivityVideoBackList) this.target, view);
                return;
            case 21:
                SeeMoreView.onViewClick((SeeMoreView) this.target, view);
                return;
            case 22:
                TabVideoFragment.onViewClick((TabVideoFragment) this.target, view);
                return;
            case 23:
                WorldCupGuessingFragment.onViewClick((WorldCupGuessingFragment) this.target, view);
                return;
            case 24:
                WorldCupIntegralFragment.onViewClick((WorldCupIntegralFragment) this.target, view);
                return;
            // GroupChatInput has its own kind 25 while PrivateChatInput uses the default; both
            // take the same target-and-view arguments.
            case 25:
                GroupChatInput.onViewClick((GroupChatInput) this.target, view);
                return;
            // Kind 26 and any value outside 0 to 25, negative ones included, land here, so a
            // PrivateChatInput target works with any such kind, while any other owner given such a
            // kind is cast to PrivateChatInput and throws ClassCastException.
            default:
                PrivateChatInput.onViewClick((PrivateChatInput) this.target, view);
                return;
        }
    }
}
