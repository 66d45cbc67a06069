/*
 * Binds a layout whose views are found under a LinearLayout root, one of which is itself wrapped
 * in its own binding. bind finds the plain views by id. For index_list it finds the view and
 * passes it to RefreshListBinding.bind, storing the nested binding instead of a view. As in the
 * other bindings, lookups stop at the first missing id and throw with its resource name, and
 * inflate always ends in bind.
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

public final class FragmentHistoryIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case forms of the snake case ids they come from, such as companyList for
   * R.id.company_list.
   */
  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * A nested binding, not a view. Its views are reached through this object, for example
   * indexList.getRoot() for the view found under index_list.
   */
  @NonNull
  public final RefreshListBinding indexList;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  private FragmentHistoryIndexBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView companyList, @NonNull FrameLayout contentLayout, @NonNull RefreshListBinding indexList, @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTips5) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.contentLayout = contentLayout;
    this.indexList = indexList;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent, because the root is added with parent.addView only after
   * inflation with attach false.
   */
  @NonNull
  public static FragmentHistoryIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Looked up as a plain View and null-checked here, so a missing index_list is reported by
      // this method's own message before RefreshListBinding.bind is given anything.
      id = R.id.index_list;
      View indexListView = ViewBindings.findChildViewById(rootView, id);
      if (indexListView == null) {
        break missingId;
      }
      // Called with the found view as its root. Any exception it throws for its own views
      // propagates out of this bind unchanged, since nothing here catches it.
      RefreshListBinding indexList = RefreshListBinding.bind(indexListView);

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      return new FragmentHistoryIndexBinding((LinearLayout) rootView, companyList, contentLayout, indexList, tvTips1, tvTips2, tvTips3, tvTips4, tvTips5);
    }
    // Reached only after a break, so id names the first of the eight lookups that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
