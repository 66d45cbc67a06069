/*
 * Holds typed references to the views of the view_pager_talent_header layout: a date text, a
 * description text and three numbered blocks (1 to 3). Each block is a ConstraintLayout plus ten
 * further views, among them an ImageViewWithFrame and two ConstraintLayout Group helpers. The
 * inflate overloads build the tree from the layout resource and hand its root to bind. bind
 * resolves all 35 child ids in a fixed order and then either constructs the binding or throws for
 * the first id it cannot find. All references are final and set once through the private
 * constructor.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.briritra.live.ui.talentlist.view.ImageViewWithFrame;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the view_pager_talent_header layout.
 */
public final class ViewPagerTalentHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the root to that
   * class. It is exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * No field is annotated for nullability, but none can be null: bind throws before construction
   * if any required id is missing.
   */
  public final TextView tvDate;

  public final TextView tvDescription;

  /**
   * Block 1 starts here. Blocks 1, 2 and 3 each list the same eleven views in the same order, and
   * the constructor and bind keep that order. A view added to one block has to be added at the
   * matching position in all three places.
   */
  public final ConstraintLayout constraint1;

  public final ImageViewWithFrame ivHeader1;

  public final ImageView ivFollow1;

  public final TextView tvName1;

  public final TextView tvFansCount1;

  public final TextView tvLevel1;

  public final ImageView ivLevelImg1;

  public final ImageView ivLive1;

  public final TextView tvFans1;

  /**
   * group and headerGroup are ConstraintLayout Group helpers, which apply visibility to the views
   * they reference. The views they reference are set in the layout resource, not in this class.
   */
  public final Group group1;

  public final Group headerGroup1;

  public final ConstraintLayout constraint2;

  public final ImageViewWithFrame ivHeader2;

  public final ImageView ivFollow2;

  public final TextView tvName2;

  public final TextView tvFansCount2;

  public final TextView tvLevel2;

  public final ImageView ivLevelImg2;

  public final ImageView ivLive2;

  public final TextView tvFans2;

  public final Group group2;

  public final Group headerGroup2;

  public final ConstraintLayout constraint3;

  public final ImageViewWithFrame ivHeader3;

  public final ImageView ivFollow3;

  public final TextView tvName3;

  public final TextView tvFansCount3;

  public final TextView tvLevel3;

  public final ImageView ivLevelImg3;

  public final ImageView ivLive3;

  public final TextView tvFans3;

  public final Group group3;

  public final Group headerGroup3;

  /**
   * Takes the root plus 35 child views by position. Several neighbouring parameters share a type,
   * such as the TextView runs, so a swapped argument in bind would compile but bind the wrong
   * view.
   */
  private ViewPagerTalentHeaderBinding(ConstraintLayout rootView, TextView tvDate, TextView tvDescription, ConstraintLayout constraint1, ImageViewWithFrame ivHeader1, ImageView ivFollow1, TextView tvName1, TextView tvFansCount1, TextView tvLevel1, ImageView ivLevelImg1, ImageView ivLive1, TextView tvFans1, Group group1, Group headerGroup1, ConstraintLayout constraint2, ImageViewWithFrame ivHeader2, ImageView ivFollow2, TextView tvName2, TextView tvFansCount2, TextView tvLevel2, ImageView ivLevelImg2, ImageView ivLive2, TextView tvFans2, Group group2, Group headerGroup2, ConstraintLayout constraint3, ImageViewWithFrame ivHeader3, ImageView ivFollow3, TextView tvName3, TextView tvFansCount3, TextView tvLevel3, ImageView ivLevelImg3, ImageView ivLive3, TextView tvFans3, Group group3, Group headerGroup3) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.constraint1 = constraint1;
    this.ivHeader1 = ivHeader1;
    this.ivFollow1 = ivFollow1;
    this.tvName1 = tvName1;
    this.tvFansCount1 = tvFansCount1;
    this.tvLevel1 = tvLevel1;
    this.ivLevelImg1 = ivLevelImg1;
    this.ivLive1 = ivLive1;
    this.tvFans1 = tvFans1;
    this.group1 = group1;
    this.headerGroup1 = headerGroup1;
    this.constraint2 = constraint2;
    this.ivHeader2 = ivHeader2;
    this.ivFollow2 = ivFollow2;
    this.tvName2 = tvName2;
    this.tvFansCount2 = tvFansCount2;
    this.tvLevel2 = tvLevel2;
    this.ivLevelImg2 = ivLevelImg2;
    this.ivLive2 = ivLive2;
    this.tvFans2 = tvFans2;
    this.group2 = group2;
    this.headerGroup2 = headerGroup2;
    this.constraint3 = constraint3;
    this.ivHeader3 = ivHeader3;
    this.ivFollow3 = ivFollow3;
    this.tvName3 = tvName3;
    this.tvFansCount3 = tvFansCount3;
    this.tvLevel3 = tvLevel3;
    this.ivLevelImg3 = ivLevelImg3;
    this.ivLive3 = ivLive3;
    this.tvFans3 = tvFans3;
    this.group3 = group3;
    this.headerGroup3 = headerGroup3;
  }

  /**
   * Returns the root passed to the constructor, the view a caller attaches, for example as a page
   * or header.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes get no
   * container-specific layout params.
   */
  public static ViewPagerTalentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced by addView. With
   * false, parent may be null.
   */
  public static ViewPagerTalentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching the root. A non-null parent is still used to build
    // layout params, and attaching is done by hand below when asked for.
    View root = inflater.inflate(R.layout.view_pager_talent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already in the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains all 35 ids. Otherwise it
   * throws ClassCastException at the final cast or NullPointerException for a missing id.
   */
  public static ViewPagerTalentHeaderBinding bind(View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the id that failed.
    int id;
    // Breaking out of this block at the first null skips the remaining lookups, so only the
    // earliest missing id in this order is reported. If every lookup succeeds, the block returns
    // before the error path.
    missingId: {
      id = R.id.tv_date;
      // findChildViewById searches the root's descendants, so a block's views are found by id
      // wherever they sit under the root. It yields null only when no descendant has the id.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.iv_header1;
      // The result is assigned to ImageViewWithFrame, so the view with this id must be of that
      // class or a subclass, or a ClassCastException is raised here.
      ImageViewWithFrame ivHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.iv_follow1;
      ImageView ivFollow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_fans_count1;
      TextView tvFansCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount1 == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level_img1;
      ImageView ivLevelImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImg1 == null) {
        break missingId;
      }

      id = R.id.iv_live1;
      ImageView ivLive1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLive1 == null) {
        break missingId;
      }

      id = R.id.tv_fans1;
      TextView tvFans1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFans1 == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.header_group1;
      Group headerGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.iv_header2;
      ImageViewWithFrame ivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_follow2;
      ImageView ivFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow2 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_fans_count2;
      TextView tvFansCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount2 == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level_img2;
      ImageView ivLevelImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImg2 == null) {
        break missingId;
      }

      id = R.id.iv_live2;
      ImageView ivLive2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLive2 == null) {
        break missingId;
      }

      id = R.id.tv_fans2;
      TextView tvFans2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFans2 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.header_group2;
      Group headerGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup2 == null) {
        break missingId;
      }

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      id = R.id.iv_header3;
      ImageViewWithFrame ivHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader3 == null) {
        break missingId;
      }

      id = R.id.iv_follow3;
      ImageView ivFollow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow3 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_fans_count3;
      TextView tvFansCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount3 == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level_img3;
      ImageView ivLevelImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImg3 == null) {
        break missingId;
      }

      id = R.id.iv_live3;
      ImageView ivLive3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLive3 == null) {
        break missingId;
      }

      id = R.id.tv_fans3;
      TextView tvFans3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFans3 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      // Last required lookup. Passing it means all 35 children exist.
      id = R.id.header_group3;
      Group headerGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup3 == null) {
        break missingId;
      }

      // The root cast must match the rootView field type, and the arguments must follow the
      // constructor's positional order exactly.
      return new ViewPagerTalentHeaderBinding((ConstraintLayout) rootView, tvDate, tvDescription, constraint1, ivHeader1, ivFollow1, tvName1, tvFansCount1, tvLevel1, ivLevelImg1, ivLive1, tvFans1, group1, headerGroup1, constraint2, ivHeader2, ivFollow2, tvName2, tvFansCount2, tvLevel2, ivLevelImg2, ivLive2, tvFans2, group2, headerGroup2, constraint3, ivHeader3, ivFollow3, tvName3, tvFansCount3, tvLevel3, ivLevelImg3, ivLive3, tvFans3, group3, headerGroup3);
    }
    // Example: if everything through header_group2 is found but constraint3 is not, id still holds
    // R.id.constraint3, giving a name of the form package:id/constraint3.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view is reported here as an unchecked exception naming
    // the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
