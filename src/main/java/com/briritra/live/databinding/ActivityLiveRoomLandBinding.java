/*
 * Binds one view hierarchy inflated from the activity_live_room_land layout to typed, non-null
 * references. inflate builds the hierarchy and passes it to bind, which looks up each required
 * child by resource id and hands the results to the private constructor. The root must be a
 * RelativeLayout, and it also serves as the flContent reference. Lookups run in one fixed order,
 * and the first id with no matching view ends binding with a NullPointerException naming that id,
 * so a returned instance has every field set. Nothing is cached: each bind call builds a new
 * instance from the views it finds.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable holders created only through bind, so a caller gets either a complete
 * set of views or an exception, never a partly filled binding.
 */
public final class ActivityLiveRoomLandBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as flContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final FrameLayout danmuViewParent;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot() refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final FrameLayout ivCover;

  @NonNull
  public final ImageView ivDanmuku;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRefreshLive;

  @NonNull
  public final ImageView ivResHigh;

  @NonNull
  public final ImageView ivResLow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llControllerBottom;

  @NonNull
  public final LinearLayout llControllerTop;

  @NonNull
  public final LinearLayout llResSwitch;

  @NonNull
  public final ProgressBar pbLive;

  @NonNull
  public final TextView playNotStart;

  @NonNull
  public final TXCloudVideoView playRenderView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the references without checking them; bind only calls this after every lookup has
   * returned a non-null view.
   */
  private ActivityLiveRoomLandBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFollow,
      @NonNull FrameLayout danmuViewParent, @NonNull RelativeLayout flContent,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull FrameLayout ivCover, @NonNull ImageView ivDanmuku, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivLock, @NonNull ImageView ivPause, @NonNull ImageView ivRefreshLive,
      @NonNull ImageView ivResHigh, @NonNull ImageView ivResLow, @NonNull ImageView ivShare,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llControllerBottom,
      @NonNull LinearLayout llControllerTop, @NonNull LinearLayout llResSwitch,
      @NonNull ProgressBar pbLive, @NonNull TextView playNotStart,
      @NonNull TXCloudVideoView playRenderView, @NonNull TextView tvAds, @NonNull TextView tvHot,
      @NonNull TextView tvResolution, @NonNull TextView tvRoomId, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.danmuViewParent = danmuViewParent;
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCover = ivCover;
    this.ivDanmuku = ivDanmuku;
    this.ivFullscreen = ivFullscreen;
    this.ivLock = ivLock;
    this.ivPause = ivPause;
    this.ivRefreshLive = ivRefreshLive;
    this.ivResHigh = ivResHigh;
    this.ivResLow = ivResLow;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.llControllerBottom = llControllerBottom;
    this.llControllerTop = llControllerTop;
    this.llResSwitch = llResSwitch;
    this.pbLive = pbLive;
    this.playNotStart = playNotStart;
    this.playRenderView = playRenderView;
    this.tvAds = tvAds;
    this.tvHot = tvHot;
    this.tvResolution = tvResolution;
    this.tvRoomId = tvRoomId;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view, so root is always the inflated layout's own top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_live_room_land, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Because the checks are sequential, only the first missing view is reported: if both iv_back
    // and tv_title are absent, the message names iv_back, and tv_title is never searched for.
    missingId: {
      id = R.id.btn_follow;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself; the generic result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException here.
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.danmuViewParent;
      FrameLayout danmuViewParent = ViewBindings.findChildViewById(rootView, id);
      if (danmuViewParent == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of any other class fails with
      // ClassCastException instead of a missing-id message.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      FrameLayout ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDanmuku;
      ImageView ivDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuku == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivRefreshLive;
      ImageView ivRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshLive == null) {
        break missingId;
      }

      id = R.id.ivResHigh;
      ImageView ivResHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivResHigh == null) {
        break missingId;
      }

      id = R.id.ivResLow;
      ImageView ivResLow = ViewBindings.findChildViewById(rootView, id);
      if (ivResLow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_controller_Bottom;
      LinearLayout llControllerBottom = ViewBindings.findChildViewById(rootView, id);
      if (llControllerBottom == null) {
        break missingId;
      }

      id = R.id.ll_controller_top;
      LinearLayout llControllerTop = ViewBindings.findChildViewById(rootView, id);
      if (llControllerTop == null) {
        break missingId;
      }

      id = R.id.llResSwitch;
      LinearLayout llResSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llResSwitch == null) {
        break missingId;
      }

      id = R.id.pb_live;
      ProgressBar pbLive = ViewBindings.findChildViewById(rootView, id);
      if (pbLive == null) {
        break missingId;
      }

      id = R.id.play_not_start;
      TextView playNotStart = ViewBindings.findChildViewById(rootView, id);
      if (playNotStart == null) {
        break missingId;
      }

      id = R.id.play_render_view;
      TXCloudVideoView playRenderView = ViewBindings.findChildViewById(rootView, id);
      if (playRenderView == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts rootView again for the private field; the cast cannot fail here, since the same cast
      // already succeeded for flContent.
      return new ActivityLiveRoomLandBinding((RelativeLayout) rootView, btnFollow, danmuViewParent,
          flContent, ivAvatar, ivBack, ivBack2, ivCover, ivDanmuku, ivFullscreen, ivLock, ivPause,
          ivRefreshLive, ivResHigh, ivResLow, ivShare, ivStatus, llControllerBottom,
          llControllerTop, llResSwitch, pbLive, playNotStart, playRenderView, tvAds, tvHot,
          tvResolution, tvRoomId, tvStatus, tvTitle, tvUserName);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup; getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that catches only other
    // exception types will not intercept binding failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
