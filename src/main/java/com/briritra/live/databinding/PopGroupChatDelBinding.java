/*
 * Wraps pop_group_chat_del, whose LinearLayout root must contain a TextView with the ID del,
 * exposed as the field of the same name. inflate builds the tree and bind checks the single child,
 * so the only missing-view message bind can produce names del.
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
 * Binds pop_group_chat_del: the one action (delete or recall) of the message popup.
 */
public final class PopGroupChatDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView del;

  private PopGroupChatDelBinding(@NonNull LinearLayout rootView, @NonNull TextView del) {
    this.rootView = rootView;
    this.del = del;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupChatDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupChatDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here. The root joins it through addView solely when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_group_chat_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupChatDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails on this cast even when del is present.
      return new PopGroupChatDelBinding((LinearLayout) rootView, del);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
