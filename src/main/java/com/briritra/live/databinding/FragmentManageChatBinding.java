/*
 * Binds the fragment_manage_chat layout, whose LinearLayout root contains five child views of
 * custom and library types, including a SmartRefreshLayout. inflate builds the tree and passes the
 * root to bind. bind finds the five children by id in a fixed order, then either builds the
 * binding or throws naming the first id not found.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briritra.live.view.TouchingRecyclerView;
import com.briritra.live.view.chat.GroupChatInput;
import com.briritra.live.view.chat.MeasureRelativeLayout;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentManageChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupChatInput chatInput;

  @NonNull
  public final TouchingRecyclerView chatList;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MeasureRelativeLayout relativeContent;

  private FragmentManageChatBinding(@NonNull LinearLayout rootView,
      @NonNull GroupChatInput chatInput, @NonNull TouchingRecyclerView chatList,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MeasureRelativeLayout relativeContent) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatList = chatList;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.relativeContent = relativeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root for bind, and the parent only shapes layout
    // params. The parent must be non-null if attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_manage_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids here mix naming styles, such as chatInput and chat_list, and each lookup uses the
    // exact R.id name. The first null breaks out with id set to that view.
    missingId: {
      id = R.id.chatInput;
      GroupChatInput chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_list;
      TouchingRecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.loadingView;
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeContent;
      MeasureRelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      // All five views exist here. The root must be a LinearLayout, or the cast throws a
      // ClassCastException.
      return new FragmentManageChatBinding((LinearLayout) rootView, chatInput, chatList, loadingView,
          refreshLayout, relativeContent);
    }
    // The message uses the resource name, so a missing chat list is reported with a name ending in
    // id/chat_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
