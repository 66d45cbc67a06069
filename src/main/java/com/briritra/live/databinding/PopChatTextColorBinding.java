/*
 * Collects ten children of pop_chat_text_color as final fields: five FrameLayout and ImageView
 * pairs, one for the default colour and one for each level. inflate builds the tree and passes the
 * root to bind. bind looks up the ten IDs pair by pair, FrameLayout first, in the order default,
 * 2, 8, 16, 21. The first ID with no match ends the search with a NullPointerException naming it.
 * Only when all ten are found is the binding built around the root cast to LinearLayout.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds pop_chat_text_color: the chat text colours, the default one and those that levels 2, 8, 16 and 21 open.
 */
public final class PopChatTextColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cvDefault and each cvN field hold the FrameLayout of a pair; ivDefault and each ivLvN field
   * hold the ImageView looked up right after it.
   */
  @NonNull
  public final FrameLayout cvDefault;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final FrameLayout cv2;

  @NonNull
  public final ImageView ivLv2;

  @NonNull
  public final FrameLayout cv8;

  @NonNull
  public final ImageView ivLv8;

  @NonNull
  public final FrameLayout cv16;

  @NonNull
  public final ImageView ivLv16;

  @NonNull
  public final FrameLayout cv21;

  @NonNull
  public final ImageView ivLv21;

  /**
   * The ten view parameters come in the same pair order as bind's lookups. Several share a type,
   * so a misordered call would compile and still bind the wrong views.
   */
  private PopChatTextColorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cvDefault, @NonNull ImageView ivDefault, @NonNull FrameLayout cv2, @NonNull ImageView ivLv2, @NonNull FrameLayout cv8, @NonNull ImageView ivLv8, @NonNull FrameLayout cv16, @NonNull ImageView ivLv16, @NonNull FrameLayout cv21, @NonNull ImageView ivLv21) {
    this.rootView = rootView;
    this.cvDefault = cvDefault;
    this.ivDefault = ivDefault;
    this.cv2 = cv2;
    this.ivLv2 = ivLv2;
    this.cv8 = cv8;
    this.ivLv8 = ivLv8;
    this.cv16 = cv16;
    this.ivLv16 = ivLv16;
    this.cv21 = cv21;
    this.ivLv21 = ivLv21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout parameters only. The addView below attaches the root
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatTextColorBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried. For example, if cv16 is missing, the six lookups from cvDefault
    // to ivLv8 succeed, the seventh fails and the message names cv16, and ivLv16, cv21 and ivLv21
    // are never looked up.
    int id;
    missingId: {
      id = R.id.cvDefault;
      FrameLayout cvDefault = ViewBindings.findChildViewById(rootView, id);
      if (cvDefault == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.cv2;
      FrameLayout cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.ivLv2;
      ImageView ivLv2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv2 == null) {
        break missingId;
      }

      id = R.id.cv8;
      FrameLayout cv8 = ViewBindings.findChildViewById(rootView, id);
      if (cv8 == null) {
        break missingId;
      }

      id = R.id.ivLv8;
      ImageView ivLv8 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv8 == null) {
        break missingId;
      }

      id = R.id.cv16;
      FrameLayout cv16 = ViewBindings.findChildViewById(rootView, id);
      if (cv16 == null) {
        break missingId;
      }

      id = R.id.ivLv16;
      ImageView ivLv16 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv16 == null) {
        break missingId;
      }

      id = R.id.cv21;
      FrameLayout cv21 = ViewBindings.findChildViewById(rootView, id);
      if (cv21 == null) {
        break missingId;
      }

      id = R.id.ivLv21;
      ImageView ivLv21 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv21 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. Any other root type throws ClassCastException
      // here after all ten lookups pass.
      return new PopChatTextColorBinding((LinearLayout) rootView, cvDefault, ivDefault, cv2, ivLv2, cv8, ivLv8, cv16, ivLv16, cv21, ivLv21);
    }
    // Reached only by a break, so the resource name looked up is always that of the first child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
