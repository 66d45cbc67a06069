/*
 * Binds the view_prize_rule layout. inflate creates the tree unattached and adds it to parent when
 * asked. bind requires the single iv_close child and a LinearLayout root.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_prize_rule layout.
 */
public final class ViewPrizeRuleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ivClose;

  private ViewPrizeRuleBinding(LinearLayout rootView, TextView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPrizeRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPrizeRuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as this layout's own root; passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_prize_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPrizeRuleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ViewPrizeRuleBinding((LinearLayout) rootView, ivClose);
    }
    // Reached only when iv_close is absent; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
