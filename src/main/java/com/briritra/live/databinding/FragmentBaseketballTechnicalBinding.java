/*
 * Binds the fragment_baseketball_technical layout, which holds image views, text views, a nested
 * LinearLayout, a RecyclerView and an EmptyView under a LinearLayout root. inflate creates the
 * view tree and passes it to bind. bind requires all eight children to exist before it creates the
 * instance, and otherwise throws naming the first one it could not find.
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
import com.briritra.live.view.EmptyView;
import com.rendatra.live.app.R;

/**
 * Every public field is final and set once by the private constructor, so a binding refers to the
 * same views for its whole lifetime.
 */
public final class FragmentBaseketballTechnicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvScores;

  /**
   * vEmpty has the app's own EmptyView type; a view of a different class under v_empty passes the
   * id lookup but fails with ClassCastException when assigned in bind, not with the missing-view
   * error.
   */
  @NonNull
  public final EmptyView vEmpty;

  private FragmentBaseketballTechnicalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo, @NonNull LinearLayout llTeam, @NonNull RecyclerView recyclerView, @NonNull TextView tvAwayName, @NonNull TextView tvHomeName, @NonNull TextView tvScores, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvScores = tvScores;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseketballTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseketballTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, then addView runs explicitly; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_baseketball_technical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseketballTechnicalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of id name, so if both ll_team and tv_scores are
    // absent, the error names ll_team because it is checked first.
    missingId: {
      id = R.id.iv_away_logo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_scores;
      TextView tvScores = ViewBindings.findChildViewById(rootView, id);
      if (tvScores == null) {
        break missingId;
      }

      id = R.id.v_empty;
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      return new FragmentBaseketballTechnicalBinding((LinearLayout) rootView, ivAwayLogo, ivHomeLogo, llTeam, recyclerView, tvAwayName, tvHomeName, tvScores, vEmpty);
    }
    // id is always assigned by this point, because the block's first statement sets it before any
    // break can happen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
