/*
 * Binds the fragment_visitorlist_history layout: a LinearLayout root holding five number TextViews
 * and a RecyclerView. The inflate overloads build the tree and delegate to bind. bind resolves all
 * six children in a fixed order and throws an exception naming the first ID it cannot find. This
 * layout uses camelCase IDs, so each R.id name must match the XML exactly.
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
 * Binds the sessions page: the totals of the sessions and their list by day.
 */
public final class FragmentVisitorlistHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five TextViews are bound one by one: tvGoldNum, tvYinZhuanNum, tvPersonNum, tvFansNum and
   * tvTimeNum. Each is required by bind.
   */
  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvYinZhuanNum;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVisitorlistHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoldNum, @NonNull TextView tvYinZhuanNum, @NonNull TextView tvPersonNum, @NonNull TextView tvFansNum, @NonNull TextView tvTimeNum, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvGoldNum = tvGoldNum;
    this.tvYinZhuanNum = tvYinZhuanNum;
    this.tvPersonNum = tvPersonNum;
    this.tvFansNum = tvFansNum;
    this.tvTimeNum = tvTimeNum;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorlistHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload without a parent, so the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorlistHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The addView below does that only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visitorlist_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorlistHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The order is tvGoldNum, tvYinZhuanNum, tvPersonNum, tvFansNum, tvTimeNum, recyclerView. For
    // example, if the first three are found but tvFansNum is not, id equals R.id.tvFansNum at the
    // break, the last two lookups are skipped, and the message names tvFansNum.
    missingId: {
      id = R.id.tvGoldNum;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvYinZhuanNum;
      TextView tvYinZhuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYinZhuanNum == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvTimeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all six
      // children were found.
      return new FragmentVisitorlistHistoryBinding((LinearLayout) rootView, tvGoldNum, tvYinZhuanNum, tvPersonNum, tvFansNum, tvTimeNum, recyclerView);
    }
    // Reached only through a break. getResourceName turns the ID that failed into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
