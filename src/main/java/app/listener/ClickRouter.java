/*
 * Routes a View click to one of many static handlers. The int selector given at construction picks
 * the handler, and the two Object slots carry that handler's leading arguments. In onClick those
 * slots are cast to the types the chosen case expects, and the clicked View is passed last.
 * Because the fields are final, each instance always routes to the same handler. The creator must
 * pair each selector with argument objects of matching types; a non-null argument of the wrong
 * type makes the cast throw ClassCastException only when the click arrives, not at construction.
 */
package app.listener;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.briritra.live.base.LoadingRecyclerAdapter;
import com.briritra.live.databinding.ItemExpertorListBinding;
import com.briritra.live.groupchat.AnchorInformationFragment;
import com.briritra.live.groupchat.AnchorProfileBean;
import com.briritra.live.groupchat.GroupChatMessage;
import com.briritra.live.groupchat.GroupChatOperationPW;
import com.briritra.live.groupchat.ManageChatListAdapter;
import com.briritra.live.groupchat.Member;
import com.briritra.live.groupchat.MemberListAdapter;
import com.briritra.live.im.bean.LiveMessage;
import com.briritra.live.ui.expertplan.ExpertFragment;
import com.briritra.live.ui.expertplan.search.MatchLikeSearchBean;
import com.briritra.live.ui.expertplan.search.SearchInitialFragment;
import com.briritra.live.ui.liveroom.bean.RoomMangerBean;
import com.briritra.live.ui.liveroom.chat.adapter.ChatListAdapter;
import com.briritra.live.ui.liveroom.chat.dialog.UserMuteDialog;
import com.briritra.live.ui.login.FastLoginDialog;
import com.briritra.live.ui.mall.LiveStore;
import com.briritra.live.ui.mall.MallListAdapter;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.my.activities.ActivitiesCenterAdapter;
import com.briritra.live.ui.my.activities.ActivityProfileBean;
import com.briritra.live.ui.my.tasks.Task;
import com.briritra.live.ui.my.tasks.TasksItemAdapter;
import com.briritra.live.ui.news.bean.NewsDetail;
import com.briritra.live.ui.news.detail.ActivityNewsDetail;
import com.briritra.live.ui.schedule.adapter.SearchMatchResultAdapter;
import com.briritra.live.ui.schedule.bean.SportsMatchBean;
import com.briritra.live.ui.talentlist.TalentListAdapter;
import com.briritra.live.ui.talentlist.TalentListPagerFragment;
import com.briritra.live.ui.talentlist.data.TopUserData;
import com.briritra.live.ui.video.VideoData;
import com.briritra.live.ui.wallet.RechargeRecode;
import com.briritra.live.ui.wallet.RechargeRecodeAdapter;
import com.briritra.live.ui.worldcup.ui.match.WorldCupFloatPopWindow;

public final class ClickRouter implements View.OnClickListener {
   /**
    * Values 0 to 20 select an explicit case, and every other value, negatives included, reaches
    * the default branch.
    */
   public final int selector;
   /**
    * These slots are typed only as Object, so their meaning depends entirely on selector: first is
    * sometimes the owning adapter, fragment or dialog and sometimes the clicked item.
    */
   public final Object first;
   public final Object second;

