/*
 * Exposes the seventeen child views of layout item_manage_chat as typed final fields under a
 * LinearLayout root. The two inflate methods build the views and call bind; bind can also take an
 * already inflated view, for instance one being reused. bind looks up the children in field order,
 * stops at the first one it cannot find and throws NullPointerException naming it; only when all
 * seventeen are found does it call the private constructor. The binding sets no text, image or
 * visibility itself, so choosing which row is shown is left to the code that fills it.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.ImageViewButton;
import com.github.yanjiabin.extendsringprogressbarlib.RingProgressBar;
import com.rendatra.live.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_manage_chat: one message of a manager chat, with the other side's row, the own row and the time.
 */
public final class ItemManageChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout type means bind casts whatever root it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * llOther and llSelf are bound as separate containers and both are required, so every message
   * view carries both rows after bind, whichever one is then shown.
   */
  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final CircleImageView ivOther;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout llOtherContent;

  @NonNull
  public final TextView tvOtherContent;

  @NonNull
  public final ImageView ivOtherContent;

  @NonNull
  public final LinearLayout llSelf;

  /**
   * Typed as ImageViewButton, so the view with ID ivSendFailed must be of that class or of a
   * subclass of it; a plain ImageView under that ID fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final ImageViewButton ivSendFailed;

  /**
   * Typed as the library's RingProgressBar; as with the other fields, the layout view under
   * pbUploading must be of this type for bind to succeed.
   */
  @NonNull
  public final RingProgressBar pbUploading;

  @NonNull
  public final ImageView ivUploading;

  @NonNull
  public final TextView tvSelfContent;

  @NonNull
  public final ImageView ivSelfContent;

  @NonNull
  public final ImageView ivManagerMy;

  /**
   * ivOther and ivSelfAvatar are both CircleImageView, the library type from de.hdodenhof, while
   * the other image fields are plain ImageViews.
   */
  @NonNull
  public final CircleImageView ivSelfAvatar;

  private ItemManageChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull LinearLayout llOther, @NonNull CircleImageView ivOther, @NonNull TextView tvOtherName, @NonNull ImageView ivAnchor, @NonNull ImageView ivManager, @NonNull LinearLayout llOtherContent, @NonNull TextView tvOtherContent, @NonNull ImageView ivOtherContent, @NonNull LinearLayout llSelf, @NonNull ImageViewButton ivSendFailed, @NonNull RingProgressBar pbUploading, @NonNull ImageView ivUploading, @NonNull TextView tvSelfContent, @NonNull ImageView ivSelfContent, @NonNull ImageView ivManagerMy, @NonNull CircleImageView ivSelfAvatar) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.llOther = llOther;
    this.ivOther = ivOther;
    this.tvOtherName = tvOtherName;
    this.ivAnchor = ivAnchor;
    this.ivManager = ivManager;
    this.llOtherContent = llOtherContent;
    this.tvOtherContent = tvOtherContent;
    this.ivOtherContent = ivOtherContent;
    this.llSelf = llSelf;
    this.ivSendFailed = ivSendFailed;
    this.pbUploading = pbUploading;
    this.ivUploading = ivUploading;
    this.tvSelfContent = tvSelfContent;
    this.ivSelfContent = ivSelfContent;
    this.ivManagerMy = ivManagerMy;
    this.ivSelfAvatar = ivSelfAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the inflater
    // never attaches the view itself.
    View root = inflater.inflate(R.layout.item_manage_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check; the one-argument inflate avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageChatBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in a fixed order, starting with tvTime and ending with ivSelfAvatar;
    // e.g. if llSelf, the tenth, is missing, the first nine succeed, id holds R.id.llSelf, and the
    // last seven are never searched.
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ivOther;
      CircleImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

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

      id = R.id.llOtherContent;
      LinearLayout llOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (llOtherContent == null) {
        break missingId;
      }

      id = R.id.tvOtherContent;
      TextView tvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = R.id.ivOtherContent;
      ImageView ivOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherContent == null) {
        break missingId;
      }

      id = R.id.llSelf;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ivSendFailed;
      ImageViewButton ivSendFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFailed == null) {
        break missingId;
      }

      id = R.id.pbUploading;
      RingProgressBar pbUploading = ViewBindings.findChildViewById(rootView, id);
      if (pbUploading == null) {
        break missingId;
      }

      id = R.id.ivUploading;
      ImageView ivUploading = ViewBindings.findChildViewById(rootView, id);
      if (ivUploading == null) {
        break missingId;
      }

      id = R.id.tvSelfContent;
      TextView tvSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfContent == null) {
        break missingId;
      }

      id = R.id.ivSelfContent;
      ImageView ivSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfContent == null) {
        break missingId;
      }

      id = R.id.ivManagerMy;
      ImageView ivManagerMy = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerMy == null) {
        break missingId;
      }

      id = R.id.ivSelfAvatar;
      CircleImageView ivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfAvatar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; several parameters
      // share a type (for example six ImageViews), so a swap would compile yet bind the wrong
      // views.
      return new ItemManageChatBinding((LinearLayout) rootView, tvTime, llOther, ivOther, tvOtherName, ivAnchor, ivManager, llOtherContent, tvOtherContent, ivOtherContent, llSelf, ivSendFailed, pbUploading, ivUploading, tvSelfContent, ivSelfContent, ivManagerMy, ivSelfAvatar);
    }
    // Reached only by break missingId, so id is always the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
