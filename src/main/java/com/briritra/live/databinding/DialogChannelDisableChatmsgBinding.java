/*
 * Inflates or wraps the channel chat-message dialog layout and keeps typed references to its root
 * LinearLayout and three child views. Both inflate overloads lead into bind. bind looks up each
 * required child by id in a fixed order and throws as soon as one is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogChannelDisableChatmsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDisable;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvContent;

  private DialogChannelDisableChatmsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDisable, @NonNull LinearLayout llReport,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llDisable = llDisable;
    this.llReport = llReport;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChannelDisableChatmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChannelDisableChatmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, and it throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_channel_disable_chatmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChannelDisableChatmsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view and leaves id set to that view's id. For
    // example, if llDisable exists but llReport does not, id is R.id.llReport and the message
    // names llReport.
    missingId: {
      id = R.id.llDisable;
      LinearLayout llDisable = ViewBindings.findChildViewById(rootView, id);
      if (llDisable == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // three children were found.
      return new DialogChannelDisableChatmsgBinding((LinearLayout) rootView, llDisable, llReport,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
