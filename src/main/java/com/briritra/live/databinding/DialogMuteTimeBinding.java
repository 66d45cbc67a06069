/*
 * Binds the mute time layout, a LinearLayout listing five duration entries and a cancel entry, all
 * typed as TextView. inflate builds the tree from dialog_mute_time and forwards it to bind. bind
 * resolves the six children in declaration order and either returns a fully populated object or
 * throws, naming the first id it could not find.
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
 * Binds dialog_mute_time: the mute durations to pick from, and cancel.
 */
public final class DialogMuteTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv10Minutes;

  @NonNull
  public final TextView tv1Hour;

  @NonNull
  public final TextView tv1Day;

  @NonNull
  public final TextView tv7Days;

  @NonNull
  public final TextView tv30Days;

  @NonNull
  public final TextView tvCancel;

  private DialogMuteTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tv10Minutes, @NonNull TextView tv1Hour, @NonNull TextView tv1Day, @NonNull TextView tv7Days, @NonNull TextView tv30Days, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tv10Minutes = tv10Minutes;
    this.tv1Hour = tv1Hour;
    this.tv1Day = tv1Day;
    this.tv7Days = tv7Days;
    this.tv30Days = tv30Days;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and no parent layout
    // params are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false and addView below does the attach, so a null parent
    // with attachToParent true fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_mute_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteTimeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; if tv1Day is missing, tv10Minutes and
    // tv1Hour are found, id is left at R.id.tv1Day after three lookups, and tv7Days is never
    // searched.
    missingId: {
      id = R.id.tv10Minutes;
      TextView tv10Minutes = ViewBindings.findChildViewById(rootView, id);
      if (tv10Minutes == null) {
        break missingId;
      }

      id = R.id.tv1Hour;
      TextView tv1Hour = ViewBindings.findChildViewById(rootView, id);
      if (tv1Hour == null) {
        break missingId;
      }

      id = R.id.tv1Day;
      TextView tv1Day = ViewBindings.findChildViewById(rootView, id);
      if (tv1Day == null) {
        break missingId;
      }

      id = R.id.tv7Days;
      TextView tv7Days = ViewBindings.findChildViewById(rootView, id);
      if (tv7Days == null) {
        break missingId;
      }

      id = R.id.tv30Days;
      TextView tv30Days = ViewBindings.findChildViewById(rootView, id);
      if (tv30Days == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast still throws ClassCastException if
      // the root is some other view type.
      return new DialogMuteTimeBinding((LinearLayout) rootView, tv10Minutes, tv1Hour, tv1Day, tv7Days, tv30Days, tvCancel);
    }
    // The name of whichever id stopped the search becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
