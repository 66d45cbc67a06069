/*
 * Binds the fragment_basketball_report layout, a FrameLayout root whose descendants include a
 * RecyclerView and an EmptyView. inflate creates the tree and bind requires both views, throwing
 * NullPointerException that names the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.EmptyView;
import com.rendatra.live.app.R;

public final class FragmentBasketballReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView vEmpty;

  private FragmentBasketballReportBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView, never by the inflater, so it cannot be
    // added twice.
    View root = inflater.inflate(R.layout.fragment_basketball_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_empty;
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // If recycler_view is found but v_empty is not, control skips this line with id equal to
      // R.id.v_empty, and the message names that id.
      return new FragmentBasketballReportBinding((FrameLayout) rootView, recyclerView, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
