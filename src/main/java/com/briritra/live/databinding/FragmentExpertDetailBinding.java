/*
 * Resolves the forty-one child views of fragment_expert_detail once and keeps them in public final
 * fields under a FrameLayout root, so the screen code can fill texts, images and lists directly.
 * inflate creates the tree from the layout resource and calls bind, and bind can also be called on
 * a tree inflated elsewhere. bind checks every id in a fixed order and creates the binding only if
 * all of them are found; otherwise it throws NullPointerException naming the first absent id.
 * VerticalScrollView, GradeTextView and GlobalLoadingStatusView come from the app's own view
 * packages; the binding stores them but calls none of their methods.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.GradeTextView;
import com.briritra.live.view.VerticalScrollView;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;
import com.rendatra.live.app.R;

/**
 * Binds the expert plan detail: plan, match, paywall and the expert's other plans.
 */
public final class FragmentExpertDetailBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, which matches the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * scrollView uses the app's VerticalScrollView type; a plain ScrollView under scroll_view in the
   * layout would pass the id lookup but throw ClassCastException on assignment in bind.
   */
  @NonNull
  public final VerticalScrollView scrollView;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final TextView tvExpertorName;

  /**
   * Because tvGrade is typed GradeTextView, callers reach that class's own methods without
   * casting.
   */
  @NonNull
  public final GradeTextView tvGrade;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvExpertTime;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvScoreDivider;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivExpertResult;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvContent;

  /**
   * flLockMask, rlUnlock and rlPay are held as independent fields; the binding keeps no visibility
   * state, so showing or hiding them is left entirely to the caller.
   */
  @NonNull
  public final FrameLayout flLockMask;

  @NonNull
  public final RelativeLayout rlUnlock;

  @NonNull
  public final TextView tvFee;

  /**
   * tvMyDuye and tvMyKela are bound from tv_my_duye and tv_my_kela; the binding holds only the
   * views, never the values shown in them.
   */
  @NonNull
  public final TextView tvMyDuye;

  @NonNull
  public final TextView tvMyKela;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvNoResp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDeleted;

  /**
   * loadingView is the last id that bind checks, so a layout missing only this view still runs all
   * forty other lookups before it fails.
   */
  @NonNull
  public final GlobalLoadingStatusView loadingView;

  /**
   * The argument order must match this parameter order exactly: most parameters are TextView or
   * ImageView, so the compiler cannot catch two swapped arguments in the call at the end of bind.
   */
  private FragmentExpertDetailBinding(@NonNull FrameLayout rootView, @NonNull VerticalScrollView scrollView, @NonNull ImageView ivAvatar2, @NonNull TextView tvExpertorName, @NonNull GradeTextView tvGrade, @NonNull ImageView ivFollow, @NonNull TextView tvTitle, @NonNull ImageView ivUserAvatar, @NonNull TextView tvUserName, @NonNull TextView tvExpertTime, @NonNull LinearLayout llMatch, @NonNull TextView tvMatchName, @NonNull TextView tvMatchTime, @NonNull TextView tvDeadLine, @NonNull ImageView ivLogo1, @NonNull TextView tvTeam1, @NonNull TextView tvScoreHome, @NonNull TextView tvScoreDivider, @NonNull ImageView ivVs, @NonNull TextView tvScoreAway, @NonNull TextView tvTeam2, @NonNull ImageView ivLogo2, @NonNull ImageView ivExpertResult, @NonNull TextView tvSportType, @NonNull TextView tvPlayType, @NonNull TextView tvRate1, @NonNull TextView tvRate2, @NonNull TextView tvRate3, @NonNull TextView tvContent, @NonNull FrameLayout flLockMask, @NonNull RelativeLayout rlUnlock, @NonNull TextView tvFee, @NonNull TextView tvMyDuye, @NonNull TextView tvMyKela, @NonNull RelativeLayout rlPay, @NonNull ImageView ivRotate, @NonNull TextView tvPay, @NonNull TextView tvNoResp, @NonNull RecyclerView rvList, @NonNull ImageView ivBack, @NonNull TextView tvDeleted, @NonNull GlobalLoadingStatusView loadingView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.ivAvatar2 = ivAvatar2;
    this.tvExpertorName = tvExpertorName;
    this.tvGrade = tvGrade;
    this.ivFollow = ivFollow;
    this.tvTitle = tvTitle;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvExpertTime = tvExpertTime;
    this.llMatch = llMatch;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvDeadLine = tvDeadLine;
    this.ivLogo1 = ivLogo1;
    this.tvTeam1 = tvTeam1;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreDivider = tvScoreDivider;
    this.ivVs = ivVs;
    this.tvScoreAway = tvScoreAway;
    this.tvTeam2 = tvTeam2;
    this.ivLogo2 = ivLogo2;
    this.ivExpertResult = ivExpertResult;
    this.tvSportType = tvSportType;
    this.tvPlayType = tvPlayType;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvContent = tvContent;
    this.flLockMask = flLockMask;
    this.rlUnlock = rlUnlock;
    this.tvFee = tvFee;
    this.tvMyDuye = tvMyDuye;
    this.tvMyKela = tvMyKela;
    this.rlPay = rlPay;
    this.ivRotate = ivRotate;
    this.tvPay = tvPay;
    this.tvNoResp = tvNoResp;
    this.rvList = rvList;
    this.ivBack = ivBack;
    this.tvDeleted = tvDeleted;
    this.loadingView = loadingView;
  }

  /**
   * Narrows the View that ViewBinding.getRoot returns to FrameLayout, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters, and the single
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the constructor's parameter order, from scroll_view to loading_view, and
    // each assigns id before it searches so the error path knows which id failed.
    // findChildViewById searches all descendants of the root, so how deeply a view is nested does
    // not matter.
    missingId: {
      id = R.id.scroll_view;
      VerticalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_expertor_name;
      TextView tvExpertorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertorName == null) {
        break missingId;
      }

      // The generic result of findChildViewById is checked against GradeTextView only on
      // assignment, so a view of another class under tv_grade throws ClassCastException here
      // instead of reporting a missing view.
      id = R.id.tv_grade;
      GradeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_expert_time;
      TextView tvExpertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertTime == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_time;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_dead_line;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = R.id.iv_logo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_score_home;
      TextView tvScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHome == null) {
        break missingId;
      }

      id = R.id.tv_score_divider;
      TextView tvScoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDivider == null) {
        break missingId;
      }

      // Every id is required even if the caller later hides the view; findChildViewById cares only
      // whether the view is present in the tree, not whether it is visible.
      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.tv_score_away;
      TextView tvScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAway == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_expert_result;
      ImageView ivExpertResult = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertResult == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_rate1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate3;
      TextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // fl_lock_mask, rl_unlock and rl_pay are containers that are looked up like any leaf view;
      // views such as tv_fee are found separately from the root, not through these containers.
      id = R.id.fl_lock_mask;
      FrameLayout flLockMask = ViewBindings.findChildViewById(rootView, id);
      if (flLockMask == null) {
        break missingId;
      }

      id = R.id.rl_unlock;
      RelativeLayout rlUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlUnlock == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_my_duye;
      TextView tvMyDuye = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDuye == null) {
        break missingId;
      }

      id = R.id.tv_my_kela;
      TextView tvMyKela = ViewBindings.findChildViewById(rootView, id);
      if (tvMyKela == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_no_resp;
      TextView tvNoResp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResp == null) {
        break missingId;
      }

      // rv_list only has to exist here; the binding sets no adapter or layout manager, and a
      // RecyclerView needs both before it shows any rows.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      TextView tvDeleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleted == null) {
        break missingId;
      }

      // This is the final lookup; if it succeeds, every field passed to the constructor below is
      // known to be non-null.
      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // All forty-one views were found; the cast requires the layout's root to be a FrameLayout,
      // and any other type throws ClassCastException.
      return new FragmentExpertDetailBinding((FrameLayout) rootView, scrollView, ivAvatar2, tvExpertorName, tvGrade, ivFollow, tvTitle, ivUserAvatar, tvUserName, tvExpertTime, llMatch, tvMatchName, tvMatchTime, tvDeadLine, ivLogo1, tvTeam1, tvScoreHome, tvScoreDivider, ivVs, tvScoreAway, tvTeam2, ivLogo2, ivExpertResult, tvSportType, tvPlayType, tvRate1, tvRate2, tvRate3, tvContent, flLockMask, rlUnlock, tvFee, tvMyDuye, tvMyKela, rlPay, ivRotate, tvPay, tvNoResp, rvList, ivBack, tvDeleted, loadingView);
    }
    // For example, if tv_fee is missing but the thirty lookups before it succeeded, id is
    // R.id.tv_fee and the message names tv_fee. The lookups from tv_my_duye onward never run, so a
    // second missing view is reported only after the first one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
