/*
 * Binds the fragment_recyclerview layout to typed fields for a bet-history button, a loading view
 * and a list. inflate produces the root and hands it to bind. bind fetches the three children in a
 * fixed order and builds the holder only if all are present. Otherwise it throws with the resource
 * name of the first absent id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class FragmentRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewButton btnBetHistory;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewButton btnBetHistory, @NonNull GlobalLoadingStatusView loadingView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnBetHistory = btnBetHistory;
    this.loadingView = loadingView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against any container
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params. addView then attaches the root
    // when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches below the root, so each id must belong to a descendant. The first
    // miss breaks out; for example, a missing loading_view leaves id equal to R.id.loading_view.
    missingId: {
      id = R.id.btnBetHistory;
      ImageViewButton btnBetHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBetHistory == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type or a
      // ClassCastException follows.
      return new FragmentRecyclerviewBinding((LinearLayout) rootView, btnBetHistory, loadingView,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
