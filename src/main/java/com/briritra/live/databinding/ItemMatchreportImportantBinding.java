/*
 * Holds direct references to the eleven required child views of the item_matchreport_important
 * layout, rooted in a LinearLayout. Inflate creates the layout and passes its root to bind, which
 * checks each child in order and builds the binding only when all are present. Otherwise bind
 * throws a NullPointerException naming the first missing ID. Fields are final and non-null in any
 * returned instance.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ItemMatchreportImportantBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView ivHomeStatus;

  @NonNull
  public final ImageView ivVisitStatus;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvHomeContent;

  @NonNull
  public final TextView tvHomeSocre;

  @NonNull
  public final TextView tvVisitContent;

  @NonNull
  public final TextView tvVisitSocre;

  /**
   * Typed as plain View, so any view class under this ID passes bind.
   */
  @NonNull
  public final View vStart;

  @NonNull
  public final RelativeLayout visitLayout;

  /**
   * Private so that only bind, after all lookups succeed, can construct an instance; the argument
   * order must match the call in bind.
   */
  private ItemMatchreportImportantBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout homeLayout, @NonNull ImageView ivHomeStatus,
      @NonNull ImageView ivVisitStatus, @NonNull TextView tvEvent, @NonNull TextView tvFlag,
      @NonNull TextView tvHomeContent, @NonNull TextView tvHomeSocre,
      @NonNull TextView tvVisitContent, @NonNull TextView tvVisitSocre, @NonNull View vStart,
      @NonNull RelativeLayout visitLayout) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.ivHomeStatus = ivHomeStatus;
    this.ivVisitStatus = ivVisitStatus;
    this.tvEvent = tvEvent;
    this.tvFlag = tvFlag;
    this.tvHomeContent = tvHomeContent;
    this.tvHomeSocre = tvHomeSocre;
    this.tvVisitContent = tvVisitContent;
    this.tvVisitSocre = tvVisitSocre;
    this.vStart = vStart;
    this.visitLayout = visitLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchreportImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller supplies layout
    // params when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchreportImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToRoot stays false so inflate returns the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.item_matchreport_important, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added before bind runs,
      // so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchreportImportantBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of this block to the error path, and id still holds the ID of
    // that missing view. Example: if homeLayout is found but ivHomeStatus is not, the message
    // names the ivHomeStatus ID.
    missingId: {
      id = R.id.homeLayout;
      RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.ivHomeStatus;
      ImageView ivHomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeStatus == null) {
        break missingId;
      }

      id = R.id.ivVisitStatus;
      ImageView ivVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitStatus == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvHomeContent;
      TextView tvHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeContent == null) {
        break missingId;
      }

      id = R.id.tvHomeSocre;
      TextView tvHomeSocre = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSocre == null) {
        break missingId;
      }

      id = R.id.tvVisitContent;
      TextView tvVisitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitContent == null) {
        break missingId;
      }

      id = R.id.tvVisitSocre;
      TextView tvVisitSocre = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitSocre == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      id = R.id.visitLayout;
      RelativeLayout visitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after every
      // child lookup succeeded.
      return new ItemMatchreportImportantBinding((LinearLayout) rootView, homeLayout, ivHomeStatus,
          ivVisitStatus, tvEvent, tvFlag, tvHomeContent, tvHomeSocre, tvVisitContent, tvVisitSocre,
          vStart, visitLayout);
    }
    // getResourceName yields a name like package:id/entry for the ID left in id by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
