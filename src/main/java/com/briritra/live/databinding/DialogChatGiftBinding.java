/*
 * Binds the chat gift dialog layout. Its FrameLayout root holds RelativeLayouts named top, bottom
 * and contentLayout, a TabLayout, a ViewPager2, a count picker with its RecyclerView, and several
 * send and currency views. inflate builds the tree from R.layout.dialog_chat_gift and passes it to
 * bind. bind fetches eighteen child views by id, checking each for null in a fixed order, and then
 * constructs the binding. flRootContent and getRoot() refer to the same FrameLayout, because bind
 * reuses the root for that field instead of searching for it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogChatGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView coin;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout flRootContent;

  @NonNull
  public final ImageView iconMoney;

  @NonNull
  public final ImageView ivCloseCountPicker;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final FrameLayout llCountPicker;

  @NonNull
  public final LinearLayout llToMall;

  @NonNull
  public final RecyclerView rvCountPicker;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout toRecharge;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check. The fields then stay fixed for the binding's life.
   */
  private DialogChatGiftBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull TextView btnSend, @NonNull TextView coin, @NonNull RelativeLayout contentLayout,
      @NonNull View divider2, @NonNull FrameLayout flRootContent, @NonNull ImageView iconMoney,
      @NonNull ImageView ivCloseCountPicker, @NonNull ImageView ivDiamond,
      @NonNull FrameLayout llCountPicker, @NonNull LinearLayout llToMall,
      @NonNull RecyclerView rvCountPicker, @NonNull FrameLayout sendLayout, @NonNull TabLayout tab,
      @NonNull LinearLayout toRecharge, @NonNull RelativeLayout top, @NonNull TextView tvDiamond,
      @NonNull TextView tvGiftCount, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSend = btnSend;
    this.coin = coin;
    this.contentLayout = contentLayout;
    this.divider2 = divider2;
    this.flRootContent = flRootContent;
    this.iconMoney = iconMoney;
    this.ivCloseCountPicker = ivCloseCountPicker;
    this.ivDiamond = ivDiamond;
    this.llCountPicker = llCountPicker;
    this.llToMall = llToMall;
    this.rvCountPicker = rvCountPicker;
    this.sendLayout = sendLayout;
    this.tab = tab;
    this.toRecharge = toRecharge;
    this.top = top;
    this.tvDiamond = tvDiamond;
    this.tvGiftCount = tvGiftCount;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching but still lets parent shape the root's
    // layout params. With attachToParent true, a null parent makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGiftBinding bind(@NonNull View rootView) {
    int id;
    // Suppose bottom, btnSend and coin are found but contentLayout is missing. The break then
    // leaves id at R.id.contentLayout, and the thrown message names that view.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider2;
      // divider2 is typed as plain View, so any widget with this id satisfies the lookup; only its
      // absence fails.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root itself is used here, with no id lookup or null check, because rootView is already
      // non-null and is the FrameLayout this field stands for. The cast throws ClassCastException
      // if the root is another type.
      FrameLayout flRootContent = (FrameLayout) rootView;

      id = R.id.icon_money;
      ImageView iconMoney = ViewBindings.findChildViewById(rootView, id);
      if (iconMoney == null) {
        break missingId;
      }

      id = R.id.iv_close_count_picker;
      ImageView ivCloseCountPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCountPicker == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll_count_picker;
      // llCountPicker is declared as FrameLayout despite the ll prefix, so the view with this id
      // must be a FrameLayout or the assignment throws.
      FrameLayout llCountPicker = ViewBindings.findChildViewById(rootView, id);
      if (llCountPicker == null) {
        break missingId;
      }

      id = R.id.ll_to_mall;
      LinearLayout llToMall = ViewBindings.findChildViewById(rootView, id);
      if (llToMall == null) {
        break missingId;
      }

      id = R.id.rv_count_picker;
      RecyclerView rvCountPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvCountPicker == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      // This must be the Material Components TabLayout; a view of any other class under this id
      // fails the assignment.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.to_recharge;
      LinearLayout toRecharge = ViewBindings.findChildViewById(rootView, id);
      if (toRecharge == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts yield the same
      // object.
      return new DialogChatGiftBinding((FrameLayout) rootView, bottom, btnSend, coin, contentLayout,
          divider2, flRootContent, iconMoney, ivCloseCountPicker, ivDiamond, llCountPicker, llToMall,
          rvCountPicker, sendLayout, tab, toRecharge, top, tvDiamond, tvGiftCount, vp);
    }
    // Reached only through a break. getResourceName maps the failed id to a name such as
    // <package>:id/vp for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
