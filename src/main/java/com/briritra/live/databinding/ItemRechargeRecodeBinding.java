/*
 * Binds layout item_recharge_recode, whose LinearLayout root must hold eight TextViews. Callers
 * inflate it with one of the inflate methods or pass an existing view to bind. bind looks each
 * child up by its underscore ID and stores it under a camel-case field name. The first missing
 * child aborts bind with a NullPointerException that names it, so a returned binding has all eight
 * views set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * All eight child fields share the type TextView, so only their IDs in bind tell them apart.
 */
public final class ItemRechargeRecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvExcess;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvWays;

  /**
   * Bound from layout ID tv_recharge_statu, so the field keeps that spelling.
   */
  @NonNull
  public final TextView tvRechargeStatu;

  /**
   * tvCopy is the last lookup, so it is reported only when the seven views before it were all
   * found.
   */
  @NonNull
  public final TextView tvCopy;

  private ItemRechargeRecodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRechargeAmount, @NonNull TextView tvOrder, @NonNull TextView tvTime, @NonNull TextView tvExcess, @NonNull TextView tvPayMoney, @NonNull TextView tvWays, @NonNull TextView tvRechargeStatu, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvOrder = tvOrder;
    this.tvTime = tvTime;
    this.tvExcess = tvExcess;
    this.tvPayMoney = tvPayMoney;
    this.tvWays = tvWays;
    this.tvRechargeStatu = tvRechargeStatu;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eight lookups; e.g. if tv_pay_money is absent, the
    // first four succeed, id holds R.id.tv_pay_money, and tv_ways and later views are never
    // searched.
    missingId: {
      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_excess;
      TextView tvExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvExcess == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_ways;
      TextView tvWays = ViewBindings.findChildViewById(rootView, id);
      if (tvWays == null) {
        break missingId;
      }

      id = R.id.tv_recharge_statu;
      TextView tvRechargeStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeStatu == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Because every child is a TextView, a swapped argument here would compile and silently show
      // values in the wrong place, so this list must follow the constructor's parameter order.
      return new ItemRechargeRecodeBinding((LinearLayout) rootView, tvRechargeAmount, tvOrder, tvTime, tvExcess, tvPayMoney, tvWays, tvRechargeStatu, tvCopy);
    }
    // getResourceName is called only on this failure path to turn the numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
