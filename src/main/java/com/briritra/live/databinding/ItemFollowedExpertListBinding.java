/*
 * Binds layout item_followed_expert_list, whose LinearLayout root must hold five children: two
 * ImageViews, two TextViews and a GradeTextView. inflate builds the view hierarchy and hands it to
 * bind; bind checks the children one by one and passes them all to the private constructor, which
 * only stores them. No binding exists with a missing child, because every failed lookup ends in
 * the exception below.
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
import com.briritra.live.view.GradeTextView;
import com.rendatra.live.app.R;

/**
 * Binds one expert row: avatar, name, grade, introduction and the follow button.
 */
public final class ItemFollowedExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final GradeTextView tvGrade;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final ImageView ivFollow;

  private ItemFollowedExpertListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull GradeTextView tvGrade, @NonNull TextView tvResume, @NonNull ImageView ivFollow) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGrade = tvGrade;
    this.tvResume = tvResume;
    this.ivFollow = ivFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedExpertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; it is applied by the addView below, so the
    // view is fully inflated before it joins parent.
    View root = inflater.inflate(R.layout.item_followed_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedExpertListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivAvatar, tvName, tvGrade, tvResume, ivFollow; this order only
    // decides which ID is reported when several are missing, e.g. with tvName and ivFollow both
    // absent the message names tvName.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      GradeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The constructor argument order differs from the field order in neither place, so any new
      // child must be added consistently to the fields, this call and the constructor.
      return new ItemFollowedExpertListBinding((LinearLayout) rootView, ivAvatar, tvName, tvGrade, tvResume, ivFollow);
    }
    // The ID is turned into a name only on this failure path, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
