/*
 * Turns the member list layout into a binding object with typed references to its thirteen views.
 * These cover search, the member list with its status and loading views, and the bottom action
 * bar. inflate inflates the layout and delegates to bind. bind walks the ids in a fixed order,
 * leaves its labeled block at the first id that resolves to no view, and throws with that id's
 * resource name. Only when every lookup succeeds does the private constructor run, so each public
 * field of a returned binding refers to a view under the root.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;
import com.rendatra.live.app.R;

/**
 * Binds fragment_group_member_layout: the title bar with the manage switch, the member search, the member list with its empty and loading views, and the select-all and remove actions.
 */
public final class FragmentGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvMemeber;

  /**
   * statusView and tvEmpty are looked up separately from rootView, so the binding does not check
   * that tvEmpty sits inside statusView. Each only has to exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  /**
   * Likewise, llAll, ivChoice and llCancel are bound as independent references, whatever their
   * nesting inside llBottomAction.
   */
  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Takes the root and the thirteen views in the order bind finds them. Several arguments share a
   * type, so a swapped argument would still compile and bind the wrong view to a field.
   */
  private FragmentGroupMemberLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvRight, @NonNull EditText searchEt, @NonNull ImageView ivDelete, @NonNull RecyclerView rvMemeber, @NonNull LinearLayout statusView, @NonNull TextView tvEmpty, @NonNull GlobalLoadingStatusView loadingView, @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llAll, @NonNull ImageView ivChoice, @NonNull LinearLayout llCancel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
    this.searchEt = searchEt;
    this.ivDelete = ivDelete;
    this.rvMemeber = rvMemeber;
    this.statusView = statusView;
    this.tvEmpty = tvEmpty;
    this.loadingView = loadingView;
    this.llBottomAction = llBottomAction;
    this.llAll = llAll;
    this.ivChoice = ivChoice;
    this.llCancel = llCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false. The root is added to parent afterwards, and only when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // searchEt is typed as EditText through the generic return of findChildViewById. A view with
      // this id of an unrelated class would fail with ClassCastException on this assignment.
      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvMemeber;
      RecyclerView rvMemeber = ViewBindings.findChildViewById(rootView, id);
      if (rvMemeber == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.loadingView;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.llBottomAction;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ivChoice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      return new FragmentGroupMemberLayoutBinding((LinearLayout) rootView, ivBack, tvTitle, tvRight, searchEt, ivDelete, rvMemeber, statusView, tvEmpty, loadingView, llBottomAction, llAll, ivChoice, llCancel);
    }
    // Thrown only when the block was left by a break. For example, a layout without llCancel gives
    // a message ending in the resource name for llCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
