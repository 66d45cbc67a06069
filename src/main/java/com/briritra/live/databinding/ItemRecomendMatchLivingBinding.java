/*
 * Wraps a RelativeLayout row inflated from item_recomend_match_living and exposes six of its child
 * views as final fields. Callers either use inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already have. bind finds each child by id and builds the
 * instance only when all six are present. The instance holds no other state, and its fields stay
 * fixed to one view tree.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class ItemRecomendMatchLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFoucs;

  @NonNull
  public final ImageView ivAddImge;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null by the time a
   * caller sees it.
   */
  private ItemRecomendMatchLivingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFoucs, @NonNull ImageView ivAddImge, @NonNull ImageView ivHeader, @NonNull TextView tvFansNum, @NonNull TextView tvGuanzhu, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flFoucs = flFoucs;
    this.ivAddImge = ivAddImge;
    this.ivHeader = ivHeader;
    this.tvFansNum = tvFansNum;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomendMatchLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomendMatchLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the row itself instead of the parent, and bind needs the row to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_recomend_match_living, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. The one-argument inflate passes null
      // and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomendMatchLivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. When several are absent, the first missing view in this order is the one reported.
      id = R.id.flFoucs;
      FrameLayout flFoucs = ViewBindings.findChildViewById(rootView, id);
      if (flFoucs == null) {
        break missingId;
      }

      id = R.id.iv_add_imge;
      ImageView ivAddImge = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImge == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ItemRecomendMatchLivingBinding((RelativeLayout) rootView, flFoucs, ivAddImge, ivHeader, tvFansNum, tvGuanzhu, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
