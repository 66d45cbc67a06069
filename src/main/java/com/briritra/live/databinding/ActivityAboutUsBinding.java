/*
 * View binding for the activity_about_us layout. inflate turns the resource into a view tree and
 * passes it to bind, which finds seven child views by id. bind stores them in final public fields
 * alongside the LinearLayout root. Callers use inflate when they need a new view and bind when the
 * tree already exists.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView aauTvVersionNumber;

  public final ImageView ivLogo;

  public final TextView tvChannel;

  public final TextView tvEmailBuss;

  public final TextView tvEmailService;

  public final TextView tvPo;

  public final TextView tvUserPro;

  private ActivityAboutUsBinding(LinearLayout rootView,
      TextView aauTvVersionNumber, ImageView ivLogo, TextView tvChannel,
      TextView tvEmailBuss, TextView tvEmailService, TextView tvPo,
      TextView tvUserPro) {
    this.rootView = rootView;
    this.aauTvVersionNumber = aauTvVersionNumber;
    this.ivLogo = ivLogo;
    this.tvChannel = tvChannel;
    this.tvEmailBuss = tvEmailBuss;
    this.tvEmailService = tvEmailService;
    this.tvPo = tvPo;
    this.tvUserPro = tvUserPro;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller adds getRoot() wherever
   * it belongs.
   */
  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here and attaching is done by addView below. This way bind
    // receives the layout root; if inflate attached the view itself, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order only affects the error message. If both this view and tv_po are absent, the
      // message names aau_tv_version_number.
      id = R.id.aau_tv_version_number;
      TextView aauTvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (aauTvVersionNumber == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvEmailBuss;
      TextView tvEmailBuss = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBuss == null) {
        break missingId;
      }

      id = R.id.tvEmailService;
      TextView tvEmailService = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailService == null) {
        break missingId;
      }

      id = R.id.tv_po;
      TextView tvPo = ViewBindings.findChildViewById(rootView, id);
      if (tvPo == null) {
        break missingId;
      }

      id = R.id.tv_user_pro;
      TextView tvUserPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPro == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout makes this
      // throw ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aauTvVersionNumber, ivLogo,
          tvChannel, tvEmailBuss, tvEmailService, tvPo, tvUserPro);
    }
    // id still holds the last id tried, which is the one that came back null, because every break
    // follows the assignment for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
