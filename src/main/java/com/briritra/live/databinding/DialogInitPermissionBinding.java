/*
 * Holds the cancel, confirm and content text views of dialog_init_permission under a LinearLayout
 * root. inflate creates the layout detached, attaches it when asked, and hands its top view to
 * bind. bind finds btn_cancel, btn_confirm and tv_content in that order and throws
 * NullPointerException naming the first one absent.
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
 * Holds the views of dialog_init_permission: the reason text and the cancel and allow buttons.
 */
public final class DialogInitPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after all three lookups returned non-null.
   */
  private DialogInitPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInitPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInitPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's own top view; attaching follows.
    View root = inflater.inflate(R.layout.dialog_init_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInitPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Breaks on the first null, and the later ids are then not looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast.
      return new DialogInitPermissionBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvContent);
    }
    // getResourceName gives the id's full name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
