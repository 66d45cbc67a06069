/*
 * Holds a confirm text view, two images and a content text view from dialog_gift_pickup, under a
 * FrameLayout root. inflate builds the layout detached, attaches it on request, and passes its top
 * view to bind. bind resolves btn_confirm, iv_gift, iv_gift_open_cloud and tv_content in that
 * order. The first missing id stops the lookup and is named in a NullPointerException.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * Holds the views of dialog_gift_pickup: the noble blind box result.
 */
public final class DialogGiftPickupBinding implements ViewBinding {
  /**
   * A FrameLayout root, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftOpenCloud;

  @NonNull
  public final TextView tvContent;

  private DialogGiftPickupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm, @NonNull ImageView ivGift, @NonNull ImageView ivGiftOpenCloud, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivGift = ivGift;
    this.ivGiftOpenCloud = ivGiftOpenCloud;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout's top view, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_gift_pickup, parent, false);
    if (attachToParent) {
      // Throws here if the parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPickupBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being sought, and a break leaves it on the missing one.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Looked up separately from iv_gift; both images must exist for binding to succeed.
      id = R.id.iv_gift_open_cloud;
      ImageView ivGiftOpenCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOpenCloud == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a FrameLayout.
      return new DialogGiftPickupBinding((FrameLayout) rootView, btnConfirm, ivGift, ivGiftOpenCloud, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
