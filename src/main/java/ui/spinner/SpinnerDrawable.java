/*
 * Draws a 12-bar loading spinner that its own ValueAnimator rotates. start registers this drawable
 * as an update listener and runs the animator. Each update snaps the value to a multiple of 30 and
 * calls invalidateSelf, and draw then rotates the canvas by that angle and paints bars with rising
 * alpha. The bar path is rebuilt only when the bounds size differs from lastWidth and lastHeight.
 * stop removes all listeners and cancels, so a later start adds the listener again.
 */
package ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * 实现{@link ValueAnimator.AnimatorUpdateListener},在其回调方法中进行页面刷新{@link #invalidateSelf()},
 * 最终将会调用{@link #draw(Canvas)}进行绘制；
 */
public final class SpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    // 上次绘制的宽度
    public int lastWidth = 0;
    // 上次绘制的高度
    public int lastHeight = 0;
    // 图形总共分为12等份,递增的角度
    public int rotationAngle = 0;

    public ValueAnimator animator;

    public Path path = new Path();

    public SpinnerDrawable() {
        // 30 to 3600 is ten turns in 10 s; with the linear timing a null interpolator gives and
        // 30° snapping, the spinner jumps 12 times a second.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Example: width 88 gives radius 4, so each bar runs from x 64 to 88 including its round
        // ends and is 8 px thick, centred vertically.
        float radius = Math.max(1.0f, (float) width / 22.0f);
        if (lastWidth != width || lastHeight != height) {
            // 尺寸变化时重建单条圆角条的路径
            path.reset();
            path.addCircle((float) width - radius, (float) height / 2, radius, Path.Direction.CW);
            path.addRect((float) width - 5 * radius, (float) height / 2 - radius, (float) width - radius, (float) height / 2 + radius, Path.Direction.CW);
            path.addCircle((float) width - 5 * radius, (float) height / 2, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        // 先按当前角度绕中心旋转画布
        canvas.rotate(rotationAngle, (float) width / 2, (float) height / 2);
        // With paint alpha 255, the first bar gets 255 * 5 / 16 = 79.
        int baseAlpha = paint.getAlpha();
        // 绘制12个圆角条
        for (int i = 0; i < 12; i++) {
            // 逐条递增透明度
            paint.setAlpha(baseAlpha * (i + 5) / 16);
            // Rotations accumulate, so bar i sits (i+1)×30° past rotationAngle. Its alpha is the
            // paint's alpha scaled by (i+5)/16 in integer math, reaching the full value at the last bar.
            canvas.rotate(30, (float) width / 2, (float) height / 2);
            canvas.drawPath(path, paint);
        }
        paint.setAlpha(baseAlpha);
        // Restoring drops the 13 rotations applied above, so later drawing on this canvas is not
        // rotated.
        canvas.restore();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // 按30度步进
        rotationAngle = (int) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }
}
