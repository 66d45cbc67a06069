/*
 * Inflates or wraps the layout_item_content layout and exposes its five child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order, stops at the first one that is absent, and throws
 * with that ID's resource name. On success it casts the root to LinearLayout and hands every view
 * to the private constructor. The fields are set once, so a binding stays tied to the one view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class LayoutItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftNameNumber;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvItemRight;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView tvLeftTitle;

  /**
   * The constructor is private, so every instance comes through bind, and all six references have
   * already been checked for null there.
   */
  private LayoutItemContentBinding(@NonNull LinearLayout rootView, @NonNull TextView leftNameNumber, @NonNull LinearLayout llContent, @NonNull RecyclerView rvItemRight, @NonNull ImageView teamLogo, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.leftNameNumber = leftNameNumber;
    this.llContent = llContent;
    this.rvItemRight = rvItemRight;
    this.teamLogo = teamLogo;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached, and without a parent the inflater has no layout
    // parameters to give the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // parameters without adding it. The view is added below only when attachToParent is true, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemContentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup failed. For example, if team_logo is absent, the message names team_logo even though
    // left_name_number, ll_content and rv_item_right were found, and tv_left_title is never
    // searched.
    int id;
    missingId: {
      id = R.id.left_name_number;
      TextView leftNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (leftNameNumber == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_item_right;
      RecyclerView rvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRight == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // five children are present.
      return new LayoutItemContentBinding((LinearLayout) rootView, leftNameNumber, llContent, rvItemRight, teamLogo, tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
