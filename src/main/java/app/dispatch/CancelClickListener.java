/*
 * Dispatches a View click to one of thirty actions, chosen by the integer flag fixed at
 * construction, and casts the shared Object receiver to the type that case expects. Most cases
 * call a static handler on the receiver's class with the receiver and the view. Three cases run
 * inline: one picks a StyledPlayerControlView action by adapter position, one sets
 * VersionUpdateDialog.downloadState after checking config.getDl_android(), and one calls
 * LiveTicketViewModel.paidTicket after fast-click and login checks. A flag that does not fit the
 * receiver's type fails with a ClassCastException.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.briritra.live.data.MyUserInstance;
import com.briritra.live.groupchat.ActivityGroupDetail;
import com.briritra.live.groupchat.GoupDetailFragment;
import com.briritra.live.groupchat.GroupUserMuteDialog;
import com.briritra.live.groupchat.MemberFragment;
import com.briritra.live.privatechat.ManageChatActivity;
import com.briritra.live.ui.anchor.VisitorListActivity;
import com.briritra.live.ui.applyanchor.LiveFragment;
import com.briritra.live.ui.checkin.CheckInDialog;
import com.briritra.live.ui.checkin.CheckInSucceedDialog;
import com.briritra.live.ui.dialog.InitPermissionDialog;
import com.briritra.live.ui.dialog.PrivacyDialog;
import com.briritra.live.ui.dialog.VersionUpdateDialog;
import com.briritra.live.ui.expertor.ExpertorLeaderActivity;
import com.briritra.live.ui.expertplan.ExpertCompSelectorPW;
import com.briritra.live.ui.expertplan.ExpertDetailFragment;
import com.briritra.live.ui.expertplan.search.SearchInitialFragment;
import com.briritra.live.ui.homepage.search.ResultAllFragment;
import com.briritra.live.ui.homepage.search.SearchActivity;
import com.briritra.live.ui.liveroom.FloatPlayerWindow;
import com.briritra.live.ui.liveroom.ReportFragment;
import com.briritra.live.ui.liveroom.chat.dialog.DisableChatMessageDialog;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;
import com.briritra.live.ui.liveroom.ticket.EnterResponseHandler;
import com.briritra.live.ui.liveroom.ticket.LiveTicketPopView;
import com.briritra.live.ui.liveroom.ticket.LiveTicketViewModel;
import com.briritra.live.ui.login.GetVerificationCodeActivity;
import com.briritra.live.ui.login.LoginActivity;
import com.briritra.live.ui.login.PhoneLoginFragment;
import com.briritra.live.ui.mall.ActivityBuyProductHistory;
import com.briritra.live.ui.matches.SportsMatchLivingActivity;
import com.briritra.live.utils.DensityUtils;
import com.briritra.live.utils.ToastUtils;

public final class CancelClickListener implements View.OnClickListener {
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
        StyledPlayerControlView.a((StyledPlayerControlView) this.$receiver);
        return;
      case 1:
      {
        StyledPlayerControlView.f_2 playerViewRef = (StyledPlayerControlView.f_2) $receiver;
        StyledPlayerControlView playerView = playerViewRef.this$0;
        // The adapter position picks the action. Position 0 calls f with o0, position 1 calls f
        // with t0, and any other position, including a negative one, only dismisses p0.
        int position = playerViewRef.getAdapterPosition();
        if(position == 0) {
          playerView.f(playerView.o0);
        } else if(position == 1) {
          playerView.f(playerView.t0);
        } else {
          playerView.p0.dismiss();
        }
        return;
      }
      case 2:
        FadeableViews.onViewClicked((FadeableViews)this.$receiver, var1);
        return;
      case 3:
        ActivityGroupDetail.onBackClicked((ActivityGroupDetail) this.$receiver, var1);
        return;
      case 4:
        GoupDetailFragment.onExitClick((GoupDetailFragment) this.$receiver, var1);
        return;
      case 5:
        GroupUserMuteDialog.onMuteViewClick((GroupUserMuteDialog) this.$receiver, var1);
        return;
      case 6:
        MemberFragment.onBackClick((MemberFragment) this.$receiver, var1);
        return;
      case 7:
        ManageChatActivity.onBackClicked((ManageChatActivity) this.$receiver, var1);
        return;
      case 8:
        VisitorListActivity.toggleProfitSort((VisitorListActivity)
            this.$receiver, var1);
        return;
      case 9:
        LiveFragment.onAuthenFailedFinishClick((LiveFragment)
            this.$receiver, var1);
        return;
      case 10:
        CheckInDialog.onCloseClick((CheckInDialog)
            this.$receiver, var1);
        return;
      case 11:
        CheckInSucceedDialog.onCheckInClick((CheckInSucceedDialog)
            this.$receiver, var1);
        return;
      case 12:
        InitPermissionDialog.onRequestPermissionClicked((InitPermissionDialog)
            this.$receiver, var1);
        return;
      case 13:
        PrivacyDialog.onUserAgreementClick((PrivacyDialog) 
            this.$receiver, var1);
        return;
      case 14:
      {
        VersionUpdateDialog radioButtonRef = (VersionUpdateDialog) $receiver;
        // The && short-circuits, so lastIndexOf never runs on a null or empty value. For example,
        // "a/b.apk" passes both checks, while "b.apk", which has no slash, goes to the else
        // branch.
        if (!TextUtils.isEmpty(radioButtonRef.config.getDl_android())
            && radioButtonRef.config.getDl_android().lastIndexOf("/") != -1) {
          // downloadState is reached through the class, so it is static and shared by every
          // VersionUpdateDialog. updateButtons runs only after it is set to 1.
          VersionUpdateDialog.downloadState = 1;
          radioButtonRef.updateButtons();
        } else {
          // An empty value, or one without a slash, shows a toast and closes the dialog instead.
          ToastUtils.showMessage("无效的下载地址");
          radioButtonRef.dismissDialog();
        }
        return;
      }
      case 15:
        ExpertorLeaderActivity.onBackClick((ExpertorLeaderActivity)
            this.$receiver, var1);
        return;
      case 16:
        ExpertCompSelectorPW.onSelectAllClick((ExpertCompSelectorPW)
            this.$receiver, var1);
        return;
      case 17:
        ExpertDetailFragment.onBackClick((ExpertDetailFragment)
            this.$receiver, var1);
        return;
      case 18:
        SearchInitialFragment.onRecentListClick((SearchInitialFragment)
            this.$receiver, var1);
        return;
      case 19:
        ResultAllFragment.onShowAllLiveClick((ResultAllFragment) 
            this.$receiver, var1);
        return;
      case 20:
        SearchActivity.onClearClicked((SearchActivity)
            this.$receiver, var1);
        return;
      case 21:
        FloatPlayerWindow.onWindowClick((FloatPlayerWindow)
            this.$receiver, var1);
        return;
      case 22:
        ReportFragment.onSubmitClick((ReportFragment)
            this.$receiver, var1);
        return;
      case 23:
        DisableChatMessageDialog.onDisableClick((DisableChatMessageDialog)
            this.$receiver, var1);
        return;
      case 24:
        GiftBackpackDialogFragment.forwardShowCountPicker(
            (GiftBackpackDialogFragment) this.$receiver, var1);
      	return;
      case 25:
      {
        LiveTicketPopView liveTicketPopView = (LiveTicketPopView)$receiver;
        // A click that isFastClick reports as too fast is dropped before the login check even
        // runs.
        if(!DensityUtils.isFastClick()) {
          if(!MyUserInstance.INSTANCE.isLogin()) {
            
            if(LoginActivity.Companion.startActivity(liveTicketPopView.getContext(),
                false, 0L)) {
              liveTicketPopView.onLoginStarted();
            }
          } else {
        
            // anchorId stays 0 when getAnchorid() returns null, which avoids a
            // NullPointerException from unboxing a null value into a long.
            long anchorId = 0;
            if(liveTicketPopView.liveBean.getAnchorid() != null) {
              anchorId = liveTicketPopView.liveBean.getAnchorid();
            }
          	// A new LiveTicketViewModel is created on every accepted click, and the
          	// EnterResponseHandler is given this pop view.
          	new LiveTicketViewModel().paidTicket(anchorId,
              new EnterResponseHandler(liveTicketPopView));
          }
        }
        return;
      }
      case 26:
        GetVerificationCodeActivity.onBackClick((GetVerificationCodeActivity)
            this.$receiver, var1);
        return;
      case 27:
        PhoneLoginFragment.openUserAgreement((PhoneLoginFragment)
            this.$receiver, var1);
        return;
      case 28:
	ActivityBuyProductHistory.onServiceClick((ActivityBuyProductHistory)
            this.$receiver, var1);
	return;
      // Any flag not matched above, negative or greater than 28, goes to
      // SportsMatchLivingActivity.
      default:
	SportsMatchLivingActivity.onWebViewTapped((SportsMatchLivingActivity)
            this.$receiver, var1);
	return;
    }
  }

  /**
   * Both fields are final, so each listener instance stays bound to a single action.
   */
  public CancelClickListener(Object receiver, int flag) {
    $flag = flag;
    $receiver = receiver;
  }
}
