/*
 * Wraps the chat fragment's inflated view tree and gives typed references to the eight views it
 * needs. Callers either call inflate, which inflates the layout and passes the root to bind, or
 * call bind on a tree they already have. Both paths end in the private constructor, so every
 * public field is set once and is never null. bind looks each id up in a fixed order and stops at
 * the first one absent, throwing with that id's resource name.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.TouchingRecyclerView;
import com.briritra.live.view.chat.GroupChatInput;
import com.briritra.live.view.chat.MeasureRelativeLayout;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;
import com.rendatra.live.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_group_chat: the title bar, the message list in its refresh layout, the loading view and the input bar of a fans group or manager chat.
 */
public final class FragmentGroupChatBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a root of any other type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MeasureRelativeLayout relativeContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TouchingRecyclerView chatList;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final GroupChatInput chatInput;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentGroupChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull MeasureRelativeLayout relativeContent, @NonNull SmartRefreshLayout refreshLayout, @NonNull TouchingRecyclerView chatList, @NonNull GlobalLoadingStatusView loadingView, @NonNull GroupChatInput chatInput) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.relativeContent = relativeContent;
    this.refreshLayout = refreshLayout;
    this.chatList = chatList;
    this.loadingView = loadingView;
    this.chatInput = chatInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is returned
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach false, so the root's layout_ attributes are resolved
   * against parent's layout params. The root is then added by hand only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it at that id, and the
    // code after the block turns it into a name.
    int id;
    missingId: {
      // Lookups run in field order, and the block is left at the first gap. If ivBack and
      // chatInput were both absent, the error would name ivBack and the later lookups would never
      // run.
      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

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

      id = R.id.relativeContent;
      MeasureRelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.chatList;
      TouchingRecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.loadingView;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.chatInput;
      GroupChatInput chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      return new FragmentGroupChatBinding((LinearLayout) rootView, flTitle, ivBack, tvTitle, relativeContent, refreshLayout, chatList, loadingView, chatInput);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
