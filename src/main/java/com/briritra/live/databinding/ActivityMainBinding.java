package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendatra.live.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root, because bind assigns the cast root to both fields; the root
     * therefore needs no ID of its own.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabLayout navMain;

    @NonNull
    public final ViewPager2 nvViewpager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull TabLayout navMain, @NonNull ViewPager2 nvViewpager) {
        this.rootView = rootView;
        this.container = container;
        this.navMain = navMain;
        this.nvViewpager = nvViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException; the
     * inflater still uses parent to build the root's layout params.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The root needs no lookup, but this cast, like the one in the return, throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.nav_main;
            TabLayout navMain = ViewBindings.findChildViewById(rootView, id);
            if (navMain == null) {
                break missingId;
            }

            id = R.id.nv_viewpager;

            ViewPager2 nvViewpager = ViewBindings.findChildViewById(rootView, id);
            if (nvViewpager == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, container,
                    navMain, nvViewpager);
        }
        // Reached only through break. id is R.id.nav_main when the TabLayout is absent, and
        // R.id.nv_viewpager when only the pager is.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
