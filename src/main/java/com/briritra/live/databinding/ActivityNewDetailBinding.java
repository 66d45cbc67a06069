/*
 * Declares the data-binding type for the activity_new_detail layout: twelve public view fields
 * plus static factories. The inflate overloads without a component forward to the deprecated ones,
 * passing DataBindingUtil's default component. Those overloads call
 * ViewDataBinding.inflateInternal for R.layout.activity_new_detail, and bind likewise forwards to
 * ViewDataBinding.bind. The class is abstract, so those library calls return an instance of a
 * concrete subclass, such as the one that fills these fields from a mapped array.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewButton ivMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final WebView webView;

  /**
   * Usable only through subclasses, since the class is abstract. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields, and the view arguments are stored as
   * given.
   */
  public ActivityNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, CircleImageView ivAuthor, ImageView ivBack, ImageViewButton ivMenu,
      RecyclerView recyclerView, LinearLayout rlTitle, NestedScrollView scrollView,
      FrameLayout titleLayout, TextView tvAuthorName, TextView tvContentTitle,
      TextView tvNewsDate, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivAuthor = ivAuthor;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvAuthorName = tvAuthorName;
    this.tvContentTitle = tvContentTitle;
    this.tvNewsDate = tvNewsDate;
    this.webView = webView;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to inflateInternal rather than being handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached. The cast relies on the
    // library picking this layout's binding class.
    return (ActivityNewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_detail, root, attachToRoot, component);
  }

  public static ActivityNewDetailBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout ID, so view must be a root inflated from
    // activity_new_detail for the cast to hold.
    return (ActivityNewDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_detail);
  }
}
