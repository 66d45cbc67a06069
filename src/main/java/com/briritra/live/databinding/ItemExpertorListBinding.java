/*
 * Wraps the views of layout item_expertor_list: an ImageView, a GradeTextView and a TextView
 * inside a LinearLayout root. Callers reach bind either directly with an inflated view or through
 * inflate. bind looks up the three children in a fixed order (ivAvatar, tvGrade, tvName) and stops
 * at the first one it cannot find. Each field is final and set once in the private constructor, so
 * a binding never changes which views it points to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.GradeTextView;
import com.rendatra.live.app.R;

/**
 * Binds one cell of the expert grid: avatar, grade and name.
 */
public final class ItemExpertorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final GradeTextView tvGrade;

  @NonNull
  public final TextView tvName;

  private ItemExpertorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull GradeTextView tvGrade, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expertor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertorListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break still holds the ID that failed; e.g. if
    // ivAvatar is found but tvGrade is not, the message names tvGrade and tvName is never
    // searched.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      GradeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ItemExpertorListBinding((LinearLayout) rootView, ivAvatar, tvGrade, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
