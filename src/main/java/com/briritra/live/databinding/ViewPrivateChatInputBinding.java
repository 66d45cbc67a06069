/*
 * Gives typed access to the LinearLayout root and six child views of the view_private_chat_input
 * layout. inflate builds the tree from the resource and passes the root to bind. bind resolves the
 * six ids in field order and throws for the first one that is absent, so a binding exists only
 * when all are present.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.ImageViewButton;
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager;
import com.briritra.live.view.recyclerviewpager.RecyclerViewPagerIndicator;
import com.rendatra.live.app.R;

/**
 * Binds view_private_chat_input: the text field, emoji button, send button and emoji pager of the private chat input bar.
 */
public final class ViewPrivateChatInputBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivFaceEmoji;

  @NonNull
  public final ImageViewButton tvSend;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final RecyclerViewPager viewPager;

  @NonNull
  public final RecyclerViewPagerIndicator indicator;

  private ViewPrivateChatInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivFaceEmoji, @NonNull ImageViewButton tvSend, @NonNull FrameLayout flEmoji, @NonNull RecyclerViewPager viewPager, @NonNull RecyclerViewPagerIndicator indicator) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivFaceEmoji = ivFaceEmoji;
    this.tvSend = tvSend;
    this.flEmoji = flEmoji;
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivateChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivateChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the root. The parent, if given, only supplies
    // layout params, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.view_private_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that contains all six ids. Otherwise it
   * throws instead of returning null.
   */
  @NonNull
  public static ViewPrivateChatInputBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding the failed id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivFaceEmoji;
      ImageView ivFaceEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceEmoji == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // Assigned to ImageViewButton, so the view with id tvSend must be of that class or a
      // subclass, or a ClassCastException is raised here.
      ImageViewButton tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.flEmoji;
      FrameLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      RecyclerViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order, and a root of another class fails
      // this cast.
      return new ViewPrivateChatInputBinding((LinearLayout) rootView, etInput, ivFaceEmoji, tvSend, flEmoji, viewPager, indicator);
    }
    // Example: if only indicator is missing, id is R.id.indicator, and the message ends with a
    // name of the form package:id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
