/*
 * Binds view_head_dialog, a RelativeLayout holding one RecyclerView for the avatar list. inflate
 * builds the layout, optionally adds it to a parent, and lets bind fetch that single child. When
 * the list is not found below the root, bind throws instead of returning a binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewHeadDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView vhdRvAvatarList;

  private ViewHeadDialogBinding(RelativeLayout rootView,
      RecyclerView vhdRvAvatarList) {
    this.rootView = rootView;
    this.vhdRvAvatarList = vhdRvAvatarList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewHeadDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHeadDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, and the view is added only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_head_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewHeadDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vhd_rv_avatar_list;
      RecyclerView vhdRvAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (vhdRvAvatarList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHeadDialogBinding((RelativeLayout) rootView, vhdRvAvatarList);
    }
    // With only one lookup, id here is always vhd_rv_avatar_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
