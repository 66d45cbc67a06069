/*
 * Holds typed references to the forty-three views of the fragment_teamscore_basketball layout,
 * whose root is a FrameLayout: three LinearLayouts, thirty-one TextViews, eight plain Views and
 * one EmptyView. Both inflate overloads build the layout from
 * R.layout.fragment_teamscore_basketball and pass its root to bind. bind looks up every id in a
 * fixed sequence inside one labeled block and constructs the binding only when all of them are
 * found. The first missing id ends the method with a NullPointerException that carries its
 * resource name. After that, callers read the views through the public final fields and the root
 * through getRoot, and the binding holds no other state.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.EmptyView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic binding code call getRoot. This class narrows that
 * method's return type to FrameLayout.
 */
public final class FragmentTeamscoreBasketballBinding implements ViewBinding {
  /**
   * Set only by bind from the view it receives, after a cast that requires the layout's top
   * element to be a FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * The three LinearLayout fields are looked up with that type in bind. Their ids must resolve to
   * LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
  public final LinearLayout ll2;

  public final LinearLayout ll3;

  public final LinearLayout llKick;

  /**
   * Every TextView field from here through tvHomeTips2 is looked up with the TextView type. Each
   * id must therefore resolve to a TextView or a subclass; a Button, for example, qualifies
   * because it extends TextView.
   */
  public final TextView tvAway1;

  public final TextView tvAway2;

  public final TextView tvAway2Num;

  public final TextView tvAway3;

  public final TextView tvAway3Num;

  public final TextView tvAway4;

  public final TextView tvAwayCount;

  public final TextView tvAwayExcess;

  public final TextView tvAwayKickNum;

  public final TextView tvAwayKickPercent;

  public final TextView tvAwayName;

  public final TextView tvAwayTips1;

  public final TextView tvAwayTips2;

  public final TextView tvAwayeFoul;

  public final TextView tvAwayePuse;

  public final TextView tvExcess;

  public final TextView tvHome2Num;

  public final TextView tvHome3Num;

  public final TextView tvHomeCount;

  public final TextView tvHomeExcess;

  public final TextView tvHomeFoul;

  public final TextView tvHomeKickNum;

  public final TextView tvHomeKickPercent;

  public final TextView tvHomeName;

  public final TextView tvHomeNum1;

  public final TextView tvHomeNum2;

  public final TextView tvHomeNum3;

  public final TextView tvHomeNum4;

  public final TextView tvHomePause;

  public final TextView tvHomeTips1;

  public final TextView tvHomeTips2;

  /**
   * Fields typed as plain View accept any widget class under their ids. Callers get only View
   * methods on them unless they cast.
   */
  public final View vAway2Num;

  public final View vAway3Num;

  public final View vAwayKickNum;

  public final View vAwayKickPercent;

  /**
   * This field is typed as EmptyView, so the layout element with id vEmpty must be that class or a
   * subclass.
   */
  public final EmptyView vEmpty;

  public final View vHome2Num;

  public final View vHome3Num;

  public final View vHomeKickNum;

  public final View vHomeKickPercent;

