/*
 * Gives typed references to the eighteen child views of the item_group_chat layout, under a
 * LinearLayout root. The children include image views, two CircleImageViews, the project's
 * ImageViewButton, four LinearLayouts, a RingProgressBar and four TextViews. Both inflate
 * overloads inflate the layout and then call bind. bind looks up every child in a fixed order and
 * either returns a fully populated binding or throws on the first view it cannot find. The fields
 * are public and final, so callers read and change the views directly, but they cannot swap a view
 * for another.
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

import com.rendatra.live.app.R;
import com.github.yanjiabin.extendsringprogressbarlib.RingProgressBar;
import com.briritra.live.view.ImageViewButton;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemGroupChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivManagerMy;

  /**
   * Declared as CircleImageView, so the view found under this id must be that class. Otherwise the
   * generic lookup in bind fails with ClassCastException when its result is assigned.
   */
  @NonNull
  public final CircleImageView ivOther;

  @NonNull
  public final ImageView ivOtherContent;

  @NonNull
  public final CircleImageView ivSelfAvatar;

  @NonNull
  public final ImageView ivSelfContent;

  /**
   * Declared with the project's ImageViewButton type rather than plain ImageView, so the layout
   * must use that class for this id.
   */
  @NonNull
  public final ImageViewButton ivSendFailed;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherContent;

  @NonNull
  public final LinearLayout llSelf;

  /**
   * A RingProgressBar from the imported library. Like the other fields, it is only type-checked
   * when bind assigns the lookup result.
   */
  @NonNull
  public final RingProgressBar pbUploading;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvSelfContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate. That
   * guarantees that all eighteen arguments have been found.
   */
  private ItemGroupChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivManager, @NonNull ImageView ivManagerMy,
      @NonNull CircleImageView ivOther, @NonNull ImageView ivOtherContent,
      @NonNull CircleImageView ivSelfAvatar, @NonNull ImageView ivSelfContent,
      @NonNull ImageViewButton ivSendFailed, @NonNull ImageView ivUploading,
      @NonNull LinearLayout llEnter, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llOtherContent, @NonNull LinearLayout llSelf,
      @NonNull RingProgressBar pbUploading, @NonNull TextView tvOtherContent,
      @NonNull TextView tvOtherName, @NonNull TextView tvSelfContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAnchor = ivAnchor;
    this.ivManager = ivManager;
    this.ivManagerMy = ivManagerMy;
    this.ivOther = ivOther;
    this.ivOtherContent = ivOtherContent;
    this.ivSelfAvatar = ivSelfAvatar;
    this.ivSelfContent = ivSelfContent;
    this.ivSendFailed = ivSendFailed;
    this.ivUploading = ivUploading;
    this.llEnter = llEnter;
    this.llOther = llOther;
    this.llOtherContent = llOtherContent;
    this.llSelf = llSelf;
    this.pbUploading = pbUploading;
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
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent. Layout params from a parent are therefore not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root and not the parent.
    // Attaching, when asked for, is done by hand with addView. Passing attachToParent true with a
    // null parent throws NullPointerException on the addView call.
    View root = inflater.inflate(R.layout.item_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, and id is reassigned before each one. For example, if both
    // ivManager and tvTime are missing, the block breaks at ivManager, the third lookup, and only
    // that id is named in the exception.
    missingId: {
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

      id = R.id.ivManagerMy;
      ImageView ivManagerMy = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerMy == null) {
        break missingId;
      }

      id = R.id.ivOther;
      CircleImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.ivOtherContent;
      ImageView ivOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherContent == null) {
        break missingId;
      }

      id = R.id.ivSelfAvatar;
      CircleImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelfContent;
      ImageView ivSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfContent == null) {
        break missingId;
      }

      id = R.id.ivSendFailed;
      ImageViewButton ivSendFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFailed == null) {
        break missingId;
      }

      id = R.id.ivUploading;
      ImageView ivUploading = ViewBindings.findChildViewById(rootView, id);
      if (ivUploading == null) {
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

      id = R.id.pbUploading;
      RingProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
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

      // Reached only when all eighteen lookups returned non-null views. The cast needs the root
      // view passed to bind to be a LinearLayout.
      return new ItemGroupChatBinding((LinearLayout) rootView, ivAnchor, ivManager, ivManagerMy,
          ivOther, ivOtherContent, ivSelfAvatar, ivSelfContent, ivSendFailed, ivUploading, llEnter,
          llOther, llOtherContent, llSelf, pbUploading, tvOtherContent, tvOtherName, tvSelfContent,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
