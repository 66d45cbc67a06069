/*
 * Gives typed access to the views of the activity_join_noble layout under a LinearLayout root,
 * among them a RecyclerView, a GlobalLoadingStatusView and a CircleImageView. inflate builds the
 * tree and passes its root to bind. bind resolves all thirteen child views by id in a fixed order
 * and builds the binding only if none is missing; the first absent id is reported in a
 * NullPointerException. The private constructor is the only way to create a binding, so every
 * binding holds a fully resolved set of views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityJoinNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNobleRotate;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RelativeLayout rlBtnRecharge;

  @NonNull
  public final RecyclerView rvNoble;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvDuye;

  @NonNull
  public final TextView tvKela;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the FrameLayout whose id is tvTitle, not tv_title. The suffix keeps it apart from the
   * tvTitle field, so code wanting the TextView must use tvTitle and code wanting this FrameLayout
   * must use tvTitle1.
   */
  @NonNull
  public final FrameLayout tvTitle1;

  @NonNull
  public final TextView tvUserName;

  private ActivityJoinNobleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivBack, @NonNull ImageView ivNobleRotate,
      @NonNull CircleImageView ivUserAvatar, @NonNull GlobalLoadingStatusView loadingView,
      @NonNull RelativeLayout rlBtnRecharge, @NonNull RecyclerView rvNoble,
      @NonNull TextView tvBtnText, @NonNull TextView tvDuye, @NonNull TextView tvKela,
      @NonNull TextView tvTitle, @NonNull FrameLayout tvTitle1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivNobleRotate = ivNobleRotate;
    this.ivUserAvatar = ivUserAvatar;
    this.loadingView = loadingView;
    this.rlBtnRecharge = rlBtnRecharge;
    this.rvNoble = rvNoble;
    this.tvBtnText = tvBtnText;
    this.tvDuye = tvDuye;
    this.tvKela = tvKela;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout's own root, as bind requires, while
    // a given parent still supplies layout params. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_join_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinNobleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each step stores its id before searching, so the break leaves id naming the view that
    // failed. For example, if tv_duye and tv_kela are both absent, the message names tv_duye and
    // tv_kela is never looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_noble_rotate;
      ImageView ivNobleRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleRotate == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_btn_recharge;
      RelativeLayout rlBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnRecharge == null) {
        break missingId;
      }

      id = R.id.rv_noble;
      RecyclerView rvNoble = ViewBindings.findChildViewById(rootView, id);
      if (rvNoble == null) {
        break missingId;
      }

      id = R.id.tv_btn_text;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tv_duye;
      TextView tvDuye = ViewBindings.findChildViewById(rootView, id);
      if (tvDuye == null) {
        break missingId;
      }

      id = R.id.tv_kela;
      TextView tvKela = ViewBindings.findChildViewById(rootView, id);
      if (tvKela == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id here is tvTitle, which is distinct from tv_title used just above, and the two
      // resolve to views of different types.
      id = R.id.tvTitle;
      FrameLayout tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned a view. The cast throws
      // ClassCastException if the root is not a LinearLayout, for example when bind is called on
      // some other tree.
      return new ActivityJoinNobleBinding((LinearLayout) rootView, container, ivBack, ivNobleRotate,
          ivUserAvatar, loadingView, rlBtnRecharge, rvNoble, tvBtnText, tvDuye, tvKela, tvTitle,
          tvTitle1, tvUserName);
    }
    // getResourceName yields the package:type/entry form of the failed id, so the message shows
    // the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
