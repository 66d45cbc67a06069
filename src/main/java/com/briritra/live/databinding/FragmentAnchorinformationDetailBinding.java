/*
 * Wraps the fragment_anchorinformation_detail layout in an object whose public final fields point
 * at its twelve named child views, under a LinearLayout root. inflate builds the tree from the
 * layout resource and delegates to bind. bind looks up each child by id in a fixed order and
 * constructs the instance only when all twelve are found. The constructor is private and only
 * stores the views, so every instance comes from bind and no field is null afterward.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds fragment_anchorinformation_detail: the anchor's avatar, name, id, level, category, fans and heat, introduction, the follow and private chat buttons and the fans groups.
 */
public final class FragmentAnchorinformationDetailBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which narrows the ViewBinding return
   * type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivBntIm;

  @NonNull
  public final RecyclerView rvGroup;

  private FragmentAnchorinformationDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvType, @NonNull TextView tvFans, @NonNull TextView tvHot, @NonNull TextView tvIntroduce, @NonNull ImageView ivFollow, @NonNull ImageView ivBntIm, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvType = tvType;
    this.tvFans = tvFans;
    this.tvHot = tvHot;
    this.tvIntroduce = tvIntroduce;
    this.ivFollow = ivFollow;
    this.ivBntIm = ivBntIm;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorinformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and comes back
    // unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorinformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added at most once, by the explicit addView
    // below; passing attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_anchorinformation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorinformationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so when a lookup comes back null and the block is
    // left early, id still names the missing view. The lookups run in declaration order, so only
    // the first absent id is reported. ViewBindings.findChildViewById searches the root's
    // descendants, not the root itself.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivBntIm;
      ImageView ivBntIm = ViewBindings.findChildViewById(rootView, id);
      if (ivBntIm == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAnchorinformationDetailBinding((LinearLayout) rootView, ivBack, ivAvatar, tvUserName, tvId, tvLevel, tvType, tvFans, tvHot, tvIntroduce, ivFollow, ivBntIm, rvGroup);
    }
    // Reached only after a break. For example, if ivBack and ivAvatar are found but tvUserName is
    // not, id is R.id.tvUserName and the message ends with that resource's name in
    // package:id/tvUserName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
