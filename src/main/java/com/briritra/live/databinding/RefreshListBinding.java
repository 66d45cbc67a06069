/*
 * Declares the typed binding for the refresh_list layout, with a pull-to-refresh container and the
 * list inside it as public view fields. Each static inflate and bind overload ends up in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.refresh_list. Those calls
 * choose the concrete binding class for that layout through the data binder mapper, and the result
 * is cast to this type. The overloads that take no component pass null.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for refresh_list: a SmartRefreshLayout around a RecyclerView, no variables.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass passes in the two views it found in the inflated tree, along with the number of
   * observable local fields it tracks.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RefreshListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.refresh_list, null, false, component);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding always wraps the inflated layout root, even when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RefreshListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View view) {
    // Passes a null binding component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if view was not inflated from refresh_list.
    return (RefreshListBinding) ViewDataBinding.bind(component, view,
        R.layout.refresh_list);
  }
}
