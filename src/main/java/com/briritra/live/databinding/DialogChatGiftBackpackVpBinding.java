/*
 * Binds the gift backpack pager layout: a FrameLayout root holding a MagicIndicator, a ViewPager2,
 * a loading image, a status LinearLayout and two text views. inflate creates the view tree from
 * R.layout.dialog_chat_gift_backpack_vp and hands it to bind. bind resolves all six children by id
 * before it constructs the binding, so a constructed instance never holds a null field.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class DialogChatGiftBackpackVpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGotoMall;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogChatGiftBackpackVpBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llStatus, @NonNull TextView tvEmpty, @NonNull TextView tvGotoMall,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivLoading = ivLoading;
    this.llStatus = llStatus;
    this.tvEmpty = tvEmpty;
    this.tvGotoMall = tvGotoMall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGiftBackpackVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGiftBackpackVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build the root's layout params. The
    // addView that follows does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_gift_backpack_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGiftBackpackVpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. Each null check breaks out with id still holding the id
    // that failed, so only the first missing view is reported.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_goto_mall;
      TextView tvGotoMall = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoMall == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view with this id must be a ViewPager2, or the generic assignment throws
      // ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogChatGiftBackpackVpBinding((FrameLayout) rootView, indicator, ivLoading,
          llStatus, tvEmpty, tvGotoMall, viewPager);
    }
    // getResourceName turns the int id into a readable name such as <package>:id/tv_empty, which
    // is appended to the message. An exception is thrown rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
