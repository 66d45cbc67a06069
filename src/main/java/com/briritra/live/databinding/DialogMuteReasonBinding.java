/*
 * Gives typed access to eight text views of the mute reason layout, seven reason entries and a
 * cancel entry, under a LinearLayout root. inflate creates the view tree and passes it to bind,
 * and bind can also be called directly on a root inflated elsewhere. bind fetches the children one
 * at a time in a fixed order and builds the object only when all eight are found, so callers can
 * use every field without null checks.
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
 * Binds dialog_mute_reason: the mute reasons to pick from, and cancel.
 */
public final class DialogMuteReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvPorn;

  @NonNull
  public final TextView tvFakeNews;

  @NonNull
  public final TextView tvBreakLaw;

  @NonNull
  public final TextView tvAbusive;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvCancel;

  private DialogMuteReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAds, @NonNull TextView tvPorn, @NonNull TextView tvFakeNews, @NonNull TextView tvBreakLaw, @NonNull TextView tvAbusive, @NonNull TextView tvPolicy, @NonNull TextView tvOthers, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAds = tvAds;
    this.tvPorn = tvPorn;
    this.tvFakeNews = tvFakeNews;
    this.tvBreakLaw = tvBreakLaw;
    this.tvAbusive = tvAbusive;
    this.tvPolicy = tvPolicy;
    this.tvOthers = tvOthers;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back unattached, and the caller adds it to a
    // dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from the root's
    // layout attributes, with the actual attach left to the check below.
    View root = inflater.inflate(R.layout.dialog_mute_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteReasonBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; it stays set after a break so the error path can name
    // the missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters and stop at the first null;
      // with tvAds and tvPorn present but tvFakeNews absent, three lookups run and the message
      // names tvFakeNews.
      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvPorn;
      TextView tvPorn = ViewBindings.findChildViewById(rootView, id);
      if (tvPorn == null) {
        break missingId;
      }

      id = R.id.tvFakeNews;
      TextView tvFakeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeNews == null) {
        break missingId;
      }

      id = R.id.tvBreakLaw;
      TextView tvBreakLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakLaw == null) {
        break missingId;
      }

      id = R.id.tvAbusive;
      TextView tvAbusive = ViewBindings.findChildViewById(rootView, id);
      if (tvAbusive == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogMuteReasonBinding((LinearLayout) rootView, tvAds, tvPorn, tvFakeNews, tvBreakLaw, tvAbusive, tvPolicy, tvOthers, tvCancel);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, for
    // example one ending in id/tvCancel when only the cancel view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning a binding with a null field, so a layout that lacks a view fails
    // at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
