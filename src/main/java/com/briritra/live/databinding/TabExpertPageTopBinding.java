/*
 * Wraps an inflated tab_expert_page_top layout: a LinearLayout root whose one required child is
 * tvTabText. inflate passes the new root to bind. bind returns a binding only when tvTabText is
 * found, and otherwise throws with that id's resource name.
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

/**
 * Binds the custom view of one sport tab on the expert page: its text.
 */
public final class TabExpertPageTopBinding implements ViewBinding {
  /**
   * Cast from the bound view, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once built, because bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final TextView tvTabText;

  private TabExpertPageTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabExpertPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabExpertPageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.tab_expert_page_top, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabExpertPageTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is confined to rootView's children and their subtrees, so the same id in other
      // inflated layouts does not interfere.
      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      return new TabExpertPageTopBinding((LinearLayout) rootView, tvTabText);
    }
    // Reached only after the break, when tvTabText was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
