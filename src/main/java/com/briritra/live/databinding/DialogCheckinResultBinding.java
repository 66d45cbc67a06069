/*
 * Binds the check-in result dialog layout: a FrameLayout root containing a check-in button, a
 * close image, a RecyclerView list, day and tip texts, the LinearLayouts llContent and llSingle,
 * and a single image and text. inflate builds the tree from R.layout.dialog_checkin_result and
 * passes it to bind. bind resolves nine children by id in a fixed order and throws on the first
 * one missing, so callers get either a complete binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogCheckinResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCheckIn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTip;

  @NonNull
  public final TextView tvExpSingle;

  private DialogCheckinResultBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCheckIn,
      @NonNull ImageView ivClose, @NonNull ImageView ivSingle, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSingle, @NonNull RecyclerView rvList, @NonNull TextView tvDay,
      @NonNull TextView tvDayTip, @NonNull TextView tvExpSingle) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.ivClose = ivClose;
    this.ivSingle = ivSingle;
    this.llContent = llContent;
    this.llSingle = llSingle;
    this.rvList = rvList;
    this.tvDay = tvDay;
    this.tvDayTip = tvDayTip;
    this.tvExpSingle = tvExpSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout params. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_checkin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. For example, a layout without tvDayTip ends with id equal to R.id.tvDayTip.
    missingId: {
      id = R.id.btnCheckIn;
      TextView btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSingle;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSingle;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.rvList;
      // Only presence is checked here; the RecyclerView still needs an adapter and a layout
      // manager from the caller before it shows any rows.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayTip;
      TextView tvDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTip == null) {
        break missingId;
      }

      id = R.id.tvExpSingle;
      TextView tvExpSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpSingle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the inflated root is any other type,
      // even when all nine children were found.
      return new DialogCheckinResultBinding((FrameLayout) rootView, btnCheckIn, ivClose, ivSingle,
          llContent, llSingle, rvList, tvDay, tvDayTip, tvExpSingle);
    }
    // getResourceName renders the failing id as <package>:id/<name> for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
