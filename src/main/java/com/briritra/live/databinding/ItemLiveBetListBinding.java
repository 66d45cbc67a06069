/*
 * Binds item_live_bet_list, a RelativeLayout row whose views come in A and B pairs (containers,
 * progress bars, RelativeLayoutButtons, and choice, odds and tip TextViews) plus shared views such
 * as the divider, ivVs, tvTitle and several other TextViews. inflate creates the tree, and bind
 * looks up all twenty children by id in a fixed order and hands them with the root to the private
 * constructor. The lookup stops at the first absent view and throws a NullPointerException
 * carrying that id's resource name, so a returned binding holds non-null references in every
 * field. Nothing here links the A and B fields, so each side must be updated separately.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.RelativeLayoutButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/** Binding for the item_live_bet_list layout. */
public final class ItemLiveBetListBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, so getRoot returns it without a cast; bind casts the
   * passed view to this type.
   */
  private final RelativeLayout rootView;

  public final View divider;

  public final ImageView ivVs;

  public final RelativeLayout llChoiceA;

  public final RelativeLayout llChoiceB;

  public final ProgressBar pbChoiceA;

  public final ProgressBar pbChoiceB;

  public final RelativeLayoutButton rlChoiceA;

  public final RelativeLayoutButton rlChoiceB;

  public final TextView tvAppend;

  public final TextView tvChoiceA;

  public final TextView tvChoiceB;

  public final TextView tvEnded;

  public final TextView tvOddsA;

  public final TextView tvOddsB;

  public final TextView tvOnGoing;

  public final TextView tvRewardPool;

  public final TextView tvTimeLeft;

  public final TextView tvTipA;

  public final TextView tvTipB;

  public final TextView tvTitle;

  private ItemLiveBetListBinding(RelativeLayout rootView, View divider, ImageView ivVs,
      RelativeLayout llChoiceA, RelativeLayout llChoiceB, ProgressBar pbChoiceA,
      ProgressBar pbChoiceB, RelativeLayoutButton rlChoiceA, RelativeLayoutButton rlChoiceB,
      TextView tvAppend, TextView tvChoiceA, TextView tvChoiceB, TextView tvEnded, TextView tvOddsA,
      TextView tvOddsB, TextView tvOnGoing, TextView tvRewardPool, TextView tvTimeLeft,
      TextView tvTipA, TextView tvTipB, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivVs = ivVs;
    this.llChoiceA = llChoiceA;
    this.llChoiceB = llChoiceB;
    this.pbChoiceA = pbChoiceA;
    this.pbChoiceB = pbChoiceB;
    this.rlChoiceA = rlChoiceA;
    this.rlChoiceB = rlChoiceB;
    this.tvAppend = tvAppend;
    this.tvChoiceA = tvChoiceA;
    this.tvChoiceB = tvChoiceB;
    this.tvEnded = tvEnded;
    this.tvOddsA = tvOddsA;
    this.tvOddsB = tvOddsB;
    this.tvOnGoing = tvOnGoing;
    this.tvRewardPool = tvRewardPool;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTipA = tvTipA;
    this.tvTipB = tvTipB;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against a
   * container until it is added elsewhere.
   */
  public static ItemLiveBetListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLiveBetListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView with a
    // NullPointerException. If attachToParent is false, the row is returned unattached.
    View root = inflater.inflate(R.layout.item_live_bet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLiveBetListBinding bind(View rootView) {
    int id;
    // id is reassigned before every search so that after a break it still names the missing view.
    // For example, if pb_choice_b is absent, divider through pb_choice_a are found, the break
    // skips the remaining fourteen lookups, and the message names pb_choice_b.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a
      // matching id on the root does not count.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_choice_a;
      RelativeLayout llChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceA == null) {
        break missingId;
      }

      id = R.id.ll_choice_b;
      RelativeLayout llChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceB == null) {
        break missingId;
      }

      id = R.id.pb_choice_a;
      ProgressBar pbChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (pbChoiceA == null) {
        break missingId;
      }

      id = R.id.pb_choice_b;
      ProgressBar pbChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (pbChoiceB == null) {
        break missingId;
      }

      id = R.id.rl_choice_a;
      // The view with this id must be a RelativeLayoutButton; a view of another
      // type throws ClassCastException rather than being reported as missing.
      RelativeLayoutButton rlChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiceA == null) {
        break missingId;
      }

      id = R.id.rl_choice_b;
      RelativeLayoutButton rlChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (rlChoiceB == null) {
        break missingId;
      }

      id = R.id.tv_append;
      TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tv_choice_a;
      TextView tvChoiceA = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceA == null) {
        break missingId;
      }

      id = R.id.tv_choice_b;
      TextView tvChoiceB = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceB == null) {
        break missingId;
      }

      id = R.id.tv_ended;
      TextView tvEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvEnded == null) {
        break missingId;
      }

      id = R.id.tv_odds_a;
      TextView tvOddsA = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsA == null) {
        break missingId;
      }

      id = R.id.tv_odds_b;
      TextView tvOddsB = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsB == null) {
        break missingId;
      }

      id = R.id.tv_on_going;
      TextView tvOnGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOnGoing == null) {
        break missingId;
      }

      id = R.id.tv_reward_pool;
      TextView tvRewardPool = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPool == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_tip_a;
      TextView tvTipA = ViewBindings.findChildViewById(rootView, id);
      if (tvTipA == null) {
        break missingId;
      }

      id = R.id.tv_tip_b;
      TextView tvTipB = ViewBindings.findChildViewById(rootView, id);
      if (tvTipB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only after all twenty checks pass, and the root cast requires the
      // layout's top view to be a RelativeLayout.
      return new ItemLiveBetListBinding((RelativeLayout) rootView, divider, ivVs, llChoiceA,
          llChoiceB, pbChoiceA, pbChoiceB, rlChoiceA, rlChoiceB, tvAppend, tvChoiceA, tvChoiceB,
          tvEnded, tvOddsA, tvOddsB, tvOnGoing, tvRewardPool, tvTimeLeft, tvTipA, tvTipB, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws its
    // own Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
