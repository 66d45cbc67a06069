/*
 * Connects a LinearLayout row from item_video_hot_recomend to four views that bind finds: ivIndex,
 * tvIndex, tvName and tvPlayTotal. inflate produces the row and forwards it to bind. Every
 * instance, however it was created, has therefore passed the same four lookups.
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
import com.rendatra.live.app.R;

/**
 * Binds one hot rank row: rank image or number, title and play count.
 */
public final class ItemVideoHotRecomendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTotal;

  /**
   * Private, and bind is its single caller, so each field refers to a view that was present under
   * its id.
   */
  private ItemVideoHotRecomendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndex, @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPlayTotal) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPlayTotal = tvPlayTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHotRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHotRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself rather than the parent, so the later LinearLayout
    // cast in bind matches the layout root.
    View root = inflater.inflate(R.layout.item_video_hot_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHotRecomendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ivIndex and tvIndex are required; bind does not accept a layout that has only one of
      // them. A layout lacking ivIndex is reported before tvIndex is checked.
      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlayTotal;
      TextView tvPlayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTotal == null) {
        break missingId;
      }

      return new ItemVideoHotRecomendBinding((LinearLayout) rootView, ivIndex, tvIndex, tvName, tvPlayTotal);
    }
    // id holds the last value assigned before the break. A missing tvPlayTotal, checked fourth, is
    // reported only after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
