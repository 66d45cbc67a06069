/*
 * Binds the activity_live_room_v2 layout to one object holding typed, non-null references to its
 * root RelativeLayout and 49 descendant views. Callers either use an inflate method, which
 * inflates the layout, optionally attaches it to a parent and hands the root to bind, or pass an
 * already inflated root straight to bind. bind resolves every view by resource ID in a fixed order
 * and fails on the first one it cannot find, so a binding object exists only when the whole view
 * tree is present. The instance keeps no other state, and its fields never change after
 * construction.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.briritra.live.view.SDrawerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and was found non-null by bind, so code holding an instance can use
 * any view without null checks. The references belong to the one inflated tree, so inflating again
 * yields a separate instance with its own view objects.
 */
public final class ActivityLiveRoomV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the very view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attentionLl;

  @NonNull
  public final FrameLayout danmuViewParent;

  @NonNull
  public final FrameLayout displayLayout;

  @NonNull
  public final SDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerMenu;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final FrameLayout flCastScreen;

  @NonNull
  public final CircleImageView ivAnchorHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCastScreen;

  /**
   * Typed as a FrameLayout, not an ImageView, despite sharing the iv prefix with the image fields,
   * so only container methods are available on it.
   */
  @NonNull
  public final FrameLayout ivCover;

  @NonNull
  public final ImageView ivDanmuku;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivJoinGroupChat;

  @NonNull
  public final ImageView ivLoginGif;

  @NonNull
  public final ImageView ivLoginGifClose;

  @NonNull
  public final ImageView ivOpenGroupChat;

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
  public final LinearLayout llCloseDrawer;

  @NonNull
  public final LinearLayout llControllerBottom;

  @NonNull
  public final LinearLayout llControllerTop;

  @NonNull
  public final LinearLayout llOpenDrawer;

  @NonNull
  public final LinearLayout llResSwitch;

  /**
   * An ImageView despite the ll prefix used by the LinearLayout fields. findChildViewById returns
   * a generic type, so if the layout ever declared a different view class for this ID, the
   * assignment in bind would throw ClassCastException rather than return null.
   */
  @NonNull
  public final ImageView llRoulette;

  @NonNull
  public final RelativeLayout llUserIp;

  @NonNull
  public final LinearLayout llcLoginTips;

  @NonNull
  public final SeekBar mSeekBar;

  /**
   * Declared with the Tencent TXCloudVideoView type; nothing in this class configures it, the
   * binding only exposes the view found in the layout.
   */
  @NonNull
  public final TXCloudVideoView playRenderView;

  /**
   * rlToFollow is a LinearLayout and llUserIp above is a RelativeLayout, so their prefixes do not
   * match their types; go by the declared type when calling layout-specific methods.
   */
  @NonNull
  public final LinearLayout rlToFollow;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvAnchorIp;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLiveRoomV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attentionLl, @NonNull FrameLayout danmuViewParent,
      @NonNull FrameLayout displayLayout, @NonNull SDrawerLayout drawerLayout,
      @NonNull LinearLayout drawerMenu, @NonNull TextView fansCount,
      @NonNull FrameLayout flCastScreen, @NonNull CircleImageView ivAnchorHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull ImageView ivCastScreen,
      @NonNull FrameLayout ivCover, @NonNull ImageView ivDanmuku, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivHeart, @NonNull ImageView ivJoinGroupChat,
      @NonNull ImageView ivLoginGif, @NonNull ImageView ivLoginGifClose,
      @NonNull ImageView ivOpenGroupChat, @NonNull ImageView ivPause,
      @NonNull ImageView ivRefreshLive, @NonNull ImageView ivResHigh, @NonNull ImageView ivResLow,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatus, @NonNull LinearLayout llCloseDrawer,
      @NonNull LinearLayout llControllerBottom, @NonNull LinearLayout llControllerTop,
      @NonNull LinearLayout llOpenDrawer, @NonNull LinearLayout llResSwitch,
      @NonNull ImageView llRoulette, @NonNull RelativeLayout llUserIp,
      @NonNull LinearLayout llcLoginTips, @NonNull SeekBar mSeekBar,
      @NonNull TXCloudVideoView playRenderView, @NonNull LinearLayout rlToFollow,
      @NonNull RelativeLayout rlVideo, @NonNull TabLayout tab, @NonNull LinearLayout titleBar,
      @NonNull TextView tvAds, @NonNull TextView tvAnchorIp, @NonNull TextView tvHot,
      @NonNull TextView tvLiveEnd, @NonNull TextView tvReport, @NonNull TextView tvResolution,
      @NonNull TextView tvRoomId, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.attentionLl = attentionLl;
    this.danmuViewParent = danmuViewParent;
    this.displayLayout = displayLayout;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.fansCount = fansCount;
    this.flCastScreen = flCastScreen;
    this.ivAnchorHeader = ivAnchorHeader;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCastScreen = ivCastScreen;
    this.ivCover = ivCover;
    this.ivDanmuku = ivDanmuku;
    this.ivFullscreen = ivFullscreen;
    this.ivHeart = ivHeart;
    this.ivJoinGroupChat = ivJoinGroupChat;
    this.ivLoginGif = ivLoginGif;
    this.ivLoginGifClose = ivLoginGifClose;
    this.ivOpenGroupChat = ivOpenGroupChat;
    this.ivPause = ivPause;
    this.ivRefreshLive = ivRefreshLive;
    this.ivResHigh = ivResHigh;
    this.ivResLow = ivResLow;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.llCloseDrawer = llCloseDrawer;
    this.llControllerBottom = llControllerBottom;
    this.llControllerTop = llControllerTop;
    this.llOpenDrawer = llOpenDrawer;
    this.llResSwitch = llResSwitch;
    this.llRoulette = llRoulette;
    this.llUserIp = llUserIp;
    this.llcLoginTips = llcLoginTips;
    this.mSeekBar = mSeekBar;
    this.playRenderView = playRenderView;
    this.rlToFollow = rlToFollow;
    this.rlVideo = rlVideo;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvAds = tvAds;
    this.tvAnchorIp = tvAnchorIp;
    this.tvHot = tvHot;
    this.tvLiveEnd = tvLiveEnd;
    this.tvReport = tvReport;
    this.tvResolution = tvResolution;
    this.tvRoomId = tvRoomId;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout on every call; it is the view that inflate produced or that
   * was handed to bind, and it contains all the other bound views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: LayoutInflater then has no parent to build layout params for the root
   * from, and the root stays detached, so the caller must place getRoot() in a window or container
   * itself.
   */
  @NonNull
  public static ActivityLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * below dereferences it.
   */
  @NonNull
  public static ActivityLiveRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false for attachToRoot lets LayoutInflater build the
    // root's layout params from parent, yet leaves attaching to the explicit addView step, so bind
    // always receives the inflated layout root and never the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_live_room_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all 49 IDs below; it inflates
   * nothing, so it also serves views inflated elsewhere. Lookups run in a fixed order and stop at
   * the first miss.
   */
  @NonNull
  public static ActivityLiveRoomV2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; since it is assigned before each search, after a
    // break it names exactly the view that was missing.
    int id;
    // Labeled block used as a forward jump: any break leaves it and falls through to the exception
    // code, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.attention_ll;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on a miss instead of throwing, which the null checks rely on.
      LinearLayout attentionLl = ViewBindings.findChildViewById(rootView, R.id.attention_ll);
      if (attentionLl == null) {
        break missingId;
      }

      id = R.id.danmuViewParent;
      FrameLayout danmuViewParent = ViewBindings.findChildViewById(rootView, R.id.danmuViewParent);
      if (danmuViewParent == null) {
        break missingId;
      }

      id = R.id.display_layout;
      FrameLayout displayLayout = ViewBindings.findChildViewById(rootView, R.id.display_layout);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      SDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerMenu;
      LinearLayout drawerMenu = ViewBindings.findChildViewById(rootView, R.id.drawerMenu);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, R.id.fans_count);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fl_cast_screen;
      FrameLayout flCastScreen = ViewBindings.findChildViewById(rootView, R.id.fl_cast_screen);
      if (flCastScreen == null) {
        break missingId;
      }

      id = R.id.ivAnchorHeader;
      CircleImageView ivAnchorHeader = ViewBindings.findChildViewById(rootView, R.id.ivAnchorHeader);
      if (ivAnchorHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, R.id.iv_back2);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivCastScreen;
      ImageView ivCastScreen = ViewBindings.findChildViewById(rootView, R.id.ivCastScreen);
      if (ivCastScreen == null) {
        break missingId;
      }

      id = R.id.ivCover;
      FrameLayout ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDanmuku;
      ImageView ivDanmuku = ViewBindings.findChildViewById(rootView, R.id.ivDanmuku);
      if (ivDanmuku == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, R.id.iv_fullscreen);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, R.id.ivHeart);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivJoinGroupChat;
      ImageView ivJoinGroupChat = ViewBindings.findChildViewById(rootView, R.id.ivJoinGroupChat);
      if (ivJoinGroupChat == null) {
        break missingId;
      }

      id = R.id.ivLoginGif;
      ImageView ivLoginGif = ViewBindings.findChildViewById(rootView, R.id.ivLoginGif);
      if (ivLoginGif == null) {
        break missingId;
      }

      id = R.id.ivLoginGifClose;
      ImageView ivLoginGifClose = ViewBindings.findChildViewById(rootView, R.id.ivLoginGifClose);
      if (ivLoginGifClose == null) {
        break missingId;
      }

      id = R.id.ivOpenGroupChat;
      ImageView ivOpenGroupChat = ViewBindings.findChildViewById(rootView, R.id.ivOpenGroupChat);
      if (ivOpenGroupChat == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, R.id.iv_pause);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivRefreshLive;
      ImageView ivRefreshLive = ViewBindings.findChildViewById(rootView, R.id.ivRefreshLive);
      if (ivRefreshLive == null) {
        break missingId;
      }

      id = R.id.ivResHigh;
      ImageView ivResHigh = ViewBindings.findChildViewById(rootView, R.id.ivResHigh);
      if (ivResHigh == null) {
        break missingId;
      }

      id = R.id.ivResLow;
      ImageView ivResLow = ViewBindings.findChildViewById(rootView, R.id.ivResLow);
      if (ivResLow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llCloseDrawer;
      LinearLayout llCloseDrawer = ViewBindings.findChildViewById(rootView, R.id.llCloseDrawer);
      if (llCloseDrawer == null) {
        break missingId;
      }

      id = R.id.ll_controller_Bottom;
      LinearLayout llControllerBottom = ViewBindings.findChildViewById(rootView, R.id.ll_controller_Bottom);
      if (llControllerBottom == null) {
        break missingId;
      }

      id = R.id.ll_controller_top;
      LinearLayout llControllerTop = ViewBindings.findChildViewById(rootView, R.id.ll_controller_top);
      if (llControllerTop == null) {
        break missingId;
      }

      id = R.id.llOpenDrawer;
      LinearLayout llOpenDrawer = ViewBindings.findChildViewById(rootView, R.id.llOpenDrawer);
      if (llOpenDrawer == null) {
        break missingId;
      }

      id = R.id.llResSwitch;
      LinearLayout llResSwitch = ViewBindings.findChildViewById(rootView, R.id.llResSwitch);
      if (llResSwitch == null) {
        break missingId;
      }

      id = R.id.llRoulette;
      ImageView llRoulette = ViewBindings.findChildViewById(rootView, R.id.llRoulette);
      if (llRoulette == null) {
        break missingId;
      }

      id = R.id.ll_user_ip;
      RelativeLayout llUserIp = ViewBindings.findChildViewById(rootView, R.id.ll_user_ip);
      if (llUserIp == null) {
        break missingId;
      }

      id = R.id.llcLoginTips;
      LinearLayout llcLoginTips = ViewBindings.findChildViewById(rootView, R.id.llcLoginTips);
      if (llcLoginTips == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      SeekBar mSeekBar = ViewBindings.findChildViewById(rootView, R.id.mSeekBar);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.play_render_view;
      TXCloudVideoView playRenderView = ViewBindings.findChildViewById(rootView, R.id.play_render_view);
      if (playRenderView == null) {
        break missingId;
      }

      id = R.id.rlToFollow;
      LinearLayout rlToFollow = ViewBindings.findChildViewById(rootView, R.id.rlToFollow);
      if (rlToFollow == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, R.id.rl_video);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, R.id.tvAds);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_anchor_ip;
      TextView tvAnchorIp = ViewBindings.findChildViewById(rootView, R.id.tv_anchor_ip);
      if (tvAnchorIp == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLiveEnd;
      TextView tvLiveEnd = ViewBindings.findChildViewById(rootView, R.id.tvLiveEnd);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tv_report);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, R.id.tv_resolution);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, R.id.tv_room_id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 49 views were found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new ActivityLiveRoomV2Binding((RelativeLayout) rootView, attentionLl, danmuViewParent,
          displayLayout, drawerLayout, drawerMenu, fansCount, flCastScreen, ivAnchorHeader, ivBack,
          ivBack2, ivCastScreen, ivCover, ivDanmuku, ivFullscreen, ivHeart, ivJoinGroupChat,
          ivLoginGif, ivLoginGifClose, ivOpenGroupChat, ivPause, ivRefreshLive, ivResHigh,
          ivResLow, ivShare, ivStatus, llCloseDrawer, llControllerBottom, llControllerTop,
          llOpenDrawer, llResSwitch, llRoulette, llUserIp, llcLoginTips, mSeekBar, playRenderView,
          rlToFollow, rlVideo, tab, titleBar, tvAds, tvAnchorIp, tvHot, tvLiveEnd, tvReport,
          tvResolution, tvRoomId, tvStatus, tvTitle, viewPager);
    }
    // Example: if every view up to ivBack was found but iv_back2 was not, id still equals
    // R.id.iv_back2, and getResourceName turns it into the package:type/entry name ending in
    // id/iv_back2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the readable resource name, so the failure points
    // at the layout entry instead of at a later null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
