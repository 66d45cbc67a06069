/*
 * Binds the eleven child views of the item_world_cup_match layout, rooted in a LinearLayout: seven
 * text views, three image views and one FlashHeaderView. The inflate overloads create the tree and
 * pass it to bind, which looks up each child in a fixed order and constructs the binding only once
 * every one is found. The first absent ID stops the lookups and becomes the text of a
 * NullPointerException. Instances keep only the view references set in the private constructor.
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
import com.briritra.live.view.FlashHeaderView;
import com.rendatra.live.app.R;

/**
 * Binds one World Cup match row.
 */
public final class ItemWorldCupMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivLiveStatu;

  /**
   * Typed as the app's FlashHeaderView, so the view with this ID in the layout must be that class
   * or a subclass; bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final FlashHeaderView ivLiveStatu1;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemWorldCupMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMatchName, @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull ImageView ivHomeLogo, @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore, @NonNull TextView tvAwayScore, @NonNull TextView tvAwayName, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivLiveStatu, @NonNull FlashHeaderView ivLiveStatu1) {
    this.rootView = rootView;
    this.tvMatchName = tvMatchName;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.ivHomeLogo = ivHomeLogo;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayName = tvAwayName;
    this.ivAwayLogo = ivAwayLogo;
    this.ivLiveStatu = ivLiveStatu;
    this.ivLiveStatu1 = ivLiveStatu1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the optional attach follows and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_world_cup_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldCupMatchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the error path with id still set to that lookup's
    // ID.
    missingId: {
      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivLiveStatu;
      ImageView ivLiveStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatu == null) {
        break missingId;
      }

      id = R.id.ivLiveStatu1;
      // The generic lookup result is cast at this assignment, so a view of another type under this
      // ID throws ClassCastException rather than yielding null.
      FlashHeaderView ivLiveStatu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatu1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemWorldCupMatchBinding((LinearLayout) rootView, tvMatchName, tvTime, tvStatus, ivHomeLogo, tvHomeName, tvHomeScore, tvAwayScore, tvAwayName, ivAwayLogo, ivLiveStatu, ivLiveStatu1);
    }
    // e.g. a layout lacking ivLiveStatu passes nine lookups, breaks at the tenth, and the message
    // names ivLiveStatu's resource; ivLiveStatu1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
