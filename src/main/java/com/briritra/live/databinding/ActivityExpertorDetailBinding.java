/*
 * Binds the activity_expertor_detail layout, whose root is a CoordinatorLayout, and exposes 25 of
 * its descendants as typed public fields. inflate creates the tree and hands it to bind. bind
 * looks each view up by id in the same order the fields are declared and returns a binding only
 * when all 25 were found. The first id that cannot be found is turned into its resource name and
 * thrown in a NullPointerException, so no partly filled binding is ever built.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.briritra.live.view.GradeTextView;
import com.briritra.live.view.ImageViewButton;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityExpertorDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  /**
   * Declared as plain View, so only View methods apply without a cast, and any view class in the
   * XML satisfies this lookup.
   */
  public final View divider;

  public final FrameLayout flAvatar;

  public final CircleImageView ivAvatar;

  public final ImageView ivBack;

  public final ImageView ivCw;

  public final ImageViewButton ivFollow;

  public final ImageView ivPayBack;

  public final ImageView ivWin;

  public final RelativeLayout rlPayBack;

  public final RelativeLayout rlWin;

  /**
   * tab and vp are held side by side, but this class does not connect them; any pairing is left to
   * the code that uses the binding.
   */
  public final TabLayout tab;

  public final Toolbar toolbar;

  /**
   * toolbarLayout and toolbar are found independently by their own ids; bind does not check that
   * one sits inside the other.
   */
  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvCw;

  public final TextView tvCwTip;

  public final TextView tvFans;

  public final TextView tvFollow;

  public final GradeTextView tvGrade;

  public final TextView tvNickname;

  public final TextView tvPayBack;

  public final TextView tvPayBackTip;

  public final TextView tvWinRate;

  public final TextView tvWinTip;

  public final ViewPager2 vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityExpertorDetailBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, View divider, FrameLayout flAvatar,
      CircleImageView ivAvatar, ImageView ivBack, ImageView ivCw,
      ImageViewButton ivFollow, ImageView ivPayBack, ImageView ivWin,
      RelativeLayout rlPayBack, RelativeLayout rlWin, TabLayout tab,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvCw, TextView tvCwTip, TextView tvFans,
      TextView tvFollow, GradeTextView tvGrade, TextView tvNickname,
      TextView tvPayBack, TextView tvPayBackTip, TextView tvWinRate,
      TextView tvWinTip, ViewPager2 vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCw = ivCw;
    this.ivFollow = ivFollow;
    this.ivPayBack = ivPayBack;
    this.ivWin = ivWin;
    this.rlPayBack = rlPayBack;
    this.rlWin = rlWin;
    this.tab = tab;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCw = tvCw;
    this.tvCwTip = tvCwTip;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGrade = tvGrade;
    this.tvNickname = tvNickname;
    this.tvPayBack = tvPayBack;
    this.tvPayBackTip = tvPayBackTip;
    this.tvWinRate = tvWinRate;
    this.tvWinTip = tvWinTip;
    this.vp = vp;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityExpertorDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a non-null parent still gives the root layout params from that
   * parent; with true the root is also added, and then parent must not be null.
   */
  public static ActivityExpertorDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expertor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpertorDetailBinding bind(View rootView) {
    // Reassigned before each lookup so the error path can report which id failed.
    int id;
    // A labeled block instead of 25 nested ifs: each break leaves it and skips the constructor, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.app_bar;
      // Every lookup below assumes the layout declares that exact class or a subclass; a type change
      // in the XML shows up here as ClassCastException, not as the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cw;
      ImageView ivCw = ViewBindings.findChildViewById(rootView, id);
      if (ivCw == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageViewButton ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_pay_back;
      ImageView ivPayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.iv_win;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.rl_pay_back;
      RelativeLayout rlPayBack = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBack == null) {
        break missingId;
      }

      id = R.id.rl_win;
      RelativeLayout rlWin = ViewBindings.findChildViewById(rootView, id);
      if (rlWin == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_cw;
      TextView tvCw = ViewBindings.findChildViewById(rootView, id);
      if (tvCw == null) {
        break missingId;
      }

      id = R.id.tv_cw_tip;
      TextView tvCwTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCwTip == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Example: if tv_grade is absent but the 18 earlier views exist, id becomes R.id.tv_grade
      // here and the break sends it to the error path.
      id = R.id.tv_grade;
      GradeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_back;
      TextView tvPayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_back_tip;
      TextView tvPayBackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBackTip == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_tip;
      TextView tvWinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTip == null) {
        break missingId;
      }

      // Last of the 25 lookups, so a missing vp is found only after the 24 before it succeed.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of another class passes all 25
      // lookups and then fails with ClassCastException.
      return new ActivityExpertorDetailBinding((CoordinatorLayout) rootView, appBar, divider,
          flAvatar, ivAvatar, ivBack, ivCw, ivFollow, ivPayBack, ivWin, rlPayBack, rlWin, tab,
          toolbar, toolbarLayout, tvCw, tvCwTip, tvFans, tvFollow, tvGrade, tvNickname, tvPayBack,
          tvPayBackTip, tvWinRate, tvWinTip, vp);
    }
    // getResourceName gives the package:type/entry form, so in the tv_grade example the message
    // ends in id/tv_grade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
