/*
 * Holds typed references to the eleven named views of the activity_video_search layout and to its
 * LinearLayout root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree from that layout and hands the top view to bind. bind finds each view by id
 * below the root and throws on the first one that is absent. Every field is final and set only by
 * the private constructor, which only bind calls, so the references never change after
 * construction.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.rendatra.live.app.R;

/**
 * Binds the video search screen: the search bar, the history and hot rank lists, the results and the empty result.
 */
public final class ActivityVideoSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftCancel;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rcHost;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final TextView tvEmptyTxt;

  /**
   * Only reached from bind after every lookup returned non-null, so no field set here is null.
   */
  private ActivityVideoSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView leftCancel, @NonNull ImageView searchIv, @NonNull EditText searchEt, @NonNull ImageView ivDelete, @NonNull LinearLayout rlContent, @NonNull TextView tvClear, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rcHost, @NonNull RecyclerView rvVideo, @NonNull LinearLayout llSearchEmpty, @NonNull TextView tvEmptyTxt) {
    this.rootView = rootView;
    this.leftCancel = leftCancel;
    this.searchIv = searchIv;
    this.searchEt = searchEt;
    this.ivDelete = ivDelete;
    this.rlContent = rlContent;
    this.tvClear = tvClear;
    this.rvHistory = rvHistory;
    this.rcHost = rcHost;
    this.rvVideo = rvVideo;
    this.llSearchEmpty = llSearchEmpty;
    this.tvEmptyTxt = tvEmptyTxt;
  }

  /**
   * Narrows the return type of the ViewBinding contract, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must add the root to a container itself.
   */
  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. With true, LayoutInflater returns
    // the parent instead of this layout's top view, and bind needs that top view. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_video_search, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Lookups run in field order, and the first null exits this labeled block, skipping the
    // constructor call. findChildViewById searches the root's descendants but not the root itself.
    missingId: {
      id = R.id.leftCancel;
      TextView leftCancel = ViewBindings.findChildViewById(rootView, id);
      if (leftCancel == null) {
        break missingId;
      }

      id = R.id.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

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

      id = R.id.rlContent;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rcHost;
      RecyclerView rcHost = ViewBindings.findChildViewById(rootView, id);
      if (rcHost == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.llSearchEmpty;
      LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTxt;
      TextView tvEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTxt == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityVideoSearchBinding((LinearLayout) rootView, leftCancel, searchIv, searchEt, ivDelete, rlContent, tvClear, rvHistory, rcHost, rvVideo, llSearchEmpty, tvEmptyTxt);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so the message
    // names the view, for example id/searchEt when the search field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The layout and this class must keep
    // the same ids for binding to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
