/*
 * Wraps the fragment_home layout in one object that holds typed references to its search row, two
 * DrawableTextView entries, the TabLayout and the ViewPager2. Both inflate overloads end in bind.
 * bind looks up each required child by ID in a fixed order. It returns a fully populated binding
 * only when all five are found, and otherwise throws an exception naming the first ID it could not
 * find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.briritra.live.view.DrawableTextView;
import com.google.android.material.tabs.TabLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_home layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llSearch;

  public final DrawableTextView ivTalentList;

  public final DrawableTextView ivPrize;

  public final TabLayout tab;

  public final ViewPager2 vp;

  private FragmentHomeBinding(LinearLayout rootView, LinearLayout llSearch, DrawableTextView ivTalentList, DrawableTextView ivPrize, TabLayout tab, ViewPager2 vp) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.ivTalentList = ivTalentList;
    this.ivPrize = ivPrize;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent, so the root is never attached and gets no
   * layout params from a container.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The explicit addView below then attaches the view only when the
    // caller asks. If the flag is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break id still holds the ID
    // that failed. For example, if ll_search and iv_talent_list are found but iv_prize is not, the
    // message names iv_prize, and tab and vp are never looked up.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.iv_talent_list;
      DrawableTextView ivTalentList = ViewBindings.findChildViewById(rootView, id);
      if (ivTalentList == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      DrawableTextView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other type throws ClassCastException
      // here, even after all five children were found.
      return new FragmentHomeBinding((LinearLayout) rootView, llSearch, ivTalentList, ivPrize, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
