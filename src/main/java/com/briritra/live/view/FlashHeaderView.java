/*
 * Draws a round avatar whose picture gently shrinks and grows, inside a sweep-gradient ring, with
 * a flash ring that grows outward and fades on each pulse. The constructor sets up the paints and
 * posts the start of an endless animator. Each animator frame updates the shared fields mScale,
 * isFlashing and flashFactor and then invalidates, and onDraw reads those fields. onSizeChanged
 * must decode the avatar and build mShader before the first draw, because onDraw uses both without
 * null checks.
 */
package com.briritra.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.rendatra.live.app.R;
import com.calroro.skin.SkinManager;

public class FlashHeaderView extends View {
    /**
     * Current picture scale, kept between mMinScale and 1 by the animator; at the default 0.9 the
     * picture shrinks by up to 10%.
     */
    public float mScale = 1f;
    public float mMinScale = 0.9f;
    public Bitmap mBitmap;
    /**
     * Slot 0 holds the avatar decoded for the inner area and slot 1 holds it decoded for the full
     * view size; only slot 0 feeds the shader.
     */
    public Bitmap[] mBitmaps = new Bitmap[2];
    /**
     * Space taken from the view's width and height to leave room for the rings: two stroke widths
     * plus ringPadding. At density 2 the padding is 16 px and the stroke is 3 px, so the inset is
     * 22 px.
     */
    public int inset;
    /**
     * Pixel sizes are rounded to the nearest whole pixel by adding 0.5 before truncating.
     */
    public int ringPadding = (int) (getResources().getDisplayMetrics().density * 8 + 0.5f);
    public int strokeWidth = (int) (getResources().getDisplayMetrics().density * 1.5f + 0.5f);
    public int flashStrokeWidth = (int) (getResources().getDisplayMetrics().density * 1.5f + 0.5f);
    /**
     * Counts animation cycles: 1 on start, then 2 to 5 on repeats, and back to 1 where it would
     * reach 6.
     */
    public int cycleIndex;

    public boolean isFlashing;
    /**
     * Holds sin(t) for the current frame, from 0 to 1; it drives both how far the flash ring grows
     * and how much it fades.
     */
    public float flashFactor;

    public Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint mGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint mFlashPaint;
    public BitmapShader mShader;
    public Matrix matrix;
    public ValueAnimator valueAnimator;

