/*
 * Declares the data binding for header_tasks_center: typed references to the avatar, level bar,
 * level container and texts plus a bindable TasksViewModel. The class is abstract; setViewModel is
 * left to a subclass, while getViewModel reads the mViewModel field. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with the layout ID, and both bind overloads go
 * through ViewDataBinding.bind, using the default binding component when none is passed.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rendatra.live.app.R;
import com.briritra.live.ui.my.tasks.TasksViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeaderTasksCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvProgressTxt;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  public TasksViewModel mViewModel;

  /**
   * The binding component, root and local field count go to ViewDataBinding; the remaining
   * arguments are the layout's child views, stored as given.
   */
  public HeaderTasksCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserAvatar, ProgressBar pbLevel, RelativeLayout rlLevel, TextView tvLevel,
      TextView tvProgressTxt, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.pbLevel = pbLevel;
    this.rlLevel = rlLevel;
    this.tvLevel = tvLevel;
    this.tvProgressTxt = tvProgressTxt;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable TasksViewModel viewModel);

  @Nullable
  public TasksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderTasksCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderTasksCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view binding classes, attaching to the parent is left to inflateInternal through
    // the attachToParent flag.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTasksCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HeaderTasksCenterBinding>inflateInternal(inflater, R.layout.header_tasks_center, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HeaderTasksCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTasksCenterBinding>inflateInternal(inflater, R.layout.header_tasks_center, null, false, component);
  }

  public static HeaderTasksCenterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTasksCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the data binding library pick the binding class for the view; the cast
    // assumes it is this class.
    return (HeaderTasksCenterBinding)ViewDataBinding.bind(component, view, R.layout.header_tasks_center);
  }
}
