/*
 * Draws an inline drawable vertically centred on the text line and widens the horizontal space the
 * span takes.
 */
package com.briritra.live.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt(); // 文字的顶点以及高度。
        // (y + descent + y + ascent) / 2 为文字的垂直中线，图片中心与其对齐
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2);// 计算y方向的位移
        canvas.translate(x, transY);//绘制图片位移一段距离
        drawable.draw(canvas);
        canvas.restore();//恢复画布到之前保存的状态。

    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // super.getSize returns the drawable width and may fill fm; ten extra pixels are added to
        // it.
        int drawableWidth = super.getSize(paint, text, start, end, fm);
        return drawableWidth + 5 + 5; //5为左右间距
    }

    public CenteredImageSpan(Drawable d) {
        // draw computes its own vertical position, whatever the alignment passed here.
        super(d, ImageSpan.ALIGN_CENTER);
    }
}
