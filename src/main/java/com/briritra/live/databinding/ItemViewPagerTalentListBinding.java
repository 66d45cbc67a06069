/*
 * Wraps the views of the item_view_pager_talent_list layout in one object with a typed field per
 * view, so callers avoid repeated lookups. Either inflate method creates the view tree and hands
 * it to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up
 * each required child in a fixed order and stops at the first one that is absent, turning its
 * resource ID into the error text. The instance holds no state beyond the view references, all set
 * once in the private constructor.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_view_pager_talent_list layout.
 */
public final class ItemViewPagerTalentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root for both arguments, so changes made through
   * either reference reach one view.
   */
  public final ConstraintLayout cslParent;

  /**
   * This field and the ones below are never null once the binding exists, because bind throws
   * before calling the constructor if any lookup fails.
   */
  public final TextView tvNumber;

  public final ImageView ivHeader;

  public final ImageView ivOnLive;

  public final TextView tvName;

  public final TextView tvLevel;

  public final ImageView ivLevel;

  public final TextView textView10;

  public final TextView tvFansCount;

  public final ImageView ivFollowStatus;

  public final TextView tvPlaceHolderName;

  public final TextView textView6;

  public final TextView textView7;

  private ItemViewPagerTalentListBinding(ConstraintLayout rootView, ConstraintLayout cslParent, TextView tvNumber, ImageView ivHeader, ImageView ivOnLive, TextView tvName, TextView tvLevel, ImageView ivLevel, TextView textView10, TextView tvFansCount, ImageView ivFollowStatus, TextView tvPlaceHolderName, TextView textView6, TextView textView7) {
    this.rootView = rootView;
    this.cslParent = cslParent;
    this.tvNumber = tvNumber;
    this.ivHeader = ivHeader;
    this.ivOnLive = ivOnLive;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.ivLevel = ivLevel;
    this.textView10 = textView10;
    this.tvFansCount = tvFansCount;
    this.ivFollowStatus = ivFollowStatus;
    this.tvPlaceHolderName = tvPlaceHolderName;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewPagerTalentListBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from the XML are not turned
    // into LayoutParams; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ItemViewPagerTalentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching is done by hand below; parent still lets
    // the inflater build layout params that match its type.
    View root = inflater.inflate(R.layout.item_view_pager_talent_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewPagerTalentListBinding bind(View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.tv_number;
      // findChildViewById searches the views beneath rootView, not rootView itself, which is why
      // cslParent is taken from the root rather than looked up.
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_on_live;
      ImageView ivOnLive = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_place_holder_name;
      TextView tvPlaceHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolderName == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root of the tree is another
      // type.
      return new ItemViewPagerTalentListBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvNumber, ivHeader, ivOnLive, tvName, tvLevel, ivLevel, textView10, tvFansCount, ivFollowStatus, tvPlaceHolderName, textView6, textView7);
    }
    // Reached only after a break; e.g. if tv_number is absent, id still holds R.id.tv_number and
    // the message names that resource, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
