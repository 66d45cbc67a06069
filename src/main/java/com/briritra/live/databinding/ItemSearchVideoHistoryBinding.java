/*
 * Binds the LinearLayout root of item_search_video_history to a TextView and an ImageView, which
 * bind finds in that order. inflate creates the tree, may add it to a parent, then delegates to
 * bind. Both routes therefore throw the same NullPointerException when a view is missing.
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
 * Binds one search history word and its delete button.
 */
public final class ItemSearchVideoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCancelHistory;

  private ItemSearchVideoHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivCancelHistory) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivCancelHistory = ivCancelHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The returned root is the inflated row, so bind
    // can cast it.
    View root = inflater.inflate(R.layout.item_search_video_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Looked up after tvName, so when both views are absent the message names tvName and not
      // ivCancelHistory.
      id = R.id.ivCancelHistory;
      ImageView ivCancelHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelHistory == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new ItemSearchVideoHistoryBinding((LinearLayout) rootView, tvName, ivCancelHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
