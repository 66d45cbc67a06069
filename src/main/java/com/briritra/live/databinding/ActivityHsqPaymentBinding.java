/*
 * Binds the hsq payment layout. Its LinearLayout root holds two images (iv_back and iv_qr), the
 * layout_title frame, the rl_btn_save container and three texts. inflate builds
 * activity_hsq_payment and hands it to bind. bind resolves the seven children in order, and the
 * resulting binding exposes them as final fields and the root through getRoot.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityHsqPaymentBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivQr;
    public final FrameLayout layoutTitle;
    public final RelativeLayout rlBtnSave;
    private final LinearLayout rootView;
    public final TextView tvBtnText;
    public final TextView tvQrUrl;
    public final TextView tvTip;

    /**
     * Parameter order follows the lookup order. ivBack and ivQr are both ImageViews, and three
     * arguments are TextViews, so swapped arguments of the same type still compile but attach
     * fields to the wrong views.
     */
    private ActivityHsqPaymentBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.ivBack = imageView;
        this.ivQr = imageView2;
        this.layoutTitle = frameLayout;
        this.rlBtnSave = relativeLayout;
        this.tvBtnText = textView;
        this.tvQrUrl = textView2;
        this.tvTip = textView3;
    }

    /**
     * id is set before each lookup. For example, if tv_qr_url is missing while the five views
     * before it exist, the message names tv_qr_url and tv_tip is never searched.
     */
    public static ActivityHsqPaymentBinding bind(View view) {
        int id = R.id.iv_back;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_qr;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.layout_title;
                FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.rl_btn_save;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.tv_btn_text;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_qr_url;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tv_tip;
                                TextView textView3 = ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    return new ActivityHsqPaymentBinding((LinearLayout) view, imageView, imageView2, frameLayout, relativeLayout, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the stored id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityHsqPaymentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHsqPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false means the inflater never attaches the view. addView does it only when
        // attachToParent is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_hsq_payment, viewGroup, false);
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
