/*
 * Exposes the views of the slide-verification layout under a LinearLayout root: a FrameLayout,
 * background and cover images, a SeekBar slider, a hint label, a reload row with its refresh icon,
 * and a close image. Both inflate calls produce the tree and pass it to bind. bind resolves eight
 * children in order and builds the holder only when every one exists, otherwise throwing with the
 * missing id's name. The binding holds no state beyond these view references.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * Holds the views of dialog_verification: the puzzle image with its sliding piece, the slider, reload and close.
 */
public final class DialogVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view under fl_content must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llReload;

  /**
   * Only the SeekBar reference is kept; its progress range and change listener are set by the code
   * that holds the binding, not here.
   */
  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the references as given without checks, since bind has already rejected any null
   * lookup.
   */
  private DialogVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent,
      @NonNull ImageView ivBg,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llReload,
      @NonNull SeekBar slider,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivRefresh = ivRefresh;
    this.llReload = llReload;
    this.slider = slider;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of attachToParent; the add is done below, so parent must
    // be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Exits with id set to the first view not found; if iv_cover is missing, fl_content, iv_bg and
    // iv_close have been found, and iv_refresh, ll_reload, slider and tv_hint are not searched.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = ViewBindings.findChildViewById(rootView, id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.slider;
      // An unchecked cast happens inside findChildViewById, so a non-SeekBar view under slider
      // fails with ClassCastException at this line.
      SeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached after all eight lookups; the root must be a LinearLayout for the cast to succeed.
      return new DialogVerificationBinding((LinearLayout) rootView, flContent, ivBg, ivClose, ivCover, ivRefresh, llReload, slider, tvHint);
    }
    // Resolves the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
