/*
 * Wraps one item_basketball_report row: a LinearLayout header, three TextViews and three plain
 * Views. inflate builds the row and hands it to bind. bind looks up the seven children in a fixed
 * order and stops at the first absent one with a NullPointerException naming its resource;
 * otherwise it returns a binding with every field set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds final
 * references to the root and its seven children.
 */
public final class ItemBasketballReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPartTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPartTime;

  @NonNull
  public final TextView tvScores;

  /**
   * vIndicator, vLine and vStart are typed as plain View, so only View-level calls apply to them
   * without a cast.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStart;

  /**
   * The three TextViews and the three Views are passed by position, so this parameter order must
   * match the call at the end of bind. Otherwise fields would point at the wrong child and the
   * code would still compile.
   */
  private ItemBasketballReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPartTitle, @NonNull TextView tvContent, @NonNull TextView tvPartTime, @NonNull TextView tvScores, @NonNull View vIndicator, @NonNull View vLine, @NonNull View vStart) {
    this.rootView = rootView;
    this.llPartTitle = llPartTitle;
    this.tvContent = tvContent;
    this.tvPartTime = tvPartTime;
    this.tvScores = tvScores;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are kept separate here. The addView branch below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_basketball_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_part_title;
      LinearLayout llPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPartTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      TextView tvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTime == null) {
        break missingId;
      }

      id = R.id.tv_scores;
      TextView tvScores = ViewBindings.findChildViewById(rootView, id);
      if (tvScores == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_start;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, after all seven lookups, so a row with a different
      // root type fails only at this point.
      return new ItemBasketballReportBinding((LinearLayout) rootView, llPartTitle, tvContent, tvPartTime, tvScores, vIndicator, vLine, vStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
