/*
 * Exposes the talent-list header layout as a RelativeLayout root with two image views: a
 * CircleImageView and a plain ImageView. The inflate overloads create the tree and delegate to
 * bind. Bind requires both children to exist and otherwise throws with the missing view's resource
 * name.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewTalentListHeaderBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderFrame;

  private ViewTalentListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivHeaderFrame) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivHeaderFrame = ivHeaderFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_talent_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivHeader is searched first, so if both IDs are missing the exception names ivHeader and
      // ivHeaderFrame is never looked up.
      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderFrame;
      ImageView ivHeaderFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderFrame == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ViewTalentListHeaderBinding((RelativeLayout) rootView, ivHeader, ivHeaderFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
