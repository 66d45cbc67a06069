/*
 * Binds the fragment_search_recomm layout to fields for nine child views covering history and
 * recommendation sections. The root LinearLayout is exposed both through getRoot and as clSearch.
 * inflate creates the root and passes it to bind. bind resolves the nine children in a fixed order
 * and throws with the name of the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class FragmentSearchRecommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clSearch holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout clSearch;

  @NonNull
  public final ImageView cleanHistory;

  @NonNull
  public final RecyclerView historyRecordGl;

  @NonNull
  public final RelativeLayout historyTitle;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RecyclerView recomAnchorRv;

  @NonNull
  public final TextView recomAnchorTitle;

  @NonNull
  public final RecyclerView recomLiveRv;

  @NonNull
  public final LinearLayout recomendLayout;

  @NonNull
  public final TextView tvClearHistory;

  /**
   * The parameters include three RecyclerViews, three LinearLayouts and two TextViews of the same
   * types, so a swapped argument would still compile. bind passes them in declaration order.
   */
  private FragmentSearchRecommBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSearch, @NonNull ImageView cleanHistory,
      @NonNull RecyclerView historyRecordGl, @NonNull RelativeLayout historyTitle,
      @NonNull LinearLayout layoutHistory, @NonNull RecyclerView recomAnchorRv,
      @NonNull TextView recomAnchorTitle, @NonNull RecyclerView recomLiveRv,
      @NonNull LinearLayout recomendLayout, @NonNull TextView tvClearHistory) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.cleanHistory = cleanHistory;
    this.historyRecordGl = historyRecordGl;
    this.historyTitle = historyTitle;
    this.layoutHistory = layoutHistory;
    this.recomAnchorRv = recomAnchorRv;
    this.recomAnchorTitle = recomAnchorTitle;
    this.recomLiveRv = recomLiveRv;
    this.recomendLayout = recomendLayout;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecommBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachToRoot is false. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // clSearch is the root cast directly, because findChildViewById looks only among
      // descendants. This cast runs before id is set, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout clSearch = (LinearLayout) rootView;

      // From here each lookup sets id first. A missing history_title, for instance, exits with id
      // at R.id.history_title, and the six later views go unchecked.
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

      id = R.id.history_title;
      RelativeLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.recom_anchor_rv;
      RecyclerView recomAnchorRv = ViewBindings.findChildViewById(rootView, id);
      if (recomAnchorRv == null) {
        break missingId;
      }

      id = R.id.recom_anchor_title;
      TextView recomAnchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (recomAnchorTitle == null) {
        break missingId;
      }

      id = R.id.recom_live_rv;
      RecyclerView recomLiveRv = ViewBindings.findChildViewById(rootView, id);
      if (recomLiveRv == null) {
        break missingId;
      }

      id = R.id.recomendLayout;
      LinearLayout recomendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recomendLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      return new FragmentSearchRecommBinding((LinearLayout) rootView, clSearch, cleanHistory,
          historyRecordGl, historyTitle, layoutHistory, recomAnchorRv, recomAnchorTitle, recomLiveRv,
          recomendLayout, tvClearHistory);
    }
    // The message carries the failed id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
