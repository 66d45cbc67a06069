/*
 * Binds the activity_my_noble layout, whose root LinearLayout is exposed twice: privately as
 * rootView and publicly as vslParent. bind needs only one child lookup, for the ViewPager2, and
 * throws an exception naming its ID if that view is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;

public final class ActivityMyNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 vpMyNoble;

  /**
   * The same object as rootView; it is set from the root itself rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout vslParent;

  private ActivityMyNobleBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpMyNoble,
      @NonNull LinearLayout vslParent) {
    this.rootView = rootView;
    this.vpMyNoble = vpMyNoble;
    this.vslParent = vslParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_my_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNobleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; id still records it for the error path.
      id = R.id.vpMyNoble;
      ViewPager2 vpMyNoble = ViewBindings.findChildViewById(rootView, id);
      if (vpMyNoble == null) {
        break missingId;
      }

      // No lookup is done here; vslParent and rootView end up as the same reference.
      LinearLayout vslParent = (LinearLayout) rootView;

      return new ActivityMyNobleBinding((LinearLayout) rootView, vpMyNoble, vslParent);
    }
    // Reachable only when vpMyNoble was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
