/*
 * Binds the text report layout: a LinearLayout root holding two TextViews and a ViewPager. inflate
 * builds the tree and hands it to bind. bind pulls out the three children by id and throws if any
 * is absent, so a returned binding never carries a null field.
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

public final class FragmentMatchesreportTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImportantEvent;

  @NonNull
  public final TextView tvTextLiving;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMatchesreportTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvImportantEvent, @NonNull TextView tvTextLiving,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvImportantEvent = tvImportantEvent;
    this.tvTextLiving = tvTextLiving;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesreportTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesreportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the layout's own root. Manual attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_matchesreport_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesreportTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvImportantEvent;
      TextView tvImportantEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantEvent == null) {
        break missingId;
      }

      id = R.id.tvTextLiving;
      TextView tvTextLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLiving == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentMatchesreportTextBinding((LinearLayout) rootView, tvImportantEvent,
          tvTextLiving, viewPager);
    }
    // Example: if tvImportantEvent is found but tvTextLiving is not, id is R.id.tvTextLiving. The
    // message reports that name and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
