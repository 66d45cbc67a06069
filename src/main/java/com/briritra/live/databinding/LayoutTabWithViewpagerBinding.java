/*
 * Holds direct references to the ivBack, margicTab and viewpager views of
 * layout_tab_with_viewpager, found once when the binding is built. viewpager is the androidx
 * ViewPager, not ViewPager2. The inflate methods create the view tree and pass its root to bind.
 * bind looks up the three children in that order, then either builds the binding or throws a
 * NullPointerException naming the first ID that has no match under the root.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.rendatra.live.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds a titled pager screen: back, the MagicIndicator tab strip and the ViewPager.
 */
public final class LayoutTabWithViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator margicTab;

  @NonNull
  public final ViewPager viewpager;

  private LayoutTabWithViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull MagicIndicator margicTab, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.margicTab = margicTab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabWithViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabWithViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the root is not attached here.
    // Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_with_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabWithViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so when a break leaves the labeled block, id is
    // the one that failed. For example, if margicTab is missing, the message names margicTab and
    // viewpager is never searched.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.margicTab;
      MagicIndicator margicTab = ViewBindings.findChildViewById(rootView, id);
      if (margicTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other type passes the lookups and then fails
      // here with ClassCastException.
      return new LayoutTabWithViewpagerBinding((LinearLayout) rootView, ivBack, margicTab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
