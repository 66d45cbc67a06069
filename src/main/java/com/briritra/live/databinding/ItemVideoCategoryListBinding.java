/*
 * Exposes nine child views of a LinearLayout video row from item_video_category_list as final
 * public fields, including a TXCloudVideoView for playback. A caller gets an instance from
 * inflate, which inflates the layout and forwards its root, or from bind on an existing tree. bind
 * checks the ids in the order the fields are declared and constructs the binding only when every
 * one resolves. A missing child raises a NullPointerException naming that id, so the layout and
 * this class must keep the same ids.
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
 * Binds one video row: cover and player, title, host, name, description, time, sound and share.
 */
public final class ItemVideoCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as ImageView despite its tv prefix, matching the type bind assigns from R.id.tvVoice.
   */
  @NonNull
  public final ImageView tvVoice;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llShare;

  private ItemVideoCategoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivMovie, @NonNull TXCloudVideoView tcvVideoView, @NonNull TextView tvTime, @NonNull ImageView tvVoice, @NonNull TextView tvHost, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivMovie = ivMovie;
    this.tcvVideoView = tcvVideoView;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
    this.tvHost = tvHost;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so root is the row itself, which bind casts to LinearLayout.
    // Attaching, if requested, is a separate addView.
    View root = inflater.inflate(R.layout.item_video_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      // findChildViewById is generic, so the check that this view is a TXCloudVideoView happens at
      // this assignment. A view of another class under this id throws ClassCastException instead
      // of the missing-view message.
      id = R.id.tcvVideoView;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      ImageView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Last lookup. If only llShare is missing, all eight earlier views are found and then
      // discarded before the exception names llShare.
      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      return new ItemVideoCategoryListBinding((LinearLayout) rootView, tvTitle, ivMovie, tcvVideoView, tvTime, tvVoice, tvHost, tvName, tvDesc, llShare);
    }
    // getResourceName gives the full package:type/entry form of the id left by the last assignment
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
