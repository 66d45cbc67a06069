/*
 * Binds the item_group_member layout, whose root is a RelativeLayout, to seven typed child views.
 * These include a SwipeMenuLayout, a nested RelativeLayout and the project's TextViewButton. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up the children in
 * field order and throws on the first missing one, so a returned binding has all seven views. Some
 * ids are camelCase and some snake_case, so a field name does not always match its id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.briritra.live.view.TextViewButton;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemGroupMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a separate view from llRoot, which bind looks up as a descendant by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivChoice;

  /**
   * Typed as SwipeMenuLayout, so the layout element with id llRoot must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout llRoot;

  @NonNull
  public final RelativeLayout llView;

  /**
   * Uses the project's TextViewButton type. The view under id tvDel must be an instance of it.
   */
  @NonNull
  public final TextViewButton tvDel;

  @NonNull
  public final TextView tvGoChat;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private ItemGroupMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivChoice,
      @NonNull SwipeMenuLayout llRoot, @NonNull RelativeLayout llView,
      @NonNull TextViewButton tvDel, @NonNull TextView tvGoChat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChoice = ivChoice;
    this.llRoot = llRoot;
    this.llView = llView;
    this.tvDel = tvDel;
    this.tvGoChat = tvGoChat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup, so the throw after the block names the view that failed.
    // For example, a layout lacking ll_view breaks at the fourth lookup and reports ll_view, even
    // if tvName is also missing.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.llRoot;
      SwipeMenuLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextViewButton tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_go_chat;
      TextView tvGoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first argument requires the root view passed to bind to be a RelativeLayout.
      return new ItemGroupMemberBinding((RelativeLayout) rootView, ivAvatar, ivChoice, llRoot,
          llView, tvDel, tvGoChat, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
