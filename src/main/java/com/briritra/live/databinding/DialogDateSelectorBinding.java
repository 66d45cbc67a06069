/*
 * Binds the date selector dialog layout, a LinearLayout root with cancel and save text views and
 * three ListViews named for day, month and year. inflate builds the tree from
 * R.layout.dialog_date_selector and hands it to bind. bind checks the five children in order and
 * throws on the first one absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogDateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ListView dayNameList;

  @NonNull
  public final ListView monthNameList;

  @NonNull
  public final ListView yearNameList;

  private DialogDateSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull ListView dayNameList, @NonNull ListView monthNameList,
      @NonNull ListView yearNameList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.dayNameList = dayNameList;
    this.monthNameList = monthNameList;
    this.yearNameList = yearNameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, so a caller passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. If btn_save is missing, the exception names
    // R.id.btn_save and the three lists are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.day_name_list;
      // The three ListViews get no adapters here, so each shows nothing until the caller sets one.
      ListView dayNameList = ViewBindings.findChildViewById(rootView, id);
      if (dayNameList == null) {
        break missingId;
      }

      id = R.id.month_name_list;
      ListView monthNameList = ViewBindings.findChildViewById(rootView, id);
      if (monthNameList == null) {
        break missingId;
      }

      id = R.id.year_name_list;
      ListView yearNameList = ViewBindings.findChildViewById(rootView, id);
      if (yearNameList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is another type.
      return new DialogDateSelectorBinding((LinearLayout) rootView, btnCancel, btnSave, dayNameList,
          monthNameList, yearNameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
