package com.briritra.live.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds dialog_user_mute2: the member's avatar, name and level, the mute duration and reason pickers (grouped) and the mute / unmute button.
 */
public final class DialogUserMute2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvChooseBlockDuration;

  @NonNull
  public final TextView tvChooseBlockReason;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView btn;

  private DialogUserMute2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull CircleImageView ivUserHeader, @NonNull TextView tvUserName, @NonNull TextView tvLevel, @NonNull ImageView ivLevel, @NonNull TextView tvChooseBlockDuration, @NonNull TextView tvChooseBlockReason, @NonNull Group group, @NonNull ImageView ivLoading, @NonNull TextView btn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUserHeader = ivUserHeader;
    this.tvUserName = tvUserName;
    this.tvLevel = tvLevel;
    this.ivLevel = ivLevel;
    this.tvChooseBlockDuration = tvChooseBlockDuration;
    this.tvChooseBlockReason = tvChooseBlockReason;
    this.group = group;
    this.ivLoading = ivLoading;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMute2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserMute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_mute2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMute2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvChooseBlockDuration;
      TextView tvChooseBlockDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBlockDuration == null) {
        break missingId;
      }

      id = R.id.tvChooseBlockReason;
      TextView tvChooseBlockReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBlockReason == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new DialogUserMute2Binding((ConstraintLayout) rootView, ivClose, ivUserHeader, tvUserName, tvLevel, ivLevel, tvChooseBlockDuration, tvChooseBlockReason, group, ivLoading, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
