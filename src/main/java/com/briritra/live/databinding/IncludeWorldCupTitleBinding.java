/*
 * Binds the include_world_cup_title layout, a ConstraintLayout root with five required children.
 * inflate builds the view tree and hands it to bind, which resolves each child by ID and either
 * returns a binding holding all of them or throws naming the first ID it could not find. Callers
 * read the public fields directly, and these fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class IncludeWorldCupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private root; it is the root cast, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dtvAllGroups;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWorldCupBack;

  @NonNull
  public final LinearLayout llcRightView;

  @NonNull
  public final TextView tvWorldCupTitle;

  private IncludeWorldCupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dtvAllGroups,
      @NonNull ImageView ivArrow, @NonNull ImageView ivWorldCupBack,
      @NonNull LinearLayout llcRightView, @NonNull TextView tvWorldCupTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dtvAllGroups = dtvAllGroups;
    this.ivArrow = ivArrow;
    this.ivWorldCupBack = ivWorldCupBack;
    this.llcRightView = llcRightView;
    this.tvWorldCupTitle = tvWorldCupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWorldCupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWorldCupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_world_cup_title, parent, false);
    if (attachToParent) {
      // The root was inflated detached, so it is added here by hand; a null parent with
      // attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWorldCupTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself becomes the constraintLayout field, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still names the view that was
      // missing; for example, a layout lacking ivArrow leaves id at R.id.ivArrow, and
      // ivWorldCupBack and later children are never searched.
      id = R.id.dtvAllGroups;
      TextView dtvAllGroups = ViewBindings.findChildViewById(rootView, id);
      if (dtvAllGroups == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivWorldCupBack;
      ImageView ivWorldCupBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldCupBack == null) {
        break missingId;
      }

      id = R.id.llcRightView;
      LinearLayout llcRightView = ViewBindings.findChildViewById(rootView, id);
      if (llcRightView == null) {
        break missingId;
      }

      id = R.id.tvWorldCupTitle;
      TextView tvWorldCupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldCupTitle == null) {
        break missingId;
      }

      return new IncludeWorldCupTitleBinding((ConstraintLayout) rootView, constraintLayout,
          dtvAllGroups, ivArrow, ivWorldCupBack, llcRightView, tvWorldCupTitle);
    }
    // Reached only by a break out of the labelled block, because the successful path returns
    // before this.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
