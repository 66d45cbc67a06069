/*
 * Inflates or wraps the match-list layout and exposes its required child views as final fields on
 * one object. Both inflate overloads build the view tree and then hand it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one it cannot find. The matchList child
 * is wrapped in a RefreshListBinding, so callers reach that included layout's contents through a
 * nested binding rather than a raw view.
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

public final class FragmentMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Holds the nested binding for the included layout, not the view itself. The included root view
   * is reachable through the nested binding's own root.
   */
  @NonNull
  public final RefreshListBinding matchList;

  @NonNull
  public final TextView tvBottomNitifa;

  private FragmentMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dateLayout, @NonNull RecyclerView dateList,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RefreshListBinding matchList,
      @NonNull TextView tvBottomNitifa) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateList = dateList;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.matchList = matchList;
    this.tvBottomNitifa = tvBottomNitifa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout's own root. Attaching is then done by hand, so a true flag with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateList;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.matchList;
      View matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }
      // This method only checks that a view with the matchList id exists. Checking what is inside
      // that view is left to RefreshListBinding.bind.
      RefreshListBinding binding_matchList = RefreshListBinding.bind(matchList);

      id = R.id.tv_bottom_nitifa;
      TextView tvBottomNitifa = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNitifa == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMatchListBinding((LinearLayout) rootView, dateLayout, dateList, ivLeft,
          ivRight, binding_matchList, tvBottomNitifa);
    }
    // Example: if dateLayout and dateList are found but iv_left is not, id still holds
    // R.id.iv_left. Its package-qualified resource name then ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
