/*
 * Acts as one lifecycle observer shared by many screens: the index given at construction picks
 * which static handler receives each emitted value, together with the stored target. Only
 * onChanged does work, and both fields are fixed at construction, so one instance always feeds one
 * handler. Most branches take a BaseResponse, while others take a bean, a Pair or a Triple, so the
 * index, the target type and the observed value type must agree for each branch.
 */
package com.briritra.live.groupchat;

import androidx.lifecycle.Observer;

import com.briritra.live.base.bean.UserConfig;
import com.briritra.live.databinding.FragmentMyinfoBinding;
import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.anchor.DaysAnchorProfitFragment;
import com.briritra.live.ui.anchor.bean.AnchorProfitBean;
import com.briritra.live.ui.applyanchor.LiveFragment;
import com.briritra.live.ui.attention.AttentionFragment;
import com.briritra.live.ui.front.launch.SplashActivity;
import com.briritra.live.ui.homepage.search.SearchActivity;
import com.briritra.live.ui.liveroom.AnchorFragment;
import com.briritra.live.ui.liveroom.bean.OfficialLiveBean;
import com.briritra.live.ui.liveroom.chat.ChatGiftBean;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;
import com.briritra.live.ui.login.FastLoginActivity;
import com.briritra.live.ui.login.FastLoginDialog;
import com.briritra.live.ui.login.ResetPasswordActivity;
import com.briritra.live.ui.mall.MallFragment;
import com.briritra.live.ui.matches.SportsMatchLivingActivity;
import com.briritra.live.ui.matches.fragment.MatchLivingRecommendFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.my.MyInfoFragment;
import com.briritra.live.ui.my.help.HelpFragment;
import com.briritra.live.ui.my.personal.PersonalInformationActivity;
import com.briritra.live.ui.my.personal.UpdatePersonalActivity;
import com.briritra.live.ui.schedule.fragment.MatchListFragment;
import com.briritra.live.ui.schedule.search.MatchSearchActivity;
import com.briritra.live.ui.settings.PushSettingActivity;
import com.briritra.live.ui.settings.SettingsActivity;
import com.briritra.live.ui.video.VideoListFragment;
import com.briritra.live.ui.video.VideoListFragmentV2;
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment;
import com.briritra.live.ui.worldcup.ui.promotion.WorldCupPromotionFragment;

import kotlin.Pair;
import kotlin.Triple;

public final class FragmentResponseObserver implements Observer {

    /**
     * Chooses the branch in onChanged; values 0 to 24 map to named cases, and every other value,
     * including negatives, goes to the promotion handler.
     */
    public final int caseIndex;
    /**
     * Receiver passed as the first argument to the chosen handler; its runtime type must match
     * that branch's cast, for example a SplashActivity for index 4.
     */
    public final Object target;

    public FragmentResponseObserver(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    /**
     * Both casts happen on each call, so a mismatched target or value surfaces here as a
     * ClassCastException rather than at construction; a null value passes the cast and reaches the
     * handler as null.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0 -> AnchorInformationFragment.onAnchorLoaded((AnchorInformationFragment) this.target, (BaseResponse) obj);
            case 1 -> DaysAnchorProfitFragment.showProfit((DaysAnchorProfitFragment) this.target, (AnchorProfitBean) obj);
            case 2 -> LiveFragment.onScUploadResult((LiveFragment) this.target, (BaseResponse) obj);
            case 3 -> AttentionFragment.onRecommendAttentionLoaded((AttentionFragment) this.target, (BaseResponse) obj);
            case 4 -> SplashActivity.onLaunchAdsLoaded((SplashActivity) this.target, (BaseResponse) obj);
            case 5 -> SearchActivity.handleSearchResponse((SearchActivity) this.target, (BaseResponse) obj);
            case 6 -> AnchorFragment.onCategoryListChanged((AnchorFragment) this.target, (BaseResponse) obj);
            case 7 -> GiftBackpackDialogFragment.forwardGiftSelected((GiftBackpackDialogFragment) this.target, (ChatGiftBean) obj);
            // Index 8 calls a FastLoginActivity handler with the target cast to FastLoginDialog,
            // so it must be constructed with the dialog instance.
            case 8 -> FastLoginActivity.onFastLoginResult((FastLoginDialog) this.target, (BaseResponse) obj);
            case 9 -> ResetPasswordActivity.onResetResult((ResetPasswordActivity) this.target, (BaseResponse) obj);
            case 10 -> MallFragment.handleOrderResult((MallFragment) this.target, (BaseResponse) obj);
            case 11 -> SportsMatchLivingActivity.onOfficialLiveChanged((SportsMatchLivingActivity) this.target, (OfficialLiveBean) obj);
            case 12 -> MatchLivingRecommendFragment.onLiveDetailsResult((MatchLivingRecommendFragment) this.target, (BaseResponse) obj);
            case 13 -> ActivityVideoSearch.onHotRankLoaded((ActivityVideoSearch) this.target, (BaseResponse) obj);
            // Index 14 takes a FragmentMyinfoBinding as target, not a fragment, and a UserConfig
            // as the value.
            case 14 -> MyInfoFragment.updateCheckInVisibility((FragmentMyinfoBinding) this.target, (UserConfig) obj);
            // Indices 15, 16 and 21 expect a kotlin Pair, and 18 and 19 a Triple; the element
            // types are left to each handler.
            case 15 -> HelpFragment.onHelpContentLoaded((HelpFragment) this.target, (Pair) obj);
            case 16 -> PersonalInformationActivity.onUpdateResult((PersonalInformationActivity) this.target, (Pair) obj);
            case 17 -> UpdatePersonalActivity.handleVerificationCodeResult((UpdatePersonalActivity) this.target, (BaseResponse) obj);
            case 18 -> MatchListFragment.onMatchListChanged((MatchListFragment) this.target, (Triple) obj);
            case 19 -> MatchSearchActivity.handleFavoriteResult((MatchSearchActivity) this.target, (Triple) obj);
            case 20 -> PushSettingActivity.onConfigResponse((PushSettingActivity) this.target, (BaseResponse) obj);
            case 21 -> SettingsActivity.onLogoutResult((SettingsActivity) this.target, (Pair) obj);
            case 22 -> VideoListFragment.onVideoListLoaded((VideoListFragment) this.target, (BaseResponse) obj);
            case 23 -> VideoListFragmentV2.onVideoListLoaded((VideoListFragmentV2) this.target, (BaseResponse) obj);
            case 24 -> WorldCupMatchFragment.handleMatchData((WorldCupMatchFragment) this.target, (BaseResponse) obj);
            // Reached for index 25 and for any index outside 0 to 24.
            default -> WorldCupPromotionFragment.onPromotionResponse((WorldCupPromotionFragment) this.target, (BaseResponse) obj);
        }
    }
}
