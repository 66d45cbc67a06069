/*
 * Routes a View click to one of many static handlers in the same way as ClickRouter, but with its
 * own numbering. Selectors 0 to 21 pick explicit cases and any other value reaches the default.
 * The two Object slots are cast per case and passed ahead of the clicked View. Only case 0 calls
 * the same handler in both routers; every other number means something different here, so a
 * selector is meaningful only together with the class it is given to. A wrongly typed non-null
 * argument fails with ClassCastException at click time, not when the router is built.
 */
package app.listener;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.briritra.live.databinding.LayoutAnchorProfitBinding;
import com.briritra.live.entity.UserRegistBean;
import com.briritra.live.groupchat.AdapterGroupItem;
import com.briritra.live.groupchat.GroupChatListAdapter;
import com.briritra.live.groupchat.GroupChatMessage;
import com.briritra.live.groupchat.GroupItem;
import com.briritra.live.groupchat.GroupMemberBanInfo;
import com.briritra.live.groupchat.GroupUserMuteDialog;
import com.briritra.live.groupchat.ManageChatListAdapter;
import com.briritra.live.groupchat.Member;
import com.briritra.live.groupchat.MemberListAdapter;
import com.briritra.live.ui.anchor.AnchorCenterActivity;
import com.briritra.live.ui.anchor.DaysAnchorProfitFragment;
import com.briritra.live.ui.expertplan.ExpertBean;
import com.briritra.live.ui.expertplan.ExpertDetailFragment;
import com.briritra.live.ui.expertplan.search.HotCompBean;
import com.briritra.live.ui.expertplan.search.SearchInitialFragment;
import com.briritra.live.ui.liveroom.bean.RoomMangerBean;
import com.briritra.live.ui.liveroom.chat.dialog.UserMuteDialog;
import com.briritra.live.ui.mall.LiveStoreOrder;
import com.briritra.live.ui.mall.MallHistoryAdapter;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRouletteHistory;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.news.detail.ActivityNewsDetail;
import com.briritra.live.ui.roulette.AwardHistory;
import com.briritra.live.ui.schedule.adapter.SearchMatchResultAdapter;
import com.briritra.live.ui.schedule.bean.SportsMatchBean;
import com.briritra.live.ui.talentlist.TalentListPagerFragment;
import com.briritra.live.ui.talentlist.data.TopUserData;
import com.briritra.live.ui.video.VideoData;
import com.briritra.live.ui.worldcup.ui.match.WorldCupFloatPopWindow;
import com.briritra.live.view.chat.ChatInput;
import com.briritra.live.view.chat.ChatTextColorPW;
import com.briritra.live.view.chat.DanmuStylePickerPW;

public final class ListClickRouter implements View.OnClickListener {
   /**
    * Every value, including negatives, leads to some call here because the default catches
    * whatever the cases miss.
    */
   public final int selector;
   public final Object first;
   public final Object second;

