/*
 * Binds the fragment_report_layout layout to fields for an edit box, two image views and four text
 * views. The root is also exposed as rlView. The inflate overloads create the root and pass it to
 * bind. bind resolves seven children in a fixed order and returns the holder only when all exist;
 * otherwise it throws naming the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.NoMenuEditText;

public final class FragmentReportLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoMenuEditText editDesc;

  @NonNull
  public final ImageView imgSfzZm;

  @NonNull
  public final ImageView imgSfzZm2;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvCastHelp;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private FragmentReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NoMenuEditText editDesc, @NonNull ImageView imgSfzZm, @NonNull ImageView imgSfzZm2,
      @NonNull RelativeLayout rlView, @NonNull TextView tvCastHelp, @NonNull TextView tvClose,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.imgSfzZm = imgSfzZm;
    this.imgSfzZm2 = imgSfzZm2;
    this.rlView = rlView;
    this.tvCastHelp = tvCastHelp;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container sets the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment happens only
    // through the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // failed. For example, if edit_desc and tv_name are both absent, only edit_desc is reported.
    missingId: {
      id = R.id.edit_desc;
      NoMenuEditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.img_sfz_zm;
      ImageView imgSfzZm = ViewBindings.findChildViewById(rootView, id);
      if (imgSfzZm == null) {
        break missingId;
      }

      id = R.id.img_sfz_zm2;
      ImageView imgSfzZm2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSfzZm2 == null) {
        break missingId;
      }

      // rlView is the root cast to RelativeLayout, not a child found by id, because
      // findChildViewById does not check the root itself. This step cannot trigger the missing-id
      // path.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_cast_help;
      TextView tvCastHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCastHelp == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentReportLayoutBinding((RelativeLayout) rootView, editDesc, imgSfzZm,
          imgSfzZm2, rlView, tvCastHelp, tvClose, tvName, tvTitle);
    }
    // If rootView is not a ViewGroup, findChildViewById finds nothing. In that case the first id,
    // edit_desc, is the one reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
