/*
 * View binding for the action_bar_layout resource. inflate builds the view tree and hands it to
 * bind, which finds the back image and the title text by id. bind then wraps them together with
 * the root. The root view itself serves as the container field, so both fields point to the same
 * FrameLayout. A layout lacking either child makes bind throw instead of returning a partial
 * binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActionBarLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final ImageView ivBack;

  public final TextView tvTitle;

  private ActionBarLayoutBinding(FrameLayout rootView, FrameLayout container,
      ImageView ivBack, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActionBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The root is then added by hand below. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionBarLayoutBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No lookup is done for container. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionBarLayoutBinding(container, container, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
