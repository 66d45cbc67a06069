/*
 * Pairs the rules layout's content text with its close control, both typed as TextView, under a
 * LinearLayout root. inflate produces the tree, and bind fills the two fields, throwing if either
 * id is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_talent_list_rules layout.
 */
public final class DialogTalentListRulesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  /**
   * Typed as TextView, so the view under iv_close in the layout must be a TextView or a subclass,
   * or bind fails with ClassCastException.
   */
  public final TextView ivClose;

  private DialogTalentListRulesBinding(LinearLayout rootView, TextView tvContent, TextView ivClose) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.ivClose = ivClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTalentListRulesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent carries no annotation here, but it must be non-null when attachToParent is true because
   * addView is called on it.
   */
  public static DialogTalentListRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_talent_list_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTalentListRulesBinding bind(View rootView) {
    int id;
    // tv_content is searched first; if it is missing, iv_close is never looked up and the error
    // names tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogTalentListRulesBinding((LinearLayout) rootView, tvContent, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
