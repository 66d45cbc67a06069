/*
 * Holds typed references to the sixteen child views of the settings layout, whose root is a
 * NestedScrollView. The children cover the permission and push rows, logout, version check, cache
 * clearing with its size text, the domain switch row with its RecyclerView, and the rows read by
 * llWarring and tvWarring. inflate creates the layout and passes the root to bind. bind looks up
 * each id in a fixed order and, if any is absent, throws for the first one. That keeps all fields
 * non-null for every instance it returns.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the layout, typed NestedScrollView because bind casts the root to it. getRoot returns
   * this same narrower type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView asIvFlatLeft;

  @NonNull
  public final ImageView asIvFlatRight;

  @NonNull
  public final LinearLayout asLlFlatPermission;

  @NonNull
  public final LinearLayout asLlPush;

  @NonNull
  public final RelativeLayout asRlFlatRoot;

  @NonNull
  public final TextView asTvLogout;

  @NonNull
  public final LinearLayout checkVersionBtn;

  @NonNull
  public final LinearLayout clearCacheBtn;

  @NonNull
  public final ImageView ivLoadingSize;

  @NonNull
  public final LinearLayout llSwitchDomain;

  @NonNull
  public final LinearLayout llWarring;

  @NonNull
  public final LinearLayout mineAboutUs;

  @NonNull
  public final RecyclerView rcvDomains;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvWarring;

  @NonNull
  public final TextView txtCache;

  /**
   * Only bind calls this constructor, and only after all sixteen lookups succeed. So every public
   * field is non-null from construction on and, being final, never changes.
   */
  private ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView asIvFlatLeft, @NonNull ImageView asIvFlatRight,
      @NonNull LinearLayout asLlFlatPermission, @NonNull LinearLayout asLlPush,
      @NonNull RelativeLayout asRlFlatRoot, @NonNull TextView asTvLogout,
      @NonNull LinearLayout checkVersionBtn, @NonNull LinearLayout clearCacheBtn,
      @NonNull ImageView ivLoadingSize, @NonNull LinearLayout llSwitchDomain,
      @NonNull LinearLayout llWarring, @NonNull LinearLayout mineAboutUs,
      @NonNull RecyclerView rcvDomains, @NonNull TextView tvDomain, @NonNull TextView tvWarring,
      @NonNull TextView txtCache) {
    this.rootView = rootView;
    this.asIvFlatLeft = asIvFlatLeft;
    this.asIvFlatRight = asIvFlatRight;
    this.asLlFlatPermission = asLlFlatPermission;
    this.asLlPush = asLlPush;
    this.asRlFlatRoot = asRlFlatRoot;
    this.asTvLogout = asTvLogout;
    this.checkVersionBtn = checkVersionBtn;
    this.clearCacheBtn = clearCacheBtn;
    this.ivLoadingSize = ivLoadingSize;
    this.llSwitchDomain = llSwitchDomain;
    this.llWarring = llWarring;
    this.mineAboutUs = mineAboutUs;
    this.rcvDomains = rcvDomains;
    this.tvDomain = tvDomain;
    this.tvWarring = tvWarring;
    this.txtCache = txtCache;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root gets no layout params from a container and stays
    // detached until a caller adds it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because with true the inflater returns
    // the parent instead of this root. parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once a break fires it still identifies which view was
    // missing.
    int id;
    // The block is left either by the return at its end, once all sixteen views are found, or by a
    // break on the first null lookup, which leads to the throw below.
    missingId: {
      id = R.id.as_iv_flat_left;
      // findChildViewById searches below the root, not the root itself. A view with this id but of
      // another class makes the assignment throw ClassCastException rather than yield null.
      ImageView asIvFlatLeft = ViewBindings.findChildViewById(rootView, id);
      if (asIvFlatLeft == null) {
        break missingId;
      }

      id = R.id.as_iv_flat_right;
      ImageView asIvFlatRight = ViewBindings.findChildViewById(rootView, id);
      if (asIvFlatRight == null) {
        break missingId;
      }

      id = R.id.as_ll_flat_permission;
      LinearLayout asLlFlatPermission = ViewBindings.findChildViewById(rootView, id);
      if (asLlFlatPermission == null) {
        break missingId;
      }

      id = R.id.as_ll_push;
      LinearLayout asLlPush = ViewBindings.findChildViewById(rootView, id);
      if (asLlPush == null) {
        break missingId;
      }

      id = R.id.as_rl_flat_root;
      RelativeLayout asRlFlatRoot = ViewBindings.findChildViewById(rootView, id);
      if (asRlFlatRoot == null) {
        break missingId;
      }

      id = R.id.as_tv_logout;
      TextView asTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (asTvLogout == null) {
        break missingId;
      }

      id = R.id.check_version_btn;
      LinearLayout checkVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionBtn == null) {
        break missingId;
      }

      id = R.id.clear_cache_btn;
      LinearLayout clearCacheBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheBtn == null) {
        break missingId;
      }

      id = R.id.iv_loading_size;
      ImageView ivLoadingSize = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingSize == null) {
        break missingId;
      }

      // Lookup order sets which id is reported. If both llSwitchDomain and tvDomain were missing,
      // only llSwitchDomain would appear in the message, since it is checked first.
      id = R.id.llSwitchDomain;
      LinearLayout llSwitchDomain = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchDomain == null) {
        break missingId;
      }

      id = R.id.llWarring;
      LinearLayout llWarring = ViewBindings.findChildViewById(rootView, id);
      if (llWarring == null) {
        break missingId;
      }

      id = R.id.mine_about_us;
      LinearLayout mineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUs == null) {
        break missingId;
      }

      id = R.id.rcvDomains;
      // The view with id rcvDomains must be a RecyclerView or a subclass, or the cast here fails.
      RecyclerView rcvDomains = ViewBindings.findChildViewById(rootView, id);
      if (rcvDomains == null) {
        break missingId;
      }

      id = R.id.tvDomain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tvWarring;
      TextView tvWarring = ViewBindings.findChildViewById(rootView, id);
      if (tvWarring == null) {
        break missingId;
      }

      id = R.id.txt_cache;
      TextView txtCache = ViewBindings.findChildViewById(rootView, id);
      if (txtCache == null) {
        break missingId;
      }

      // The layout's root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivitySettingsBinding((NestedScrollView) rootView, asIvFlatLeft, asIvFlatRight,
          asLlFlatPermission, asLlPush, asRlFlatRoot, asTvLogout, checkVersionBtn, clearCacheBtn,
          ivLoadingSize, llSwitchDomain, llWarring, mineAboutUs, rcvDomains, tvDomain, tvWarring,
          txtCache);
    }
    // Example: if every view through iv_loading_size is found but llSwitchDomain is not, id equals
    // R.id.llSwitchDomain. getResourceName renders it as package:id/llSwitchDomain in the message,
    // and the remaining six ids are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
