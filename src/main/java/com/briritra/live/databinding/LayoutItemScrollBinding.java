/*
 * Wraps layout_item_scroll, whose LinearLayout root must hold a TextView with the ID
 * tv_lineup_count. inflate builds the view and bind checks for that one child. A missing child
 * ends in a NullPointerException naming the ID, and a root of another type ends in a
 * ClassCastException.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class LayoutItemScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineupCount;

  private LayoutItemScrollBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineupCount) {
    this.rootView = rootView;
    this.tvLineupCount = tvLineupCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. It is added to the parent afterward only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup runs, so on a break id is always tv_lineup_count and the message names it.
      id = R.id.tv_lineup_count;
      TextView tvLineupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLineupCount == null) {
        break missingId;
      }

      // The root is kept as the binding's getRoot value after the cast, and the cast fails if it
      // is any other view type.
      return new LayoutItemScrollBinding((LinearLayout) rootView, tvLineupCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
