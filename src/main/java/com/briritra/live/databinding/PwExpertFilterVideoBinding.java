/*
 * Wraps an inflated pw_expert_filter_video layout, resolving a count TextView, a RecyclerView and
 * a confirm TextView once so callers use fields instead of lookups. inflate hands the new root to
 * bind. bind either returns a binding holding all three views or throws, naming the first id it
 * could not find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds the replay category filter panel: the chosen count, the category grid and confirm.
 */
public final class PwExpertFilterVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagNum;

  /**
   * Only located here; the binding sets no adapter or layout manager, so the caller must configure
   * it.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Private, so the only way in is bind, after all three views were found.
   */
  private PwExpertFilterVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagNum, @NonNull RecyclerView rcList, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvTagNum = tvTagNum;
    this.rcList = rcList;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwExpertFilterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwExpertFilterVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's own root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.pw_expert_filter_video, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwExpertFilterVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvTagNum, then rcList, then btnConfirm. If both rcList and btnConfirm are
    // absent, only rcList is named.
    missingId: {
      id = R.id.tvTagNum;
      TextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.rcList;
      // The generic lookup is assigned to a RecyclerView, so a different view class under this id
      // fails with ClassCastException.
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PwExpertFilterVideoBinding((LinearLayout) rootView, tvTagNum, rcList, btnConfirm);
    }
    // Reached only by a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
