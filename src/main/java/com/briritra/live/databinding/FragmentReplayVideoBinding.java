/*
 * Binds the fragment_replay_video layout to fields for a content container, a loading view and a
 * list. The root itself is exposed twice: through getRoot and as nsv. inflate hands the new root
 * to bind. bind checks the three children in order and throws, naming the first one missing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class FragmentReplayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final RelativeLayout nsv;

  @NonNull
  public final RecyclerView rvList;

  private FragmentReplayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull GlobalLoadingStatusView loadingView,
      @NonNull RelativeLayout nsv, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.content = content;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params without adding it.
    // If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_replay_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplayVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing content view exits first with id at R.id.content, and the later lookups are not
    // attempted.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // nsv is the root view itself, taken by cast rather than lookup because findChildViewById
      // only searches children. This step sets no id, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      RelativeLayout nsv = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentReplayVideoBinding((RelativeLayout) rootView, content, loadingView, nsv,
          rvList);
    }
    // The resource name, for example package:id/rv_list for a missing list, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
