/*
 * Holds typed references to the views of the sex dialog layout: a RelativeLayout root, two
 * ImageViews and two LinearLayouts. inflate builds the view tree and calls bind, which finds all
 * four children by ID before constructing the binding. A layout that lacks any of them therefore
 * fails when the binding is created, not later.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ViewSexDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vsdIvSexFemale;

  @NonNull
  public final ImageView vsdIvSexMale;

  @NonNull
  public final LinearLayout vsdLlSexFemale;

  @NonNull
  public final LinearLayout vsdLlSexMale;

  /**
   * Private, so bind is the only caller, and it passes each argument only after a null check; this
   * is what backs the NonNull annotations on the fields.
   */
  private ViewSexDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vsdIvSexFemale, @NonNull ImageView vsdIvSexMale,
      @NonNull LinearLayout vsdLlSexFemale, @NonNull LinearLayout vsdLlSexMale) {
    this.rootView = rootView;
    this.vsdIvSexFemale = vsdIvSexFemale;
    this.vsdIvSexMale = vsdIvSexMale;
    this.vsdLlSexFemale = vsdLlSexFemale;
    this.vsdLlSexMale = vsdLlSexMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sex_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. When it
    // is false, the parent only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSexDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups share one id variable, and whichever returns null first leaves its ID
      // there. So a missing vsd_iv_sex_male ends the search before the two LinearLayouts are
      // checked.
      id = R.id.vsd_iv_sex_female;
      ImageView vsdIvSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (vsdIvSexFemale == null) {
        break missingId;
      }

      id = R.id.vsd_iv_sex_male;
      ImageView vsdIvSexMale = ViewBindings.findChildViewById(rootView, id);
      if (vsdIvSexMale == null) {
        break missingId;
      }

      id = R.id.vsd_ll_sex_female;
      LinearLayout vsdLlSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (vsdLlSexFemale == null) {
        break missingId;
      }

      id = R.id.vsd_ll_sex_male;
      LinearLayout vsdLlSexMale = ViewBindings.findChildViewById(rootView, id);
      if (vsdLlSexMale == null) {
        break missingId;
      }

      return new ViewSexDialogBinding((RelativeLayout) rootView, vsdIvSexFemale, vsdIvSexMale,
          vsdLlSexFemale, vsdLlSexMale);
    }
    // The message carries the full resource name of the missing view, as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
