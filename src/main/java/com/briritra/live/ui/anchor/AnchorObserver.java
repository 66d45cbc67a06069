/*
 * Delivers LiveData values to static handlers across anchor visitors, login, gifts, banners,
 * settings, video lists and chat input through one observer class. The creator fixes a type and
 * the owning object, and each onChanged casts both and passes them on. The observed LiveData must
 * therefore emit the class the chosen case expects. Most cases expect a BaseResponse; the others
 * take a Pair, a List, an Integer, a UserConfig or a UserRegistBean.
 */
package com.briritra.live.ui.anchor;

import androidx.lifecycle.Observer;

import com.briritra.live.base.bean.UserConfig;
import com.briritra.live.entity.UserRegistBean;
import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.applyanchor.LiveFragment;
import com.briritra.live.ui.attention.AttentionFragment;
import com.briritra.live.ui.dialog.GiftPickupDialog;
import com.briritra.live.ui.homepage.recommend.HomeRecommendFragment;
import com.briritra.live.ui.liveroom.chat.ChatFragment;
import com.briritra.live.ui.liveroom.chat.dialog.BackpackVPFragment;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;
import com.briritra.live.ui.liveroom.chat.dialog.GiftVPFragment;
import com.briritra.live.ui.login.GetVerificationCodeActivity;
import com.briritra.live.ui.login.PassWordLoginFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRouletteHistory;
import com.briritra.live.ui.my.personal.PersonalInformationActivity;
import com.briritra.live.ui.schedule.fragment.MatchCategoryFragment;
import com.briritra.live.ui.settings.SettingsActivity;
import com.briritra.live.ui.talentlist.TalentListPagerFragment;
import com.briritra.live.ui.video.VideoListFragment;
import com.briritra.live.ui.video.VideoListFragmentV2;
import com.briritra.live.view.chat.ChatInput;

import java.util.List;

import kotlin.Pair;

// Shared LiveData observer; type selects which handler receives the value.
public final class AnchorObserver implements Observer {
    /**
     * Values 0 to 17 name specific cases. Any other value, such as 18 or 99, reaches
     * ChatInput.onUserInfoChanged with no error for an out-of-range type.
     */
    public final int type;
    /**
     * The owning screen or view is strongly referenced for as long as this observer is registered.
     * It must be the class named in the matching case.
     */
    public final Object target;

    public AnchorObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value survives its cast and reaches the handler as null, while a value of the
        // wrong class throws ClassCastException during delivery.
        switch (this.type) {
            case 0:
                VisitorListActivity.handleVisitorResult((VisitorListActivity) this.target, (Pair) obj);
                return;
            case 1:
                LiveFragment.onFmUploadResult((LiveFragment) this.target, (BaseResponse) obj);
                return;
            case 2:
                AttentionFragment.onAttentionAnchorsLoaded((AttentionFragment) this.target, (BaseResponse) obj);
                return;
            case 3:
                GiftPickupDialog.onNobleResponse((GiftPickupDialog) this.target, (BaseResponse) obj);
                return;
            case 4:
                HomeRecommendFragment.onBannerDataChanged((HomeRecommendFragment) this.target, (BaseResponse) obj);
                return;
            case 5:
                ChatFragment.forwardRiskControlResponse((ChatFragment) this.target, (BaseResponse) obj);
                return;
            case 6:
                BackpackVPFragment.onBackpackDataChanged((BackpackVPFragment) this.target, (List) obj);
                return;
            case 7:
                GiftBackpackDialogFragment.forwardUserInfo((GiftBackpackDialogFragment) this.target, (UserRegistBean) obj);
                return;
            case 8:
                GiftVPFragment.onGiftListChanged((GiftVPFragment) this.target, (List) obj);
                return;
            case 9:
                GetVerificationCodeActivity.onVerificationCodeSent((GetVerificationCodeActivity) this.target, (BaseResponse) obj);
                return;
            case 10:
                PassWordLoginFragment.handleLoginResponse((PassWordLoginFragment) this.target, (BaseResponse) obj);
                return;
            case 11:
                ActivityRouletteHistory.onLotteryHistoryLoaded((ActivityRouletteHistory) this.target, (BaseResponse) obj);
                return;
            case 12:
                PersonalInformationActivity.onDefaultAvatarResponse((PersonalInformationActivity) this.target, (BaseResponse) obj);
                return;
            case 13:
                MatchCategoryFragment.onFavoriteCountUpdated((MatchCategoryFragment) this.target, (Integer) obj);
                return;
            case 14:
                SettingsActivity.onDeactiveResult((SettingsActivity) this.target, (BaseResponse) obj);
                return;
            case 15:
                TalentListPagerFragment.handleRuleResponse((TalentListPagerFragment) this.target, (BaseResponse) obj);
                return;
            // Cases 16 and 17 take the same UserConfig payload but route to two different video
            // list screens, so only type tells them apart.
            case 16:
                VideoListFragment.onUserConfigChanged((VideoListFragment) this.target, (UserConfig) obj);
                return;
            case 17:
                VideoListFragmentV2.onUserConfigChanged((VideoListFragmentV2) this.target, (UserConfig) obj);
                return;
            // UserRegistBean also feeds case 7, so the same user data can reach either the gift
            // backpack dialog or the chat input, depending on type.
            default:
                ChatInput.onUserInfoChanged((ChatInput) this.target, (UserRegistBean) obj);
                return;
        }
    }
}
