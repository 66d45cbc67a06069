/*
 * Inflates or wraps the fragment_world_cup_match layout and exposes six children: the included
 * title bar, two ImageViews around a date RecyclerView, the included refreshable list, and a
 * bottom TextView. The two includes are wrapped in their own bindings, and the other four are held
 * directly. bind fetches all six in a fixed order and returns a binding only when every one is
 * present, so callers can use any field without a null check.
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

/**
 * Binds the World Cup matches page: title bar, date bar with its arrows, the list and the bottom notice.
 */
public final class FragmentWorldCupMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeWorldCupTitleBinding include;

  @NonNull
  public final ImageView ivLeft;

  /**
   * This binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RefreshListBinding matchList;

  @NonNull
  public final TextView tvBottomNitifa;

  /**
   * Arguments are matched by position. ivLeft and ivRight share a type, so swapping them in the
   * call would still compile but would give each field the other arrow.
   */
  private FragmentWorldCupMatchBinding(@NonNull LinearLayout rootView, @NonNull IncludeWorldCupTitleBinding include, @NonNull ImageView ivLeft, @NonNull RecyclerView rcvDate, @NonNull ImageView ivRight, @NonNull RefreshListBinding matchList, @NonNull TextView tvBottomNitifa) {
    this.rootView = rootView;
    this.include = include;
    this.ivLeft = ivLeft;
    this.rcvDate = rcvDate;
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
  public static FragmentWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_world_cup_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldCupMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeWorldCupTitleBinding binding_include = IncludeWorldCupTitleBinding.bind(include);

      id = R.id.ivLeft;
      // findChildViewById is generic, so this assignment casts its result. A view with this ID
      // that is not an ImageView throws ClassCastException here rather than yielding null.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcvDate;
      RecyclerView rcvDate = ViewBindings.findChildViewById(rootView, id);
      if (rcvDate == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.matchList;
      View matchList = ViewBindings.findChildViewById(rootView, id);
      if (matchList == null) {
        break missingId;
      }
      RefreshListBinding binding_matchList = RefreshListBinding.bind(matchList);

      id = R.id.tvBottomNitifa;
      TextView tvBottomNitifa = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNitifa == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded, so an absent child is reported
      // before a wrong root type.
      return new FragmentWorldCupMatchBinding((LinearLayout) rootView, binding_include, ivLeft, rcvDate, ivRight, binding_matchList, tvBottomNitifa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
