/*
 * View binding for activity_anchor_sessions, holding a TabLayout and a ViewPager2 under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the two ids in order. It
 * throws a NullPointerException naming tab if tab is absent, or naming viewpager if only that one
 * is missing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorSessionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tab;

  public final ViewPager2 viewpager;

  private ActivityAnchorSessionsBinding(LinearLayout rootView, TabLayout tab,
      ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAnchorSessionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorSessionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the inflated root. Attaching then happens
    // through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnchorSessionsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field is ever null.
      return new ActivityAnchorSessionsBinding((LinearLayout) rootView, tab, viewpager);
    }
    // Resolves the numeric id left in id to its full package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
