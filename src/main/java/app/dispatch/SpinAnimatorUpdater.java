/*
 * Forwards animator frames by flag. Flag 0 passes the animated Float to
 * FadeableViews.setAnimationProgress, and any other flag hands the animator to
 * ActivityRoulette.onAnimatorUpdate.
 */
package app.dispatch;

import android.animation.ValueAnimator;

import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityRoulette;

public final class SpinAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener{
  // Selects which receiver handles the update.
  public final int $flag;
  public final Object $receiver;

  @Override
  public final void onAnimationUpdate(ValueAnimator $anim) {
    switch ($flag) {
      case 0:
        ((FadeableViews)this.$receiver).setAnimationProgress((Float) $anim.getAnimatedValue());
      return;
      default:
        // This default branch has no return, but it is the last case, so control simply leaves the
        // method.
        ActivityRoulette.onAnimatorUpdate((ActivityRoulette)this.$receiver,$anim);
    }
  }

  public SpinAnimatorUpdater(Object receiver, int flag) {
    $flag = flag;
    $receiver = receiver;
  }
}
