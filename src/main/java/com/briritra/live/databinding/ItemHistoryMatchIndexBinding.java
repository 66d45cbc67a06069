/*
 * Binds the item_history_match_index layout, a LinearLayout root holding a nested LinearLayout and
 * six TextViews named tvTips1 to tvTips6. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves all seven children by id, in order, and only then builds the
 * binding. If any child is missing, it throws and names the first missing id. Callers get each
 * TextView as its own field, so code that fills them reads them one by one rather than from an
 * array.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryMatchIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id inside the root. It is a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutIndex;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  /**
   * Only bind calls this, with all seven views already found. The six TextView arguments are in
   * the same order as their numbered names.
   */
  private ItemHistoryMatchIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutIndex, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTips5,
      @NonNull TextView tvTips6) {
    this.rootView = rootView;
    this.layoutIndex = layoutIndex;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMatchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent: it is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMatchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the inflated root, which bind needs.
    // Manual attaching through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_match_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMatchIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so on break it names the view that failed. For example, if
    // tvTips4 and tvTips6 are both missing, the block breaks at tvTips4, the fifth lookup, and
    // only that id appears in the message.
    missingId: {
      id = R.id.layoutIndex;
      LinearLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tvTips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout. The TextViews are
      // passed in numbered order, matching the constructor.
      return new ItemHistoryMatchIndexBinding((LinearLayout) rootView, layoutIndex, tvTips1,
          tvTips2, tvTips3, tvTips4, tvTips5, tvTips6);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
