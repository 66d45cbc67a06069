/*
 * Holds typed, non-null references to the root and to twenty-five descendant views of the
 * fragment_live layout, so callers can reach them without repeated lookups. Both inflate overloads
 * build the tree from R.layout.fragment_live and pass it to bind. bind searches for each child id
 * in a fixed order and stops at the first one it cannot find, throwing NullPointerException with
 * that id's name. Only when every search succeeds does bind call the private constructor, so an
 * instance always has every field set. The root passed to bind must be a NestedScrollView.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.rendatra.live.app.R;
import com.briritra.live.view.FlowRadioGroup;
import com.briritra.live.view.NoMenuEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to NestedScrollView, and the value getRoot returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSendVerify;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatCheckBox checkProtocol;

  @NonNull
  public final AppCompatEditText editDesc;

  @NonNull
  public final NoMenuEditText editIntroduce;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editSfz;

  @NonNull
  public final NoMenuEditText editSms;

  @NonNull
  public final EditText editTalkQq;

  @NonNull
  public final EditText editTalkVx;

  @NonNull
  public final ImageView imgSfzFm;

  @NonNull
  public final ImageView imgSfzSc;

  @NonNull
  public final ImageView imgSfzZm;

  @NonNull
  public final ImageView ivStatu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FlowRadioGroup radioGroupCate;

  /**
   * Despite its name this is a RelativeLayout found among the root's descendants, not the
   * NestedScrollView root. Use getRoot for the scrolling container.
   */
  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final LinearLayout statuLayout;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvLiveProtocol;

  @NonNull
  public final TextView tvOtherAction;

  /**
   * Declared as EditText rather than TextView, so getText returns an Editable like the other edit
   * fields.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStatu1;

  @NonNull
  public final TextView tvStatuMsg;

  private FragmentLiveBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSendVerify,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatCheckBox checkProtocol,
      @NonNull AppCompatEditText editDesc, @NonNull NoMenuEditText editIntroduce,
      @NonNull EditText editName, @NonNull EditText editSfz, @NonNull NoMenuEditText editSms,
      @NonNull EditText editTalkQq, @NonNull EditText editTalkVx, @NonNull ImageView imgSfzFm,
      @NonNull ImageView imgSfzSc, @NonNull ImageView imgSfzZm, @NonNull ImageView ivStatu,
      @NonNull LinearLayout llContent, @NonNull FlowRadioGroup radioGroupCate,
      @NonNull RelativeLayout scrollView, @NonNull LinearLayout statuLayout, @NonNull TextView tvJy,
      @NonNull TextView tvLiveProtocol, @NonNull TextView tvOtherAction, @NonNull EditText tvPhone,
      @NonNull TextView tvRetry, @NonNull TextView tvStatu1, @NonNull TextView tvStatuMsg) {
    this.rootView = rootView;
    this.btnSendVerify = btnSendVerify;
    this.btnSubmit = btnSubmit;
    this.checkProtocol = checkProtocol;
    this.editDesc = editDesc;
    this.editIntroduce = editIntroduce;
    this.editName = editName;
    this.editSfz = editSfz;
    this.editSms = editSms;
    this.editTalkQq = editTalkQq;
    this.editTalkVx = editTalkVx;
    this.imgSfzFm = imgSfzFm;
    this.imgSfzSc = imgSfzSc;
    this.imgSfzZm = imgSfzZm;
    this.ivStatu = ivStatu;
    this.llContent = llContent;
    this.radioGroupCate = radioGroupCate;
    this.scrollView = scrollView;
    this.statuLayout = statuLayout;
    this.tvJy = tvJy;
    this.tvLiveProtocol = tvLiveProtocol;
    this.tvOtherAction = tvOtherAction;
    this.tvPhone = tvPhone;
    this.tvRetry = tvRetry;
    this.tvStatu1 = tvStatu1;
    this.tvStatuMsg = tvStatuMsg;
  }

  /**
   * When the binding was made with the one-argument inflate or with attachToParent false, this
   * view is not yet in any hierarchy and the caller must add it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element have nothing to build LayoutParams
   * from and are ignored, and the new tree stays detached.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater turn the root's layout_ attributes into LayoutParams of the
   * parent's type, even when the view is not attached.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labelled block lets every failed lookup jump to the single throw at the end while id still
   * holds the value that failed.
   */
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_send_verify;
      // The lookup assumes the layout declares this id with a compatible widget type. A mismatch
      // throws ClassCastException, not the missing-view error.
      TextView btnSendVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnSendVerify == null) {
        break missingId;
      }

      // Worked case: if btn_send_verify is found but btn_submit is not, the break leaves id equal
      // to R.id.btn_submit. check_protocol and the later ids are never searched, and the exception
      // names btn_submit.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_protocol;
      AppCompatCheckBox checkProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkProtocol == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      AppCompatEditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_introduce;
      NoMenuEditText editIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_sfz;
      EditText editSfz = ViewBindings.findChildViewById(rootView, id);
      if (editSfz == null) {
        break missingId;
      }

      id = R.id.edit_sms;
      NoMenuEditText editSms = ViewBindings.findChildViewById(rootView, id);
      if (editSms == null) {
        break missingId;
      }

      id = R.id.edit_talk_qq;
      EditText editTalkQq = ViewBindings.findChildViewById(rootView, id);
      if (editTalkQq == null) {
        break missingId;
      }

      id = R.id.edit_talk_vx;
      EditText editTalkVx = ViewBindings.findChildViewById(rootView, id);
      if (editTalkVx == null) {
        break missingId;
      }

      id = R.id.img_sfz_fm;
      ImageView imgSfzFm = ViewBindings.findChildViewById(rootView, id);
      if (imgSfzFm == null) {
        break missingId;
      }

      id = R.id.img_sfz_sc;
      ImageView imgSfzSc = ViewBindings.findChildViewById(rootView, id);
      if (imgSfzSc == null) {
        break missingId;
      }

      id = R.id.img_sfz_zm;
      ImageView imgSfzZm = ViewBindings.findChildViewById(rootView, id);
      if (imgSfzZm == null) {
        break missingId;
      }

      id = R.id.ivStatu;
      ImageView ivStatu = ViewBindings.findChildViewById(rootView, id);
      if (ivStatu == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.radio_group_cate;
      FlowRadioGroup radioGroupCate = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statuLayout;
      LinearLayout statuLayout = ViewBindings.findChildViewById(rootView, id);
      if (statuLayout == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_live_protocol;
      TextView tvLiveProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProtocol == null) {
        break missingId;
      }

      id = R.id.tvOtherAction;
      TextView tvOtherAction = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAction == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvStatu1;
      TextView tvStatu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu1 == null) {
        break missingId;
      }

      id = R.id.tvStatuMsg;
      TextView tvStatuMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuMsg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A missing child is therefore reported
      // before a root of the wrong type, which would throw ClassCastException.
      return new FragmentLiveBinding((NestedScrollView) rootView, btnSendVerify, btnSubmit,
          checkProtocol, editDesc, editIntroduce, editName, editSfz, editSms, editTalkQq,
          editTalkVx, imgSfzFm, imgSfzSc, imgSfzZm, ivStatu, llContent, radioGroupCate, scrollView,
          statuLayout, tvJy, tvLiveProtocol, tvOtherAction, tvPhone, tvRetry, tvStatu1, tvStatuMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into text of the form
    // package:id/entry, for example ending in id/btn_submit, so the message says which view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
