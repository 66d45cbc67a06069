/*
 * Holds a tab item from item_sport_statu_tab: a LinearLayout root with two TextViews, tvDot and
 * tvTabName. bind finds both by id and builds the binding, or throws with the resource name of the
 * first one missing. inflate inflates the layout and hands its root to bind.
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

public final class ItemSportStatuTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvTabName;

  private ItemSportStatuTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDot, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportStatuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportStatuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the tab's own root. Attaching is done afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_statu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportStatuTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search so the code after the labeled block can name whichever
      // lookup broke out.
      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after both children are found.
      return new ItemSportStatuTabBinding((LinearLayout) rootView, tvDot, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
