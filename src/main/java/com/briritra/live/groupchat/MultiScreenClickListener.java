/*
 * Serves as one click listener for many unrelated screens: the index chosen at construction picks
 * a static handler, and the two stored objects plus the clicked view are passed to it after
 * casting. The roles of target and argument are not uniform; in some branches the target is a
 * screen and the argument a data item, in others the reverse, so each index fixes its own pair of
 * types. Nothing is cast until a click arrives.
 */
package com.briritra.live.groupchat;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;

import com.tencent.rtmp.TXVodPlayer;
import com.briritra.live.databinding.ItemFollowedExpertListBinding;
import com.briritra.live.ui.expertor.ExpertorBean;
import com.briritra.live.ui.expertor.FollowedExpertAdapter;
import com.briritra.live.ui.expertplan.ExpertBean;
import com.briritra.live.ui.expertplan.ExpertCompSelectorPW;
import com.briritra.live.ui.expertplan.ExpertDetailFragment;
import com.briritra.live.ui.expertplan.search.MatchLikeSearchBean;
import com.briritra.live.ui.expertplan.search.SearchCompFragment;
import com.briritra.live.ui.homepage.search.SearchAnchorAdapter;
import com.briritra.live.ui.live.LiveBean;
import com.briritra.live.ui.liveroom.bet.BetChoiceBean;
import com.briritra.live.ui.liveroom.bet.LiveBetManager;
import com.briritra.live.ui.liveroom.chat.ChatFragment;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.my.watchhistory.WatchHistoryAdapter;
import com.briritra.live.ui.my.watchhistory.WatchHistoryBean;
import com.briritra.live.ui.talentlist.TalentListPagerFragment;
import com.briritra.live.ui.talentlist.data.TopUserData;
import com.briritra.live.ui.video.VideoData;
import com.briritra.live.ui.video.VideoListFragment;
import com.briritra.live.ui.video.VideoListFragmentV2;
import com.briritra.live.ui.worldcup.ui.match.WorldCupFloatPopWindow;
import com.briritra.live.view.chat.ChatTextColorPW;
import com.briritra.live.view.chat.DanmuStylePickerPW;
import com.briritra.live.view.chat.PrivateChatInput;

import emoji.EmojiItem;

public final class MultiScreenClickListener implements View.OnClickListener {

    /**
     * Values 0 to 17 select named branches; 18 and any value outside that range reach the emoji
     * item handler.
     */
    public final int caseIndex;
    /**
     * First handler argument; for index 0 it is the GroupChatRoomBean while the activity travels
     * in argument, and for index 9 it is a String.
     */
    public final Object target;
    /**
     * Second handler argument, fixed at construction; for index 7 it must be a Context, and for 16
     * and 17 a listener interface.
     */
    public final Object argument;

    public MultiScreenClickListener(Object target, Object argument, int i) {
        this.caseIndex = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * A target or argument whose runtime type differs from its branch's cast throws
     * ClassCastException on click; null fields pass the cast and are handed on as null.
     */
    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0 -> GroupChatActivity.onSettingClick((GroupChatRoomBean) this.target, (GroupChatActivity) this.argument, view);
            case 1 -> GroupChatOperationPW.onMuteClicked((GroupChatOperationPW) this.target, (GroupChatMessage) this.argument, view);
            case 2 -> GroupUserMuteDialog.onBanItemClick((GroupUserMuteDialog) this.target, (GroupMemberBanInfo) this.argument, view);
            case 3 -> FollowedExpertAdapter.openExpertDetail((ItemFollowedExpertListBinding) this.target, (ExpertorBean) this.argument, view);
            case 4 -> ExpertCompSelectorPW.Adapter.onItemClick((ExpertCompSelectorPW.CompWrapper) this.target, (ExpertCompSelectorPW) this.argument, view);
            case 5 -> ExpertDetailFragment.onMatchClick((ExpertDetailFragment) this.target, (ExpertBean) this.argument, view);
            case 6 -> SearchCompFragment.CompAdapter.onCompItemClick((MatchLikeSearchBean) this.target, (SearchCompFragment) this.argument, view);
            case 7 -> SearchAnchorAdapter.AnchorVH.openAnchorDetail((LiveBean) this.target, (Context) this.argument, view);
            case 8 -> LiveBetManager.onChoiceBClick((BetChoiceBean) this.target, (LiveBetManager) this.argument, view);
            case 9 -> ChatFragment.forwardLinkClick((String) this.target, (ChatFragment) this.argument, view);
            case 10 -> ActivityVideoSearch.VideoSearchAdapter.onVideoItemClick((ActivityVideoSearch.VideoSearchAdapter) this.target, (VideoData) this.argument, view);
            case 11 -> WatchHistoryAdapter.ItemHolder.forwardItemClick((WatchHistoryAdapter) this.target, (WatchHistoryBean) this.argument, view);
            case 12 -> TalentListPagerFragment.focusSecondAnchor((TalentListPagerFragment) this.target, (TopUserData) this.argument, view);
            // Indices 13 and 14 both take a player and a view holder but in opposite slots: 13 has
            // the holder as target, 14 has the TXVodPlayer as target.
            case 13 -> VideoListFragment.VideoAdapter.togglePlayPause((VideoListFragment.VideoAdapter.BaseViewHolder) this.target, (TXVodPlayer) this.argument, view);
            case 14 -> VideoListFragmentV2.VideoAdapter.togglePlayback((TXVodPlayer) this.target, (VideoListFragmentV2.VideoAdapter.BaseViewHolder) this.argument, view);
            // Index 15 needs a NavController as target and the popup window as argument.
            case 15 -> WorldCupFloatPopWindow.onNavigateClick((NavController) this.target, (WorldCupFloatPopWindow) this.argument, view);
            case 16 -> ChatTextColorPW.onLv8ColorClick((ChatTextColorPW) this.target, (ChatTextColorPW.OnChatTextColorChangedListener) this.argument, view);
            case 17 -> DanmuStylePickerPW.onPinkDanmuClick((DanmuStylePickerPW) this.target, (DanmuStylePickerPW.OnDanmuSelectedListener) this.argument, view);
            // Default branch takes the emoji adapter as target and the tapped EmojiItem as
            // argument.
            default -> PrivateChatInput.EmojiAdapter.onEmojiItemClick((PrivateChatInput.EmojiAdapter) this.target, (EmojiItem) this.argument, view);
        }
    }
}
