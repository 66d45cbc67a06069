/*
 * Binds the activity_personal_information layout: a ConstraintLayout root, avatar, mobile,
 * nickname, id and password rows, and an included title bar wrapped in its own
 * ActionBarLayoutBinding. inflate builds the tree and hands it to bind. bind resolves the twelve
 * children in field order and stops at the first missing one with a NullPointerException naming
 * it. Title bar widgets are reached through titleBar's fields, not directly from this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView apiIvAvatar;

  @NonNull
  public final TextView apiTvMobile;

  @NonNull
  public final TextView apiTvNickname;

  @NonNull
  public final LinearLayout editHeadIcon;

  @NonNull
  public final ImageView ivPhoneMore;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final ActionBarLayoutBinding titleBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final LinearLayout updateMobile;

  @NonNull
  public final LinearLayout updateNickName;

  @NonNull
  public final LinearLayout updatePwd;

  private ActivityPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView apiIvAvatar, @NonNull TextView apiTvMobile, @NonNull TextView apiTvNickname,
      @NonNull LinearLayout editHeadIcon, @NonNull ImageView ivPhoneMore,
      @NonNull LinearLayout llId, @NonNull ActionBarLayoutBinding titleBar, @NonNull TextView tvId,
      @NonNull TextView tvSetPwd, @NonNull LinearLayout updateMobile,
      @NonNull LinearLayout updateNickName, @NonNull LinearLayout updatePwd) {
    this.rootView = rootView;
    this.apiIvAvatar = apiIvAvatar;
    this.apiTvMobile = apiTvMobile;
    this.apiTvNickname = apiTvNickname;
    this.editHeadIcon = editHeadIcon;
    this.ivPhoneMore = ivPhoneMore;
    this.llId = llId;
    this.titleBar = titleBar;
    this.tvId = tvId;
    this.tvSetPwd = tvSetPwd;
    this.updateMobile = updateMobile;
    this.updateNickName = updateNickName;
    this.updatePwd = updatePwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params. addView runs afterward when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so the throw below reports the view that caused the break. With
    // eleven plain lookups and one included layout, the earliest absent one in this order is named
    // when several are missing.
    missingId: {
      id = R.id.api_iv_avatar;
      ImageView apiIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (apiIvAvatar == null) {
        break missingId;
      }

      id = R.id.api_tv_mobile;
      TextView apiTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (apiTvMobile == null) {
        break missingId;
      }

      id = R.id.api_tv_nickname;
      TextView apiTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (apiTvNickname == null) {
        break missingId;
      }

      id = R.id.edit_head_icon;
      LinearLayout editHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (editHeadIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoneMore;
      ImageView ivPhoneMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneMore == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The included layout is looked up as a plain View because only its root carries
      // R.id.titleBar. Its inner widgets are resolved by the nested bind call that follows.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure inside the title bar's own bind
      // surfaces before tv_id and later ids are checked.
      ActionBarLayoutBinding binding_titleBar = ActionBarLayoutBinding.bind(titleBar);

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.update_mobile;
      LinearLayout updateMobile = ViewBindings.findChildViewById(rootView, id);
      if (updateMobile == null) {
        break missingId;
      }

      id = R.id.update_nick_name;
      LinearLayout updateNickName = ViewBindings.findChildViewById(rootView, id);
      if (updateNickName == null) {
        break missingId;
      }

      id = R.id.update_pwd;
      LinearLayout updatePwd = ViewBindings.findChildViewById(rootView, id);
      if (updatePwd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else ClassCastException. binding_titleBar is stored
      // instead of the raw included view.
      return new ActivityPersonalInformationBinding((ConstraintLayout) rootView, apiIvAvatar,
          apiTvMobile, apiTvNickname, editHeadIcon, ivPhoneMore, llId, binding_titleBar, tvId,
          tvSetPwd, updateMobile, updateNickName, updatePwd);
    }
    // Reached only through a break; converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
