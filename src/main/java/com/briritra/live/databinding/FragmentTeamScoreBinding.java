/*
 * Holds typed references to the fourteen views of the fragment_team_score layout, whose root is a
 * FrameLayout: two ImageViews, two RecyclerViews, nine TextViews and one EmptyView. Both inflate
 * overloads build the layout from R.layout.fragment_team_score and pass its root to bind. bind
 * looks up each child id in a fixed sequence and constructs the binding only when every one is
 * found; otherwise it throws. The fields are final and set once by the private constructor, so
 * callers read views from them and the root from getRoot.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;
import com.briritra.live.view.EmptyView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic binding code call getRoot. This class narrows that
 * method's return type to FrameLayout.
 */
public final class FragmentTeamScoreBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivHomeLogo;

  public final ImageView ivVisitLogo;

  public final RecyclerView recyclerView;

  public final RecyclerView scoreList;

  public final TextView tvHomeJQNum;

  public final TextView tvHomeName;

  public final TextView tvHomeRedNum;

  public final TextView tvHomeYellowNum;

  public final TextView tvScore;

  public final TextView tvVisitJQNum;

  public final TextView tvVisitName;

  public final TextView tvVisitRedNum;

  public final TextView tvVisitYellowNum;

  public final EmptyView vEmpty;

  /**
   * Private so that instances come only from bind, which passes only non-null views.
   */
  private FragmentTeamScoreBinding(FrameLayout rootView, ImageView ivHomeLogo,
      ImageView ivVisitLogo, RecyclerView recyclerView,
      RecyclerView scoreList, TextView tvHomeJQNum,
      TextView tvHomeName, TextView tvHomeRedNum,
      TextView tvHomeYellowNum, TextView tvScore,
      TextView tvVisitJQNum, TextView tvVisitName,
      TextView tvVisitRedNum, TextView tvVisitYellowNum,
      EmptyView vEmpty) {
    this.rootView = rootView;
    this.ivHomeLogo = ivHomeLogo;
    this.ivVisitLogo = ivVisitLogo;
    this.recyclerView = recyclerView;
    this.scoreList = scoreList;
    this.tvHomeJQNum = tvHomeJQNum;
    this.tvHomeName = tvHomeName;
    this.tvHomeRedNum = tvHomeRedNum;
    this.tvHomeYellowNum = tvHomeYellowNum;
    this.tvScore = tvScore;
    this.tvVisitJQNum = tvVisitJQNum;
    this.tvVisitName = tvVisitName;
    this.tvVisitRedNum = tvVisitRedNum;
    this.tvVisitYellowNum = tvVisitYellowNum;
    this.vEmpty = vEmpty;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is not attached and gets no
   * layout parameters from a container.
   */
  public static FragmentTeamScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTeamScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. With
    // attach set to false, inflate returns the layout root rather than the parent, and bind needs
    // exactly that root.
    View root = inflater.inflate(R.layout.fragment_team_score, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTeamScoreBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivVisitLogo;
      ImageView ivVisitLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreList;
      RecyclerView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      id = R.id.tvHomeJQNum;
      TextView tvHomeJQNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeJQNum == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeRedNum;
      TextView tvHomeRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedNum == null) {
        break missingId;
      }

      id = R.id.tvHomeYellowNum;
      TextView tvHomeYellowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvVisitJQNum;
      TextView tvVisitJQNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitJQNum == null) {
        break missingId;
      }

      id = R.id.tvVisitName;
      TextView tvVisitName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitName == null) {
        break missingId;
      }

      id = R.id.tvVisitRedNum;
      TextView tvVisitRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRedNum == null) {
        break missingId;
      }

      id = R.id.tvVisitYellowNum;
      TextView tvVisitYellowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitYellowNum == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      EmptyView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's top element
      // to be a FrameLayout.
      return new FragmentTeamScoreBinding((FrameLayout) rootView, ivHomeLogo, ivVisitLogo,
          recyclerView, scoreList, tvHomeJQNum, tvHomeName, tvHomeRedNum, tvHomeYellowNum, tvScore,
          tvVisitJQNum, tvVisitName, tvVisitRedNum, tvVisitYellowNum, vEmpty);
    }
    // getResourceName gives the id in package:type/entry form. If ivHomeLogo through
    // tvHomeYellowNum are found but tvScore is not, id still holds R.id.tvScore, so the message
    // names tvScore and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
