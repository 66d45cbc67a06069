/*
 * Binds the fragment_live_list layout. inflate builds the tree, and bind finds seven required
 * descendants, takes the root itself, and hands all of them to the private constructor. Any absent
 * id ends in a NullPointerException that names it. The root must be a NestedScrollView, and it is
 * exposed twice, through getRoot and through the public nsv field.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.view.StubbornHorizontalRecyclerView;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final StubbornHorizontalRecyclerView listAnchor;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  /**
   * Always the same object as getRoot(). bind takes it by casting the root rather than by a child
   * search, so no missing-id check applies to it.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAllTip;

  @NonNull
  public final TextView tvRecTip;

  private FragmentLiveListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content, @NonNull StubbornHorizontalRecyclerView listAnchor,
      @NonNull LinearLayout llTop, @NonNull GlobalLoadingStatusView loadingView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvList, @NonNull TextView tvAllTip,
      @NonNull TextView tvRecTip) {
    this.rootView = rootView;
    this.content = content;
    this.listAnchor = listAnchor;
    this.llTop = llTop;
    this.loadingView = loadingView;
    this.nsv = nsv;
    this.rvList = rvList;
    this.tvAllTip = tvAllTip;
    this.tvRecTip = tvRecTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the tree detached and ignores the root's layout_ attributes, because no parent is
   * supplied.
   */
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root that bind needs, even when a
    // parent is given. Attaching, if requested, happens by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched in the order below, so when several are missing, the first in this sequence
   * is the one reported.
   */
  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list_anchor;
      StubbornHorizontalRecyclerView listAnchor = ViewBindings.findChildViewById(rootView, id);
      if (listAnchor == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This cast runs after loading_view is found and before rv_list and the two tips are
      // searched. A root of another type throws ClassCastException here even if those later views
      // are also absent. The cast does not change id.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all_tip;
      TextView tvAllTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.tv_rec_tip;
      TextView tvRecTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTip == null) {
        break missingId;
      }

      // rootView and nsv are passed as the same object, so the root field and the nsv field can
      // never differ.
      return new FragmentLiveListBinding((NestedScrollView) rootView, content, listAnchor, llTop,
          loadingView, nsv, rvList, tvAllTip, tvRecTip);
    }
    // id holds the last id assigned before the break, for example R.id.rv_list when that lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
