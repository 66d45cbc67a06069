/*
 * Gives the portrait video screen typed access to six views under a LinearLayout root, including
 * the player view from the Tencent player library. Construction happens only inside bind, which
 * looks the views up in field order and throws on the first one missing, so a bound instance
 * always has all six.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the video player screen: back, title, the player view, like, share and landscape.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be a TXCloudVideoView, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView ivLand;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TXCloudVideoView tcvVideoView, @NonNull TextView tvLike, @NonNull LinearLayout llShare, @NonNull ImageView ivLand) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tcvVideoView = tcvVideoView;
    this.tvLike = tvLike;
    this.llShare = llShare;
    this.ivLand = ivLand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching. addView below runs only when attachToParent is true,
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If tcvVideoView is absent, ivBack and tvTitle were already found but are dropped, and the
      // message ends in id/tcvVideoView.
      id = R.id.tcvVideoView;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ivLand;
      ImageView ivLand = ViewBindings.findChildViewById(rootView, id);
      if (ivLand == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, ivBack, tvTitle, tcvVideoView, tvLike, llShare, ivLand);
    }
    // id here is the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
