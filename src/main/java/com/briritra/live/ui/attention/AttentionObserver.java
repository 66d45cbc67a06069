/*
 * Delivers LiveData values to static handlers across attention lists, the live room, chat, gift
 * backpack, password recovery, login, mall banners, match lists, history indexes, roulette, video
 * search and push settings through one observer class. A fixed type chooses the handler, and
 * onChanged casts the stored target and the emitted value to the classes that case expects. Most
 * cases take a BaseResponse; a few take a BackpackBean or a kotlin Triple. The observed LiveData
 * must emit that class, or delivery throws ClassCastException.
 */
package com.briritra.live.ui.attention;

import androidx.lifecycle.Observer;

import com.briritra.live.base.bean.BackpackBean;
import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.liveroom.LiveRoomActivity;
import com.briritra.live.ui.liveroom.chat.ChatFragment;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;
import com.briritra.live.ui.login.ForgetPassActivity;
import com.briritra.live.ui.login.GetVerificationCodeActivity;
import com.briritra.live.ui.mall.MallFragment;
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment;
import com.briritra.live.ui.matches.fragment.basketball.BHistoryIndexFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.matches.fragment.football.FHistoryIndexFragment;
import com.briritra.live.ui.schedule.fragment.MatchListFragment;
import com.briritra.live.ui.schedule.search.MatchSearchActivity;
import com.briritra.live.ui.settings.PushSettingActivity;
import com.briritra.live.ui.talentlist.TalentListPagerFragment;

import kotlin.Triple;

// Shared LiveData observer; type selects which handler receives the value.
public final class AttentionObserver implements Observer {
    /**
     * Values 0 to 14 name specific cases. Any other value, for example 15 or -1, reaches
     * TalentListPagerFragment.handleTalentListResponse.
     */
    public final int type;
    /**
     * Held strongly while the observer stays registered, and must match the class named in the
     * case for this type.
     */
    public final Object target;

    public AttentionObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AttentionFragment.onAttentionResult((AttentionFragment) this.target, (BaseResponse) obj);
                return;
            case 1:
                LiveRoomActivity.handleLoadDataResult((LiveRoomActivity) this.target, (BaseResponse) obj);
                return;
            case 2:
                ChatFragment.forwardContactResponse((ChatFragment) this.target, (BaseResponse) obj);
                return;
            case 3:
                // This is the only case whose value is a BackpackBean rather than a response
                // wrapper, so it must observe a selection stream, not a network result.
                GiftBackpackDialogFragment.forwardBackpackSelected((GiftBackpackDialogFragment) this.target, (BackpackBean) obj);
                return;
            case 4:
                ForgetPassActivity.onVerificationCodeResult((ForgetPassActivity) this.target, (BaseResponse) obj);
                return;
            case 5:
                // GetVerificationCodeActivity is also a target of AnchorObserver type 9, for a
                // sent code. Here type 5 routes its login response, so the two observers must be
                // registered on different LiveData sources.
                GetVerificationCodeActivity.onLoginResponse((GetVerificationCodeActivity) this.target, (BaseResponse) obj);
                return;
            case 6:
                MallFragment.handleBannerResult((MallFragment) this.target, (BaseResponse) obj);
                return;
            case 7:
                // Cases 7, 12 and 13 all expect a kotlin Triple, so their LiveData must emit a
                // Triple rather than a BaseResponse.
                MatchLivingRecommendFragment.onMatchListResult((MatchLivingRecommendFragment) this.target, (Triple) obj);
                return;
            case 8:
                BHistoryIndexFragment.onHistoryIndexLoaded((BHistoryIndexFragment) this.target, (BaseResponse) obj);
                return;
            case 9:
                ActivityRoulette.onMarqueeDataLoaded((ActivityRoulette) this.target, (BaseResponse) obj);
                return;
            case 10:
                ActivityVideoSearch.onSearchVideosLoaded((ActivityVideoSearch) this.target, (BaseResponse) obj);
                return;
            case 11:
                // This mirrors case 8 for the football history index; both take a BaseResponse and
                // differ only in the target screen.
                FHistoryIndexFragment.onIndexHistoryResponse((FHistoryIndexFragment) this.target, (BaseResponse) obj);
                return;
            case 12:
                MatchListFragment.onFavoriteResult((MatchListFragment) this.target, (Triple) obj);
                return;
            case 13:
                MatchSearchActivity.handleSearchResult((MatchSearchActivity) this.target, (Triple) obj);
                return;
            case 14:
                PushSettingActivity.onSetPushResponse((PushSettingActivity) this.target, (BaseResponse) obj);
                return;
            // Reached by any unlisted type value, so a wrong type sends its payload to the talent
            // list screen instead of failing.
            default:
                TalentListPagerFragment.handleTalentListResponse((TalentListPagerFragment) this.target, (BaseResponse) obj);
                return;
        }
    }
}
