/*
 * Wraps a layout whose root is a RelativeLayout and gives typed handles to eleven public view
 * fields: ten are found beneath the root, and one, rlView, is the root itself. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or they call bind
 * directly on a tree that is already inflated. bind looks up each required child by id and throws
 * if any is absent, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCastScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it holds the same object as rlView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingCast;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llHaveCast;

  @NonNull
  public final LinearLayout llNoCast;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * rlView is not looked up by id: bind stores the root itself here, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCastHelp;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the arguments are
   * stored as given and the final fields never change afterwards.
   */
  private FragmentCastScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingCast,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llHaveCast,
      @NonNull LinearLayout llNoCast, @NonNull RecyclerView rcList,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlView,
      @NonNull TextView tvCastHelp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivLoading = ivLoading;
    this.ivLoadingCast = ivLoadingCast;
    this.llBottomContent = llBottomContent;
    this.llHaveCast = llHaveCast;
    this.llNoCast = llNoCast;
    this.rcList = rcList;
    this.rlLoading = rlLoading;
    this.rlView = rlView;
    this.tvCastHelp = tvCastHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes from the XML are not
    // turned into layout parameters until the caller places the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to that container,
    // but attach is always false here; the explicit addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cast_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id in the inflated layout fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentCastScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the break leaves this
    // block, id still holds the id that failed; lookups run in field order, so if two views are
    // missing, the first one in this sequence is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_cast;
      ImageView ivLoadingCast = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingCast == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_have_cast;
      LinearLayout llHaveCast = ViewBindings.findChildViewById(rootView, id);
      if (llHaveCast == null) {
        break missingId;
      }

      id = R.id.ll_no_cast;
      LinearLayout llNoCast = ViewBindings.findChildViewById(rootView, id);
      if (llNoCast == null) {
        break missingId;
      }

      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_cast_help;
      TextView tvCastHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCastHelp == null) {
        break missingId;
      }

      return new FragmentCastScreenBinding((RelativeLayout) rootView, ivClose, ivLeft, ivLoading,
          ivLoadingCast, llBottomContent, llHaveCast, llNoCast, rcList, rlLoading, rlView,
          tvCastHelp);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
