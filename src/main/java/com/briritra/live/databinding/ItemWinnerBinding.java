/*
 * Holds the one text view of the item_winner layout beneath a FrameLayout root; inflate builds the
 * tree and bind checks that the view is present before constructing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_winner layout.
 */
public final class ItemWinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast.
   */
  private final FrameLayout rootView;

  public final TextView tvTitle;

  private ItemWinnerBinding(FrameLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemWinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached; if attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWinnerBinding bind(View rootView) {
    int id;
    // With one lookup, this block either returns the binding or breaks to the error path with id
    // set to R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemWinnerBinding((FrameLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