  /**
   * Private so that every instance comes from bind, which passes only non-null views. The
   * assignments below copy each argument into the field of the same name, one to one.
   */
  private FragmentTeamscoreBasketballBinding(FrameLayout rootView,
      LinearLayout ll2, LinearLayout ll3, LinearLayout llKick,
      TextView tvAway1, TextView tvAway2, TextView tvAway2Num,
      TextView tvAway3, TextView tvAway3Num, TextView tvAway4,
      TextView tvAwayCount, TextView tvAwayExcess, TextView tvAwayKickNum,
      TextView tvAwayKickPercent, TextView tvAwayName,
      TextView tvAwayTips1, TextView tvAwayTips2, TextView tvAwayeFoul,
      TextView tvAwayePuse, TextView tvExcess, TextView tvHome2Num,
      TextView tvHome3Num, TextView tvHomeCount, TextView tvHomeExcess,
      TextView tvHomeFoul, TextView tvHomeKickNum,
      TextView tvHomeKickPercent, TextView tvHomeName,
      TextView tvHomeNum1, TextView tvHomeNum2, TextView tvHomeNum3,
      TextView tvHomeNum4, TextView tvHomePause, TextView tvHomeTips1,
      TextView tvHomeTips2, View vAway2Num, View vAway3Num,
      View vAwayKickNum, View vAwayKickPercent, EmptyView vEmpty,
      View vHome2Num, View vHome3Num, View vHomeKickNum,
      View vHomeKickPercent) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llKick = llKick;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvAway2Num = tvAway2Num;
    this.tvAway3 = tvAway3;
    this.tvAway3Num = tvAway3Num;
    this.tvAway4 = tvAway4;
    this.tvAwayCount = tvAwayCount;
    this.tvAwayExcess = tvAwayExcess;
    this.tvAwayKickNum = tvAwayKickNum;
    this.tvAwayKickPercent = tvAwayKickPercent;
    this.tvAwayName = tvAwayName;
    this.tvAwayTips1 = tvAwayTips1;
    this.tvAwayTips2 = tvAwayTips2;
    this.tvAwayeFoul = tvAwayeFoul;
    this.tvAwayePuse = tvAwayePuse;
    this.tvExcess = tvExcess;
    this.tvHome2Num = tvHome2Num;
    this.tvHome3Num = tvHome3Num;
    this.tvHomeCount = tvHomeCount;
    this.tvHomeExcess = tvHomeExcess;
    this.tvHomeFoul = tvHomeFoul;
    this.tvHomeKickNum = tvHomeKickNum;
    this.tvHomeKickPercent = tvHomeKickPercent;
    this.tvHomeName = tvHomeName;
    this.tvHomeNum1 = tvHomeNum1;
    this.tvHomeNum2 = tvHomeNum2;
    this.tvHomeNum3 = tvHomeNum3;
    this.tvHomeNum4 = tvHomeNum4;
    this.tvHomePause = tvHomePause;
    this.tvHomeTips1 = tvHomeTips1;
    this.tvHomeTips2 = tvHomeTips2;
    this.vAway2Num = vAway2Num;
    this.vAway3Num = vAway3Num;
    this.vAwayKickNum = vAwayKickNum;
    this.vAwayKickPercent = vAwayKickPercent;
    this.vEmpty = vEmpty;
    this.vHome2Num = vHome2Num;
    this.vHome3Num = vHome3Num;
    this.vHomeKickNum = vHomeKickNum;
    this.vHomeKickPercent = vHomeKickPercent;
  }

  /**
   * Returns the same view that bind received. That is the inflated layout root itself, not any
   * parent it was added to.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither attached nor
   * given layout parameters derived from a container.
   */
  public static FragmentTeamscoreBasketballBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTeamscoreBasketballBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root instead of the parent, while
    // a non-null parent still supplies the root's layout parameters. Attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.fragment_teamscore_basketball, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called directly on a view inflated elsewhere from this layout, provided that
   * view is the FrameLayout root and contains every id below.
   */
  public static FragmentTeamscoreBasketballBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from anywhere inside this block skips the constructor call and reaches the failure
    // path at the end, with id left at the value that failed.
    missingId: {
      // The lookups run in the ASCII order of the id names, from ll2 first to vHomeKickPercent
      // last, and stop at the first absent id. If both tvAway1 and tvHomeName are missing, for
      // example, only tvAway1 is reported because it is checked first.
      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        // Using break rather than an immediate throw gives all forty-three checks one failure
        // path, so the message is built in one place.
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llKick;
      LinearLayout llKick = ViewBindings.findChildViewById(rootView, id);
      if (llKick == null) {
        break missingId;
      }

      id = R.id.tvAway1;
      TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tvAway2;
      TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tvAway2Num;
      TextView tvAway2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2Num == null) {
        break missingId;
      }

      id = R.id.tvAway3;
      TextView tvAway3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3 == null) {
        break missingId;
      }

      id = R.id.tvAway3Num;
      TextView tvAway3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3Num == null) {
        break missingId;
      }

      id = R.id.tvAway4;
      TextView tvAway4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway4 == null) {
        break missingId;
      }

      id = R.id.tvAwayCount;
      TextView tvAwayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCount == null) {
        break missingId;
      }

      id = R.id.tvAwayExcess;
      TextView tvAwayExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayExcess == null) {
        break missingId;
      }

      id = R.id.tvAwayKickNum;
      TextView tvAwayKickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayKickNum == null) {
        break missingId;
      }

      id = R.id.tvAwayKickPercent;
      TextView tvAwayKickPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayKickPercent == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayTips1;
      TextView tvAwayTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTips1 == null) {
        break missingId;
      }

      id = R.id.tvAwayTips2;
      TextView tvAwayTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTips2 == null) {
        break missingId;
      }

      // Id names such as tvAwayeFoul and tvAwayePuse must match the layout ids character for
      // character, since each R.id constant is generated from the name in the layout.
      id = R.id.tvAwayeFoul;
      TextView tvAwayeFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayeFoul == null) {
        break missingId;
      }

      id = R.id.tvAwayePuse;
      TextView tvAwayePuse = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayePuse == null) {
        break missingId;
      }

      id = R.id.tvExcess;
      TextView tvExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvExcess == null) {
        break missingId;
      }

      id = R.id.tvHome2Num;
      TextView tvHome2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2Num == null) {
        break missingId;
      }

      id = R.id.tvHome3Num;
      TextView tvHome3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3Num == null) {
        break missingId;
      }

      id = R.id.tvHomeCount;
      TextView tvHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCount == null) {
        break missingId;
      }

      id = R.id.tvHomeExcess;
      TextView tvHomeExcess = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExcess == null) {
        break missingId;
      }

      id = R.id.tvHomeFoul;
      TextView tvHomeFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFoul == null) {
        break missingId;
      }

      id = R.id.tvHomeKickNum;
      TextView tvHomeKickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKickNum == null) {
        break missingId;
      }

      id = R.id.tvHomeKickPercent;
      TextView tvHomeKickPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKickPercent == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeNum1;
      TextView tvHomeNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum1 == null) {
        break missingId;
      }

      id = R.id.tvHomeNum2;
      TextView tvHomeNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum2 == null) {
        break missingId;
      }

      id = R.id.tvHomeNum3;
      TextView tvHomeNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum3 == null) {
        break missingId;
      }

      id = R.id.tvHomeNum4;
      TextView tvHomeNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNum4 == null) {
        break missingId;
      }

      id = R.id.tvHomePause;
      TextView tvHomePause = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePause == null) {
        break missingId;
      }

      id = R.id.tvHomeTips1;
      TextView tvHomeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTips1 == null) {
        break missingId;
      }

      id = R.id.tvHomeTips2;
      TextView tvHomeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTips2 == null) {
        break missingId;
      }

      // From here the results are plain View. These views are only required to exist, not to be
      // of any particular widget class.
      id = R.id.vAway2Num;
      // A missing plain View aborts the binding just as a missing TextView does. Being untyped
      // does not make it optional.
      View vAway2Num = ViewBindings.findChildViewById(rootView, id);
      if (vAway2Num == null) {
        break missingId;
      }

      id = R.id.vAway3Num;
      View vAway3Num = ViewBindings.findChildViewById(rootView, id);
      if (vAway3Num == null) {
        break missingId;
      }

      id = R.id.vAwayKickNum;
      View vAwayKickNum = ViewBindings.findChildViewById(rootView, id);
      if (vAwayKickNum == null) {
        break missingId;
      }

      id = R.id.vAwayKickPercent;
      View vAwayKickPercent = ViewBindings.findChildViewById(rootView, id);
      if (vAwayKickPercent == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      // Unlike the surrounding plain View lookups, this one is typed. A different class under
      // vEmpty throws ClassCastException here instead of being reported as missing.
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vHome2Num;
      View vHome2Num = ViewBindings.findChildViewById(rootView, id);
      if (vHome2Num == null) {
        break missingId;
      }

      id = R.id.vHome3Num;
      View vHome3Num = ViewBindings.findChildViewById(rootView, id);
      if (vHome3Num == null) {
        break missingId;
      }

      id = R.id.vHomeKickNum;
      View vHomeKickNum = ViewBindings.findChildViewById(rootView, id);
      if (vHomeKickNum == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all forty-three views were found.
      id = R.id.vHomeKickPercent;
      View vHomeKickPercent = ViewBindings.findChildViewById(rootView, id);
      if (vHomeKickPercent == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Because many
      // parameters share the TextView type, swapping two of them would still compile and bind the
      // wrong view to a field.
      return new FragmentTeamscoreBasketballBinding((FrameLayout) rootView, ll2, ll3, llKick,
          tvAway1, tvAway2, tvAway2Num, tvAway3, tvAway3Num, tvAway4, tvAwayCount, tvAwayExcess,
          tvAwayKickNum, tvAwayKickPercent, tvAwayName, tvAwayTips1, tvAwayTips2, tvAwayeFoul,
          tvAwayePuse, tvExcess, tvHome2Num, tvHome3Num, tvHomeCount, tvHomeExcess, tvHomeFoul,
          tvHomeKickNum, tvHomeKickPercent, tvHomeName, tvHomeNum1, tvHomeNum2, tvHomeNum3,
          tvHomeNum4, tvHomePause, tvHomeTips1, tvHomeTips2, vAway2Num, vAway3Num, vAwayKickNum,
          vAwayKickPercent, vEmpty, vHome2Num, vHome3Num, vHomeKickNum, vHomeKickPercent);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form; if
    // tvHomeFoul were absent, for example, the message would name that id, and the lookups after
    // it would not have run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it on to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
