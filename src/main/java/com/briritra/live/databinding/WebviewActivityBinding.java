/*
 * Binds the webview_activity layout: a LinearLayout root holding a WebView, a back ImageView, a
 * FrameLayout title bar and a title TextView. The inflate methods inflate the layout and pass the
 * root to bind. bind looks up the four child views by ID and throws a NullPointerException naming
 * the first one that is missing. The root is stored twice: as the private rootView_ that getRoot
 * returns, and as the public rootView field.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WebviewActivityBinding implements ViewBinding {
  private final LinearLayout rootView_;

  public final WebView forumContext;

  public final ImageView ivBack;

  public final FrameLayout rlTitle;

  /**
   * This is the same object as rootView_, since bind passes rootLayout for both parameters.
   */
  public final LinearLayout rootView;

  public final TextView tvTitle;

  private WebviewActivityBinding(LinearLayout rootView_, WebView forumContext,
      ImageView ivBack, FrameLayout rlTitle, LinearLayout rootView,
      TextView tvTitle) {
    this.rootView_ = rootView_;
    this.forumContext = forumContext;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static WebviewActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root; passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewActivityBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.forum_context;
      WebView forumContext = ViewBindings.findChildViewById(rootView, id);
      if (forumContext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast runs after three lookups, so a missing forum_context, iv_back or rl_title is
      // reported before a root that is not a LinearLayout would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WebviewActivityBinding(rootLayout, forumContext, ivBack, rlTitle,
          rootLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
