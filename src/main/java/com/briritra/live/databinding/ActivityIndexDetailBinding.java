/*
 * Gives typed access to the views of the activity_index_detail layout under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves each view by id and builds the binding only
 * when all seven are found. Otherwise it throws a NullPointerException naming the first id that
 * failed. Fields are final and are set only in the private constructor, so a binding never holds a
 * half-resolved set of views.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityIndexDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivVS;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityIndexDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivHomeLogo, @NonNull ImageView ivVS, @NonNull TabLayout tab,
      @NonNull TextView tvAwayName, @NonNull TextView tvHomeName, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivVS = ivVS;
    this.tab = tab;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the returned view, which bind
    // expects. The manual addView afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_index_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order and leave the block at the first null. For example, if ivHomeLogo
    // and tab are both absent, the error names ivHomeLogo and tab is never searched for.
    missingId: {
      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivVS;
      ImageView ivVS = ViewBindings.findChildViewById(rootView, id);
      if (ivVS == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityIndexDetailBinding((LinearLayout) rootView, ivAwayLogo, ivHomeLogo, ivVS,
          tab, tvAwayName, tvHomeName, viewpager);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
