/*
 * Holds typed references to the views of the vp_gift_dialog_panel layout: a GridLayout root and
 * eight numbered sets, each made of an icon, a FrameLayout item, an ivVipLabel image, a name text
 * and a price text. Both inflate methods inflate the layout and then end in bind; callers that
 * already hold an inflated root call bind directly. bind looks up all forty child views by ID in a
 * fixed order. It builds the binding only when every one is present, and otherwise throws on the
 * first missing ID. All fields are final, so the binding keeps the references found at bind time.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.OvalImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while screen code
 * uses the named public fields.
 */
public final class VpGiftDialogPanelBinding implements ViewBinding {
  /**
   * The inflated GridLayout itself, kept private and exposed only through getRoot.
   */
  private final GridLayout rootView;

  /**
   * icon0 through icon7 are OvalImageView references, each found under the layout ID of the same
   * name. Like every public field here, each is never null once constructed, because bind stops
   * before calling the constructor if any lookup fails.
   */
  public final OvalImageView icon0;

  public final OvalImageView icon1;

  public final OvalImageView icon2;

  public final OvalImageView icon3;

  public final OvalImageView icon4;

  public final OvalImageView icon5;

  public final OvalImageView icon6;

  public final OvalImageView icon7;

  /**
   * item0 to item7 are FrameLayouts found under R.id.item0 to R.id.item7. The digit matches the
   * one on the icon, ivVipLabel, name and price fields, so there are eight parallel sets indexed 0
   * to 7.
   */
  public final FrameLayout item0;

  public final FrameLayout item1;

  public final FrameLayout item2;

  public final FrameLayout item3;

  public final FrameLayout item4;

  public final FrameLayout item5;

  public final FrameLayout item6;

  public final FrameLayout item7;

  /**
   * ivVipLabel0 to ivVipLabel7 are plain ImageViews, each bound under the ID of the same name.
   */
  public final ImageView ivVipLabel0;

  public final ImageView ivVipLabel1;

  public final ImageView ivVipLabel2;

  public final ImageView ivVipLabel3;

  public final ImageView ivVipLabel4;

  public final ImageView ivVipLabel5;

  public final ImageView ivVipLabel6;

  public final ImageView ivVipLabel7;

  /**
   * name0 to name7, and below them price0 to price7, are TextViews. The binding only stores them,
   * so filling in their text is up to the caller.
   */
  public final TextView name0;

  public final TextView name1;

  public final TextView name2;

  public final TextView name3;

  public final TextView name4;

  public final TextView name5;

  public final TextView name6;

  public final TextView name7;

  public final TextView price0;

  public final TextView price1;

  public final TextView price2;

  public final TextView price3;

  public final TextView price4;

  public final TextView price5;

  public final TextView price6;

  public final TextView price7;

  /**
   * Private, so the only route to an instance is bind, which guarantees that every argument is
   * non-null; this constructor only copies references and performs no checks of its own.
   */
  private VpGiftDialogPanelBinding(GridLayout rootView, OvalImageView icon0,
      OvalImageView icon1, OvalImageView icon2, OvalImageView icon3,
      OvalImageView icon4, OvalImageView icon5, OvalImageView icon6,
      OvalImageView icon7, FrameLayout item0, FrameLayout item1,
      FrameLayout item2, FrameLayout item3, FrameLayout item4,
      FrameLayout item5, FrameLayout item6, FrameLayout item7,
      ImageView ivVipLabel0, ImageView ivVipLabel1, ImageView ivVipLabel2,
      ImageView ivVipLabel3, ImageView ivVipLabel4, ImageView ivVipLabel5,
      ImageView ivVipLabel6, ImageView ivVipLabel7, TextView name0,
      TextView name1, TextView name2, TextView name3,
      TextView name4, TextView name5, TextView name6,
      TextView name7, TextView price0, TextView price1,
      TextView price2, TextView price3, TextView price4,
      TextView price5, TextView price6, TextView price7) {
    this.rootView = rootView;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.ivVipLabel0 = ivVipLabel0;
    this.ivVipLabel1 = ivVipLabel1;
    this.ivVipLabel2 = ivVipLabel2;
    this.ivVipLabel3 = ivVipLabel3;
    this.ivVipLabel4 = ivVipLabel4;
    this.ivVipLabel5 = ivVipLabel5;
    this.ivVipLabel6 = ivVipLabel6;
    this.ivVipLabel7 = ivVipLabel7;
    this.name0 = name0;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.name5 = name5;
    this.name6 = name6;
    this.name7 = name7;
    this.price0 = price0;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.price4 = price4;
    this.price5 = price5;
    this.price6 = price6;
    this.price7 = price7;
  }

