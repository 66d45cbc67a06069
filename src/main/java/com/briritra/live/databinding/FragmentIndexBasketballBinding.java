/*
 * Binds the fragment_index_basketball layout: a LinearLayout root holding a FrameLayout, a
 * RecyclerView and six tip TextViews. The inflate overloads create the tree and pass it to bind.
 * bind resolves all eight children in a fixed order. It returns a binding only when every child
 * exists, and otherwise throws an exception that names the first missing ID.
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

/**
 * Each child is exposed as a public final field, so the references stay fixed for the life of the
 * binding. The root is reached only through getRoot.
 */
public final class FragmentIndexBasketballBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout inside the root, distinct from rootView. bind finds it by the root_content ID,
   * not by position.
   */
  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The six tip texts are bound one by one, tvTips1 through tvTips6. A layout that lacks any one
   * of them makes bind throw, even if the others are present.
   */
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

  @NonNull
  public final TextView tvTips6;

  private FragmentIndexBasketballBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rootContent, @NonNull RecyclerView rvList, @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTips4, @NonNull TextView tvTips5, @NonNull TextView tvTips6) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.rvList = rvList;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attachToParent false, so the returned root is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is left to the addView below, and only when
    // asked. A true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_index_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBasketballBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run root_content, rv_list, then tv_tips1 to tv_tips6. For example, if the first four
    // views are found but tv_tips3 is not, id equals R.id.tv_tips3, the last three lookups are
    // skipped, and the message names tv_tips3.
    missingId: {
      id = R.id.root_content;
      FrameLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.tv_tips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after all eight lookups succeeded.
      return new FragmentIndexBasketballBinding((LinearLayout) rootView, rootContent, rvList, tvTips1, tvTips2, tvTips3, tvTips4, tvTips5, tvTips6);
    }
    // id still holds the ID stored just before the failed lookup. getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
