/*
 * Keeps the three TextViews tvDanmuBlue, tvDanmuPink and tvDanmuGold of pop_danmu_style_picker,
 * found under its LinearLayout root. inflate creates the tree and optionally attaches it, then
 * calls bind. bind looks up the three IDs in that order and either builds the binding or throws a
 * NullPointerException naming the first absent one.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds pop_danmu_style_picker: the three danmu styles with the count the user holds.
 */
public final class PopDanmuStylePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDanmuBlue;

  @NonNull
  public final TextView tvDanmuPink;

  @NonNull
  public final TextView tvDanmuGold;

  private PopDanmuStylePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDanmuBlue, @NonNull TextView tvDanmuPink, @NonNull TextView tvDanmuGold) {
    this.rootView = rootView;
    this.tvDanmuBlue = tvDanmuBlue;
    this.tvDanmuPink = tvDanmuPink;
    this.tvDanmuGold = tvDanmuGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDanmuStylePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached binding with no parent layout parameters on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDanmuStylePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters without attaching. The addView
    // below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_danmu_style_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDanmuStylePickerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if tvDanmuPink is absent, tvDanmuBlue has
    // already been found, tvDanmuGold is never searched, and the message names tvDanmuPink.
    int id;
    missingId: {
      id = R.id.tvDanmuBlue;
      TextView tvDanmuBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuBlue == null) {
        break missingId;
      }

      id = R.id.tvDanmuPink;
      TextView tvDanmuPink = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuPink == null) {
        break missingId;
      }

      id = R.id.tvDanmuGold;
      TextView tvDanmuGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuGold == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // three lookups succeed.
      return new PopDanmuStylePickerBinding((LinearLayout) rootView, tvDanmuBlue, tvDanmuPink, tvDanmuGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
