/*
 * Holds typed references to the nine views of the group detail screen, built from an inflated or
 * existing view tree. inflate always ends in bind. bind checks each id in declaration order and
 * returns a new binding only when all nine are found under the root; otherwise it throws, naming
 * the first absent id. Fields are final and set once by the private constructor, so callers can
 * read them without null checks.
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
 * Binds fragment_group_detail: the group's avatar, name, id, introduction, member count and first members, and the clear-history and exit actions.
 */
public final class FragmentGroupDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout llAllMember;

  @NonNull
  public final TextView tvMemberNum;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvCancle;

  private FragmentGroupDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvGroupId, @NonNull TextView tvContent, @NonNull LinearLayout llAllMember, @NonNull TextView tvMemberNum, @NonNull RecyclerView rvMember, @NonNull TextView tvClearAll, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGroupId = tvGroupId;
    this.tvContent = tvContent;
    this.llAllMember = llAllMember;
    this.tvMemberNum = tvMemberNum;
    this.rvMember = rvMember;
    this.tvClearAll = tvClearAll;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attach false, so the root comes back
   * detached and without parent layout params.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflating with attach false.
   */
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupDetailBinding bind(@NonNull View rootView) {
    // If ivAvatar exists but tvName is absent, the break leaves id equal to R.id.tvName, and the
    // seven later lookups never run.
    int id;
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

      id = R.id.tvGroupId;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.llAllMember;
      LinearLayout llAllMember = ViewBindings.findChildViewById(rootView, id);
      if (llAllMember == null) {
        break missingId;
      }

      id = R.id.tvMemberNum;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGroupDetailBinding((LinearLayout) rootView, ivAvatar, tvName, tvGroupId, tvContent, llAllMember, tvMemberNum, rvMember, tvClearAll, tvCancle);
    }
    // Reached only through a break, with id still naming the failed lookup. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
