/*
 * Works as a second shared lifecycle observer: the index set at construction picks which static
 * handler gets each emitted value, passed along with the stored target. Index, target type and
 * value type must agree for each branch, since both are cast only when a value arrives. Values
 * include BaseResponse, UserRegistBean, a kotlin Pair and a List.
 */
package com.briritra.live.groupchat;

import androidx.lifecycle.Observer;

import com.briritra.live.entity.UserRegistBean;
import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.anchor.HistoryVisitorListFragment;
import com.briritra.live.ui.applyanchor.LiveFragment;
import com.briritra.live.ui.attention.AttentionFragment;
import com.briritra.live.ui.expertplan.ExpertDetailFragment;
import com.briritra.live.ui.homepage.recommend.HomeRecommendFragment;
import com.briritra.live.ui.liveroom.LiveRoomActivity;
import com.briritra.live.ui.liveroom.RankingItemFragment;
import com.briritra.live.ui.login.ForgetPassActivity;
import com.briritra.live.ui.mall.MallFragment;
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette;
import com.briritra.live.ui.my.FeedbackActivity;
import com.briritra.live.ui.my.MyInfoFragment;
import com.briritra.live.ui.my.personal.PersonalInformationActivity;
import com.briritra.live.ui.my.personal.UpdatePwdActivity;
import com.briritra.live.ui.schedule.fragment.MatchListFragment;
import com.briritra.live.ui.talentlist.TalentListPagerFragment;
import com.briritra.live.view.chat.ChatInput;

import java.util.List;

import kotlin.Pair;

public final class SecondFragmentResponseObserver implements Observer {

    /**
     * Values 0 to 17 select named branches; 18 and every other value reach the ChatInput backpack
     * handler.
     */
    public final int caseIndex;
    /**
     * Screen or view passed first to the handler and cast per branch, for example a
     * LiveRoomActivity for index 6.
     */
    public final Object target;

    public SecondFragmentResponseObserver(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    /**
     * A null value passes any cast and reaches the handler as null; a value of the wrong type
     * throws ClassCastException here.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0 -> AnchorInformationFragmentLive.onAnchorResponse((AnchorInformationFragmentLive) this.target, (BaseResponse) obj);
            // Indices 1, 10 and 16 receive a kotlin Pair whose element types are left to the
            // handler.
            case 1 -> HistoryVisitorListFragment.showVisitorList((HistoryVisitorListFragment) this.target, (Pair) obj);
            case 2 -> LiveFragment.onZmUploadResult((LiveFragment) this.target, (BaseResponse) obj);
            case 3 -> AttentionFragment.onRecommendLiveLoaded((AttentionFragment) this.target, (BaseResponse) obj);
            // Indices 4, 9 and 13 receive a UserRegistBean rather than a BaseResponse.
            case 4 -> ExpertDetailFragment.onUserInfoChanged((ExpertDetailFragment) this.target, (UserRegistBean) obj);
            case 5 -> HomeRecommendFragment.onHotMatchDataChanged((HomeRecommendFragment) this.target, (BaseResponse) obj);
            case 6 -> LiveRoomActivity.handleObserverResult((LiveRoomActivity) this.target, (BaseResponse) obj);
            case 7 -> RankingItemFragment.handleRankingData((RankingItemFragment) this.target, (BaseResponse) obj);
            case 8 -> ForgetPassActivity.onChangePasswordResult((ForgetPassActivity) this.target, (BaseResponse) obj);
            case 9 -> MallFragment.resetAndReloadHotLive((MallFragment) this.target, (UserRegistBean) obj);
            case 10 -> MatchLivingRecommendFragment.onAttentionResult((MatchLivingRecommendFragment) this.target, (Pair) obj);
            case 11 -> ActivityRoulette.onDrawResult((ActivityRoulette) this.target, (BaseResponse) obj);
            case 12 -> FeedbackActivity.handleCommitResult((FeedbackActivity) this.target, (BaseResponse) obj);
            case 13 -> MyInfoFragment.onUserRegistChanged((MyInfoFragment) this.target, (UserRegistBean) obj);
            case 14 -> PersonalInformationActivity.onUserInfoResponse((PersonalInformationActivity) this.target, (BaseResponse) obj);
            case 15 -> UpdatePwdActivity.onVerificationCodeResult((UpdatePwdActivity) this.target, (BaseResponse) obj);
            case 16 -> MatchListFragment.onMatchStatusResult((MatchListFragment) this.target, (Pair) obj);
            case 17 -> TalentListPagerFragment.handleAnchorDetails((TalentListPagerFragment) this.target, (BaseResponse) obj);
            // The value is cast to a raw List, so element types are not checked here; a wrong
            // element type only shows up where the handler reads an item.
            default -> ChatInput.onBackpackChanged((ChatInput) this.target, (List) obj);
        }
    }
}
