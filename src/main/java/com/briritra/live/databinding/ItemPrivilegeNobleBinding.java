/*
 * Binds the item_privilege_noble row, a FrameLayout root holding an icon and two text views, and
 * exposes them as ivIc, tvDesc and tvTitle. inflate builds the view tree and passes it to bind,
 * which resolves the three children in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ItemPrivilegeNobleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemPrivilegeNobleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIc,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIc = ivIc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only so it can build layout params, and attaching happens
    // through addView. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_privilege_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeNobleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The same iv_ic, tv_desc and tv_title ids are looked up by the item_privilege_noble_other
      // binding. Each id name maps to one R.id value shared by every layout that declares it.
      id = R.id.iv_ic;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, otherwise the cast throws a ClassCastException
      // before any binding is returned.
      return new ItemPrivilegeNobleBinding((FrameLayout) rootView, ivIc, tvDesc, tvTitle);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching for its view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
