// Stand-in for SVGAPlayer (not served): draws nothing, but runs an animation's timeline and reports steps, repeats and the finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    /** Times the animation plays; 0 plays for ever. One by default, as the app's players expect a finish. */
    private int loops = 1;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean isAnimating;
    private int frame;
    private int loop;

    private final Runnable stepTask = new Runnable() {
        @Override
        public void run() {
            if (!isAnimating || videoItem == null) {
                return;
            }
            int frames = Math.max(1, videoItem.getFrames());
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
            frame++;
            if (frame >= frames) {
                frame = 0;
                loop++;
                if (loops > 0 && loop >= loops) {
                    stopAnimation();
                    return;
                }
                if (callback != null) {
                    callback.onRepeat();
                }
            }
            postDelayed(this, frameDuration());
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private long frameDuration() {
        int fps = videoItem == null || videoItem.getFPS() <= 0 ? 20 : videoItem.getFPS();
        return 1000L / fps;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    /**
     * Only keeps the entity for timing; SVGAImageView also turns it into a drawable that it sets
     * on the view.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        removeCallbacks(stepTask);
        isAnimating = true;
        frame = 0;
        loop = 0;
        postDelayed(stepTask, frameDuration());
    }

    public void pauseAnimation() {
        removeCallbacks(stepTask);
        isAnimating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(stepTask);
        boolean wasAnimating = isAnimating;
        isAnimating = false;
        if (clear) {
            videoItem = null;
        }
        if (wasAnimating && callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(stepTask);
        isAnimating = false;
    }
}