   /**
    * Takes the arguments before the selector, the reverse of the field order, and checks nothing
    * about their types.
    */
   public ClickRouter(Object first, Object second, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch(this.selector) {
      case 0:
         // NavigationUI.navigateUp reports whether it navigated, but onClick returns void, so that
         // result is dropped.
         NavigationUI.navigateUp((NavController)this.first, (AppBarConfiguration)this.second);
         return;
      case 1:
         // Forwards the adapter and the bound holder to the adapter class's static b, with the
         // view last.
         MultiItemTypeAdapter.b((MultiItemTypeAdapter)this.first, (ViewHolder)this.second, view);
         return;
      case 2:
         // The Runnable in second is handed through untouched, so the retry action is whatever the
         // creator supplied.
         LoadingRecyclerAdapter.LoadingViewHolder.onRetryClick((LoadingRecyclerAdapter.LoadingViewHolder)this.first, (Runnable)this.second, view);
         return;
      case 3:
         AnchorInformationFragment.onFollowClick((AnchorInformationFragment)this.first, (AnchorProfileBean)this.second, view);
         return;
      case 4:
         // Argument order follows each handler's own parameter list rather than a fixed
         // owner-then-item rule. Here the message comes first and the popup second, and cases 7,
         // 8, 11, 16 and the default likewise put the owning object second.
         GroupChatOperationPW.onChatClicked((GroupChatMessage)this.first, (GroupChatOperationPW)this.second, view);
         return;
      case 5:
         // ListClickRouter case 6 routes the same adapter's dispatchOtherContentClick with the
         // same two argument types.
         ManageChatListAdapter.dispatchSelfImageClick((ManageChatListAdapter)this.first, (GroupChatMessage)this.second, view);
         return;
      case 6:
         // ListClickRouter case 7 routes the same adapter's handleItemClick with the same
         // adapter-then-member order.
         MemberListAdapter.handleChatClick((MemberListAdapter)this.first, (Member)this.second, view);
         return;
      case 7:
         ExpertFragment.ExpertorAdapter.onRankClick((ItemExpertorListBinding)this.first, (ExpertFragment)this.second, view);
         return;
      case 8:
         SearchInitialFragment.RecentAdapter.onRecentItemClick((MatchLikeSearchBean)this.first, (SearchInitialFragment)this.second, view);
         return;
      case 9:
         ChatListAdapter.onNameClicked((ChatListAdapter)this.first, (LiveMessage)this.second, view);
         return;
      case 10:
         // ListClickRouter case 12 routes the same dialog's onBanToggleClick with the same
         // dialog-then-bean arguments.
         UserMuteDialog.openMuteTimeDialog((UserMuteDialog)this.first, (RoomMangerBean)this.second, view);
         return;
      case 11:
         FastLoginDialog.onOtherAccountClicked((FastLoginDialog.Callback)this.first, (FastLoginDialog)this.second, view);
         return;
      case 12:
         MallListAdapter.onBuyClick((MallListAdapter)this.first, (LiveStore)this.second, view);
         return;
      case 13:
         ActivityVideoSearch.VideoAdapter.onVideoClick((ActivityVideoSearch.VideoAdapter)this.first, (VideoData)this.second, view);
         return;
      case 14:
         ActivitiesCenterAdapter.ItemViewHolder.onItemClick((ActivitiesCenterAdapter)this.first, (ActivityProfileBean)this.second, view);
         return;
      case 15:
         TasksItemAdapter.ItemViewHolder.onStatusClick((TasksItemAdapter)this.first, (Task)this.second, view);
         return;
      case 16:
         // ListClickRouter case 16 routes the same activity's onShareClick, but with the activity
         // first and a String second.
         ActivityNewsDetail.onLastNextClick((NewsDetail)this.first, (ActivityNewsDetail)this.second, view);
         return;
      case 17:
         // ListClickRouter case 17 calls this adapter's onItemClick, so the same number selects a
         // different method of this class in each router.
         SearchMatchResultAdapter.onFavoriteClick((SearchMatchResultAdapter)this.first, (SportsMatchBean)this.second, view);
         return;
      case 18:
         TalentListAdapter.onItemClickListener((TalentListAdapter)this.first, (TopUserData)this.second, view);
         return;
      case 19:
         // Uses the same TopUserData item type as case 18, but the pager fragment handles it
         // instead of the list adapter.
         TalentListPagerFragment.onLiveItemClick((TalentListPagerFragment)this.first, (TopUserData)this.second, view);
         return;
      case 20:
         RechargeRecodeAdapter.onCopyOrderClick((RechargeRecodeAdapter)this.first, (RechargeRecode)this.second, view);
         return;
      default:
         // Reached by selector 21 or any other value not matched above. An out-of-range selector
         // therefore calls the World Cup popup handler and casts first to NavController.
         // ListClickRouter case 19 routes the same popup's onSecondaryClick with the same argument
         // types.
         WorldCupFloatPopWindow.onPrimaryClick((NavController)this.first, (WorldCupFloatPopWindow)this.second, view);
      }
   }
}
