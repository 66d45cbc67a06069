/*
 * Binds the item_baseketball_technical layout, a LinearLayout root with three TextViews and four
 * plain Views. inflate builds the tree, and bind looks up all seven children by ID, throwing on
 * the first one absent. A returned binding therefore has every field non-null. The View fields are
 * typed only as View, so callers get no widget-specific methods on them without a cast.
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

public final class ItemBaseketballTechnicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so the lookup accepts any widget type the layout places under this ID.
   */
  @NonNull
  public final View vAway;

  @NonNull
  public final View vAway1;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vHome1;

  private ItemBaseketballTechnicalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayScore, @NonNull TextView homeScore, @NonNull TextView name,
      @NonNull View vAway, @NonNull View vAway1, @NonNull View vHome, @NonNull View vHome1) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.homeScore = homeScore;
    this.name = name;
    this.vAway = vAway;
    this.vAway1 = vAway1;
    this.vHome = vHome;
    this.vHome1 = vHome1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseketballTechnicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseketballTechnicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true and a null parent, the addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_baseketball_technical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseketballTechnicalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // For example, a layout lacking both name and vHome breaks at name, because name is searched
      // first, and vHome is never looked up.
      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vAway;
      View vAway = ViewBindings.findChildViewById(rootView, id);
      if (vAway == null) {
        break missingId;
      }

      // vAway1 is a separate ID from vAway, so each must exist on its own; finding vAway does not
      // satisfy this lookup.
      id = R.id.vAway1;
      View vAway1 = ViewBindings.findChildViewById(rootView, id);
      if (vAway1 == null) {
        break missingId;
      }

      id = R.id.vHome;
      View vHome = ViewBindings.findChildViewById(rootView, id);
      if (vHome == null) {
        break missingId;
      }

      id = R.id.vHome1;
      View vHome1 = ViewBindings.findChildViewById(rootView, id);
      if (vHome1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the LinearLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new ItemBaseketballTechnicalBinding((LinearLayout) rootView, awayScore, homeScore,
          name, vAway, vAway1, vHome, vHome1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
