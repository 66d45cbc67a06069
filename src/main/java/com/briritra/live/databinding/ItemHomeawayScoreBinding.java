/*
 * Ties the item_homeaway_score layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up three TextViews and four plain Views by id and passes them, with
 * the LinearLayout root, to the private constructor. Every field is final and set once, so a
 * binding always reflects the tree it was built from, and callers read views through it instead of
 * repeating lookups.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_homeaway_score layout. */
public final class ItemHomeawayScoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAway;

  public final TextView tvHome;

  public final TextView tvName;

  public final View vAway;

  public final View vAway1;

  public final View vHomeScoer;

  public final View vHomeScoer1;

  private ItemHomeawayScoreBinding(LinearLayout rootView, TextView tvAway, TextView tvHome,
      TextView tvName, View vAway, View vAway1, View vHomeScoer, View vHomeScoer1) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.vAway = vAway;
    this.vAway1 = vAway1;
    this.vHomeScoer = vHomeScoer;
    this.vHomeScoer1 = vHomeScoer1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container until the caller adds it somewhere.
   */
  public static ItemHomeawayScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeawayScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the root's layout attributes be resolved
    // against the parent without adding it. When attachToParent is true, the next step adds the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_homeaway_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeawayScoreBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view. For example, if tvAway and tvHome are found but tvName is not, the
    // exception names tvName and the remaining four views are not searched.
    missingId: {
      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAway;
      View vAway = ViewBindings.findChildViewById(rootView, id);
      if (vAway == null) {
        break missingId;
      }

      id = R.id.vAway1;
      View vAway1 = ViewBindings.findChildViewById(rootView, id);
      if (vAway1 == null) {
        break missingId;
      }

      id = R.id.vHomeScoer;
      View vHomeScoer = ViewBindings.findChildViewById(rootView, id);
      if (vHomeScoer == null) {
        break missingId;
      }

      id = R.id.vHomeScoer1;
      View vHomeScoer1 = ViewBindings.findChildViewById(rootView, id);
      if (vHomeScoer1 == null) {
        break missingId;
      }

      return new ItemHomeawayScoreBinding((LinearLayout) rootView, tvAway, tvHome, tvName, vAway,
          vAway1, vHomeScoer, vHomeScoer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
