/*
 * Wraps the fragment_basketball_menber layout: two ImageViews, a RadioGroup, two RadioButtons and
 * a ViewPager under a LinearLayout root. inflate builds the tree and bind resolves the six
 * children by id, throwing if any of them is absent; the fields are fixed at construction.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.rendatra.live.app.R;

public final class FragmentBasketballMenberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLeftTeam;

  @NonNull
  public final ImageView iconRightTeam;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentBasketballMenberBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLeftTeam, @NonNull ImageView iconRightTeam, @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight, @NonNull RadioGroup rgGroup, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconLeftTeam = iconLeftTeam;
    this.iconRightTeam = iconRightTeam;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgGroup = rgGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basketball_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballMenberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run alphabetically by id name. rb_left and rb_right are looked up on their own,
    // separately from rg_group; findChildViewById searches every descendant of the root, so the
    // buttons are found wherever they sit in the tree.
    missingId: {
      id = R.id.icon_left_team;
      ImageView iconLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftTeam == null) {
        break missingId;
      }

      id = R.id.icon_right_team;
      ImageView iconRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (iconRightTeam == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new FragmentBasketballMenberBinding((LinearLayout) rootView, iconLeftTeam, iconRightTeam, rbLeft, rbRight, rgGroup, viewPager);
    }
    // For example, if icon_left_team is present and icon_right_team is absent, the break leaves id
    // at R.id.icon_right_team and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
