/*
 * Looks up tv_msg, tv_recharge and tv_cancel under the notice_recharge root and keeps them as
 * public fields, along with the root itself for getRoot. No parameter here is marked nullable or
 * non-null, but the same checks still run. bind throws a NullPointerException naming the first
 * missing ID, and a root that is not a LinearLayout fails on the cast.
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
 * View binding for the notice_recharge layout.
 */
public final class NoticeRechargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvMsg;

  public final TextView tvRecharge;

  public final TextView tvCancel;

  private NoticeRechargeBinding(LinearLayout rootView, TextView tvMsg, TextView tvRecharge, TextView tvCancel) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvRecharge = tvRecharge;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoticeRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  public static NoticeRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is tv_msg, tv_recharge, tv_cancel, and it decides which ID is reported when
   * several are missing. For example, with tv_recharge and tv_cancel both absent, the message
   * names tv_recharge.
   */
  public static NoticeRechargeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new NoticeRechargeBinding((LinearLayout) rootView, tvMsg, tvRecharge, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
