/*
 * Wraps the item_message_list layout, a LinearLayout root with an icon ImageView and title and
 * content TextViews, in one object with final public fields. The two inflate overloads and a
 * direct bind call all finish in bind, which finds each child by id and builds the binding only
 * once all three are present. The first id that cannot be found is turned into a readable resource
 * name and thrown as a NullPointerException.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imlIvIcon;

  @NonNull
  public final TextView imlTvContent;

  @NonNull
  public final TextView imlTvTitle;

  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imlIvIcon,
      @NonNull TextView imlTvContent, @NonNull TextView imlTvTitle) {
    this.rootView = rootView;
    this.imlIvIcon = imlIvIcon;
    this.imlTvContent = imlTvContent;
    this.imlTvTitle = imlTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; attaching, if asked for, is done separately, and then a null parent would
    // throw.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups stop at the first null; the id variable then names that view, and the code
    // after the block reports it instead of building a binding.
    missingId: {
      id = R.id.iml_iv_icon;
      ImageView imlIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imlIvIcon == null) {
        break missingId;
      }

      id = R.id.iml_tv_content;
      TextView imlTvContent = ViewBindings.findChildViewById(rootView, id);
      if (imlTvContent == null) {
        break missingId;
      }

      id = R.id.iml_tv_title;
      TextView imlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imlTvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemMessageListBinding((LinearLayout) rootView, imlIvIcon, imlTvContent, imlTvTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
