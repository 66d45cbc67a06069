/*
 * Gives typed, final access to the views of the activity_login layout, whose root is a
 * ConstraintLayout holding seven required children. Callers either use inflate, which builds the
 * tree from the layout resource and hands the root to bind, or call bind on a tree they already
 * have. bind resolves each child ID in a fixed order and either returns an object with every field
 * set or throws. As a result, no field is null once an instance exists, and getRoot returns the
 * root for use as the screen's content view.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Layout root; it is private and reached only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbButton;

    @NonNull
    public final ImageView closeLogin;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView loginBack;

    @NonNull
    public final MagicIndicator loginIndicator;

    @NonNull
    public final TextView loginTermsService;

    @NonNull
    public final TextView privacyPolicy;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbButton,
            @NonNull ImageView closeLogin, @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView loginBack, @NonNull MagicIndicator loginIndicator,
            @NonNull TextView loginTermsService, @NonNull TextView privacyPolicy) {
        this.rootView = rootView;
        this.cbButton = cbButton;
        this.closeLogin = closeLogin;
        this.fragmentContainer = fragmentContainer;
        this.loginBack = loginBack;
        this.loginIndicator = loginIndicator;
        this.loginTermsService = loginTermsService;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater derive layout params from parent,
     * while the attach itself happens in the explicit addView below. attachToParent true needs a
     * non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, since the return casts it; any other root type throws
     * ClassCastException, but only after all seven lookups succeed.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block past the return, so control reaches the
        // throw with id still holding the ID that failed.
        missingId: {
            id = R.id.cb_button;
            CheckBox cbButton = ViewBindings.findChildViewById(rootView, id);
            if (cbButton == null) {
                break missingId;
            }

            id = R.id.close_login;
            ImageView closeLogin = ViewBindings.findChildViewById(rootView, id);
            if (closeLogin == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.login_back;
            ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
            if (loginBack == null) {
                break missingId;
            }

            id = R.id.login_indicator;
            MagicIndicator loginIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loginIndicator == null) {
                break missingId;
            }

            id = R.id.login_terms_service;
            TextView loginTermsService = ViewBindings.findChildViewById(rootView, id);
            if (loginTermsService == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            return new ActivityLoginBinding((ConstraintLayout) rootView, cbButton, closeLogin,
                    fragmentContainer, loginBack, loginIndicator, loginTermsService, privacyPolicy);
        }
        // Example: if close_login is absent, cb_button was found first, id equals
        // R.id.close_login, and the message ends with the resource name in package:id/close_login
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
