/*
 * Moves a tab indicator between two tabs, easing its left and right edges separately with
 * trigonometric curves of the swipe offset.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public final class SlideIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable drawable) {
        RectF startBounds = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endBounds = calculateIndicatorWidthForTab(tabLayout, endTitle);
        float rightFraction = 0.0f;
        float leftFraction = 0.0f;
        // The leading edge follows a sine curve and the trailing edge a cosine curve,
        // so the indicator stretches while it moves.
        if (startBounds.left < endBounds.left) {
            double angle = offset * Math.PI;
            // At offset 0.5 this gives sin(π/4) ≈ 0.707, while the trailing 1 − cos(π/4) ≈ 0.293,
            // so the indicator is widest mid-swipe.
            rightFraction = (float) Math.sin(angle / 2.0d);
            leftFraction = (float) (1.0d - Math.cos(angle / 2.0d));
        } else {
            double angle = offset * Math.PI;
            leftFraction = (float) Math.sin(angle / 2.0d);
            rightFraction = (float) (1.0d - Math.cos(angle / 2.0d));
        }
        // Both fractions are 0 at offset 0 and 1 at offset 1, so the indicator starts and ends
        // exactly on a tab's bounds.
        drawable.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction), drawable.getBounds().top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction), drawable.getBounds().bottom);
    }
}
