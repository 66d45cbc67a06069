/*
 * Binds pop_group_chat_op by finding the TextViews mute, kick and chat under its LinearLayout root
 * and storing them in final fields. inflate builds the tree, attaches it only when asked, and
 * passes the root to bind. bind looks up the IDs in that order and throws a NullPointerException
 * naming the first missing one.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds pop_group_chat_op: the manager's actions on a member's message (mute, kick, chat).
 */
public final class PopGroupChatOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mute;

  @NonNull
  public final TextView kick;

  @NonNull
  public final TextView chat;

  /**
   * The three TextViews share a type, so the argument order must match bind's lookups or the
   * fields point at the wrong views.
   */
  private PopGroupChatOpBinding(@NonNull LinearLayout rootView, @NonNull TextView mute, @NonNull TextView kick, @NonNull TextView chat) {
    this.rootView = rootView;
    this.mute = mute;
    this.kick = kick;
    this.chat = chat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupChatOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupChatOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout parameters.
    // The addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_group_chat_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupChatOpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mute;
      TextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.kick;
      TextView kick = ViewBindings.findChildViewById(rootView, id);
      if (kick == null) {
        break missingId;
      }

      // chat is searched only after mute and kick were found. A layout that lacks both kick and
      // chat reports kick.
      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // three lookups pass.
      return new PopGroupChatOpBinding((LinearLayout) rootView, mute, kick, chat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
