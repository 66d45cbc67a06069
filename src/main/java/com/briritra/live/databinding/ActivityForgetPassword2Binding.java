/*
 * Binds the second forgot-password layout, which has a ConstraintLayout root. It gives typed
 * access to the back icon and back text, an AutoFormatEditText phone input, an image, two labels
 * and the verification_code button. inflate creates the tree from activity_forget_password2 and
 * passes it to bind. bind resolves all seven children by id in a fixed order and either returns a
 * binding with every field set or throws. Callers never receive a binding with a null field.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendatra.live.app.R;
import com.briritra.live.view.AutoFormatEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityForgetPassword2Binding implements ViewBinding {
    public final ImageView backIcon;
    public final AutoFormatEditText etTextPhone;
    public final ImageView imageView5;
    private final ConstraintLayout rootView;
    public final TextView textView2;
    public final TextView tvBack;
    public final TextView tvPhoneNumber;
    public final Button verificationCode;

    /**
     * Parameters arrive in bind's lookup order. textView goes to textView2 and textView2 goes to
     * tvBack, so swapping two TextView arguments still compiles but mixes up the labels.
     */
    private ActivityForgetPassword2Binding(ConstraintLayout constraintLayout, ImageView imageView, AutoFormatEditText autoFormatEditText, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, Button button) {
        this.rootView = constraintLayout;
        this.backIcon = imageView;
        this.etTextPhone = autoFormatEditText;
        this.imageView5 = imageView2;
        this.textView2 = textView;
        this.tvBack = textView2;
        this.tvPhoneNumber = textView3;
        this.verificationCode = button;
    }

    /**
     * Each nested check records the id about to be resolved before doing the lookup, so the final
     * exception names the first missing child. For example, with back_icon and etTextPhone present
     * but imageView5 absent, id still holds R.id.imageView5 when control drops to the throw.
     */
    public static ActivityForgetPassword2Binding bind(View view) {
        int id = R.id.back_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.etTextPhone;
            AutoFormatEditText autoFormatEditText = ViewBindings.findChildViewById(view, id);
            if (autoFormatEditText != null) {
                id = R.id.imageView5;
                ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.textView2;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tvBack;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.tvPhoneNumber;
                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                // verification_code is typed as Button here. The layout must
                                // declare it as a Button, or the assignment throws ClassCastException
                                // rather than the missing-view error.
                                id = R.id.verification_code;
                                Button button = ViewBindings.findChildViewById(view, id);
                                if (button != null) {
                                    // Casting the root to ConstraintLayout assumes the layout's
                                    // top element is one. Any other root type fails here with
                                    // ClassCastException, after all children were already found.
                                    return new ActivityForgetPassword2Binding((ConstraintLayout) view, imageView, autoFormatEditText, imageView2, textView, textView2, textView3, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityForgetPassword2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityForgetPassword2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself, but viewGroup still provides layout params
        // for the root. The one-argument overload passes a null viewGroup with attachToParent
        // false, so addView is not reached on that path.
        View inflate = layoutInflater.inflate(R.layout.activity_forget_password2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
