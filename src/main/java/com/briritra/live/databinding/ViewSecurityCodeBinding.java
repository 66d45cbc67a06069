/*
 * Gives typed access to the security-code layout: a RelativeLayout root, a NoMenuEditText and six
 * TextViews. Both inflate overloads end in bind, which resolves each child by ID once and passes
 * them to the private constructor. As a result, the public fields are fixed and non-null for the
 * binding's lifetime.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.NoMenuEditText;

public final class ViewSecurityCodeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoMenuEditText et;

  @NonNull
  public final TextView itemCodeIv1;

  @NonNull
  public final TextView itemCodeIv2;

  @NonNull
  public final TextView itemCodeIv3;

  @NonNull
  public final TextView itemCodeIv4;

  @NonNull
  public final TextView itemCodeIv5;

  @NonNull
  public final TextView itemCodeIv6;

  private ViewSecurityCodeBinding(@NonNull RelativeLayout rootView, @NonNull NoMenuEditText et,
      @NonNull TextView itemCodeIv1, @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3,
      @NonNull TextView itemCodeIv4, @NonNull TextView itemCodeIv5, @NonNull TextView itemCodeIv6) {
    this.rootView = rootView;
    this.et = et;
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
    this.itemCodeIv5 = itemCodeIv5;
    this.itemCodeIv6 = itemCodeIv6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater without attaching, so it only supplies layout params.
    // Attachment happens separately below. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecurityCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so a break out of the block leaves it naming the first
    // missing view. For example, if item_code_iv3 is absent, the lookups stop there and the
    // message names that resource even when later IDs are also missing.
    int id;
    missingId: {
      id = R.id.et;
      NoMenuEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.item_code_iv1;
      TextView itemCodeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv1 == null) {
        break missingId;
      }

      id = R.id.item_code_iv2;
      TextView itemCodeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv2 == null) {
        break missingId;
      }

      id = R.id.item_code_iv3;
      TextView itemCodeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv3 == null) {
        break missingId;
      }

      id = R.id.item_code_iv4;
      TextView itemCodeIv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv4 == null) {
        break missingId;
      }

      id = R.id.item_code_iv5;
      TextView itemCodeIv5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv5 == null) {
        break missingId;
      }

      id = R.id.item_code_iv6;
      TextView itemCodeIv6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewSecurityCodeBinding((RelativeLayout) rootView, et, itemCodeIv1, itemCodeIv2,
          itemCodeIv3, itemCodeIv4, itemCodeIv5, itemCodeIv6);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
