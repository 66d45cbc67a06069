/*
 * Holds the message text and the cancel and confirm actions of the login prompt layout under a
 * LinearLayout root. Either inflate call creates the tree and hands it to bind, which finds
 * tv_msg, tv_cancel and tv_confirm in that order and builds the holder only when all three exist.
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
 * Holds the views of dialog_playing_guide_login: the prompt to log in to talk with the anchor.
 */
public final class DialogPlayingGuideLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogPlayingGuideLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayingGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayingGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_playing_guide_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayingGuideLoginBinding bind(@NonNull View rootView) {
    int id;
    // If tv_msg is missing, id is still R.id.tv_msg when the block exits, the other two views are
    // never searched, and the error names tv_msg.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the three views found above are its descendants,
      // not the root.
      return new DialogPlayingGuideLoginBinding((LinearLayout) rootView, tvMsg, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
