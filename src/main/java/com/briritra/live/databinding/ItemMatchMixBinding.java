/*
 * Holds direct references to the child views of the item_match_mix layout so callers can reach
 * each one without repeated lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. Bind finds each child by its R.id in a fixed order and only then calls the private
 * constructor, so every public field of a returned instance is non-null. If a child is absent,
 * bind stops at the first missing one and throws a NullPointerException naming its resource entry.
 * The root must be a FrameLayout, and getRoot returns it unchanged; the instance keeps no other
 * state.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.FlashHeaderView;
import com.briritra.live.view.ImageViewButton;

public final class ItemMatchMixBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind stores here the same view it was given,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and bind passes a looked-up
   * view for each one, so none is null in any binding this class returns.
   */
  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayScore1;

  @NonNull
  public final TextView awayScore2;

  @NonNull
  public final TextView awayScore3;

  @NonNull
  public final TextView awayScore4;

  /**
   * Typed as LinearLayout, so the view carrying this ID in the layout must be a LinearLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout awayScoreLayout;

  @NonNull
  public final LinearLayout flStatus;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeScore1;

  @NonNull
  public final TextView homeScore2;

  @NonNull
  public final TextView homeScore3;

  @NonNull
  public final TextView homeScore4;

  @NonNull
  public final LinearLayout homeScoreLayout;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivAwayLogob;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivHomeLogob;

  @NonNull
  public final ImageView ivLiveStatu;

  /**
   * Declared with the app's own FlashHeaderView type, so the view under this ID must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final FlashHeaderView ivLiveStatu1;

  @NonNull
  public final FlashHeaderView ivLiveStatu1b;

  @NonNull
  public final ImageView ivLiveStatub;

  @NonNull
  public final ImageView ivStart;

  /**
   * Declared as ImageViewButton rather than ImageView; the layout must use that class under this
   * ID, unlike ivStart above it.
   */
  @NonNull
  public final ImageViewButton ivStartb;

  /**
   * Looked up under the resource ID ll_b, not llB; the field name and the ID differ only by the
   * underscore.
   */
  @NonNull
  public final LinearLayout llB;

  /**
   * Looked up under the resource ID ll_f.
   */
  @NonNull
  public final LinearLayout llF;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout socreTitleLayout;

  @NonNull
  public final TextView tvAwayJiashi;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayNameb;

  @NonNull
  public final TextView tvAwayRedNum;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayYellowNum;

  @NonNull
  public final TextView tvHomeJiashi;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeNameb;

  @NonNull
  public final TextView tvHomeRedNum;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeYellowNum;

  @NonNull
  public final TextView tvJiashi;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchNameb;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTimeb;

  @NonNull
  public final TextView tvStatusb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeb;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerb;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * argument order must match the call at the end of bind exactly, since many parameters share the
   * TextView type and a swap would still compile.
   */
  private ItemMatchMixBinding(@NonNull FrameLayout rootView, @NonNull TextView awayScore,
      @NonNull TextView awayScore1, @NonNull TextView awayScore2, @NonNull TextView awayScore3,
      @NonNull TextView awayScore4, @NonNull LinearLayout awayScoreLayout,
      @NonNull LinearLayout flStatus, @NonNull TextView homeScore, @NonNull TextView homeScore1,
      @NonNull TextView homeScore2, @NonNull TextView homeScore3, @NonNull TextView homeScore4,
      @NonNull LinearLayout homeScoreLayout, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivAwayLogob, @NonNull ImageView ivHomeLogo, @NonNull ImageView ivHomeLogob,
      @NonNull ImageView ivLiveStatu, @NonNull FlashHeaderView ivLiveStatu1,
      @NonNull FlashHeaderView ivLiveStatu1b, @NonNull ImageView ivLiveStatub,
      @NonNull ImageView ivStart, @NonNull ImageViewButton ivStartb, @NonNull LinearLayout llB,
      @NonNull LinearLayout llF, @NonNull LinearLayout llHome,
      @NonNull LinearLayout socreTitleLayout, @NonNull TextView tvAwayJiashi,
      @NonNull TextView tvAwayName, @NonNull TextView tvAwayNameb, @NonNull TextView tvAwayRedNum,
      @NonNull TextView tvAwayScore, @NonNull TextView tvAwayYellowNum, @NonNull TextView tvHomeJiashi,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomeNameb, @NonNull TextView tvHomeRedNum,
      @NonNull TextView tvHomeScore, @NonNull TextView tvHomeYellowNum, @NonNull TextView tvJiashi,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchNameb, @NonNull TextView tvStatistics,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTime, @NonNull TextView tvStatusTimeb,
      @NonNull TextView tvStatusb, @NonNull TextView tvTime, @NonNull TextView tvTimeb,
      @NonNull View vDivider, @NonNull View vDividerb) {
    // Assignments are plain stores with no copying or checks; the views stay owned by the inflated
    // hierarchy.
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayScore1 = awayScore1;
    this.awayScore2 = awayScore2;
    this.awayScore3 = awayScore3;
    this.awayScore4 = awayScore4;
    this.awayScoreLayout = awayScoreLayout;
    this.flStatus = flStatus;
    this.homeScore = homeScore;
    this.homeScore1 = homeScore1;
    this.homeScore2 = homeScore2;
    this.homeScore3 = homeScore3;
    this.homeScore4 = homeScore4;
    this.homeScoreLayout = homeScoreLayout;
    this.ivAwayLogo = ivAwayLogo;
    this.ivAwayLogob = ivAwayLogob;
    this.ivHomeLogo = ivHomeLogo;
    this.ivHomeLogob = ivHomeLogob;
    this.ivLiveStatu = ivLiveStatu;
    this.ivLiveStatu1 = ivLiveStatu1;
    this.ivLiveStatu1b = ivLiveStatu1b;
    this.ivLiveStatub = ivLiveStatub;
    this.ivStart = ivStart;
    this.ivStartb = ivStartb;
    this.llB = llB;
    this.llF = llF;
    this.llHome = llHome;
    this.socreTitleLayout = socreTitleLayout;
    this.tvAwayJiashi = tvAwayJiashi;
    this.tvAwayName = tvAwayName;
    this.tvAwayNameb = tvAwayNameb;
    this.tvAwayRedNum = tvAwayRedNum;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayYellowNum = tvAwayYellowNum;
    this.tvHomeJiashi = tvHomeJiashi;
    this.tvHomeName = tvHomeName;
    this.tvHomeNameb = tvHomeNameb;
    this.tvHomeRedNum = tvHomeRedNum;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeYellowNum = tvHomeYellowNum;
    this.tvJiashi = tvJiashi;
    this.tvMatchName = tvMatchName;
    this.tvMatchNameb = tvMatchNameb;
    this.tvStatistics = tvStatistics;
    this.tvStatus = tvStatus;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTimeb = tvStatusTimeb;
    this.tvStatusb = tvStatusb;
    this.tvTime = tvTime;
    this.tvTimeb = tvTimeb;
    this.vDivider = vDivider;
    this.vDividerb = vDividerb;
  }

  /**
   * Returns the same FrameLayout passed to bind, which is the view a caller adds to a parent or
   * hands to an adapter.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes, and
   * the caller must supply layout params when adding the root somewhere.
   */
  @NonNull
  public static ItemMatchMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for that
    // parent type; attachToRoot stays false because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_match_mix, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if bind throws, the view remains
    // attached even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ItemMatchMixBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below; reaching the return means all fifty lookups succeeded.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID of the view
      // just found missing. Example: if awayScore exists but awayScore1 does not, id equals
      // R.id.awayScore1 when control reaches the error message.
      id = R.id.awayScore;
      // findChildViewById is generic, so assigning to TextView casts the found view; a view of
      // another class under this ID throws ClassCastException here rather than the missing-view
      // NullPointerException.
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayScore1;
      TextView awayScore1 = ViewBindings.findChildViewById(rootView, id);
      if (awayScore1 == null) {
        break missingId;
      }

      id = R.id.awayScore2;
      TextView awayScore2 = ViewBindings.findChildViewById(rootView, id);
      if (awayScore2 == null) {
        break missingId;
      }

      id = R.id.awayScore3;
      TextView awayScore3 = ViewBindings.findChildViewById(rootView, id);
      if (awayScore3 == null) {
        break missingId;
      }

      id = R.id.awayScore4;
      TextView awayScore4 = ViewBindings.findChildViewById(rootView, id);
      if (awayScore4 == null) {
        break missingId;
      }

      // Container lookups follow the same rule as leaf views; a missing layout group fails bind
      // just as a missing text does.
      id = R.id.awayScoreLayout;
      LinearLayout awayScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreLayout == null) {
        break missingId;
      }

      id = R.id.flStatus;
      LinearLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeScore1;
      TextView homeScore1 = ViewBindings.findChildViewById(rootView, id);
      if (homeScore1 == null) {
        break missingId;
      }

      id = R.id.homeScore2;
      TextView homeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (homeScore2 == null) {
        break missingId;
      }

      id = R.id.homeScore3;
      TextView homeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (homeScore3 == null) {
        break missingId;
      }

      id = R.id.homeScore4;
      TextView homeScore4 = ViewBindings.findChildViewById(rootView, id);
      if (homeScore4 == null) {
        break missingId;
      }

      id = R.id.homeScoreLayout;
      LinearLayout homeScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivAwayLogob;
      ImageView ivAwayLogob = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogob == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogob;
      ImageView ivHomeLogob = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogob == null) {
        break missingId;
      }

      id = R.id.ivLiveStatu;
      ImageView ivLiveStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatu == null) {
        break missingId;
      }

      id = R.id.ivLiveStatu1;
      FlashHeaderView ivLiveStatu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatu1 == null) {
        break missingId;
      }

      id = R.id.ivLiveStatu1b;
      FlashHeaderView ivLiveStatu1b = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatu1b == null) {
        break missingId;
      }

      id = R.id.ivLiveStatub;
      ImageView ivLiveStatub = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatub == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStartb;
      ImageViewButton ivStartb = ViewBindings.findChildViewById(rootView, id);
      if (ivStartb == null) {
        break missingId;
      }

      // The lookup uses R.id.ll_b, so renaming that ID in the layout breaks this line at build
      // time rather than at runtime.
      id = R.id.ll_b;
      LinearLayout llB = ViewBindings.findChildViewById(rootView, id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.ll_f;
      LinearLayout llF = ViewBindings.findChildViewById(rootView, id);
      if (llF == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.socreTitleLayout;
      LinearLayout socreTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (socreTitleLayout == null) {
        break missingId;
      }

      id = R.id.tvAwayJiashi;
      TextView tvAwayJiashi = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayJiashi == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayNameb;
      TextView tvAwayNameb = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayNameb == null) {
        break missingId;
      }

      id = R.id.tvAwayRedNum;
      TextView tvAwayRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedNum == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayYellowNum;
      TextView tvAwayYellowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYellowNum == null) {
        break missingId;
      }

      id = R.id.tvHomeJiashi;
      TextView tvHomeJiashi = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeJiashi == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeNameb;
      TextView tvHomeNameb = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameb == null) {
        break missingId;
      }

      id = R.id.tvHomeRedNum;
      TextView tvHomeRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedNum == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeYellowNum;
      TextView tvHomeYellowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowNum == null) {
        break missingId;
      }

      // tvJiashi is a separate view from tvHomeJiashi and tvAwayJiashi; all three IDs must exist
      // in the layout.
      id = R.id.tvJiashi;
      TextView tvJiashi = ViewBindings.findChildViewById(rootView, id);
      if (tvJiashi == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchNameb;
      TextView tvMatchNameb = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNameb == null) {
        break missingId;
      }

      id = R.id.tvStatistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusTime;
      TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tvStatusTimeb;
      TextView tvStatusTimeb = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTimeb == null) {
        break missingId;
      }

      id = R.id.tvStatusb;
      TextView tvStatusb = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusb == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeb;
      TextView tvTimeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeb == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the ID is absent, never on
      // a class mismatch.
      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDividerb;
      View vDividerb = ViewBindings.findChildViewById(rootView, id);
      if (vDividerb == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means bind throws ClassCastException when given a root of
      // another type, even if every child was found.
      return new ItemMatchMixBinding((FrameLayout) rootView, awayScore, awayScore1, awayScore2,
          awayScore3, awayScore4, awayScoreLayout, flStatus, homeScore, homeScore1, homeScore2,
          homeScore3, homeScore4, homeScoreLayout, ivAwayLogo, ivAwayLogob, ivHomeLogo, ivHomeLogob,
          ivLiveStatu, ivLiveStatu1, ivLiveStatu1b, ivLiveStatub, ivStart, ivStartb, llB, llF,
          llHome, socreTitleLayout, tvAwayJiashi, tvAwayName, tvAwayNameb, tvAwayRedNum, tvAwayScore,
          tvAwayYellowNum, tvHomeJiashi, tvHomeName, tvHomeNameb, tvHomeRedNum, tvHomeScore,
          tvHomeYellowNum, tvJiashi, tvMatchName, tvMatchNameb, tvStatistics, tvStatus, tvStatusTime,
          tvStatusTimeb, tvStatusb, tvTime, tvTimeb, vDivider, vDividerb);
    }
    // Only reached through a break; getResourceName turns the int ID into a name of the form
    // package:id/entry, so the message shows which layout ID is absent instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see a failure at bind time instead of a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
