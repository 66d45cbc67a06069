/*
 * Holds the month and year text views of the wallet detail list header, whose root is a
 * RelativeLayout. Both inflate overloads lead into bind, which looks up each child by id and fails
 * fast if one is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class HeaderWalletDetailListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvMonth;

  public final TextView tvYear;

  private HeaderWalletDetailListBinding(RelativeLayout rootView, TextView tvMonth,
      TextView tvYear) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HeaderWalletDetailListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static HeaderWalletDetailListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.header_wallet_detail_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderWalletDetailListBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of the block reports the first view that
    // is missing.
    missingId: {
      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new HeaderWalletDetailListBinding((RelativeLayout) rootView, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
