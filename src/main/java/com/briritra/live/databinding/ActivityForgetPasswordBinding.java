/*
 * Binds the first forgot-password layout, which has a LinearLayout root. It exposes three
 * NoMenuEditText inputs for phone, password and verification code, the icons beside them, an
 * rl_phone container, back controls, a submit text and a verification_code text. inflate builds
 * activity_forget_password and passes it to bind. bind resolves ten required children one after
 * another and throws a NullPointerException naming the first one it cannot find. Every field is
 * final and set once in the private constructor, so a binding's view references stay fixed for its
 * lifetime.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.NoMenuEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityForgetPasswordBinding implements ViewBinding {
    public final ImageView backIcon;
    public final TextView forgetPassSubmit;
    public final ImageView ivPasswordShow;
    public final NoMenuEditText passwordEt;
    public final ImageView phoneIcon;
    public final NoMenuEditText phoneNumber;
    public final RelativeLayout rlPhone;
    private final LinearLayout rootView;
    public final TextView tvBack;
    public final TextView verificationCode;
    public final NoMenuEditText verificationCodeEt;

    /**
     * Views are taken by position. The three NoMenuEditText arguments map to passwordEt,
     * phoneNumber and verificationCodeEt in that order, matching the lookups of password_et,
     * phoneNumber and verification_code_et in bind.
     */
    private ActivityForgetPasswordBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, ImageView imageView2, NoMenuEditText noMenuEditText, ImageView imageView3, NoMenuEditText noMenuEditText2, RelativeLayout relativeLayout, TextView textView2, TextView textView3, NoMenuEditText noMenuEditText3) {
        this.rootView = linearLayout;
        this.backIcon = imageView;
        this.forgetPassSubmit = textView;
        this.ivPasswordShow = imageView2;
        this.passwordEt = noMenuEditText;
        this.phoneIcon = imageView3;
        this.phoneNumber = noMenuEditText2;
        this.rlPhone = relativeLayout;
        this.tvBack = textView2;
        this.verificationCode = textView3;
        this.verificationCodeEt = noMenuEditText3;
    }

    /**
     * Ten lookups run in a fixed order, from back_icon to verification_code_et, and each one runs
     * only after the previous one succeeded. id is overwritten before each lookup. So if rl_phone
     * is missing, the message names rl_phone even though the six views before it were found, and
     * the later three are never searched.
     */
    public static ActivityForgetPasswordBinding bind(View view) {
        int id = R.id.back_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.forget_pass_submit;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.iv_password_show;
                ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.password_et;
                    NoMenuEditText noMenuEditText = ViewBindings.findChildViewById(view, id);
                    if (noMenuEditText != null) {
                        id = R.id.phone_icon;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.phoneNumber;
                            NoMenuEditText noMenuEditText2 = ViewBindings.findChildViewById(view, id);
                            if (noMenuEditText2 != null) {
                                id = R.id.rl_phone;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                if (relativeLayout != null) {
                                    id = R.id.tvBack;
                                    TextView textView2 = ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        // verification_code is a TextView in this layout, where
                                        // activity_forget_password2 uses a Button; the type
                                        // follows this layout's declaration.
                                        id = R.id.verification_code;
                                        TextView textView3 = ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.verification_code_et;
                                            NoMenuEditText noMenuEditText3 = ViewBindings.findChildViewById(view, id);
                                            if (noMenuEditText3 != null) {
                                                // The binding is built only here, once every lookup
                                                // has returned non-null. The cast requires the
                                                // layout's root element to be a LinearLayout.
                                                return new ActivityForgetPasswordBinding((LinearLayout) view, imageView, textView, imageView2, noMenuEditText, imageView3, noMenuEditText2, relativeLayout, textView2, textView3, noMenuEditText3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is always passed to the inflater, so attaching happens only through addView, while
        // the parent still sets the root's layout params. A caller passing attachToParent true
        // must also pass a non-null viewGroup, or addView fails.
        View inflate = layoutInflater.inflate(R.layout.activity_forget_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