    public FlashHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mFlashPaint.setStyle(Paint.Style.STROKE);
        mFlashPaint.setStrokeWidth(flashStrokeWidth);
        try {
            // Any failure while reading the skin state falls back to the default flash colour.
            if (!SkinManager.INSTANCE.getIsDefault()) {
                mFlashPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_B2E3FE_R));
            } else {
                mFlashPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_B2E3FE));
            }
        } catch (Exception exception) {
            mFlashPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_B2E3FE));
        }

        inset += strokeWidth * 2;
        inset += ringPadding;

        mGradientPaint.setStrokeWidth(strokeWidth);
        mGradientPaint.setStyle(Paint.Style.STROKE);
        // On the sweep, the ring stays gradientCircleColor up to 25%, blends to circleColor by
        // 35%, holds it until 45%, then blends back over the rest of the circle.
        float[] colorStop = new float[]{0.0f, 0.25f, 0.35f, 0.45f ,1.0f};

        int gradientColorStart = ContextCompat.getColor(getContext(), R.color.color_29F19C);
        int gradientColorEnd = ContextCompat.getColor(getContext(), R.color.color_02A1F9);
        int circleColor;
        int gradientCircleColor;
        if (SkinManager.INSTANCE.getIsDefault()){
            circleColor = ContextCompat.getColor(getContext(), R.color.color_29F19C);
            gradientCircleColor = ContextCompat.getColor(getContext(), R.color.color_02A1F9);
        }else{
            circleColor = ContextCompat.getColor(getContext(), R.color.color_29F19C_r);
            gradientCircleColor = ContextCompat.getColor(getContext(), R.color.color_68BFFF_r);
        }
        // XML attributes override the skin-based colours.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FlashHeaderView);
            circleColor = array.getColor(R.styleable.FlashHeaderView_circleColor, circleColor);
            gradientCircleColor = array.getColor(R.styleable.FlashHeaderView_gradientCircleColor, gradientCircleColor);
            array.recycle();
        }
        // The gradient is centred at 0,0 because onDraw moves the canvas origin to the view centre
        // before it draws the ring.
        Shader mSweepGradient = new SweepGradient(0, 0, new int[]{gradientCircleColor, gradientCircleColor,
                circleColor, circleColor, gradientCircleColor}, colorStop);
        mGradientPaint.setShader(mSweepGradient);
        matrix = new Matrix();

        // The pulse begins two seconds after construction and repeats without end while the view
        // is in a window.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a single value, the animator runs t from 0 up to π, so sin(t) rises to 1 at
                // the midpoint and falls back to 0.
                valueAnimator = ValueAnimator.ofFloat((float) Math.PI);
                valueAnimator.setDuration(1400);
                valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float time = (float) animation.getAnimatedValue();
                        double value = Math.sin(time);
                        //0~1
                        mScale = (float) (1 - value * (1 - mMinScale));

                        // The flash shows only for the first 60% of the value range. Here
                        // flashFactor climbs to 1, then drops to about 0.95 before the flash ring
                        // is hidden.
                        if (time >= (float) (0.6 * Math.PI)) {
                            isFlashing = false;
                        } else {
                            isFlashing = true;
                            flashFactor = (float) Math.sin(time);
                        }
                        invalidate();
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        cycleIndex += 1;
                        if (cycleIndex == 6) {
                            cycleIndex = 1;
                        }
                        super.onAnimationRepeat(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        cycleIndex += 1;
                    }
                });
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimator.start();
            }
        }, 2000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator only exists once the delayed start has run, so reattaching before then does
        // nothing here.
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    public final void decodeSampledBitmap(int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 0;
        // Finds the largest power of two whose halving still leaves both sides above the request.
        // For an 800×800 image with a 178 px request, 400 and 200 pass and 100 fails, so the
        // sample size is 4 and a 200×200 image is decoded.
        while ((width / Math.pow(2, inSampleSize+1)) > reqWidth && (height / Math.pow(2, inSampleSize+1)) > reqHeight) {
            inSampleSize++;
        }
        inSampleSize = (int) Math.pow(2, inSampleSize);
        //关闭仅解码尺寸，开始真正解码
        options.inJustDecodeBounds = false;

        options.inSampleSize = inSampleSize;
        //配置图片的解码方式，降低内存占用
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        mBitmap = BitmapFactory.decodeResource(getResources(), resId, options);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // All later drawing is relative to the view centre.
        canvas.translate(getWidth() * 0.5f, getHeight() * 0.5f);

        canvas.save();
        // Moves the origin to the top-left corner of the scaled inner square, which keeps the
        // shrinking picture centred.
        canvas.translate(-(getWidth() - inset) * mScale * 0.5f, -(getHeight() - inset) * mScale * 0.5f);

        matrix.reset();

        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        float dx = 0f;
        float dy = 0f;
        float realWidth = (getWidth() - inset) * mScale;
        float realHeight = (getHeight() - inset) * mScale;
        float scale = 1f;

        float scaleWidth = realWidth / width;
        float scaleHeight = realHeight / height;
        // Takes the larger of the two scale ratios so the bitmap covers the square (centre-crop),
        // then centres the overflow on the longer axis.
        float max = Math.max(scaleWidth, scaleHeight);
        scale = max;
        if (scaleWidth > scaleHeight) {
            dy = (realHeight - height * max) * 0.5f;
        } else if (scaleWidth < scaleHeight) {
            dx = (realWidth - width * max) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        mShader.setLocalMatrix(matrix);
        // The radius is 0.53 of the scaled side, a little over half, so the circle reaches past
        // the square; the shader's CLAMP mode repeats edge pixels there.
        canvas.drawCircle((getWidth() - inset) * mScale * 0.5f, (getHeight() - inset) * mScale * 0.5f, (getWidth() - inset) * mScale * 0.53f, mBitmapPaint);

        canvas.restore();

        // Example: a 200 px view with a 22 px inset gives 89; the 3 px ring drawn at 90.5 spans
        // from 89 to 92.
        float baseRadius = getWidth() * 0.5f - inset * 0.5f;
        canvas.drawCircle(0, 0, baseRadius + strokeWidth * 0.5f, mGradientPaint);

        if (isFlashing) {
            // The gap between the gradient ring and the view edge, less half of each stroke; with
            // the numbers above it is 8, so at full growth the flash ring spans from 97 to 100 and
            // just touches the edge.
            float radiusDelta = inset * 0.5f - strokeWidth * 0.5f - flashStrokeWidth * 0.5f;
            //1~0
            float alphaInverse = 1 - flashFactor;
            // Alpha goes from 255 down to 0 as flashFactor rises, so the ring fades as it grows.
            int alpha = (int) (255 * alphaInverse);
            mFlashPaint.setAlpha(alpha);
            canvas.drawCircle(0, 0, getWidth() * 0.5f - inset * 0.5f + strokeWidth * 0.5f + radiusDelta * flashFactor, mFlashPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != 0 && h != 0) {
            // Decoding happens only while no bitmap is held, so later size changes keep the first
            // decode.
            if (mBitmap == null) {
                if (SkinManager.INSTANCE.getIsDefault()){
                    decodeSampledBitmap(R.drawable.avatar_default, w - inset, h - inset);
                }else{
                    decodeSampledBitmap(R.drawable.avatar_default_r, w - inset, h - inset);
                }
                mBitmaps[0] = mBitmap;
                if (SkinManager.INSTANCE.getIsDefault()){
                    decodeSampledBitmap(R.drawable.avatar_default, w, h);
                }else{
                    decodeSampledBitmap(R.drawable.avatar_default_r, w, h);
                }
                mBitmaps[1] = mBitmap;
                // The shader is built from the inner-size bitmap, which matches the area that
                // onDraw fills.
                mBitmap = mBitmaps[0];

                mShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                mBitmapPaint.setShader(mShader);
            }
        }
    }

    public void setImageUrl(String headimagePath) {
        // The path is not read; this reruns the size handler with the current size, which decodes
        // only if no bitmap has been loaded yet.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
