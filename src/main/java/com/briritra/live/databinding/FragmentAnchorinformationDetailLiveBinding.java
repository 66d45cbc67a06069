/*
 * Holds direct references to the nine children of the fragment_anchorinformation_detail_live
 * layout under a LinearLayout root, so callers can fill the avatar, the texts and the group list
 * without repeated lookups. The path runs through inflate, which turns the layout resource into
 * views, and then bind, which resolves each id and either builds the instance or throws. Instances
 * exist only through bind, because the constructor is private.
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
 * Binds fragment_anchorinformation_detail_live: the anchor's card inside the live room, with the fans groups.
 */
public final class FragmentAnchorinformationDetailLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLiveId;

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
  public final RecyclerView rvGroup;

  private FragmentAnchorinformationDetailLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvLiveId, @NonNull TextView tvLevel, @NonNull TextView tvType, @NonNull TextView tvFans, @NonNull TextView tvHot, @NonNull TextView tvIntroduce, @NonNull RecyclerView rvGroup) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvLiveId = tvLiveId;
    this.tvLevel = tvLevel;
    this.tvType = tvType;
    this.tvFans = tvFans;
    this.tvHot = tvHot;
    this.tvIntroduce = tvIntroduce;
    this.rvGroup = rvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorinformationDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the result has no parent layout parameters and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorinformationDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach even when a parent is given; parent is used only to
    // create layout parameters for the root, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_anchorinformation_detail_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorinformationDetailLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is updated
    // before each search, so it always holds the id of the lookup that failed.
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

      id = R.id.tvLiveId;
      TextView tvLiveId = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveId == null) {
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

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null views, which the NonNull
      // markers on the fields rely on.
      return new FragmentAnchorinformationDetailLiveBinding((LinearLayout) rootView, ivAvatar, tvName, tvLiveId, tvLevel, tvType, tvFans, tvHot, tvIntroduce, rvGroup);
    }
    // getResourceName turns the int id into readable text; for instance, a layout that has
    // ivAvatar and tvName but lacks tvLiveId yields a message ending in id/tvLiveId.
    // NullPointerException is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
