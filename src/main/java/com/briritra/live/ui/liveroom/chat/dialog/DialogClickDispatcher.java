/*
 * Routes clicks from many screens and dialogs through one listener class: each instance pairs a
 * target object with an integer action code, and onClick casts the target to the class that code
 * names and calls that class's static handler with the target and the clicked view. Codes 0 to 28
 * each select one handler, and any other value falls to the last one. Instances only read their
 * two final fields, so the same object can be attached to several views. The caller must pass a
 * target whose class matches the code it chooses, or the cast in onClick fails.
 */
package com.briritra.live.ui.liveroom.chat.dialog;

import android.view.View;

import com.briritra.live.ui.login.GetVerificationCodeActivity;
import com.briritra.live.ui.login.ImageVerificationDialog;
import com.briritra.live.ui.login.PhoneLoginFragment;
import com.briritra.live.ui.login.ResetPasswordActivity;
import com.briritra.live.ui.mall.ActivityBuyProductHistory;
import com.briritra.live.ui.mall.MallBuyDialog;
import com.briritra.live.ui.matches.SportsMatchLivingActivity;
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRouletteHistory;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.my.FeedbackActivity;
import com.briritra.live.ui.my.bet.BetHistoryActivity;
import com.briritra.live.ui.my.bet.BetStatusSelectPW;
import com.briritra.live.ui.my.follow.MyFollowActivity;
import com.briritra.live.ui.my.noble.MyNobelAdapter;
import com.briritra.live.ui.my.receiverecord.ReceiveRecordActivity;
import com.briritra.live.ui.my.systemnotice.MessageCenterActivity;
import com.briritra.live.ui.my.tasks.TasksCenterActivity;
import com.briritra.live.ui.my.watchhistory.WatchHistoryActivity;
import com.briritra.live.ui.roulette.NoticeRechargeDialog;
import com.briritra.live.ui.roulette.RoulettleShowDialog;
import com.briritra.live.ui.schedule.ScheduleFragment;
import com.briritra.live.ui.schedule.filter.ScheduleFilterActivity;
import com.briritra.live.ui.schedule.search.MatchSearchActivity;
import com.briritra.live.ui.talentlist.TalentListRankSelectPW;
import com.briritra.live.ui.video.ExpertFilterPWvideo;

/**
 * Shared click listener; {@code action} selects which target's handler runs.
 */
public final class DialogClickDispatcher implements View.OnClickListener {

    /**
     * The object whose handler runs; it is stored as Object and cast only at click time, so a
     * mismatch with the action code shows up as a ClassCastException in onClick, not in the
     * constructor.
     */
    public final Object target;

    /**
     * Chooses the handler: values 0 to 28 each map to one class below, and any other value,
     * including a negative one, uses the default branch.
     */
    public final int action;

    /**
     * Only stores the two values; nothing is checked here.
     */
    public DialogClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Each call passes the target and the view through unchanged, and each branch ends with break,
     * so exactly one handler runs per click.
     */
    @Override
    public final void onClick(View v) {
        // The code and the target type must agree; for example, new
        // DialogClickDispatcher(fragment, 1) with a GiftBackpackDialogFragment reaches
        // forwardOpenWallet, while the same fragment with code 0 fails the cast to
        // ChannelDisableChatMessageDialog.
        switch (action){
            case 0:
                ChannelDisableChatMessageDialog.onReportClick((ChannelDisableChatMessageDialog) target,
                        v);
                break;
            case 1:
                GiftBackpackDialogFragment.forwardOpenWallet((GiftBackpackDialogFragment) target,
                        v);
                break;
            case 2:
                GetVerificationCodeActivity.onImageVerificationClick((GetVerificationCodeActivity) target,
                        v);
                break;
            case 3:
                ImageVerificationDialog.lambdaReload((ImageVerificationDialog) target,
                        v);
                break;
            case 4:
                PhoneLoginFragment.switchToPhoneLogin((PhoneLoginFragment) target,
                        v);
                break;
            case 5:
                ResetPasswordActivity.togglePwdVisible((ResetPasswordActivity) target,
                        v);
                break;
            case 6:
                ActivityBuyProductHistory.onBackClick((ActivityBuyProductHistory) target,
                        v);
                break;
            case 7:
                MallBuyDialog.closeDialog((MallBuyDialog) target,
                        v);
                break;
            // Codes 8 and 9 target the match-living screen and its recommend fragment, so the same
            // dispatcher serves activities and fragments alike.
            case 8:
                SportsMatchLivingActivity.onCoverLayoutClick((SportsMatchLivingActivity)target,
                        v);
                break;
            case 9:
                MatchLivingRecommendFragment.onTvLiveClick((MatchLivingRecommendFragment)target,
                        v);
                break;
            case 10:
                ActivityRoulette.onBackClick((ActivityRoulette)target,
                        v);
                break;
            case 11:
                ActivityRouletteHistory.onBackClick((ActivityRouletteHistory) target,
                        v);
                break;
            case 12:
                ActivityVideo.closeAndStop((ActivityVideo) target,
                        v);
                break;
            case 13:
                ActivityVideoSearch.clearHistory((ActivityVideoSearch) target,
                        v);
                break;
            case 14:
                FeedbackActivity.onCommitClick((FeedbackActivity) target,
                        v);
                break;
            case 15:
                BetHistoryActivity.handleViewClick((BetHistoryActivity) target,
                        v);
                break;
            case 16:
                BetStatusSelectPW.onAllClicked((BetStatusSelectPW) target,
                        v);
                break;
            case 17:
                MyFollowActivity.onBackClicked((MyFollowActivity) target,
                        v);
                break;
            case 18:
                MyNobelAdapter.onBackClick((MyNobelAdapter) target,
                        v);
                break;
            case 19:
                ReceiveRecordActivity.handleBackClick((ReceiveRecordActivity) target,
                        v);
                break;
            case 20:
                MessageCenterActivity.onBackClick((MessageCenterActivity) target,
                        v);
                break;
            case 21:
                TasksCenterActivity.onBackClick((TasksCenterActivity) target,
                        v);
                break;
            case 22:
                WatchHistoryActivity.onClearClick((WatchHistoryActivity) target,
                        v);
                break;
            case 23:
                NoticeRechargeDialog.onCancelClick((NoticeRechargeDialog) target,
                        v);
                break;
            case 24:
                RoulettleShowDialog.dismissOnClick((RoulettleShowDialog) target,
                        v);
                break;
            case 25:
                ScheduleFragment.onSearchClick((ScheduleFragment) target,
                        v);
                break;
            case 26:
                ScheduleFilterActivity.onRevertClicked((ScheduleFilterActivity) target,
                        v);
                break;
            case 27:
                MatchSearchActivity.onClearHistoryClick((MatchSearchActivity) target,
                        v);
                break;
            case 28:
                TalentListRankSelectPW.onWeekSelected((TalentListRankSelectPW) target,
                        v);
                break;
            // Reached by any code outside 0 to 28, so a mistyped code does not fail quietly; it
            // tries to cast the target to ExpertFilterPWvideo.
            default:
                ExpertFilterPWvideo.onConfirmClick((ExpertFilterPWvideo) target,
                        v);
                break;
        }
    }
}
