/*
 * Wraps the item_cast_screen_layout layout: a RelativeLayout root holding two ImageViews and two
 * TextViews. inflate builds the tree and delegates to bind. bind finds the four children in
 * declaration order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException carrying the resource name of the absent ID.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class ItemCastScreenLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivChoice;

  public final ImageView ivCastLoading;

  public final TextView tvString;

  /**
   * This field is typed as TextView, and bind assigns the iv_close_cast lookup to a TextView. A
   * layout holding another view class under that ID fails in bind with ClassCastException.
   */
  public final TextView ivCloseCast;

  /**
   * The arguments hold two ImageViews and two TextViews matched by position, so the order must
   * follow the return call in bind.
   */
  private ItemCastScreenLayoutBinding(RelativeLayout rootView, ImageView ivChoice, ImageView ivCastLoading, TextView tvString, TextView ivCloseCast) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivCastLoading = ivCastLoading;
    this.tvString = tvString;
    this.ivCloseCast = ivCloseCast;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCastScreenLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCastScreenLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent is used by the inflater but not attached to. Attaching is done by the addView branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cast_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCastScreenLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_cast_loading;
      ImageView ivCastLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivCastLoading == null) {
        break missingId;
      }

      id = R.id.tv_string;
      TextView tvString = ViewBindings.findChildViewById(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      id = R.id.iv_close_cast;
      TextView ivCloseCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCast == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new ItemCastScreenLayoutBinding((RelativeLayout) rootView, ivChoice, ivCastLoading, tvString, ivCloseCast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
