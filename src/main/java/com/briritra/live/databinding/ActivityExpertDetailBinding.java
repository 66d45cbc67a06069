/*
 * Binds the activity_expert_detail layout, a LinearLayout root holding flHolder, ivBack and
 * layoutTitle. inflate creates the tree and passes it to bind, which requires all three views and
 * names the first missing one in a NullPointerException.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityExpertDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both flHolder and layoutTitle are FrameLayouts; only their ids, fl_holder and layout_title,
   * tell them apart in bind.
   */
  public final FrameLayout flHolder;

  public final ImageView ivBack;

  public final FrameLayout layoutTitle;

  private ActivityExpertDetailBinding(LinearLayout rootView, FrameLayout flHolder,
      ImageView ivBack, FrameLayout layoutTitle) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must place getRoot() itself.
   */
  public static ActivityExpertDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpertDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated view, so it also works on a tree created elsewhere, as long as that
   * tree has the three ids and a LinearLayout root.
   */
  public static ActivityExpertDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      return new ActivityExpertDetailBinding((LinearLayout) rootView, flHolder, ivBack,
          layoutTitle);
    }
    // Reached only after a break; id still holds fl_holder, iv_back or layout_title, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
