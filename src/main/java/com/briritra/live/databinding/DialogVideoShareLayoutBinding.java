/*
 * Gives typed access to the share sheet layout under a LinearLayout root: a title, a cancel text,
 * a bottom LinearLayout row, two RelativeLayout entries rlFuzhi and rlOtherApp, and a text view
 * text2. inflate creates the tree from dialog_video_share_layout, and bind resolves the six
 * children in order, constructing the holder only after all are found.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private.
 */
public final class DialogVideoShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom2;

  /**
   * Typed as RelativeLayout, so the view under rl_fuzhi must be a RelativeLayout or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout rlFuzhi;

  @NonNull
  public final RelativeLayout rlOtherApp;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogVideoShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom2, @NonNull RelativeLayout rlFuzhi, @NonNull RelativeLayout rlOtherApp, @NonNull TextView text2, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom2 = llBottom2;
    this.rlFuzhi = rlFuzhi;
    this.rlOtherApp = rlOtherApp;
    this.text2 = text2;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_bottom2, rl_fuzhi, rl_other_app, text2, tv_cancel, tv_title; if text2 is
    // missing, three lookups succeed, the fourth breaks out with id at R.id.text2, and the last
    // two are skipped.
    missingId: {
      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.rl_fuzhi;
      RelativeLayout rlFuzhi = ViewBindings.findChildViewById(rootView, id);
      if (rlFuzhi == null) {
        break missingId;
      }

      id = R.id.rl_other_app;
      RelativeLayout rlOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherApp == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views exist here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogVideoShareLayoutBinding((LinearLayout) rootView, llBottom2, rlFuzhi, rlOtherApp, text2, tvCancel, tvTitle);
    }
    // The int id of the missing view becomes a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
