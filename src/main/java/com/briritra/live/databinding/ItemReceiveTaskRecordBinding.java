/*
 * Binds one task-reward record row, a RelativeLayout root holding five text views for diamond,
 * experience, gold, receive date and task name. inflate creates the tree and bind resolves the
 * five views in order. bind returns a binding only when every view is present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

public final class ItemReceiveTaskRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemReceiveTaskRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDiamond, @NonNull TextView tvExp, @NonNull TextView tvGold,
      @NonNull TextView tvReceiveData, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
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
  public static ItemReceiveTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveTaskRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // These five ids are the same ones the activity record binding uses. Lookup order decides
      // the report, so with tv_diamond and tv_gold both missing, tv_diamond is named.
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

      // The cast needs a RelativeLayout root. A root of any other class throws a
      // ClassCastException instead of the missing-view error.
      return new ItemReceiveTaskRecordBinding((RelativeLayout) rootView, tvDiamond, tvExp, tvGold,
          tvReceiveData, tvTaskName);
    }
    // This line is reached only through a break, with id set to the lookup that returned null, and
    // that id is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
