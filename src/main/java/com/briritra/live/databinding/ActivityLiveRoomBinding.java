/*
 * Turns the live-room layout into one object that holds typed references to its views. Either
 * inflate overload builds the view tree from R.layout.activity_live_room and hands its root to
 * bind. bind looks up forty-eight child views by id in a fixed order and passes them, with the
 * root, to the private constructor. The result is all or nothing: bind throws on the first missing
 * id, so a returned binding has every field set. Each field keeps pointing at the same view for
 * the binding's lifetime.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot; every other view is reached through the public final fields.
 */
public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to RelativeLayout, so the layout's root element
   * must be that class or binding throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set only after its id was found beneath the root, so it
   * is non-null in any binding bind returns. Its declared class is enforced at lookup time: the
   * generic lookup result is cast on assignment, and a view of another class throws
   * ClassCastException there.
   */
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

  @NonNull
  public final ImageView llRoulette;

  @NonNull
  public final RelativeLayout llUserIp;

  @NonNull
  public final LinearLayout llcLoginTips;

  /**
   * Typed as TXCloudVideoView, so callers get that class directly without a cast of their own.
   */
  @NonNull
  public final TXCloudVideoView playRenderView;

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

  private ActivityLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout attentionLl,
      @NonNull FrameLayout danmuViewParent, @NonNull FrameLayout displayLayout,
      @NonNull SDrawerLayout drawerLayout, @NonNull LinearLayout drawerMenu,
      @NonNull TextView fansCount, @NonNull FrameLayout flCastScreen,
      @NonNull CircleImageView ivAnchorHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull ImageView ivCastScreen, @NonNull FrameLayout ivCover,
      @NonNull ImageView ivDanmuku, @NonNull ImageView ivFullscreen, @NonNull ImageView ivHeart,
      @NonNull ImageView ivJoinGroupChat, @NonNull ImageView ivLoginGif,
      @NonNull ImageView ivLoginGifClose, @NonNull ImageView ivOpenGroupChat,
      @NonNull ImageView ivPause, @NonNull ImageView ivRefreshLive, @NonNull ImageView ivResHigh,
      @NonNull ImageView ivResLow, @NonNull ImageView ivShare, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llCloseDrawer, @NonNull LinearLayout llControllerBottom,
      @NonNull LinearLayout llControllerTop, @NonNull LinearLayout llOpenDrawer,
      @NonNull LinearLayout llResSwitch, @NonNull ImageView llRoulette,
      @NonNull RelativeLayout llUserIp, @NonNull LinearLayout llcLoginTips,
      @NonNull TXCloudVideoView playRenderView, @NonNull LinearLayout rlToFollow,
      @NonNull RelativeLayout rlVideo, @NonNull TabLayout tab, @NonNull LinearLayout titleBar,
      @NonNull TextView tvAds, @NonNull TextView tvAnchorIp, @NonNull TextView tvHot,
      @NonNull TextView tvLiveEnd, @NonNull TextView tvReport, @NonNull TextView tvResolution,
      @NonNull TextView tvRoomId, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    // Plain stores with no checks; the views stay owned by the view tree, and this object only
    // holds references to them.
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
   * Returns the same root object that bind received, so repeated calls give one identical view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-generated layout params and is
   * left unattached.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument overload never reaches its
    // addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but attaches separately, so bind always receives the layout's own root
   * rather than the parent. When attachToParent is true, parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets LayoutInflater build layout params for the root
    // from parent's type without adding it; with true here, inflate would return parent itself,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      // The child is added after inflation has already set layout params on root, so addView keeps
      // those params.
      parent.addView(root);
    }
    // A missing-view exception from bind propagates out of inflate; when attachToParent was true,
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; rootView must be a
   * RelativeLayout with all forty-eight ids beneath it, or bind throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside. The code after the block therefore runs only on failure, and id then
    // still holds the id that failed.
    missingId: {
      // id is reassigned before every lookup, and the error path reads whatever value it last
      // held, which is why each assignment comes before its lookup instead of inlining the
      // constant.
      id = R.id.attention_ll;
      // The lookup searches rootView's descendants for the id and returns null when none carries
      // it.
      LinearLayout attentionLl = ViewBindings.findChildViewById(rootView, id);
      // A null here stops all later lookups; the views after this one are never searched, so a
      // single call reports at most one missing id.
      if (attentionLl == null) {
        break missingId;
      }

      id = R.id.danmuViewParent;
      FrameLayout danmuViewParent = ViewBindings.findChildViewById(rootView, id);
      if (danmuViewParent == null) {
        break missingId;
      }

      id = R.id.display_layout;
      FrameLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      // Any view at R.id.drawerLayout that is not an SDrawerLayout makes this assignment's cast
      // throw.
      SDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawerMenu;
      LinearLayout drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      id = R.id.fans_count;
      TextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      id = R.id.fl_cast_screen;
      FrameLayout flCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (flCastScreen == null) {
        break missingId;
      }

      id = R.id.ivAnchorHeader;
      CircleImageView ivAnchorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHeader == null) {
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

      id = R.id.ivCastScreen;
      ImageView ivCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCastScreen == null) {
        break missingId;
      }

      // R.id.ivCover is bound as a FrameLayout; if that view's class changes in the layout, this
      // assignment throws ClassCastException instead of yielding null, so the missing-id message
      // does not cover type mismatches.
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

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivJoinGroupChat;
      ImageView ivJoinGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinGroupChat == null) {
        break missingId;
      }

      id = R.id.ivLoginGif;
      ImageView ivLoginGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGif == null) {
        break missingId;
      }

      id = R.id.ivLoginGifClose;
      ImageView ivLoginGifClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginGifClose == null) {
        break missingId;
      }

      id = R.id.ivOpenGroupChat;
      ImageView ivOpenGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenGroupChat == null) {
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

      // Lookups run in field-name order, not layout nesting: if both iv_status and tv_title were
      // absent, the message would name iv_status, because it is looked up first.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llCloseDrawer;
      LinearLayout llCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llCloseDrawer == null) {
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

      id = R.id.llOpenDrawer;
      LinearLayout llOpenDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llOpenDrawer == null) {
        break missingId;
      }

      id = R.id.llResSwitch;
      LinearLayout llResSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llResSwitch == null) {
        break missingId;
      }

      id = R.id.llRoulette;
      ImageView llRoulette = ViewBindings.findChildViewById(rootView, id);
      if (llRoulette == null) {
        break missingId;
      }

      id = R.id.ll_user_ip;
      RelativeLayout llUserIp = ViewBindings.findChildViewById(rootView, id);
      if (llUserIp == null) {
        break missingId;
      }

      id = R.id.llcLoginTips;
      LinearLayout llcLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (llcLoginTips == null) {
        break missingId;
      }

      id = R.id.play_render_view;
      TXCloudVideoView playRenderView = ViewBindings.findChildViewById(rootView, id);
      if (playRenderView == null) {
        break missingId;
      }

      id = R.id.rlToFollow;
      LinearLayout rlToFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlToFollow == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_anchor_ip;
      TextView tvAnchorIp = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorIp == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLiveEnd;
      TextView tvLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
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

      // The last lookup; once viewPager is found, all forty-eight locals are non-null and control
      // reaches the return.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeds, so a root of the wrong class
      // surfaces as ClassCastException here rather than as the missing-view message.
      return new ActivityLiveRoomBinding((RelativeLayout) rootView, attentionLl, danmuViewParent,
          displayLayout, drawerLayout, drawerMenu, fansCount, flCastScreen, ivAnchorHeader, ivBack,
          ivBack2, ivCastScreen, ivCover, ivDanmuku, ivFullscreen, ivHeart, ivJoinGroupChat,
          ivLoginGif, ivLoginGifClose, ivOpenGroupChat, ivPause, ivRefreshLive, ivResHigh, ivResLow,
          ivShare, ivStatus, llCloseDrawer, llControllerBottom, llControllerTop, llOpenDrawer,
          llResSwitch, llRoulette, llUserIp, llcLoginTips, playRenderView, rlToFollow, rlVideo, tab,
          titleBar, tvAds, tvAnchorIp, tvHot, tvLiveEnd, tvReport, tvResolution, tvRoomId, tvStatus,
          tvTitle, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw keeps bind's @NonNull contract instead of returning null; for example, a layout
    // lacking tv_hot gives a message ending in id/tv_hot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
