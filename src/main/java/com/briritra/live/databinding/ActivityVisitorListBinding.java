/*
 * Holds the four header views and the included refresh list of activity_visitor_list, with the
 * LinearLayout root. inflate builds the tree and passes its top view to bind, which looks up each
 * id below the root in order and throws on the first one that is missing. The list id refers to an
 * included layout, so bind wraps that view in a nested RefreshListBinding and exposes it as a
 * single field.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds the visitors screen: the range and sort headers and the refreshable list.
 */
public final class ActivityVisitorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSection;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final ImageView ivProfit;

  /**
   * A nested binding for the included list layout rather than a plain view; its inner views are
   * reached through it.
   */
  @NonNull
  public final RefreshListBinding list;

  private ActivityVisitorListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlSection, @NonNull TextView tvTimes, @NonNull TextView tvProfit, @NonNull ImageView ivProfit, @NonNull RefreshListBinding list) {
    this.rootView = rootView;
    this.rlSection = rlSection;
    this.tvTimes = tvTimes;
    this.tvProfit = tvProfit;
    this.ivProfit = ivProfit;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own top view, which bind requires.
    // Attaching is done by addView just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the exception names the missing
    // view.
    int id;
    missingId: {
      id = R.id.rlSection;
      RelativeLayout rlSection = ViewBindings.findChildViewById(rootView, id);
      if (rlSection == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.ivProfit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.list;
      // Typed as View because only the include's root is needed here; it is handed to
      // RefreshListBinding.
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // Runs only after the list view itself was found. Its inner views are looked up by
      // RefreshListBinding.bind, not by this method.
      RefreshListBinding binding_list = RefreshListBinding.bind(list);

      // The cast to LinearLayout requires the layout's top view to be one.
      return new ActivityVisitorListBinding((LinearLayout) rootView, rlSection, tvTimes, tvProfit, ivProfit, binding_list);
    }
    // Reached only through a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
