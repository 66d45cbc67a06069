/*
 * View binding for activity_anchor_center. inflate creates the tree from the layout, and bind
 * resolves nine views under the LinearLayout root, storing each in a final field. Lookups run in
 * declaration order, and the first absent id stops the process with a NullPointerException
 * carrying its resource name. As a result, every field of a returned binding is set.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorCenterBinding implements ViewBinding {
  /**
   * The root is not looked up by id; bind casts the passed view itself.
   */
  private final LinearLayout rootView;

  public final ImageView ivAnchorLevel;

  public final CircleImageView ivAvatar;

  public final LinearLayout llLiveTimes;

  public final LinearLayout llVisitorList;

  public final TabLayout tab;

  public final TextView tvAnchorID;

  public final TextView tvAnchorName;

  public final TextView tvIDCopy;

  public final ViewPager2 viewpager;

  private ActivityAnchorCenterBinding(LinearLayout rootView,
      ImageView ivAnchorLevel, CircleImageView ivAvatar,
      LinearLayout llLiveTimes, LinearLayout llVisitorList, TabLayout tab,
      TextView tvAnchorID, TextView tvAnchorName, TextView tvIDCopy,
      ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivAnchorLevel = ivAnchorLevel;
    this.ivAvatar = ivAvatar;
    this.llLiveTimes = llLiveTimes;
    this.llVisitorList = llVisitorList;
    this.tab = tab;
    this.tvAnchorID = tvAnchorID;
    this.tvAnchorName = tvAnchorName;
    this.tvIDCopy = tvIDCopy;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller places getRoot() itself.
   */
  public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root. Attaching to parent happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnchorCenterBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // These id constants are camelCase, so an error message shows names such as ivAnchorLevel
      // exactly as written in the layout.
      id = R.id.ivAnchorLevel;
      ImageView ivAnchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLevel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The avatar view must be the CircleImageView type from the circleimageview
      // library.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      // A missing avatar is reported as ivAvatar even if later views such as tab are missing too.
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llLiveTimes;
      LinearLayout llLiveTimes = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTimes == null) {
        break missingId;
      }

      id = R.id.llVisitorList;
      LinearLayout llVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorList == null) {
        break missingId;
      }

      // This class only finds the TabLayout and the ViewPager2; nothing here links the two.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvAnchorID;
      TextView tvAnchorID = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorID == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvIDCopy;
      TextView tvIDCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCopy == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several are TextViews, so a swap
      // would compile but misplace views.
      return new ActivityAnchorCenterBinding((LinearLayout) rootView, ivAnchorLevel, ivAvatar,
          llLiveTimes, llVisitorList, tab, tvAnchorID, tvAnchorName, tvIDCopy, viewpager);
    }
    // id still holds the id of the lookup that returned null, since each break directly follows
    // that view's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
