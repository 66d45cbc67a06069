package ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 持有填充画笔并提供颜色、透明度和颜色滤镜设置的抽象类
 */
public abstract class PaintedDrawable extends Drawable {

    /**
     * Subclasses change this paint's alpha while drawing and restore it afterwards, so it keeps the
     * configured color and alpha between draws.
     */
    public Paint paint;

    public PaintedDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(-5592406);
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public final int getOpacity() {
        // Always reports translucent because alpha can be lowered both through setAlpha and while
        // drawing.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
