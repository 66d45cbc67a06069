/*
 * Links the view_live_gift layout to fields for the sender's avatar, name and content, the gift
 * icon and counts, a multiplier sign, and background and star views. inflate creates the
 * FrameLayout tree and bind resolves nine children in a fixed order. The root frame is stored
 * twice, as rootView for getRoot and as the public root field. A missing child makes bind throw
 * with that child's resource name.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewLiveGiftBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CircleImageView avatar;

  public final View bg;

  public final TextView content;

  public final TextView giftCount;

  public final TextView giftGroupCount;

  public final ImageView giftIcon;

  public final TextView mulSign;

  public final TextView name;

  /**
   * Holds the same FrameLayout as rootView, taken by casting rather than by an id lookup.
   */
  public final FrameLayout root;

  public final View star;

  private ViewLiveGiftBinding(FrameLayout rootView, CircleImageView avatar,
      View bg, TextView content, TextView giftCount,
      TextView giftGroupCount, ImageView giftIcon, TextView mulSign,
      TextView name, FrameLayout root, View star) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.content = content;
    this.giftCount = giftCount;
    this.giftGroupCount = giftGroupCount;
    this.giftIcon = giftIcon;
    this.mulSign = mulSign;
    this.name = name;
    this.root = root;
    this.star = star;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewLiveGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLiveGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is built against parent for its params but attached only if the caller asks, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLiveGiftBinding bind(View rootView) {
    int id;
    // Lookups run from avatar to star, and id is overwritten before each one, so the exception
    // names the earliest missing view. If name and star are both absent, name is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      // bg and star are looked up as plain View, so any widget type under these ids is accepted.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_group_count;
      TextView giftGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (giftGroupCount == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.mul_sign;
      TextView mulSign = ViewBindings.findChildViewById(rootView, id);
      if (mulSign == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast comes before the star lookup. A non-FrameLayout root throws
      // ClassCastException here even if star would be missing too.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.star;
      View star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      return new ViewLiveGiftBinding((FrameLayout) rootView, avatar, bg, content, giftCount,
          giftGroupCount, giftIcon, mulSign, name, root, star);
    }
    // Runs only after a break, turning the last id tried into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
