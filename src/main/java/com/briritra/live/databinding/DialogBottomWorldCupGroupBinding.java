/*
 * Binds dialog_bottom_world_cup_group, which has a ConstraintLayout root, a Flow helper and a
 * cancel text view. inflate builds the layout, and bind finds flow and then tvCancel, throwing
 * NullPointerException that names the first one absent. Flow is a ConstraintLayout helper that
 * arranges the views it references inside the root; those referenced views get no fields here.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds the group choice sheet: a Flow over the nine group options, and cancel.
 */
public final class DialogBottomWorldCupGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like any other view, although it draws nothing itself and only positions the views
   * it references.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomWorldCupGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomWorldCupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWorldCupGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout's own ConstraintLayout, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_bottom_world_cup_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomWorldCupGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so the throw below can name the view that was null.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout.
      return new DialogBottomWorldCupGroupBinding((ConstraintLayout) rootView, flow, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
