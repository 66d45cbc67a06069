/*
 * Draws a stroked five-pointed star inscribed in the view and spins it. A linear animator runs
 * from 0 to 360 degrees every 1.5 s, repeating forever; it stores the angle and invalidates, and
 * onDraw rotates the canvas by that angle about the center. The animator starts on attach and is
 * cancelled on detach, so it runs only while the view is in a window.
 */
package com.briritra.live.view.loading.adapter.view.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A turning five-pointed star, shown while something loads.
 */
public class LVFinePoiStar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LVFinePoiStar(Context context) {
        this(context, null);
    }

    public LVFinePoiStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF02A8A2);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius leaves one stroke width inside the smaller half-size, so the points are not
        // cut off. For example, a 100 × 80 view with a 4 px stroke gets 40 − 4 = 36.
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        star.reset();
        for (int i = 0; i < 5; i++) {
            // Vertices 144 degrees apart, starting from the top point and joined in order, skip
            // every other point and trace the star: −90, 54, 198, 342, 486 degrees.
            double a = Math.toRadians(-90 + i * 144);
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawPath(star, paint);
        canvas.restore();
    }
}
