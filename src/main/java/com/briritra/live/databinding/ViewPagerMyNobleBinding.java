/*
 * Gives typed access to the twenty child views of view_pager_my_noble under its LinearLayout root.
 * These include intro and state buttons, back, swipe and icon images, a loading status view,
 * header, bottom and centre containers, a RecyclerView list, several text views and a vertical
 * scroll view. inflate creates or attaches the tree and always ends in bind. bind looks up each
 * child in declaration order and constructs the binding only when none are missing, so every
 * public field of a constructed binding holds a view found under the root. The first absent id
 * stops the lookup and is reported in the exception.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;
import com.briritra.live.view.VerticalScrollView;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerMyNobleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both buttons use the project's ImageViewButton type, so the views under these ids must be that
   * class for the lookups to assign.
   */
  public final ImageViewButton btnNobleIntro;

  public final ImageViewButton btnOpenState;

  public final FrameLayout container;

  public final ImageView ivBack;

  public final ImageView ivHorse;

  public final ImageView ivNobleIcon;

  public final ImageView ivSwipeLeft;

  public final ImageView ivSwipeRight;

  /**
   * Typed as the project's GlobalLoadingStatusView; a loading view of any other class under
   * loading_view fails at assignment in bind.
   */
  public final GlobalLoadingStatusView loadingView;

  public final ConstraintLayout rlBottom;

  /**
   * Declared as plain View, so rl_header may be any widget type without breaking the lookup.
   */
  public final View rlHeader;

  public final RelativeLayout rlVipCenter;

  public final RecyclerView rvList;

  public final TextView tvClaBalance;

  public final TextView tvNobleUntil;

  public final TextView tvRenewPrice;

  public final TextView tvRewTipStart;

  public final TextView tvTitle;

  public final TextView tvUseStatus;

  public final VerticalScrollView vslParent;

  private ViewPagerMyNobleBinding(LinearLayout rootView,
      ImageViewButton btnNobleIntro, ImageViewButton btnOpenState,
      FrameLayout container, ImageView ivBack, ImageView ivHorse,
      ImageView ivNobleIcon, ImageView ivSwipeLeft,
      ImageView ivSwipeRight, GlobalLoadingStatusView loadingView,
      ConstraintLayout rlBottom, View rlHeader, RelativeLayout rlVipCenter,
      RecyclerView rvList, TextView tvClaBalance, TextView tvNobleUntil,
      TextView tvRenewPrice, TextView tvRewTipStart, TextView tvTitle,
      TextView tvUseStatus, VerticalScrollView vslParent) {
    this.rootView = rootView;
    this.btnNobleIntro = btnNobleIntro;
    this.btnOpenState = btnOpenState;
    this.container = container;
    this.ivBack = ivBack;
    this.ivHorse = ivHorse;
    this.ivNobleIcon = ivNobleIcon;
    this.ivSwipeLeft = ivSwipeLeft;
    this.ivSwipeRight = ivSwipeRight;
    this.loadingView = loadingView;
    this.rlBottom = rlBottom;
    this.rlHeader = rlHeader;
    this.rlVipCenter = rlVipCenter;
    this.rvList = rvList;
    this.tvClaBalance = tvClaBalance;
    this.tvNobleUntil = tvNobleUntil;
    this.tvRenewPrice = tvRenewPrice;
    this.tvRewTipStart = tvRewTipStart;
    this.tvTitle = tvTitle;
    this.tvUseStatus = tvUseStatus;
    this.vslParent = vslParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent, leaving layout params to the container that later
   * adds getRoot.
   */
  public static ViewPagerMyNobleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerMyNobleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView only on request keeps attaching under the
    // caller's control; a true flag with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.view_pager_my_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerMyNobleBinding bind(View rootView) {
    int id;
    // Each of the twenty steps assigns id before searching and breaks on null, so id at the error
    // path is exactly the failing lookup. If both iv_horse and rv_list are missing, iv_horse is
    // reported, since it comes earlier in this order.
    missingId: {
      id = R.id.btn_noble_intro;
      ImageViewButton btnNobleIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnNobleIntro == null) {
        break missingId;
      }

      id = R.id.btnOpenState;
      ImageViewButton btnOpenState = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenState == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_horse;
      ImageView ivHorse = ViewBindings.findChildViewById(rootView, id);
      if (ivHorse == null) {
        break missingId;
      }

      id = R.id.ivNobleIcon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R.id.ivSwipeLeft;
      ImageView ivSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeLeft == null) {
        break missingId;
      }

      id = R.id.ivSwipeRight;
      ImageView ivSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeRight == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findChildViewById is generic, so the returned view is cast to the declared type at
      // assignment; a matching id bound to another class throws ClassCastException rather than
      // breaking out.
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // Accepted as any View, matching the field's type; the label only fires when no view with
      // rl_header exists below the root.
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_vip_center;
      RelativeLayout rlVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlVipCenter == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClaBalance;
      TextView tvClaBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClaBalance == null) {
        break missingId;
      }

      id = R.id.tvNobleUntil;
      TextView tvNobleUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleUntil == null) {
        break missingId;
      }

      id = R.id.tvRenewPrice;
      TextView tvRenewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPrice == null) {
        break missingId;
      }

      id = R.id.tvRewTipStart;
      TextView tvRewTipStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRewTipStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseStatus;
      TextView tvUseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUseStatus == null) {
        break missingId;
      }

      id = R.id.vslParent;
      // Last lookup; getting past it means all twenty children exist and the constructor receives
      // no nulls.
      VerticalScrollView vslParent = ViewBindings.findChildViewById(rootView, id);
      if (vslParent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, matching getRoot's return type.
      return new ViewPagerMyNobleBinding((LinearLayout) rootView, btnNobleIntro, btnOpenState,
          container, ivBack, ivHorse, ivNobleIcon, ivSwipeLeft, ivSwipeRight, loadingView,
          rlBottom, rlHeader, rlVipCenter, rvList, tvClaBalance, tvNobleUntil, tvRenewPrice,
          tvRewTipStart, tvTitle, tvUseStatus, vslParent);
    }
    // getResourceName converts the failed id into its package, type and entry form so the message
    // identifies the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
