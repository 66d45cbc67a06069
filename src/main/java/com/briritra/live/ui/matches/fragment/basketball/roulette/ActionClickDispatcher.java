/*
 * Shares one View.OnClickListener class among many unrelated screens, dialogs, adapters and views:
 * kind picks one of 23 branches, target is cast to the class that branch expects, and that class's
 * static handler receives the target and the clicked view. Kinds 0 to 21 each name one handler;
 * every other value falls to the default branch. The caller fixes both kind and target at
 * construction, and nothing is checked until a click arrives, when a wrong pairing throws
 * ClassCastException.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette;

import android.view.View;

import com.briritra.live.databinding.ActivityMatchSearchBinding;
import com.briritra.live.ui.my.activities.ActivitiesCenterActivity;
import com.briritra.live.ui.my.bet.BetStatusSelectPW;
import com.briritra.live.ui.my.noble.MyNobelAdapter;
import com.briritra.live.ui.my.personal.UpdatePersonalActivity;
import com.briritra.live.ui.news.detail.ActivityNewsDetail;
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail;
import com.briritra.live.ui.roulette.NoticeRechargeDialog;
import com.briritra.live.ui.schedule.fragment.MatchListFragment;
import com.briritra.live.ui.schedule.search.MatchSearchActivity;
import com.briritra.live.ui.settings.AboutUsActivity;
import com.briritra.live.ui.settings.SettingsActivity;
import com.briritra.live.ui.talentlist.TalentListRulesDialog;
import com.briritra.live.ui.video.PlayBackFragment;
import com.briritra.live.ui.video.ShortVideoFragment;
import com.briritra.live.ui.wallet.WalletDetailActivity;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingRecordFragment;
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment;
import com.briritra.live.ui.worldcup.ui.promotion.WorldCupPromotionFragment;
import com.briritra.live.view.chat.BlockGiftNoblePW;
import com.briritra.live.view.chat.GroupChatInput;
import com.briritra.live.view.codeinputview.VerificationCodeInputView;

public final class ActionClickDispatcher implements View.OnClickListener {
    // selects which handler runs and how target is cast
    public final int kind;
    /**
     * Held as Object because its runtime type differs by kind, for example a WalletDetailActivity
     * for kind 16 and a GroupChatInput for kind 21; being final, a listener cannot be moved to
     * another owner.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind; no check ties the two together here.
     */
    public ActionClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Trace: new ActionClickDispatcher(fragment, 18) followed by a tap calls
        // WorldCupMatchFragment.onActionClick(fragment, view) and returns without reaching later
        // cases.
        switch (this.kind) {
            case 0:
                // Every case ends in return, so exactly one handler runs per click.
                ActivityVideo.onActionClick((ActivityVideo) this.target, view);
                return;
            case 1:
                ActivityVideoSearch.onActionClick((ActivityVideoSearch) this.target, view);
                return;
            case 2:
                ActivitiesCenterActivity.onActionClick((ActivitiesCenterActivity) this.target, view);
                return;
            case 3:
                BetStatusSelectPW.onActionClick((BetStatusSelectPW) this.target, view);
                return;
            case 4:
                MyNobelAdapter.onActionClick((MyNobelAdapter) this.target, view);
                return;
            case 5:
                UpdatePersonalActivity.onActionClick((UpdatePersonalActivity) this.target, view);
                return;
            case 6:
                ActivityNewsDetail.onActionClick((ActivityNewsDetail) this.target, view);
                return;
            case 7:
                ActivityNewsNoticeDetail.onActionClick((ActivityNewsNoticeDetail) this.target, view);
                return;
            case 8:
                NoticeRechargeDialog.onActionClick((NoticeRechargeDialog) this.target, view);
                return;
            case 9:
                MatchListFragment.onActionClick((MatchListFragment) this.target, view);
                return;
            // Unlike its neighbours, kind 10 expects the target to be an
            // ActivityMatchSearchBinding rather than the activity, so the binding object itself
            // must be passed at construction.
            case 10:
                MatchSearchActivity.onActionClick((ActivityMatchSearchBinding) this.target, view);
                return;
            case 11:
                AboutUsActivity.onActionClick((AboutUsActivity) this.target, view);
                return;
            case 12:
                SettingsActivity.onActionClick((SettingsActivity) this.target, view);
                return;
            case 13:
                TalentListRulesDialog.onActionClick((TalentListRulesDialog) this.target, view);
                return;
            case 14:
                PlayBackFragment.onActionClick((PlayBackFragment) this.target, view);
                return;
            case 15:
                ShortVideoFragment.onActionClick((ShortVideoFragment) this.target, view);
                return;
            case 16:
                WalletDetailActivity.onActionClick((WalletDetailActivity) this.target, view);
                return;
            case 17:
                WorldCupGuessingRecordFragment.onActionClick((WorldCupGuessingRecordFragment) this.target, view);
                return;
            case 18:
                WorldCupMatchFragment.onActionClick((WorldCupMatchFragment) this.target, view);
                return;
            case 19:
                WorldCupPromotionFragment.onActionClick((WorldCupPromotionFragment) this.target, view);
                return;
            case 20:
                BlockGiftNoblePW.onActionClick((BlockGiftNoblePW) this.target, view);
                return;
            case 21:
                GroupChatInput.onActionClick((GroupChatInput) this.target, view);
                return;
            // Kinds 22 and up, and negative kinds, all land here; this branch casts to
            // VerificationCodeInputView and calls onInputClick with the target only, not the
            // clicked view.
            default:
                VerificationCodeInputView.onInputClick((VerificationCodeInputView) this.target);
                return;
        }
    }
}
