/*
 * Declares the data-binding contract for the news list layout, exposing a SmartTabLayout and a
 * ViewPager as final fields that the subclass constructor fills. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_news_list and a component that defaults to null. Each casts the result to this
 * type.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendatra.live.app.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * No field here holds the root layout; the implementation keeps it in a private field of its
   * own.
   */
  public FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null component, giving a view with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_news_list, null, false, component);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component so that the parent and attach flag reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated tree to root before building the
    // binding.
    return (FragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_news_list, which is how the library
    // picks the binding class.
    return (FragmentNewsListBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_news_list);
  }
}
