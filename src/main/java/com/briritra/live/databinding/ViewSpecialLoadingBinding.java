/*
 * Binds the special-loading layout, a LinearLayout root containing one LVFinePoiStar view, so
 * callers can reach that view through the loadingAnim field. inflate builds the tree, then bind
 * looks up the single child and constructs the binding.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.loading.adapter.view.anim.LVFinePoiStar;

public final class ViewSpecialLoadingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LVFinePoiStar loadingAnim;

  private ViewSpecialLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LVFinePoiStar loadingAnim) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_special_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block either returns a binding or breaks out with id equal to
    // R.id.loading_anim, which the exception then names.
    missingId: {
      id = R.id.loading_anim;
      LVFinePoiStar loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ViewSpecialLoadingBinding((LinearLayout) rootView, loadingAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
