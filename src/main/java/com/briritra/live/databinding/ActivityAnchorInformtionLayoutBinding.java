/*
 * View binding for activity_anchor_informtion_layout. inflate builds the layout, and bind finds
 * its single required child, the fl_content FrameLayout, and pairs it with the LinearLayout root.
 * With only one lookup, the labelled block either returns the binding or falls through to a
 * NullPointerException naming fl_content.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorInformtionLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContent;

  private ActivityAnchorInformtionLayoutBinding(LinearLayout rootView,
      FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAnchorInformtionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorInformtionLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView afterwards so bind gets the layout's root, not the parent.
    // A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_anchor_informtion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnchorInformtionLayoutBinding bind(View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAnchorInformtionLayoutBinding((LinearLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
