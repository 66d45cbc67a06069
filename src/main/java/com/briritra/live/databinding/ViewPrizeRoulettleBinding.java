/*
 * Binds the view_prize_roulettle layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the three required children by id and keeps them, with the
 * LinearLayout root, in one immutable holder. A layout that lacks any of them fails when bind
 * runs, not later when a field is used.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_prize_roulettle layout.
 */
public final class ViewPrizeRoulettleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivGift;

  public final TextView tvPrizeName;

  public final TextView ivBnt;

  private ViewPrizeRoulettleBinding(LinearLayout rootView, ImageView ivGift, TextView tvPrizeName, TextView ivBnt) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvPrizeName = tvPrizeName;
    this.ivBnt = ivBnt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPrizeRoulettleBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  public static ViewPrizeRoulettleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because inflating with attach set to true returns the parent
    // instead of this layout's root. The view is then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_prize_roulettle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPrizeRoulettleBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing id, so the
    // exception names the first absent view in lookup order.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.iv_bnt;
      TextView ivBnt = ViewBindings.findChildViewById(rootView, id);
      if (ivBnt == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new ViewPrizeRoulettleBinding((LinearLayout) rootView, ivGift, tvPrizeName, ivBnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
