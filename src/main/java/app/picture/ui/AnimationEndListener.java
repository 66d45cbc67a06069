/*
 * Clears the fragment's isAnimating flag once the animator this listener is attached to finishes.
 * The fragment reference is its only state.
 */
package app.picture.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final PictureSelectorFragment fragment;

    public AnimationEndListener(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.isAnimating = false;
    }
}
