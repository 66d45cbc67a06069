/*
 * Binds the ranking fragment layout: a rank frame, a navigation row holding day and week rank
 * labels, and a container. The container is the ConstraintLayout root itself and is not found by
 * id, so container and getRoot return the same object. inflate builds the tree and calls bind.
 * bind resolves the four id'd children in order and throws with the name of the first one absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout fmRank;

  @NonNull
  public final LinearLayout navRank;

  @NonNull
  public final TextView tvDayRank;

  @NonNull
  public final TextView tvWeekRank;

  private FragmentRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout fmRank,
      @NonNull LinearLayout navRank, @NonNull TextView tvDayRank, @NonNull TextView tvWeekRank) {
    this.rootView = rootView;
    this.container = container;
    this.fmRank = fmRank;
    this.navRank = navRank;
    this.tvDayRank = tvDayRank;
    this.tvWeekRank = tvWeekRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is handled by the addView below, not the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout runs before any lookup, so a root of another type fails with a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups go fm_rank, nav_rank, tv_day_rank, tv_week_rank. If nav_rank and tv_week_rank are
    // both missing, the break after nav_rank leaves id at R.id.nav_rank, and only that id is named
    // in the error.
    missingId: {
      id = R.id.fm_rank;
      RelativeLayout fmRank = ViewBindings.findChildViewById(rootView, id);
      if (fmRank == null) {
        break missingId;
      }

      id = R.id.nav_rank;
      LinearLayout navRank = ViewBindings.findChildViewById(rootView, id);
      if (navRank == null) {
        break missingId;
      }

      id = R.id.tv_day_rank;
      TextView tvDayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRank == null) {
        break missingId;
      }

      id = R.id.tv_week_rank;
      TextView tvWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRank == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container.
      return new FragmentRankingBinding((ConstraintLayout) rootView, container, fmRank, navRank,
          tvDayRank, tvWeekRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
