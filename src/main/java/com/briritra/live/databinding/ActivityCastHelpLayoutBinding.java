/*
 * Binds the activity_cast_help_layout tree, a LinearLayout root with four required child views.
 * inflate creates the tree and delegates to bind, which finds container, ivBack, tvLink and
 * tvTitle in that order and throws for the first one that is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityCastHelpLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final ImageView ivBack;

  public final TextView tvLink;

  public final TextView tvTitle;

  private ActivityCastHelpLayoutBinding(LinearLayout rootView,
      FrameLayout container, ImageView ivBack, TextView tvLink,
      TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCastHelpLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCastHelpLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are separate steps: with attachToParent true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cast_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCastHelpLayoutBinding bind(View rootView) {
    int id;
    // The block completes only by returning; every null lookup jumps past it to the error path
    // below.
    missingId: {
      // Lookups run in field order, so if both container and tv_title are missing, only container
      // is reported.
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

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails here even after all four
      // views were found.
      return new ActivityCastHelpLayoutBinding((LinearLayout) rootView, container, ivBack, tvLink,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
