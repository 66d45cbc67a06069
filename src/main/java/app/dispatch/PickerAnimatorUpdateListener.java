/*
 * Forwards animator frames by flag. Flag 0 stores the animated Float into G of a DefaultTimeBar
 * and invalidates it with b. Any other flag hands the whole animator to
 * GiftBackpackDialogFragment.
 */
package app.dispatch;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.briritra.live.ui.liveroom.chat.dialog.GiftBackpackDialogFragment;

public final class PickerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  // Selects which receiver handles the update.
  public final int $flag;
  public final Object $receiver;

  @Override
  public final void onAnimationUpdate(ValueAnimator $anim) {
    switch ($flag) {
    case 0:
    {
      DefaultTimeBar timeBar = (DefaultTimeBar) this.$receiver;
      timeBar.G = (Float) $anim.getAnimatedValue();
      // Only the area described by b is invalidated, not the whole view.
      timeBar.invalidate(timeBar.b);
      return;
    }
    default:
      GiftBackpackDialogFragment.onPickerAnimationUpdate((GiftBackpackDialogFragment)
          this.$receiver,$anim);
      return;
    }
  }

  public PickerAnimatorUpdateListener(Object receiver, int flag) {
    $flag = flag;
    $receiver = receiver;
  }
}
