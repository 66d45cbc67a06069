/*
 * Lets one View.OnClickListener class serve many owners' option clicks: kind picks one of 18
 * branches, target is cast to the class that branch names, and that class's static handler
 * receives it with the clicked view. Kinds 0 to 16 each have a case and every other value uses the
 * default, which calls GroupChatInput.onOptionClick.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

import com.briritra.live.ui.my.bet.BetHistoryActivity;
import com.briritra.live.ui.my.bet.BetStatusSelectPW;
import com.briritra.live.ui.my.personal.UpdatePersonalActivity;
import com.briritra.live.ui.roulette.NoticeRechargeDialog;
import com.briritra.live.ui.roulette.WinnersDialog;
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity;
import com.briritra.live.ui.schedule.search.MatchSearchActivity;
import com.briritra.live.ui.settings.AboutUsActivity;
import com.briritra.live.ui.settings.PushSettingActivity;
import com.briritra.live.ui.talentlist.TalentListRankSelectPW;
import com.briritra.live.ui.video.TabVideoFragment;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingPopWindow;
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment;
import com.briritra.live.view.chat.BlockGiftNoblePW;
import com.briritra.live.view.chat.GroupChatInput;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionClickListener implements View.OnClickListener {
    // selects which handler runs and how target is cast
    public final int kind;
    /**
     * Stored as Object because its runtime type depends on kind; pairing the wrong owner with a
     * kind throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * Nothing here checks that obj suits kind; the pairing is the caller's duty.
     */
    public OptionClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Example: kind 2 with a BetHistoryActivity target makes a click call
        // BetHistoryActivity.onOptionClick(activity, view); each case returns, so one handler runs
        // per click.
        switch (this.kind) {
            case 0:
                ActivityRouletteHistory.onOptionClick((ActivityRouletteHistory) this.target, view);
                return;
            case 1:
                ActivityVideoSearch.onOptionClick((ActivityVideoSearch) this.target, view);
                return;
            case 2:
                BetHistoryActivity.onOptionClick((BetHistoryActivity) this.target, view);
                return;
            case 3:
                BetStatusSelectPW.onOptionClick((BetStatusSelectPW) this.target, view);
                return;
            case 4:
                UpdatePersonalActivity.onOptionClick((UpdatePersonalActivity) this.target, view);
                return;
            case 5:
                NoticeRechargeDialog.onOptionClick((NoticeRechargeDialog) this.target, view);
                return;
            case 6:
                WinnersDialog.onOptionClick((WinnersDialog) this.target, view);
                return;
            case 7:
                ScheduleFilterActivity.onOptionClick((ScheduleFilterActivity) this.target, view);
                return;
            case 8:
                MatchSearchActivity.onOptionClick((MatchSearchActivity) this.target, view);
                return;
            case 9:
                AboutUsActivity.onOptionClick((AboutUsActivity) this.target, view);
                return;
            case 10:
                PushSettingActivity.onOptionClick((PushSettingActivity) this.target, view);
                return;
            case 11:
                TalentListRankSelectPW.onOptionClick((TalentListRankSelectPW) this.target, view);
                return;
            case 12:
                TabVideoFragment.onOptionClick((TabVideoFragment) this.target, view);
                return;
            case 13:
                WorldCupGuessingPopWindow.onOptionClick((WorldCupGuessingPopWindow) this.target, view);
                return;
            // Kind 14 needs a BottomSheetDialog as target, not the fragment; its handler is a
            // static method on WorldCupMatchFragment taking the dialog, while kind 15 passes the
            // fragment itself to onOptionClick.
            case 14:
                WorldCupMatchFragment.onBottomSheetOptionClick((BottomSheetDialog) this.target, view);
                return;
            case 15:
                WorldCupMatchFragment.onOptionClick((WorldCupMatchFragment) this.target, view);
                return;
            case 16:
                BlockGiftNoblePW.onOptionClick((BlockGiftNoblePW) this.target, view);
                return;
            // Reached by kind 17 and by any value outside 0 to 16, including negative ones, so a
            // GroupChatInput target pairs with any such kind.
            default:
                GroupChatInput.onOptionClick((GroupChatInput) this.target, view);
                return;
        }
    }
}
