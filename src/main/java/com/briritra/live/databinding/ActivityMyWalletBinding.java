/*
 * Holds typed references to the seventeen views of the activity_my_wallet layout. These include
 * two check boxes, several linear layouts, a RecyclerView, a NestedScrollView, a loading-status
 * view, and text and image views. Both inflate overloads end in bind, which looks up every child
 * by ID in a fixed order and builds the object only when all of them are found. A missing view
 * stops binding at that point with a NullPointerException naming the ID, so no partly bound
 * instance exists. getRoot returns the outer LinearLayout.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.CustomBoldTextView;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed only as View, so a view of any class under this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNobleRotate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  /**
   * Must be a LinearLayout in the layout, because bind assigns it to a LinearLayout local.
   */
  @NonNull
  public final LinearLayout rlBtnRecharge;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvDetail;

  /**
   * bind requires the view under tv_money to be this class or a subclass of it.
   */
  @NonNull
  public final CustomBoldTextView tvMoney;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the eighteen arguments in declaration order, with the root first.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWx, @NonNull FrameLayout container, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivNobleRotate, @NonNull RecyclerView list,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull LinearLayout rlBtnRecharge,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBtnText,
      @NonNull TextView tvDetail, @NonNull CustomBoldTextView tvMoney,
      @NonNull TextView tvProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWx = cbWx;
    this.container = container;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivNobleRotate = ivNobleRotate;
    this.list = list;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.loadingView = loadingView;
    this.rlBtnRecharge = rlBtnRecharge;
    this.scrollView = scrollView;
    this.tvBtnText = tvBtnText;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater returns the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Holds the ID under test; after a break, it is the first ID that was not found.
    int id;
    missingId: {
      id = R.id.cb_alipay;
      // findChildViewById is generic, so each local's declared type acts as the expected class. A
      // view of another class under that ID fails with ClassCastException at the assignment
      // instead of producing null.
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_noble_rotate;
      ImageView ivNobleRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleRotate == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_btn_recharge;
      LinearLayout rlBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnRecharge == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      CustomBoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local here is non-null, because each null result has already broken out of the
      // block.
      return new ActivityMyWalletBinding((LinearLayout) rootView, cbAlipay, cbWx, container,
          divider, ivBack, ivNobleRotate, list, llAlipay, llWechat, loadingView, rlBtnRecharge,
          scrollView, tvBtnText, tvDetail, tvMoney, tvProtocol, tvTitle);
    }
    // Example: with tv_protocol absent, fifteen lookups pass, id is R.id.tv_protocol, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
