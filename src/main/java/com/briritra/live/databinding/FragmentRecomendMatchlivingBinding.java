/*
 * Binds the recommended live-match fragment: a TV icon, a live label and an included refresh-list
 * layout, under a LinearLayout root. inflate builds the tree and calls bind. bind resolves each
 * child by id in order. For the include, it looks up the include's root view and builds a nested
 * RefreshListBinding from it, so the inner views come from that other binding class. Any missing
 * id stops bind with an exception naming it.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class FragmentRecomendMatchlivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final RefreshListBinding liveList;

  @NonNull
  public final TextView tvLive;

  private FragmentRecomendMatchlivingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTv, @NonNull RefreshListBinding liveList, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.ivTv = ivTv;
    this.liveList = liveList;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecomendMatchlivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecomendMatchlivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching instead of the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recomend_matchliving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecomendMatchlivingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The order is iv_tv, liveList, tvLive. A missing liveList therefore reports R.id.liveList
    // before tvLive is ever checked.
    missingId: {
      id = R.id.iv_tv;
      ImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.liveList;
      // The included layout is fetched as a plain View because only its root is needed here; the
      // nested binding resolves everything inside it.
      View liveList = ViewBindings.findChildViewById(rootView, id);
      if (liveList == null) {
        break missingId;
      }
      // The nested bind runs before tvLive is looked up, so the included layout's own views are
      // resolved even when tvLive turns out to be missing.
      RefreshListBinding binding_liveList = RefreshListBinding.bind(liveList);

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The caller receives the nested RefreshListBinding rather than the included root view, and
      // can reach the included views through it.
      return new FragmentRecomendMatchlivingBinding((LinearLayout) rootView, ivTv, binding_liveList,
          tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
