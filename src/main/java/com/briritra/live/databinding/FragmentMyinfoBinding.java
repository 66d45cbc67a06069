/*
 * Inflates or wraps the profile-style layout and exposes 35 required child views, all under a
 * FrameLayout root, as final fields. inflate creates the tree and passes it to bind. bind looks up
 * each view in declaration order and throws at the first missing id, so a returned binding has
 * every field set. Each field refers to a view in that one inflated tree, so a new inflate
 * produces a separate binding with separate views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyinfoBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blueDiamond;

  @NonNull
  public final TextView iconDiamond;

  @NonNull
  public final ImageView ivGetTag;

  @NonNull
  public final ImageView ivGift;

  /**
   * Declared as a TextView despite its prefix, so bind looks up a TextView under iv_go_login.
   */
  @NonNull
  public final TextView ivGoLogin;

  @NonNull
  public final ImageView ivLeftNoble;

  @NonNull
  public final ImageView ivMountVip;

  /**
   * Uses the project's ImageViewButton type; llCheckIn and llNoble use the same type.
   */
  @NonNull
  public final ImageViewButton ivSetting;

  /**
   * Typed as CircleImageView from the hdodenhof library.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVipEnd;

  @NonNull
  public final ImageViewButton llCheckIn;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final ImageViewButton llNoble;

  @NonNull
  public final LinearLayout llToNoble;

  /**
   * Declared as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llWallet;

  /**
   * Declared as an ImageView.
   */
  @NonNull
  public final ImageView rlBgTop;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlVipEnd;

  @NonNull
  public final RecyclerView rvCommonFunction;

  @NonNull
  public final RecyclerView rvMoreFunction;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvNumberDuye;

  @NonNull
  public final TextView tvNumberFans;

  @NonNull
  public final TextView tvNumberFollows;

  @NonNull
  public final TextView tvNumberKela;

  @NonNull
  public final TextView tvTipFans;

  @NonNull
  public final TextView tvTipFollows;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipEndTime;

  /**
   * Typed as plain View, so any view with the view_divider_center id satisfies the lookup.
   */
  @NonNull
  public final View viewDividerCenter;

  /**
   * Parameters follow the same order as the field declarations. Many share a type, so swapping two
   * TextView arguments in the call inside bind would still compile but would bind the wrong views.
   */
  private FragmentMyinfoBinding(@NonNull FrameLayout rootView, @NonNull TextView blueDiamond,
      @NonNull TextView iconDiamond, @NonNull ImageView ivGetTag, @NonNull ImageView ivGift,
      @NonNull TextView ivGoLogin, @NonNull ImageView ivLeftNoble, @NonNull ImageView ivMountVip,
      @NonNull ImageViewButton ivSetting, @NonNull CircleImageView ivUserAvatar,
      @NonNull ImageView ivVipEnd, @NonNull ImageViewButton llCheckIn, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llMall, @NonNull ImageViewButton llNoble,
      @NonNull LinearLayout llToNoble, @NonNull RelativeLayout llWallet, @NonNull ImageView rlBgTop,
      @NonNull RelativeLayout rlGift, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlVipEnd,
      @NonNull RecyclerView rvCommonFunction, @NonNull RecyclerView rvMoreFunction,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLevel, @NonNull TextView tvNoble,
      @NonNull TextView tvNumberDuye, @NonNull TextView tvNumberFans,
      @NonNull TextView tvNumberFollows, @NonNull TextView tvNumberKela, @NonNull TextView tvTipFans,
      @NonNull TextView tvTipFollows, @NonNull TextView tvUserName,
      @NonNull TextView tvVipEndTime, @NonNull View viewDividerCenter) {
    // Each field is assigned exactly once here; since they are final, callers cannot reseat them.
    this.rootView = rootView;
    this.blueDiamond = blueDiamond;
    this.iconDiamond = iconDiamond;
    this.ivGetTag = ivGetTag;
    this.ivGift = ivGift;
    this.ivGoLogin = ivGoLogin;
    this.ivLeftNoble = ivLeftNoble;
    this.ivMountVip = ivMountVip;
    this.ivSetting = ivSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipEnd = ivVipEnd;
    this.llCheckIn = llCheckIn;
    this.llFans = llFans;
    this.llMall = llMall;
    this.llNoble = llNoble;
    this.llToNoble = llToNoble;
    this.llWallet = llWallet;
    this.rlBgTop = rlBgTop;
    this.rlGift = rlGift;
    this.rlSetting = rlSetting;
    this.rlTop = rlTop;
    this.rlVipEnd = rlVipEnd;
    this.rvCommonFunction = rvCommonFunction;
    this.rvMoreFunction = rvMoreFunction;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvNoble = tvNoble;
    this.tvNumberDuye = tvNumberDuye;
    this.tvNumberFans = tvNumberFans;
    this.tvNumberFollows = tvNumberFollows;
    this.tvNumberKela = tvNumberKela;
    this.tvTipFans = tvTipFans;
    this.tvTipFollows = tvTipFollows;
    this.tvUserName = tvUserName;
    this.tvVipEndTime = tvVipEndTime;
    this.viewDividerCenter = viewDividerCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the FrameLayout root rather than the
    // parent. Attaching is done manually, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can wrap a tree inflated elsewhere, as long as every id below is present under the root.
   */
  @NonNull
  public static FragmentMyinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; the first missing one decides which id
      // is reported.
      id = R.id.blue_diamond;
      TextView blueDiamond = ViewBindings.findChildViewById(rootView, id);
      if (blueDiamond == null) {
        break missingId;
      }

      id = R.id.icon_diamond;
      TextView iconDiamond = ViewBindings.findChildViewById(rootView, id);
      if (iconDiamond == null) {
        break missingId;
      }

      id = R.id.iv_get_tag;
      ImageView ivGetTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGetTag == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The TextView type argument is inferred from the local variable.
      id = R.id.iv_go_login;
      TextView ivGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLogin == null) {
        break missingId;
      }

      id = R.id.iv_left_noble;
      ImageView ivLeftNoble = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftNoble == null) {
        break missingId;
      }

      id = R.id.iv_mount_vip;
      ImageView ivMountVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMountVip == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageViewButton ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_end;
      ImageView ivVipEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEnd == null) {
        break missingId;
      }

      // The id resource is llCheckIn in camel case, while most neighbours use snake case. Each id
      // here must match the layout exactly.
      id = R.id.llCheckIn;
      ImageViewButton llCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (llCheckIn == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_noble;
      ImageViewButton llNoble = ViewBindings.findChildViewById(rootView, id);
      if (llNoble == null) {
        break missingId;
      }

      id = R.id.ll_to_noble;
      LinearLayout llToNoble = ViewBindings.findChildViewById(rootView, id);
      if (llToNoble == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      RelativeLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.rl_bg_top;
      ImageView rlBgTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBgTop == null) {
        break missingId;
      }

      id = R.id.rl_gift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_vip_end;
      RelativeLayout rlVipEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlVipEnd == null) {
        break missingId;
      }

      id = R.id.rv_common_function;
      RecyclerView rvCommonFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonFunction == null) {
        break missingId;
      }

      id = R.id.rv_more_function;
      RecyclerView rvMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreFunction == null) {
        break missingId;
      }

      // The id is scrollView; the lookup result is typed as a NestedScrollView.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tvLevel, tvTipFans and tvTipFollows also use camel-case ids.
      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_noble;
      TextView tvNoble = ViewBindings.findChildViewById(rootView, id);
      if (tvNoble == null) {
        break missingId;
      }

      id = R.id.tv_number_duye;
      TextView tvNumberDuye = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDuye == null) {
        break missingId;
      }

      id = R.id.tv_number_fans;
      TextView tvNumberFans = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFans == null) {
        break missingId;
      }

      id = R.id.tv_number_follows;
      TextView tvNumberFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFollows == null) {
        break missingId;
      }

      id = R.id.tv_number_kela;
      TextView tvNumberKela = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberKela == null) {
        break missingId;
      }

      id = R.id.tvTipFans;
      TextView tvTipFans = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFans == null) {
        break missingId;
      }

      id = R.id.tvTipFollows;
      TextView tvTipFollows = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFollows == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_end_time;
      TextView tvVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      // The last of 35 lookups. Reaching the line after this check means every required view was
      // found.
      id = R.id.view_divider_center;
      View viewDividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCenter == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order exactly. The cast requires the layout
      // root to be a FrameLayout, otherwise it throws ClassCastException.
      return new FragmentMyinfoBinding((FrameLayout) rootView, blueDiamond, iconDiamond, ivGetTag,
          ivGift, ivGoLogin, ivLeftNoble, ivMountVip, ivSetting, ivUserAvatar, ivVipEnd, llCheckIn,
          llFans, llMall, llNoble, llToNoble, llWallet, rlBgTop, rlGift, rlSetting, rlTop, rlVipEnd,
          rvCommonFunction, rvMoreFunction, scrollView, tvLevel, tvNoble, tvNumberDuye, tvNumberFans,
          tvNumberFollows, tvNumberKela, tvTipFans, tvTipFollows, tvUserName, tvVipEndTime,
          viewDividerCenter);
    }
    // Example: if the first 34 views are found but view_divider_center is not, id holds
    // R.id.view_divider_center. The thrown message then carries that qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
