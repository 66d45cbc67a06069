/*
 * Binds one activity-reward record row, a RelativeLayout root holding a LinearLayout named center
 * and six text views for description, diamond, experience, gold, receive date and task name. Both
 * inflate overloads end in bind, which resolves the seven children in order. bind returns a
 * binding only when all seven are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ItemReceiveActivityRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvReceiveData;

  @NonNull
  public final TextView tvTaskName;

  private ItemReceiveActivityRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout center, @NonNull TextView tvDesc, @NonNull TextView tvDiamond,
      @NonNull TextView tvExp, @NonNull TextView tvGold, @NonNull TextView tvReceiveData,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.center = center;
    this.tvDesc = tvDesc;
    this.tvDiamond = tvDiamond;
    this.tvExp = tvExp;
    this.tvGold = tvGold;
    this.tvReceiveData = tvReceiveData;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only provides layout params until the explicit
    // addView. Passing attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_receive_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveActivityRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // center is looked up first, so a layout missing it reports center even if text views are
      // also missing.
      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // tv_desc and center are the two ids this row has beyond the task record row. The remaining
      // five ids are the same ones the task record binding resolves.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_receive_data;
      TextView tvReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveData == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Any other class throws a
      // ClassCastException after all lookups have passed.
      return new ItemReceiveActivityRecordBinding((RelativeLayout) rootView, center, tvDesc,
          tvDiamond, tvExp, tvGold, tvReceiveData, tvTaskName);
    }
    // id keeps the value assigned by the failed step, and getResourceName expands it to the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
