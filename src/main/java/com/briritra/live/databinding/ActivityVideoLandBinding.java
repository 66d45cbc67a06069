/*
 * Collects the sixteen views of activity_video_land under a RelativeLayout root, so the landscape
 * player screen can use them without lookups. Instances come only from bind, reached directly or
 * through either inflate overload. bind resolves the views in the same order as the constructor
 * parameters, stops at the first one missing and throws with that view's resource name. A returned
 * binding therefore has every field set, and since the fields are final, a new view tree needs a
 * new binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.ui.video.ShowChangeLayout;
import com.briritra.live.ui.video.VideoGestureRelativeLayout;
import com.rendatra.live.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the landscape player: the gesture layer over the player, the cover, the top bar (back, title, views), lock, the bottom bar (pause, seek bar, time), the brightness/volume indicator, and the share panel.
 */
public final class ActivityVideoLandBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout, and bind casts the given
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A VideoGestureRelativeLayout from the app's video package. bind throws ClassCastException if
   * the lyVG id points at another view class.
   */
  @NonNull
  public final VideoGestureRelativeLayout lyVG;

  @NonNull
  public final TXCloudVideoView tcvVideoView;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final RelativeLayout rlBottomCl;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final SeekBar mSeekBar;

  @NonNull
  public final TextView mProgressTime;

  /**
   * A ShowChangeLayout, also from the video package, so its view must be of that class or the cast
   * in bind fails.
   */
  @NonNull
  public final ShowChangeLayout scl;

  @NonNull
  public final LinearLayout llLeftView;

  @NonNull
  public final RelativeLayout rlFuzhi;

  @NonNull
  public final RelativeLayout rlOtherApp;

  /**
   * Parameters arrive in the order bind found them, and the constructor is private, so bind is the
   * only way to build an instance.
   */
  private ActivityVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull VideoGestureRelativeLayout lyVG, @NonNull TXCloudVideoView tcvVideoView, @NonNull RelativeLayout rlCover, @NonNull LinearLayout llBack, @NonNull TextView tvTitle, @NonNull TextView tvSee, @NonNull LinearLayout llShare, @NonNull ImageView ivLock, @NonNull RelativeLayout rlBottomCl, @NonNull ImageView ivPause, @NonNull SeekBar mSeekBar, @NonNull TextView mProgressTime, @NonNull ShowChangeLayout scl, @NonNull LinearLayout llLeftView, @NonNull RelativeLayout rlFuzhi, @NonNull RelativeLayout rlOtherApp) {
    this.rootView = rootView;
    this.lyVG = lyVG;
    this.tcvVideoView = tcvVideoView;
    this.rlCover = rlCover;
    this.llBack = llBack;
    this.tvTitle = tvTitle;
    this.tvSee = tvSee;
    this.llShare = llShare;
    this.ivLock = ivLock;
    this.rlBottomCl = rlBottomCl;
    this.ivPause = ivPause;
    this.mSeekBar = mSeekBar;
    this.mProgressTime = mProgressTime;
    this.scl = scl;
    this.llLeftView = llLeftView;
    this.rlFuzhi = rlFuzhi;
    this.rlOtherApp = rlOtherApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params. The explicit
    // addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoLandBinding bind(@NonNull View rootView) {
    int id;
    // There are sixteen lookups in constructor order. Each null breaks out with id left at the
    // failing view, so later views are never searched.
    missingId: {
      id = R.id.lyVG;
      VideoGestureRelativeLayout lyVG = ViewBindings.findChildViewById(rootView, id);
      if (lyVG == null) {
        break missingId;
      }

      id = R.id.tcvVideoView;
      TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tcvVideoView == null) {
        break missingId;
      }

      // For example, a layout without rlCover stops here: lyVG and tcvVideoView were found, but
      // the exception names rlCover.
      id = R.id.rlCover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.rlBottomCl;
      RelativeLayout rlBottomCl = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomCl == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mProgressTime;
      TextView mProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTime == null) {
        break missingId;
      }

      // scl comes after the seek bar and the time text, so if both mProgressTime and scl are
      // missing, mProgressTime is the one reported.
      id = R.id.scl;
      ShowChangeLayout scl = ViewBindings.findChildViewById(rootView, id);
      if (scl == null) {
        break missingId;
      }

      id = R.id.llLeftView;
      LinearLayout llLeftView = ViewBindings.findChildViewById(rootView, id);
      if (llLeftView == null) {
        break missingId;
      }

      id = R.id.rlFuzhi;
      RelativeLayout rlFuzhi = ViewBindings.findChildViewById(rootView, id);
      if (rlFuzhi == null) {
        break missingId;
      }

      id = R.id.rlOtherApp;
      RelativeLayout rlOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherApp == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The RelativeLayout cast throws
      // ClassCastException if the XML root is another type.
      return new ActivityVideoLandBinding((RelativeLayout) rootView, lyVG, tcvVideoView, rlCover, llBack, tvTitle, tvSee, llShare, ivLock, rlBottomCl, ivPause, mSeekBar, mProgressTime, scl, llLeftView, rlFuzhi, rlOtherApp);
    }
    // getResourceName gives the package:id/entry form, and the NullPointerException carries it as
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
