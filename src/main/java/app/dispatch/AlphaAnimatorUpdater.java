/*
 * Relays each frame of a ValueAnimator to a FadeableViews object. The flag fixed at construction
 * decides how the animated Float is used: it is either handed on as animation progress, or set
 * directly as the alpha of the object's views.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
  // Selects which update is applied.
  public final int $flag;
  public final FadeableViews $receiver;

  @Override
  public final void onAnimationUpdate(ValueAnimator $anim) {
    switch ($flag) {
      case 0:
      {
        FadeableViews views = this.$receiver;
        // The animator must produce Float values, or the cast throws a ClassCastException.
        views.setAnimationProgress((Float) $anim.getAnimatedValue());
        return;
      }
      // Any flag other than 0 ends up here. The same alpha goes to all three views, and a null
      // view is skipped instead of failing.
      default:
      {
        FadeableViews views = this.$receiver;
        float alpha = (Float) $anim.getAnimatedValue();
        View primaryView = views.primaryView;
        if (primaryView != null) {
          primaryView.setAlpha(alpha);
        }
        View secondaryView = views.secondaryView;
        if (secondaryView != null) {
          secondaryView.setAlpha(alpha);
        }
        View tertiaryView = views.tertiaryView;
        if (tertiaryView != null) {
          tertiaryView.setAlpha(alpha);
        }
        return;
      }
    }
  }

  public AlphaAnimatorUpdater(FadeableViews receiver, int flag) {
    $flag = flag;
    $receiver = receiver;
  }
}
