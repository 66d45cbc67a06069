/*
 * Routes a View click to one of many actions, picked by the integer flag fixed at construction.
 * The shared receiver is cast to the type that the chosen case expects. Most cases call a static
 * handler on the receiver's class and pass it the receiver and the clicked view. Three cases run
 * their logic inline: removing type-1 track overrides in StyledPlayerControlView, confirming a
 * ConfirmDialogBuilder, and toggling the ticket panel of LiveTicketPopView. The flag and receiver
 * must belong together, because a mismatched pair fails with a ClassCastException.
 */
package app.dispatch;

import android.view.View;

import com.rendatra.live.app.R;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.calroro.skin.resource.SkinCompatResources;
import com.briritra.live.base.TitlebarHelper;
import com.briritra.live.comm.ServerStatuHelper;
import com.briritra.live.data.MyUserInstance;
import com.briritra.live.groupchat.ChannelDisableChatMessageDialog;
import com.briritra.live.groupchat.GoupDetailFragment;
import com.briritra.live.ui.anchor.AnchorCenterActivity;
import com.briritra.live.ui.applyanchor.LiveFragment;
import com.briritra.live.ui.checkin.CheckInDialog;
import com.briritra.live.ui.dialog.ConfirmDialogBuilder;
import com.briritra.live.ui.dialog.FirstRechargeDialog;
import com.briritra.live.ui.dialog.LiveGuideLoginDialog;
import com.briritra.live.ui.expertplan.ExpertBean;
import com.briritra.live.ui.expertplan.ExpertDetailFragment;
import com.briritra.live.ui.expertplan.search.ExpertSearchActivity;
import com.briritra.live.ui.homepage.HomeFragment;
import com.briritra.live.ui.liveroom.CastScreenFragment;
import com.briritra.live.ui.liveroom.RankingFragment;
import com.briritra.live.ui.liveroom.ReportFragment;
import com.briritra.live.ui.liveroom.bet.LiveBetManager;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackVPFragment;
import com.briritra.live.ui.liveroom.chat.dialog.UserMuteDialog;
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView;
import com.briritra.live.ui.login.ForgetPassActivity;
import com.briritra.live.ui.login.ImageVerificationDialog;
import com.briritra.live.ui.login.LoginActivity;
import com.briritra.live.ui.login.PassWordLoginFragment;
import com.briritra.live.ui.login.ResetPasswordActivity;
import com.briritra.live.ui.mall.ActivityMall;
import com.briritra.live.ui.mall.MallBuyDialog;
import com.briritra.live.ui.matches.fragment.SportsNewsPaperFrament;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class BackpackClickListener implements View.OnClickListener {
  // Selects which receiver handles the click.
  public final int $flag;
  /**
   * It is held as Object so that one class can serve every receiver type. Each case casts it.
   */
  public final Object $receiver;

  @Override
  public final void onClick(View var1) {
    switch ($flag) {
      case 0:
      {
        // Case 0 gets an inner object of StyledPlayerControlView and reaches the outer view
        // through this$0$.
        StyledPlayerControlView.a_2 adapterViewRef = (StyledPlayerControlView.a_2) $receiver;
        k1_2 player = adapterViewRef.this$0$.P;
          // With P null the click is ignored entirely, and p0 is not dismissed either.
          if (player == null) {
            return;
          }
          d5.l_2 parameters = player.J();
          // The overrides are copied into a new HashMap, so entries can be removed without
          // changing parameters.y.b itself.
          HashMap overrides =
              new HashMap<>(parameters.y.b);
          // Removing through the iterator, rather than through the map, avoids a
          // ConcurrentModificationException during the loop.
          Iterator<d5.k_2.a_2> overrideIterator = overrides.values().iterator();
          // Drop every override of track type 1.
          while (overrideIterator.hasNext()) {
            d5.k_2.a_2 override = overrideIterator.next();
              if (override.a() == 1) {
                  overrideIterator.remove();
              }
          }
          d5.k_2 trackSelectionOverrides = new d5.k_2(overrides);
          // Type 1 is also removed from a copy of parameters.z. The pruned overrides and the
          // pruned set are then applied through the builder chain from parameters.a() and passed
          // back to P through C.
          HashSet<Integer> disabledTextTrackSelectionFlags =
              new HashSet<>(parameters.z);
          disabledTextTrackSelectionFlags.remove(1);
          adapterViewRef.this$0$.P.C(
            parameters.a().f(trackSelectionOverrides).d(disabledTextTrackSelectionFlags).a());
          // Slot 1 of n0.b is set to the library's auto track-selection string before p0 is
          // dismissed.
          adapterViewRef.this$0$.n0.b[1] = adapterViewRef.this$0$.getResources().getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
          adapterViewRef.this$0$.p0.dismiss();
        return;
      }
      case 1:
        TitlebarHelper.finishHostActivity((TitlebarHelper) $receiver, var1);
        return;
      case 2:
        ServerStatuHelper.onStatusViewClick((ServerStatuHelper) $receiver, var1);
        return;
      case 3:
        ChannelDisableChatMessageDialog.onReportClick(
            (ChannelDisableChatMessageDialog) $receiver, var1);
        return;
      case 4:
        GoupDetailFragment.onAllMemberClick((GoupDetailFragment) $receiver, var1);
        return;
      case 5:
        AnchorCenterActivity.onSessionsClick((AnchorCenterActivity) $receiver, var1);
        return;
      case 6:
        LiveFragment.onAuthenSucceedCenterClick((LiveFragment) $receiver, var1);
        return;
      case 7:
        CheckInDialog.onCheckInButtonClick((CheckInDialog)$receiver, var1);
        return;
      case 8: {
        // The optional extraCallback runs first. The dialog is dismissed whether or not a callback
        // is set.
        ConfirmDialogBuilder builder = (ConfirmDialogBuilder)$receiver;
        if (builder.extraCallback != null) {
          builder.extraCallback.onConfirm(builder);
        }
        builder.dismiss();
        return;
        }
      case 9:
        // The receiver here must be a FirstRechargeDialog.Callback, not the dialog itself.
        FirstRechargeDialog.onAnotherMoneyClick((FirstRechargeDialog.Callback) $receiver, var1);
        return;

     case 10: 
        LiveGuideLoginDialog.onConfirmClicked(
          (LiveGuideLoginDialog) $receiver, var1);
        return;
      
      case 11:
        // This receiver is an ExpertBean data item rather than a view or screen.
        ExpertDetailFragment.onFeeLockMaskClick(
          (ExpertBean) $receiver, var1);
        return;
      
      case 12:
        ExpertSearchActivity.onClearSearchClick(
          (ExpertSearchActivity) $receiver, var1);
        return;
      
      case 13: 
        HomeFragment.openSearch(
          (HomeFragment) $receiver, var1);
        return;
      
      case 14: 
        CastScreenFragment.openCastHelp(
          (CastScreenFragment) $receiver, var1);
        return;
      case 15:
        RankingFragment.onDayRankClick(
          (RankingFragment) $receiver, var1);
        return;
      case 16:
        ReportFragment.onFrontImageClick(
          (ReportFragment) $receiver, var1);
        return;
      case 17:
        LiveBetManager.hideBetWindow(
          (LiveBetManager) $receiver, var1);
        return;
      case 18:
        // This is the fully qualified liveroom chat class, which is distinct from the groupchat
        // class of the same simple name that case 3 uses.
        com.briritra.live.ui.liveroom.chat.dialog.ChannelDisableChatMessageDialog.onDisableClick(
          (com.briritra.live.ui.liveroom.chat.dialog.ChannelDisableChatMessageDialog)
          $receiver, var1);
        return;
      case 19:
        GiftBackpackDialogFragment.forwardSendClick((GiftBackpackDialogFragment)
            $receiver, var1);
        return;
      case 20:
        GiftBackpackVPFragment.retryLoadData((GiftBackpackVPFragment) $receiver, var1);
        return;
      case 21:
        UserMuteDialog.closeDialog((UserMuteDialog) $receiver, var1);
        return;
      case 22:
        LiveTicketPopView liveTicketPopView = (LiveTicketPopView)$receiver;
       
          // When backpackShown is set, the click hides the content and clears backpackShown, and it
          // needs no login.
          if(liveTicketPopView.backpackShown) {
            liveTicketPopView.contentFrame.setVisibility(View.GONE);
            liveTicketPopView.arrowView.setImageDrawable(
              SkinCompatResources.INSTANCE.getDrawable(
                R.mipmap.arrow_down_02a8a2_10pt));
            // Negating here always sets backpackShown to false, since this branch runs only when
            // it was true.
            liveTicketPopView.backpackShown = !liveTicketPopView.backpackShown;
          } else {
            // A logged-out click starts login and leaves backpackShown and the content frame unchanged.
            if(!MyUserInstance.INSTANCE.isLogin()) {
            if(LoginActivity.Companion.startActivity(liveTicketPopView.getContext(),
                false, 0L)) {
              // onLoginStarted is called only when startActivity returns true, and the click ends
              // either way.
              liveTicketPopView.onLoginStarted();
            }
            return;
          }
            // When the user is logged in, the content frame is shown, the arrow switches to the up
            // icon, and the negation always sets backpackShown to true.
            liveTicketPopView.contentFrame.setVisibility(View.VISIBLE);
            liveTicketPopView.arrowView.setImageDrawable(
              SkinCompatResources.INSTANCE.getDrawable(
                R.mipmap.arrow_up_02a8a2_10pt));
            liveTicketPopView.backpackShown = !liveTicketPopView.backpackShown;
          }
        return;
      case 23:
        ForgetPassActivity.onBackClick((ForgetPassActivity)
            $receiver, var1);
        return;
      case 24:
        ImageVerificationDialog.lambdaDismiss((ImageVerificationDialog)
            $receiver, var1);
        return;
      case 25:
        PassWordLoginFragment.onPrivacyPolicyClick((PassWordLoginFragment)
            $receiver, var1);
        return;
      case 26:
        ResetPasswordActivity.onBackClick((ResetPasswordActivity)
            $receiver, var1);
        return;
      case 27:
        ActivityMall.onBuyHistoryClick((ActivityMall)
            $receiver, var1);
        return;
      case 28:
        MallBuyDialog.selectGold((MallBuyDialog)
            $receiver, var1);
        return;
      // Every flag not matched above, including negative values and any value above 28, goes to
      // SportsNewsPaperFrament.
      default:
        SportsNewsPaperFrament.onEventTabClick((SportsNewsPaperFrament)
            $receiver, var1);
        return;
    }    
     
  }

  /**
   * Both fields are final, so each listener instance stays bound to a single action for its whole
   * life.
   */
  public BackpackClickListener(Object receiver, int flag) {
    $flag = flag;
    $receiver = receiver;
  }
}
