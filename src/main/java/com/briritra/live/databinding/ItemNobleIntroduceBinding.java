/*
 * Binds the item_noble_introduce layout, the largest here: a RelativeLayout root with an
 * ImageViewButton, an icon, a GlobalLoadingStatusView, a bottom RelativeLayout, a RecyclerView,
 * four TextViews and a divider. The button and loading view come from the app's own view packages,
 * the RecyclerView from androidx. inflate and bind share one path: inflate creates the view tree
 * and bind checks all ten children by id, throwing for the first missing one. A binding that is
 * returned therefore has every field non-null, and a caller such as an adapter can use them
 * without checks.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemNobleIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewButton btnOpen;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvOpenMoney;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvOpenTitle2;

  @NonNull
  public final TextView tvOpenTitle2End;

  @NonNull
  public final View viewDivider;

  /**
   * Every field is final and set only here, so a binding's references never change after bind
   * returns.
   */
  private ItemNobleIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewButton btnOpen, @NonNull ImageView ivNobleIcon,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvPrivilege, @NonNull TextView tvOpenMoney,
      @NonNull TextView tvOpenTitle, @NonNull TextView tvOpenTitle2,
      @NonNull TextView tvOpenTitle2End, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivNobleIcon = ivNobleIcon;
    this.loadingView = loadingView;
    this.rlBottom = rlBottom;
    this.rvPrivilege = rvPrivilege;
    this.tvOpenMoney = tvOpenMoney;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOpenTitle2 = tvOpenTitle2;
    this.tvOpenTitle2End = tvOpenTitle2End;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the optional addView below attaches it,
    // and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_noble_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order the fields are declared; the first null breaks out with id
    // naming that view, and no later view is checked.
    missingId: {
      id = R.id.btn_open;
      ImageViewButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_noble_icon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The result type is inferred from this assignment, so a view of a different class under
      // this id throws ClassCastException here rather than being reported as missing.
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_open_money;
      TextView tvOpenMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMoney == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_title2;
      TextView tvOpenTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_open_title2_end;
      TextView tvOpenTitle2End = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle2End == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is typed as plain View, so any view class with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root must be a RelativeLayout or
      // the cast throws.
      return new ItemNobleIntroduceBinding((RelativeLayout) rootView, btnOpen, ivNobleIcon,
          loadingView, rlBottom, rvPrivilege, tvOpenMoney, tvOpenTitle, tvOpenTitle2,
          tvOpenTitle2End, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
