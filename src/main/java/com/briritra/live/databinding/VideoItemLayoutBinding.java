/*
 * Wraps an inflated video_item_layout page whose FrameLayout root holds eleven required children,
 * among them a TXCloudVideoView, a SeekBar and two LinearLayout containers. inflate passes the new
 * root to bind. bind resolves the children in a fixed order from tcvVideoView to mSeekBar and
 * builds the binding only if every one is present. The fields are final and set once, so a binding
 * stays tied to the root it was bound from, and no player, listener or seek logic is set up here.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds one full-screen short video page: the player view, pause icon, loading status, share, play count, title, time, landscape entry and seek bar.
 */
public final class VideoItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so the layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the TXCloudVideoView class; the binding only locates this view and does not attach a
   * player to it.
   */
  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final ImageView ivPause;

  /**
   * Bound as a container in its own right, while ivLoading and tvStatus are found separately by
   * their own ids. All three ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTime;

  /**
   * A LinearLayout, not a button view, so the layout element must be a LinearLayout or subclass to
   * pass the assignment in bind.
   */
  @NonNull
  public final LinearLayout llChangeScreen;

  /**
   * The field name matches its R.id, mSeekBar, so the layout id carries the same prefix.
   */
  @NonNull
  public final SeekBar mSeekBar;

  /**
   * Argument order follows the lookup order in bind and must match the call there; two TextViews
   * swapped in that call would still compile.
   */
  private VideoItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TXCloudVideoView tcvVideoView, @NonNull ImageView ivPause, @NonNull LinearLayout llStatus, @NonNull ImageView ivLoading, @NonNull TextView tvStatus, @NonNull ImageView ivShare, @NonNull TextView tvSee, @NonNull TextView videoTitle, @NonNull TextView videoTime, @NonNull LinearLayout llChangeScreen, @NonNull SeekBar mSeekBar) {
    this.rootView = rootView;
    this.tcvVideoView = tcvVideoView;
    this.ivPause = ivPause;
    this.llStatus = llStatus;
    this.ivLoading = ivLoading;
    this.tvStatus = tvStatus;
    this.ivShare = ivShare;
    this.tvSee = tvSee;
    this.videoTitle = videoTitle;
    this.videoTime = videoTime;
    this.llChangeScreen = llChangeScreen;
    this.mSeekBar = mSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the page's FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tcvVideoView;
      // The generic lookup is assigned to TXCloudVideoView; a view of another class under this id
      // fails with ClassCastException.
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        // The first absent view ends the search. If tcvVideoView and ivPause exist but llStatus
        // does not, id holds R.id.llStatus on exit.
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      id = R.id.llChangeScreen;
      LinearLayout llChangeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llChangeScreen == null) {
        break missingId;
      }

      // Last of the eleven lookups. If only this view is missing, every earlier lookup has
      // succeeded and the message names mSeekBar.
      id = R.id.mSeekBar;
      SeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the page's root is another type.
      return new VideoItemLayoutBinding((FrameLayout) rootView, tcvVideoView, ivPause, llStatus, ivLoading, tvStatus, ivShare, tvSee, videoTitle, videoTime, llChangeScreen, mSeekBar);
    }
    // getResourceName gives the full name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
