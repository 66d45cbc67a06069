/*
 * Binds the activity_feedback layout, a LinearLayout root with two EditTexts and a TextView.
 * inflate creates the tree and passes it to bind, which checks af_et_content, af_et_title and
 * af_tv_commit in that order and builds the binding only when all three exist.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up first, so a layout missing both EditTexts reports af_et_content.
   */
  public final EditText afEtContent;

  public final EditText afEtTitle;

  public final TextView afTvCommit;

  private ActivityFeedbackBinding(LinearLayout rootView, EditText afEtContent,
      EditText afEtTitle, TextView afTvCommit) {
    this.rootView = rootView;
    this.afEtContent = afEtContent;
    this.afEtTitle = afEtTitle;
    this.afTvCommit = afTvCommit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the caller must place getRoot() itself.
   */
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has the three ids, but the root must still be a LinearLayout
   * or the final cast fails.
   */
  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.af_et_content;
      EditText afEtContent = ViewBindings.findChildViewById(rootView, id);
      if (afEtContent == null) {
        break missingId;
      }

      id = R.id.af_et_title;
      EditText afEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (afEtTitle == null) {
        break missingId;
      }

      id = R.id.af_tv_commit;
      TextView afTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (afTvCommit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, afEtContent, afEtTitle,
          afTvCommit);
    }
    // The numeric id is turned into its resource name so the message identifies the view, for
    // example one ending in id/af_tv_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
