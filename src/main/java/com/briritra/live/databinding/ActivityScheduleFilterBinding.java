/*
 * Gives callers typed references to the views of the schedule filter layout, so they need no
 * lookups of their own. inflate builds the layout and hands its root to bind, or a caller can call
 * bind directly on a view already built from this layout. bind looks up the nine child ids in a
 * fixed order and throws on the first one that is absent. A returned instance therefore always has
 * every reference set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.SideIndexBar;

public final class ActivityScheduleFilterBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot. It is typed LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideIndexBar sideIndex;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRevert;

  @NonNull
  public final TextView tvSelectedNum;

  /**
   * Private, so the only way to get an instance is bind, which passes only views it has already
   * checked are non-null.
   */
  private ActivityScheduleFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAction, @NonNull FrameLayout layoutContent,
      @NonNull TextView overlay, @NonNull RecyclerView recyclerView,
      @NonNull SideIndexBar sideIndex, @NonNull TextView tvAll, @NonNull TextView tvConfirm,
      @NonNull TextView tvRevert, @NonNull TextView tvSelectedNum) {
    this.rootView = rootView;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.sideIndex = sideIndex;
    this.tvAll = tvAll;
    this.tvConfirm = tvConfirm;
    this.tvRevert = tvRevert;
    this.tvSelectedNum = tvSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // inflater drops the layout attributes set on the root tag.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested. With true, the inflater would return
    // the parent rather than the new root, and bind needs the root. parent is still used to build
    // the root's layout params, and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.activity_schedule_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first child that was
    // not found.
    int id;
    // Every lookup breaks out of this labeled block on null. Success returns from inside the
    // block, so reaching the code after it always means a required view is missing.
    missingId: {
      id = R.id.layoutAction;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A view with this id but of another type fails the cast at this assignment with
      // ClassCastException.
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.overlay;
      TextView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideIndex;
      SideIndexBar sideIndex = ViewBindings.findChildViewById(rootView, id);
      if (sideIndex == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRevert;
      TextView tvRevert = ViewBindings.findChildViewById(rootView, id);
      if (tvRevert == null) {
        break missingId;
      }

      id = R.id.tvSelectedNum;
      TextView tvSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNum == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityScheduleFilterBinding((LinearLayout) rootView, layoutAction, layoutContent,
          overlay, recyclerView, sideIndex, tvAll, tvConfirm, tvRevert, tvSelectedNum);
    }
    // Example: if layoutAction and layoutContent are found but overlay is not, id still holds
    // R.id.overlay. getResourceName turns that into a package:type/entry name for the message. No
    // views after overlay are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