   /**
    * Arguments come before the selector; no type or range check happens at construction.
    */
   public ListClickRouter(Object first, Object second, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch(this.selector) {
      case 0:
         // Identical to ClickRouter case 0; the boolean from navigateUp is discarded.
         NavigationUI.navigateUp((NavController)this.first, (AppBarConfiguration)this.second);
         return;
      case 1:
         // The holder is first and the adapter second, the reverse of ClickRouter case 1; the call
         // goes to the adapter class's static e.
         BaseProviderMultiAdapter.e((BaseViewHolder)this.first, (BaseProviderMultiAdapter)this.second, view);
         return;
      case 2:
         // Uses the same holder-then-adapter order and forwards to BaseQuickAdapter's static d.
         BaseQuickAdapter.d((BaseViewHolder)this.first, (BaseQuickAdapter)this.second, view);
         return;
      case 3:
         // The item comes first and the adapter second, matching the handler's parameter order.
         AdapterGroupItem.onItemClickChecked((GroupItem)this.first, (AdapterGroupItem)this.second, view);
         return;
      case 4:
         GroupChatListAdapter.onOtherAvatarClick2((GroupChatListAdapter)this.first, (GroupChatMessage)this.second, view);
         return;
      case 5:
         GroupUserMuteDialog.onMuteToggleClick((GroupUserMuteDialog)this.first, (GroupMemberBanInfo)this.second, view);
         return;
      case 6:
         // ClickRouter case 5 routes the same adapter's dispatchSelfImageClick with the same
         // argument types.
         ManageChatListAdapter.dispatchOtherContentClick((ManageChatListAdapter)this.first, (GroupChatMessage)this.second, view);
         return;
      case 7:
         // ClickRouter case 6 routes the same adapter's handleChatClick for the same Member type.
         MemberListAdapter.handleItemClick((MemberListAdapter)this.first, (Member)this.second, view);
         return;
      case 8:
         AnchorCenterActivity.onCopyIdClick((AnchorCenterActivity)this.first, (UserRegistBean)this.second, view);
         return;
      case 9:
         // The binding comes first and the fragment second, so the handler receives the layout
         // binding directly from the creator.
         DaysAnchorProfitFragment.onRetryClick((LayoutAnchorProfitBinding)this.first, (DaysAnchorProfitFragment)this.second, view);
         return;
      case 10:
         ExpertDetailFragment.onPayClick((ExpertDetailFragment)this.first, (ExpertBean)this.second, view);
         return;
      case 11:
         SearchInitialFragment.HotAdapter.onHotItemClick((SearchInitialFragment)this.first, (HotCompBean)this.second, view);
         return;
      case 12:
         // ClickRouter case 10 sends the same dialog and bean to openMuteTimeDialog instead.
         UserMuteDialog.onBanToggleClick((UserMuteDialog)this.first, (RoomMangerBean)this.second, view);
         return;
      case 13:
         MallHistoryAdapter.copyExpressNo((MallHistoryAdapter)this.first, (LiveStoreOrder)this.second, view);
         return;
      case 14:
         ActivityRouletteHistory.HistoryAdapter.onExpressCopyClick((ActivityRouletteHistory.HistoryAdapter)this.first, (AwardHistory)this.second, view);
         return;
      case 15:
         ActivityVideoSearch.VideoAdapter.onShareClick((ActivityVideoSearch.VideoAdapter)this.first, (VideoData)this.second, view);
         return;
      case 16:
         // This is the only case whose second slot is a plain String, and that String reaches
         // onShareClick unchanged. ClickRouter case 16 routes the same activity's onLastNextClick
         // with a NewsDetail.
         ActivityNewsDetail.onShareClick((ActivityNewsDetail)this.first, (String)this.second, view);
         return;
      case 17:
         SearchMatchResultAdapter.onItemClick((SearchMatchResultAdapter)this.first, (SportsMatchBean)this.second, view);
         return;
      case 18:
         TalentListPagerFragment.focusThirdAnchor((TalentListPagerFragment)this.first, (TopUserData)this.second, view);
         return;
      case 19:
         // This is the secondary click of the popup whose onPrimaryClick sits in ClickRouter's
         // default branch. Both expect a NavController first and the popup second.
         WorldCupFloatPopWindow.onSecondaryClick((NavController)this.first, (WorldCupFloatPopWindow)this.second, view);
         return;
      case 20:
         // The item type is written with its qualified name emoji.EmojiItem; the adapter comes
         // first as in the other adapter cases.
         ChatInput.EmojiAdapter.onEmojiClick((ChatInput.EmojiAdapter)this.first, (emoji.EmojiItem)this.second, view);
         return;
      case 21:
         // Case 21 and the default both pass a popup together with a listener. The listener the
         // handler receives is therefore whatever the creator of this router supplied.
         ChatTextColorPW.onLv16ColorClick((ChatTextColorPW)this.first, (ChatTextColorPW.OnChatTextColorChangedListener)this.second, view);
         return;
      default:
         // Reached by 22 and every other unmatched value, including negatives. An out-of-range
         // selector therefore calls onGoldDanmuClick, and the casts fail only if the slots hold
         // other non-null types.
         DanmuStylePickerPW.onGoldDanmuClick((DanmuStylePickerPW)this.first, (DanmuStylePickerPW.OnDanmuSelectedListener)this.second, view);
      }
   }
}
