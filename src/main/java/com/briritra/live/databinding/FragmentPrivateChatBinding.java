/*
 * Collects typed references to the private chat screen's views: a chat input, a touch-aware
 * message list, a loading status view, a pull-to-refresh container and a measuring relative
 * layout, all under a LinearLayout root. inflate builds the tree, attaches it to a parent if
 * asked, and hands it to bind. bind resolves the five children in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent view. The binding holds these references and does nothing else
 * with them.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briritra.live.view.TouchingRecyclerView;
import com.briritra.live.view.chat.MeasureRelativeLayout;
import com.briritra.live.view.chat.PrivateChatInput;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

public final class FragmentPrivateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrivateChatInput chatInput;

  @NonNull
  public final TouchingRecyclerView chatList;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MeasureRelativeLayout relativeContent;

  private FragmentPrivateChatBinding(@NonNull LinearLayout rootView,
      @NonNull PrivateChatInput chatInput, @NonNull TouchingRecyclerView chatList,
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
  public static FragmentPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false and the addView below attaches instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in the order chatInput, chat_list, loadingView, refreshLayout, relativeContent,
    // and id is updated before each one. If chatInput and chat_list are found but loadingView is
    // not, the break leaves id equal to R.id.loadingView. The error then names that view, even if
    // refreshLayout is also missing.
    missingId: {
      id = R.id.chatInput;
      PrivateChatInput chatInput = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root to LinearLayout means bind accepts only a tree with that top element
      // type.
      return new FragmentPrivateChatBinding((LinearLayout) rootView, chatInput, chatList,
          loadingView, refreshLayout, relativeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
