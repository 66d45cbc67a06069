/*
 * Gives typed access to the seven child views of the activity_nobel_introduce layout under a
 * LinearLayout root, including a TabLayout, a ViewPager2 and a GlobalLoadingStatusView. inflate
 * creates the tree and passes the root to bind. bind resolves every child by id and throws
 * NullPointerException naming the first absent one, so an instance exists only for a fully
 * resolved tree.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class ActivityNobelIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final TabLayout tabNoble;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 vpNoble;

  private ActivityNobelIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull TabLayout tabNoble,
      @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull ViewPager2 vpNoble) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.tabNoble = tabNoble;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.vpNoble = vpNoble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNobelIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobelIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while the inflater is told not to attach. Attaching happens
    // explicitly afterward and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nobel_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobelIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run container, iv_back, loading_view, tab_noble, tv_title, view_divider, vp_noble.
    // The break leaves id set to the first one that returned null, for example R.id.tab_noble if
    // only the tabs are absent.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The generic lookup casts at this assignment, so a view with this id of another class
      // throws ClassCastException here rather than yielding null.
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tab_noble;
      TabLayout tabNoble = ViewBindings.findChildViewById(rootView, id);
      if (tabNoble == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.vp_noble;
      ViewPager2 vpNoble = ViewBindings.findChildViewById(rootView, id);
      if (vpNoble == null) {
        break missingId;
      }

      return new ActivityNobelIntroduceBinding((LinearLayout) rootView, container, ivBack,
          loadingView, tabNoble, tvTitle, viewDivider, vpNoble);
    }
    // Only a failed lookup reaches this point after the labeled block; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
