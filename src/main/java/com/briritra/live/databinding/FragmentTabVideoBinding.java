/*
 * Binds the fragment_tab_video layout: a LinearLayout root holding two header TextViews, two plain
 * View markers, a search row and a ViewPager. inflate creates the tree and passes it to bind. bind
 * resolves six children in order and throws an exception naming the first ID it cannot find. This
 * layout uses camelCase IDs and the older androidx ViewPager rather than ViewPager2.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.rendatra.live.app.R;

/**
 * Binds the videos tab: the video and replay headers with their underlines, the search entry and the page ViewPager.
 */
public final class FragmentTabVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLiving;

  /**
   * Bound as a plain View, so callers get only View methods such as visibility changes without a
   * cast. tabBack is handled the same way.
   */
  @NonNull
  public final View tabLive;

  @NonNull
  public final TextView tvImportantEvent;

  @NonNull
  public final View tabBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * An androidx.viewpager ViewPager, not a ViewPager2. Code that drives it must use the ViewPager
   * adapter and listener APIs.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentTabVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextLiving, @NonNull View tabLive, @NonNull TextView tvImportantEvent, @NonNull View tabBack, @NonNull LinearLayout llSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvTextLiving = tvTextLiving;
    this.tabLive = tabLive;
    this.tvImportantEvent = tvImportantEvent;
    this.tabBack = tabBack;
    this.llSearch = llSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only derives layout params from the parent. The
    // addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_tab_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvTextLiving, tabLive, tvImportantEvent, tabBack, llSearch, viewPager. For
    // example, if the two header texts and tabLive are found but tabBack is not, the loop breaks
    // with id equal to R.id.tabBack, llSearch and viewPager are never looked up, and the message
    // names tabBack.
    missingId: {
      id = R.id.tvTextLiving;
      TextView tvTextLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLiving == null) {
        break missingId;
      }

      id = R.id.tabLive;
      View tabLive = ViewBindings.findChildViewById(rootView, id);
      if (tabLive == null) {
        break missingId;
      }

      id = R.id.tvImportantEvent;
      TextView tvImportantEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantEvent == null) {
        break missingId;
      }

      id = R.id.tabBack;
      View tabBack = ViewBindings.findChildViewById(rootView, id);
      if (tabBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than found by ID. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentTabVideoBinding((LinearLayout) rootView, tvTextLiving, tabLive, tvImportantEvent, tabBack, llSearch, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
