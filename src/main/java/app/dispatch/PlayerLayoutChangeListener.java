/*
 * Repositions p0 of a StyledPlayerControlView whenever the observed view's layout changes size,
 * but only while p0 is showing.
 */
package app.dispatch;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {
  public final StyledPlayerControlView $receiver;

  @Override
  public final void onLayoutChange(View $v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
   StyledPlayerControlView playerControlView = this.$receiver;
    {
      int newWidth = right - left;
        int newHeight = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        // A pure move does nothing. For example, left going from 0 to 10 and right from 100 to 110
        // keeps the width at 100.
        if (newWidth != oldWidth || newHeight != oldHeight) {
            if (playerControlView.p0.isShowing()) {
                playerControlView.s();
                // Worked example: a view 1000 wide, p0 300 wide and 200 high, and r0 of 12 give
                // xoff 1000 − 300 − 12 = 688 and yoff −200 − 12 = −212.
                int xoff = playerControlView.getWidth() - playerControlView.p0.getWidth() - playerControlView.r0;
                int yoff = -playerControlView.p0.getHeight() - playerControlView.r0;
                playerControlView.p0.update($v, xoff, yoff, -1, -1);
            }
        }
    }
  }

  public PlayerLayoutChangeListener(StyledPlayerControlView receiver) {
    $receiver = receiver;
  }
}
