/*
 * Binds the SMS-code layout. Its LinearLayout root carries a tvBack image, a tvPhoneNumber label,
 * a tvCantGetCode label, two countdown labels and a VerificationCodeInputView. inflate builds
 * activity_get_sms_code and passes it to bind. bind resolves the six children in order and throws
 * if one is absent. The resulting object exposes them as final fields.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.codeinputview.VerificationCodeInputView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityGetSmsCodeBinding implements ViewBinding {
    /**
     * Typed LinearLayout rather than ImageView, and holds the same object as rootView.
     */
    public final LinearLayout imageView4;
    private final LinearLayout rootView;
    public final ImageView tvBack;
    public final TextView tvCantGetCode;
    public final TextView tvCountDown;
    public final TextView tvCountDown2;
    public final TextView tvPhoneNumber;
    public final VerificationCodeInputView verificationCodeView;

    private ActivityGetSmsCodeBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, VerificationCodeInputView verificationCodeInputView) {
        this.rootView = linearLayout;
        this.imageView4 = linearLayout2;
        this.tvBack = imageView;
        this.tvCantGetCode = textView;
        this.tvCountDown = textView2;
        this.tvCountDown2 = textView3;
        this.tvPhoneNumber = textView4;
        this.verificationCodeView = verificationCodeInputView;
    }

    /**
     * The root cast happens before any lookup. A root that is not a LinearLayout therefore fails
     * with ClassCastException even if every child exists.
     */
    public static ActivityGetSmsCodeBinding bind(View view) {
        // The root layout doubles as the imageView4 view
        LinearLayout linearLayout = (LinearLayout) view;
        // id tracks the lookup in progress. If tvCountDown2 is missing after tvBack, tvCantGetCode
        // and tvCountDown were found, the exception names tvCountDown2 and the last two lookups
        // never run.
        int id = R.id.tvBack;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tvCantGetCode;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tvCountDown;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tvCountDown2;
                    TextView textView3 = ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.tvPhoneNumber;
                        TextView textView4 = ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = R.id.verificationCodeView;
                            VerificationCodeInputView verificationCodeInputView = ViewBindings.findChildViewById(view, id);
                            if (verificationCodeInputView != null) {
                                // Passing linearLayout as both the first and second argument is
                                // what makes getRoot() and imageView4 return one object. A change
                                // made through either reference, such as visibility, affects the
                                // whole screen's root.
                                return new ActivityGetSmsCodeBinding(linearLayout, linearLayout, imageView, textView, textView2, textView3, textView4, verificationCodeInputView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityGetSmsCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGetSmsCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach the view; addView does it when requested. The
        // one-argument overload passes false, so it never reaches addView with its null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_get_sms_code, viewGroup, false);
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
