/*
 * Binds one private-chat list row by inflating the item_private_chat layout, whose root is a
 * LinearLayout, and resolving thirteen child views by id into public final fields that callers
 * read directly. Both inflate overloads end in bind, so every instance is built by bind and holds
 * all thirteen views. If any id cannot be found, bind throws an exception and no object is
 * returned. The views cover an "other" block with name, content and avatar, a "self" block with
 * content and avatar, a time label, a send-failed control and several extra images and layouts.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrivateChatBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and is returned by getRoot. It is typed LinearLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final CircleImageView ivOther;

  @NonNull
  public final CircleImageView ivSelfAvatar;

  @NonNull
  public final ImageViewButton ivSendFailed;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherContent;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvSelfContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it is called only
   * after every lookup has returned a non-null view.
   */
  private ItemPrivateChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivManager, @NonNull CircleImageView ivOther,
      @NonNull CircleImageView ivSelfAvatar, @NonNull ImageViewButton ivSendFailed,
      @NonNull LinearLayout llEnter, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOtherContent, @NonNull LinearLayout llSelf,
      @NonNull TextView tvOtherContent, @NonNull TextView tvOtherName,
      @NonNull TextView tvSelfContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.ivManager = ivManager;
    this.ivOther = ivOther;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivSendFailed = ivSendFailed;
    this.llEnter = llEnter;
    this.llOther = llOther;
    this.llOtherContent = llOtherContent;
    this.llSelf = llSelf;
    this.tvOtherContent = tvOtherContent;
    this.tvOtherName = tvOtherName;
    this.tvSelfContent = tvSelfContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent-based layout params for the root, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. Passing the
    // parent still lets the inflater build matching layout params, and the addView below does the
    // attaching. When attachToParent is true, the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one is
      // reported. For example, if both ivManager and tvTime are missing, the message names
      // ivManager.
      id = R.id.ivAnchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.ivManager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.ivOther;
      CircleImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivSelfAvatar;
      CircleImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.ivSendFailed;
      ImageViewButton ivSendFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFailed == null) {
        break missingId;
      }

      id = R.id.llEnter;
      LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
      if (llEnter == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llOtherContent;
      LinearLayout llOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (llOtherContent == null) {
        break missingId;
      }

      id = R.id.llSelf;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.tvOtherContent;
      TextView tvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tvSelfContent;
      TextView tvSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type gives a
      // ClassCastException instead of the missing-view error.
      return new ItemPrivateChatBinding((LinearLayout) rootView, ivAnchor, ivManager, ivOther,
          ivSelfAvatar, ivSendFailed, llEnter, llOther, llOtherContent, llSelf, tvOtherContent,
          tvOtherName, tvSelfContent, tvTime);
    }
    // This line is reached only through a break, and at that point id holds the id of the failed
    // lookup. getResourceName turns it into the package:id/name form, for example ending in
    // id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
