/*
 * Binds the activity_register layout, whose LinearLayout root holds a Button, a NoMenuEditText
 * name field and a TextView held as sexSpinner. Three children are looked up by id, while
 * llContent is the root itself. Either inflate overload ends in bind, which throws on the first
 * required id not found.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.NoMenuEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final NoMenuEditText editName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView sexSpinner;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull NoMenuEditText editName, @NonNull LinearLayout llContent,
      @NonNull TextView sexSpinner) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editName = editName;
    this.llContent = llContent;
    this.sexSpinner = sexSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_name;
      NoMenuEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // llContent takes the root itself without a lookup, since the child lookup only searches
      // below the root; it therefore can never be missing and is the same object getRoot returns.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.sex_spinner;
      TextView sexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sexSpinner == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, not the
      // missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, editName,
          llContent, sexSpinner);
    }
    // Only btn_register, edit_name or sex_spinner can reach this line, as llContent needs no
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
