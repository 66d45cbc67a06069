/*
 * Binds the fragment_search_recomm_new layout: a LinearLayout root holding history texts, a clear
 * icon and a history list, a top row, a recommendation tip and list, a second tip, a main list and
 * a GlobalLoadingStatusView. inflate builds the tree and hands it to bind. bind requires all ten
 * children and stops at the first one missing. That makes it the largest lookup chain in these
 * bindings.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_search_recomm_new layout.
 */
public final class FragmentSearchRecommNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView historyTitle;

  /**
   * tvClearHistory and cleanHistory are a TextView and an ImageView with separate IDs. bind
   * requires both, so removing either from the layout breaks binding.
   */
  public final TextView tvClearHistory;

  public final ImageView cleanHistory;

  /**
   * The search history and the other two RecyclerViews are separate lists, each found by its own
   * ID: history_record_gl, list_anchor and rv_list.
   */
  public final RecyclerView historyRecordGl;

  public final LinearLayout llTop;

  public final TextView tvRecTip;

  public final RecyclerView listAnchor;

  public final TextView tvAllTip;

  public final RecyclerView rvList;

  public final GlobalLoadingStatusView loadingView;

  private FragmentSearchRecommNewBinding(LinearLayout rootView, TextView historyTitle, TextView tvClearHistory, ImageView cleanHistory, RecyclerView historyRecordGl, LinearLayout llTop, TextView tvRecTip, RecyclerView listAnchor, TextView tvAllTip, RecyclerView rvList, GlobalLoadingStatusView loadingView) {
    this.rootView = rootView;
    this.historyTitle = historyTitle;
    this.tvClearHistory = tvClearHistory;
    this.cleanHistory = cleanHistory;
    this.historyRecordGl = historyRecordGl;
    this.llTop = llTop;
    this.tvRecTip = tvRecTip;
    this.listAnchor = listAnchor;
    this.tvAllTip = tvAllTip;
    this.rvList = rvList;
    this.loadingView = loadingView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchRecommNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchRecommNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done below when requested, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_recomm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchRecommNewBinding bind(View rootView) {
    int id;
    // The order is history_title, tv_clear_history, clean_history, history_record_gl, ll_top,
    // tv_rec_tip, list_anchor, tv_all_tip, rv_list, loading_view. For example, if the first six
    // are found but list_anchor is not, id equals R.id.list_anchor at the break, the last three
    // lookups are skipped, and the message names list_anchor.
    missingId: {
      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.clean_history;
      ImageView cleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (cleanHistory == null) {
        break missingId;
      }

      id = R.id.history_record_gl;
      RecyclerView historyRecordGl = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordGl == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_rec_tip;
      TextView tvRecTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTip == null) {
        break missingId;
      }

      id = R.id.list_anchor;
      RecyclerView listAnchor = ViewBindings.findChildViewById(rootView, id);
      if (listAnchor == null) {
        break missingId;
      }

      id = R.id.tv_all_tip;
      TextView tvAllTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.loading_view;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Every child is present by now, but the cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentSearchRecommNewBinding((LinearLayout) rootView, historyTitle, tvClearHistory, cleanHistory, historyRecordGl, llTop, tvRecTip, listAnchor, tvAllTip, rvList, loadingView);
    }
    // Runs only after a break. The exception names the resource of the first missing ID rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
