/*
 * Binds the search screen layout to typed fields: a cancel text, a clear icon, a fragment
 * container, a title frame, a SoftKeyboardListenerText input and a search icon. inflate builds the
 * layout and passes its root to bind. bind resolves the six ids in declaration order and either
 * returns an instance with all fields set or throws, naming the first id it could not find.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final SoftKeyboardListenerText searchEt;

  @NonNull
  public final ImageView searchIv;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearch,
      @NonNull ImageView cleanSearch, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout layoutTitle, @NonNull SoftKeyboardListenerText searchEt,
      @NonNull ImageView searchIv) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.cleanSearch = cleanSearch;
    this.fragmentContainer = fragmentContainer;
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root keeps no container layout params and is left unattached,
    // so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root, not the parent. The
    // optional attach happens afterwards.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so that when a break happens it names the missing view.
    int id;
    // Leaving this block by break is the only way to reach the error path. A full match returns
    // from inside it.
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

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The view with this id must be a SoftKeyboardListenerText or a subclass, or the
      // assignment's cast fails before the null check is reached.
      SoftKeyboardListenerText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, matching the field type returned by
      // getRoot.
      return new ActivitySearchBinding((LinearLayout) rootView, cancelSearch, cleanSearch,
          fragmentContainer, layoutTitle, searchEt, searchIv);
    }
    // Example: if cancel_search and clean_search exist but fragment_container does not, the loop
    // breaks with id equal to R.id.fragment_container. The message then carries that id's full
    // resource name, and any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
