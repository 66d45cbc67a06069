/*
 * Wraps one item_expert_list row, a LinearLayout root with 21 named children. By field order they
 * fall into three runs: clUser through ivExpertPredict for the expert and plan, clScore through
 * tvTeam2 for the match and its score, and then three fee TextViews. inflate builds the tree and
 * calls bind. bind searches for every child in declaration order and returns a binding only if all
 * 21 are found, so no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.briritra.live.view.GradeTextView;
import com.rendatra.live.app.R;

/**
 * Binds one plan row: the expert, the plan, its match and its fee.
 */
public final class ItemExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * GradeTextView is a custom view from com.briritra.live.view. bind assigns the tvGrade lookup to
   * that type, so any other view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final GradeTextView tvGrade;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivExpertType;

  @NonNull
  public final ImageView ivExpertPredict;

  /**
   * clUser and clScore are held as LinearLayout, and bind's assignments cast them. Changing either
   * container's class in the layout requires changing its field here too.
   */
  @NonNull
  public final LinearLayout clScore;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final TextView tvScoreHome;

  @NonNull
  public final TextView tvScoreDivider;

  @NonNull
  public final TextView tvScoreAway;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvChargeDuye;

  @NonNull
  public final TextView tvChargeKela;

  /**
   * The constructor takes 22 positional parameters, mostly TextViews, and their order must match
   * the return call in bind exactly. For example, swapping tvScoreHome and tvScoreAway compiles
   * and shows the home score in the away view.
   */
  private ItemExpertListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clUser, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull GradeTextView tvGrade, @NonNull TextView tvRate, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull ImageView ivExpertType, @NonNull ImageView ivExpertPredict, @NonNull LinearLayout clScore, @NonNull TextView tvMatchName, @NonNull TextView tvMatchTime, @NonNull TextView tvTeam1, @NonNull ImageView ivVs, @NonNull TextView tvScoreHome, @NonNull TextView tvScoreDivider, @NonNull TextView tvScoreAway, @NonNull TextView tvTeam2, @NonNull TextView tvFree, @NonNull TextView tvChargeDuye, @NonNull TextView tvChargeKela) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvGrade = tvGrade;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.ivExpertType = ivExpertType;
    this.ivExpertPredict = ivExpertPredict;
    this.clScore = clScore;
    this.tvMatchName = tvMatchName;
    this.tvMatchTime = tvMatchTime;
    this.tvTeam1 = tvTeam1;
    this.ivVs = ivVs;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreDivider = tvScoreDivider;
    this.tvScoreAway = tvScoreAway;
    this.tvTeam2 = tvTeam2;
    this.tvFree = tvFree;
    this.tvChargeDuye = tvChargeDuye;
    this.tvChargeKela = tvChargeKela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so attaching happens once, in the branch below. With
    // a null parent and a true flag, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first to return null breaks out with id still set to
      // it. Only one absent view is reported, even if several are absent.
      id = R.id.clUser;
      LinearLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      // This is the only lookup whose target class comes from this app rather than the platform.
      GradeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivExpertType;
      ImageView ivExpertType = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertType == null) {
        break missingId;
      }

      id = R.id.ivExpertPredict;
      ImageView ivExpertPredict = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertPredict == null) {
        break missingId;
      }

      id = R.id.clScore;
      LinearLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      // The home score, the divider and the away score are three separate TextViews, each checked
      // on its own. A layout that lacks only the divider still fails at that lookup.
      id = R.id.tvScoreHome;
      TextView tvScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHome == null) {
        break missingId;
      }

      id = R.id.tvScoreDivider;
      TextView tvScoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDivider == null) {
        break missingId;
      }

      id = R.id.tvScoreAway;
      TextView tvScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAway == null) {
        break missingId;
      }

      id = R.id.tvTeam2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvChargeDuye;
      TextView tvChargeDuye = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDuye == null) {
        break missingId;
      }

      // This is the last of the 21 lookups; passing it means every child was found.
      id = R.id.tvChargeKela;
      TextView tvChargeKela = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeKela == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root class is reported only once
      // every child has been found.
      return new ItemExpertListBinding((LinearLayout) rootView, clUser, ivAvatar, tvUserName, tvGrade, tvRate, tvTime, tvContent, ivExpertType, ivExpertPredict, clScore, tvMatchName, tvMatchTime, tvTeam1, ivVs, tvScoreHome, tvScoreDivider, tvScoreAway, tvTeam2, tvFree, tvChargeDuye, tvChargeKela);
    }
    // For example, with tvFree absent, the first 18 lookups pass, id holds R.id.tvFree, and the
    // message ends in id/tvFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
