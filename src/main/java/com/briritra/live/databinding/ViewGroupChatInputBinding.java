/*
 * Holds references to the group chat input row from view_group_chat_input: an edit field, a send
 * control, an image view, a face icon and an emoji frame with a pager and its indicator. inflate
 * creates the LinearLayout root and hands it to bind. bind resolves all seven children in a fixed
 * order and builds the binding only after every one is found, so callers never see a partly filled
 * object.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;
import com.briritra.live.view.ImageViewButton;
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager;
import com.briritra.live.view.recyclerviewpager.RecyclerViewPagerIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewGroupChatInputBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etInput;

  public final FrameLayout flEmoji;

  public final RecyclerViewPagerIndicator indicator;

  public final ImageView ivFaceEmoji;

  public final ImageView ivImg;

  public final ImageViewButton tvSend;

  public final RecyclerViewPager viewPager;

  private ViewGroupChatInputBinding(LinearLayout rootView, EditText etInput,
      FrameLayout flEmoji, RecyclerViewPagerIndicator indicator,
      ImageView ivFaceEmoji, ImageView ivImg, ImageViewButton tvSend,
      RecyclerViewPager viewPager) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flEmoji = flEmoji;
    this.indicator = indicator;
    this.ivFaceEmoji = ivFaceEmoji;
    this.ivImg = ivImg;
    this.tvSend = tvSend;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent; layout params are then left to whichever container later
   * adds it.
   */
  public static ViewGroupChatInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGroupChatInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means the row joins parent only
    // on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGroupChatInputBinding bind(View rootView) {
    int id;
    // Every lookup writes its id first, and a null result breaks out of the block, so the error
    // path below always reports the id that failed. If flEmoji and viewPager are both missing,
    // only flEmoji is named.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flEmoji;
      FrameLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The custom indicator and pager types come back through the same generic lookup, and a view
      // of another type under these ids fails its cast at assignment.
      RecyclerViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFaceEmoji;
      ImageView ivFaceEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceEmoji == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ImageViewButton tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast requires a LinearLayout.
      return new ViewGroupChatInputBinding((LinearLayout) rootView, etInput, flEmoji, indicator,
          ivFaceEmoji, ivImg, tvSend, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