  /**
   * Returns the same GridLayout instance that bind received, narrowed from View to GridLayout.
   */
  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot to a view tree itself.
   */
  public static VpGiftDialogPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VpGiftDialogPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added afterwards when requested. This way
    // the returned View is always the layout root rather than the parent, which is what bind
    // needs. A given parent still supplies layout params for the root. Passing attachToParent as
    // true requires a non-null parent, since parent.addView is then called on it directly.
    View root = inflater.inflate(R.layout.vp_gift_dialog_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree. If all lookups succeed but the root is not a GridLayout, the
   * cast in the return statement throws ClassCastException.
   */
  public static VpGiftDialogPanelBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block works as a forward jump: a break skips straight to the error path, while
    // the success path returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run through the icons, then the items, the ivVipLabel views, the names and finally
      // the prices, each group from 0 to 7. For example, if item2 and price5 were both missing,
      // only item2 would be reported, because items are checked before prices.
      id = R.id.icon0;
      OvalImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      OvalImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      OvalImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      OvalImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      OvalImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      OvalImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      OvalImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      OvalImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.item0;
      FrameLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      FrameLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FrameLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FrameLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FrameLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FrameLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      FrameLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      FrameLayout item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel0;
      ImageView ivVipLabel0 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel0 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel1;
      ImageView ivVipLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel1 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel2;
      ImageView ivVipLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel2 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel3;
      ImageView ivVipLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel3 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel4;
      ImageView ivVipLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel4 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel5;
      ImageView ivVipLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel5 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel6;
      ImageView ivVipLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel6 == null) {
        break missingId;
      }

      id = R.id.ivVipLabel7;
      ImageView ivVipLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel7 == null) {
        break missingId;
      }

      id = R.id.name0;
      TextView name0 = ViewBindings.findChildViewById(rootView, id);
      if (name0 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = ViewBindings.findChildViewById(rootView, id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.name5;
      TextView name5 = ViewBindings.findChildViewById(rootView, id);
      if (name5 == null) {
        break missingId;
      }

      id = R.id.name6;
      TextView name6 = ViewBindings.findChildViewById(rootView, id);
      if (name6 == null) {
        break missingId;
      }

      id = R.id.name7;
      TextView name7 = ViewBindings.findChildViewById(rootView, id);
      if (name7 == null) {
        break missingId;
      }

      id = R.id.price0;
      TextView price0 = ViewBindings.findChildViewById(rootView, id);
      if (price0 == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price4;
      TextView price4 = ViewBindings.findChildViewById(rootView, id);
      if (price4 == null) {
        break missingId;
      }

      id = R.id.price5;
      TextView price5 = ViewBindings.findChildViewById(rootView, id);
      if (price5 == null) {
        break missingId;
      }

      id = R.id.price6;
      TextView price6 = ViewBindings.findChildViewById(rootView, id);
      if (price6 == null) {
        break missingId;
      }

      id = R.id.price7;
      TextView price7 = ViewBindings.findChildViewById(rootView, id);
      if (price7 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null views; the GridLayout cast is the
      // only type check made on the root.
      return new VpGiftDialogPanelBinding((GridLayout) rootView, icon0, icon1, icon2, icon3, icon4,
          icon5, icon6, icon7, item0, item1, item2, item3, item4, item5, item6, item7, ivVipLabel0,
          ivVipLabel1, ivVipLabel2, ivVipLabel3, ivVipLabel4, ivVipLabel5, ivVipLabel6, ivVipLabel7,
          name0, name1, name2, name3, name4, name5, name6, name7, price0, price1, price2, price3,
          price4, price5, price6, price7);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the layout ID, for example one ending in id/price5, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always surfaces as this NullPointerException carrying that name; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
