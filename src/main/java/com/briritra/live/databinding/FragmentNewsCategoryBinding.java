/*
 * Declares the data-binding contract for the news category layout: a LinearLayout content root, a
 * TabLayout and a ViewPager, held in final fields that the subclass constructor sets. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_news_category. Each passes a null component when none is given and casts the
 * result to this type.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  public FragmentNewsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewsCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the two-argument deprecated overload with a null component, so the view is
    // inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentNewsCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on that layout
    // id producing a subclass of this type.
    return (FragmentNewsCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_news_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsCategoryBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsCategoryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_news_category, null, false, component);
  }

  @NonNull
  public static FragmentNewsCategoryBinding bind(@NonNull View view) {
    // Delegates with a null component, so callers never have to touch the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_news_category tree, since the layout id
    // decides which binding class the library constructs.
    return (FragmentNewsCategoryBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_news_category);
  }
}
