/*
 * Maps the expert search layout onto typed fields: a cancel text, a clear icon, a content frame, a
 * title frame, a SoftKeyboardListenerText input and a search icon. Callers obtain an instance from
 * inflate, which inflates the layout and delegates to bind, or from bind on an existing root. bind
 * checks the six ids in order and returns only when all are present. Otherwise it throws for the
 * first one missing.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.keyboard.SoftKeyboardListenerText;

public final class ActivitySearchExpertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final SoftKeyboardListenerText searchEt;

  @NonNull
  public final ImageView searchIv;

  /**
   * Private. bind is the single creator and passes only references it has confirmed are non-null.
   */
  private ActivitySearchExpertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSearch, @NonNull ImageView cleanSearch,
      @NonNull FrameLayout flContent, @NonNull FrameLayout layoutTitle,
      @NonNull SoftKeyboardListenerText searchEt, @NonNull ImageView searchIv) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.cleanSearch = cleanSearch;
    this.flContent = flContent;
    this.layoutTitle = layoutTitle;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is this layout's root,
    // which bind requires. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_search_expert, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchExpertBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up. At a break this is exactly the id that was missing.
    int id;
    // Each failed lookup jumps past the return to the error code below the block.
    missingId: {
      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.clean_search;
      ImageView cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      // Looked up by fl_content. This is the content frame that the expert search layout has in
      // the slot where the plain search layout has fragment_container.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The input must be declared as SoftKeyboardListenerText or a subclass, or the cast at this
      // assignment throws ClassCastException.
      SoftKeyboardListenerText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivitySearchExpertBinding((LinearLayout) rootView, cancelSearch, cleanSearch,
          flContent, layoutTitle, searchEt, searchIv);
    }
    // Example: with cancel_search found and clean_search absent, id is R.id.clean_search here. The
    // exception message names it as package:type/entry, and fl_content and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
