/*
 * Binds the user mute dialog built on a ConstraintLayout: avatar, name and level views, a loading
 * image, a close image, two choice text views for block duration and block reason, an action text
 * view and a Group. inflate creates the view tree from dialog_user_mute2 and hands it to bind,
 * which finds ten children in a fixed order and throws on the first absent id. The Group is a
 * ConstraintLayout helper rather than a drawn view; binding it lets callers change the visibility
 * of the views it references in one call.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class DialogUserMute2Binding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView btn;

  /**
   * Visibility set on this Group is applied by ConstraintLayout to each view the group references
   * in the layout, not to a view of its own.
   */
  public final Group group;

  public final ImageView ivClose;

  public final ImageView ivLevel;

  public final ImageView ivLoading;

  public final ImageView ivUserHeader;

  public final TextView tvChooseBlockDuration;

  public final TextView tvChooseBlockReason;

  public final TextView tvLevel;

  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private DialogUserMute2Binding(ConstraintLayout rootView, TextView btn, Group group, ImageView ivClose, ImageView ivLevel, ImageView ivLoading, ImageView ivUserHeader, TextView tvChooseBlockDuration, TextView tvChooseBlockReason, TextView tvLevel, TextView tvUserName) {
    this.rootView = rootView;
    this.btn = btn;
    this.group = group;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivLoading = ivLoading;
    this.ivUserHeader = ivUserHeader;
    this.tvChooseBlockDuration = tvChooseBlockDuration;
    this.tvChooseBlockReason = tvChooseBlockReason;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUserMute2Binding inflate(LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  public static DialogUserMute2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_mute2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUserMute2Binding bind(View rootView) {
    int id;
    // Ten lookups run in field order; for a root holding every view except ivLoading, btn, group,
    // ivClose and ivLevel are found, the block exits with id at R.id.ivLoading, and ivUserHeader
    // onward are not searched.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group sits in the hierarchy like any other child, so it is found by id the same way as
      // the drawn views.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvChooseBlockDuration;
      TextView tvChooseBlockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBlockDuration == null) {
        break missingId;
      }

      id = R.id.tvChooseBlockReason;
      TextView tvChooseBlockReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBlockReason == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All ten views are present here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogUserMute2Binding((ConstraintLayout) rootView, btn, group, ivClose, ivLevel, ivLoading, ivUserHeader, tvChooseBlockDuration, tvChooseBlockReason, tvLevel, tvUserName);
    }
    // The id left by the failing lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
