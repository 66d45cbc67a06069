/*
 * Wraps the item_bet_input_selection layout, a FrameLayout root around a single TextView. inflate
 * creates the view tree and calls bind, which finds that TextView or throws if it is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class ItemBetInputSelectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvSelection;

  private ItemBetInputSelectionBinding(FrameLayout rootView, TextView tvSelection) {
    this.rootView = rootView;
    this.tvSelection = tvSelection;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBetInputSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent carries no nullability annotation, yet the one-argument overload passes null. That call
   * works only because attachToParent is then false.
   */
  public static ItemBetInputSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_input_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBetInputSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a tree with a different root type throws
      // ClassCastException.
      return new ItemBetInputSelectionBinding((FrameLayout) rootView, tvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
