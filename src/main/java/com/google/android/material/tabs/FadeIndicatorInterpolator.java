/*
 * Places and fades a tab indicator during a swipe between two tabs, given an offset from 0 to 1.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public final class FadeIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable drawable) {
        // The start tab's bounds are used below offset 0.5; from 0.5 on, the end tab's bounds are
        // used.
        RectF bounds = calculateIndicatorWidthForTab(tabLayout, !(offset < 0.5f) ? endTitle : startTitle);
        // Fades out on the start tab during the first half, then fades in on the end tab.
        float alpha = offset < 0.5f ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, offset) : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        // Only left and right change; the drawable keeps its current top and bottom.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        // At offset 0.25, alpha is 0.5, so the drawable alpha becomes 127.
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
