/*
 * Wraps the views of danmu_special inside its LinearLayout root: a content container, an image and
 * two text views. inflate creates the layout, attaching it if asked, and bind resolves llContent,
 * ivLaba, tvUserName and tvContent in that order. The first id that is not found stops the lookup
 * and is reported by resource name in a NullPointerException.
 */
package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

/**
 * Binds danmu_special: a special-text danmu, with the horn icon, the sender and the text.
 */
public final class DanmuSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root, looked up like the leaf views. findChildViewById searches all
   * descendants, so nesting does not change the lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivLaba;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvContent;

  private DanmuSpecialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull ImageView ivLaba, @NonNull TextView tvUserName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.ivLaba = ivLaba;
    this.tvUserName = tvUserName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmuSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmuSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's top view, which bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.danmu_special, parent, false);
    if (attachToParent) {
      // Throws here if the parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmuSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id set to that view's id.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ivLaba;
      ImageView ivLaba = ViewBindings.findChildViewById(rootView, id);
      if (ivLaba == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast.
      return new DanmuSpecialBinding((LinearLayout) rootView, llContent, ivLaba, tvUserName, tvContent);
    }
    // Runs only after a break; getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
