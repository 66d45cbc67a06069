/*
 * Builds a GradientDrawable from optional public fields, where a null or -1 value means that
 * setting is skipped. build wraps buildGradientDrawable and then applies alpha. The fill comes
 * from a selected/unselected ColorStateList when both selectedColor and normalColor are set,
 * otherwise from solidColor, while a start/end pair sets gradient colors. width, height and
 * solidColor return the builder so calls can be chained.
 */
package com.briritra.live.utils;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 渐变色构造器
 */
public final class GradientDrawableBuilder {
    @NonNull
    public ShapeType shape = ShapeType.Rectangle;
    public Integer solidColor;
    public Float cornerRadius;
    /**
     * -1 means no orientation is set; other values are read in degrees.
     */
    public int angle = -1;  // 渐变角度
    public Integer endColor;
    public Integer startColor;
    public GradientType gradientType = GradientType.Linear;
    public Float width;
    public Float height;
    public Float strokeWidth;
    public Integer strokeColor;
    public Integer selectedColor;
    public Integer normalColor;
    /**
     * -1 leaves alpha untouched; other values are a fraction clamped to 0..1.
     */
    public float alpha = -1f; //透明度百分比，背景选择器里可设置

    public GradientDrawableBuilder() {
        new Rect();
    }

    public final Drawable build() {
        Drawable drawable = buildGradientDrawable();
        // Example: alpha 0.5 becomes 127.5 and is cast to 127, 1.2 becomes 255 and -0.3 becomes 0.
        // build writes the scaled value back into the field.
        if (alpha != -1f) {
            float alp = this.alpha;
            if (alp >= 1) {
                alpha = 255.0f;
            } else if (alp <= 0) {
                alpha = 0.0f;
            } else {
                alpha = alpha * 255;
            }
            drawable.setAlpha((int) alpha);
        }
        return drawable;
    }

    public final GradientDrawable buildGradientDrawable() {
        GradientDrawable gradient = new GradientDrawable();
        gradient.setShape(shape.value);
        if (cornerRadius != null) {
            gradient.setCornerRadius(cornerRadius);
        }
        // Orientation applies only to linear gradients. The % keeps the sign: 405 becomes 45
        // (BL_TR), while -90 stays -90, matches no case and falls back to LEFT_RIGHT. Angles that
        // are not a multiple of 45, such as 30, set no orientation.
        if (gradientType == GradientType.Linear && angle != -1) {
            this.angle = angle % 360;
            if (angle % 45 == 0) {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                int i = angle;
                if (i == 0) { // 从左到右 左 右
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                } else {
                    switch (i) {
                        case 45: // 从左下到右上 左下 右上
                            orientation = GradientDrawable.Orientation.BL_TR;
                            break;
                        case 90: // 从下到上 下 上
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                            break;
                        case 135: // 从右下到左上 右下 左上
                            orientation = GradientDrawable.Orientation.BR_TL;
                            break;
                        case 180: // 从右到左 右 左
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                            break;
                        case 225: // 从右上到左下 右上 左下
                            orientation = GradientDrawable.Orientation.TR_BL;
                            break;
                        case 270: // 从上到下 上 下
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            break;
                        case 315: // 从左上到右下 左上 右下
                            orientation = GradientDrawable.Orientation.TL_BR;
                            break;
                    }
                }
                gradient.setOrientation(orientation);
            }
        }
        // Gradient colors need both ends; with only one of them set, no gradient colors are
        // applied.
        if (startColor != null && endColor != null) {
            int[] colors = new int[]{startColor, endColor};
            gradient.setColors(colors);
        }
        gradient.setGradientType(gradientType.value);
        // Drawing ignores the drawable's level, so the gradient is not scaled by it.
        gradient.setUseLevel(false);
        if (width != null && height != null) {
            // Sizes are truncated to int, so 24.9 becomes 24.
            gradient.setSize(width.intValue(), height.intValue()); // 指定宽高
        }
        // 边框
        if (strokeWidth != null && strokeWidth > 0) {
            ArrayList<Integer> states = new ArrayList<>();
            ArrayList<Integer> strokeColors = new ArrayList<>();

            if (states.size() > 0) {
                int[][] stateArray = new int[states.size()][];
                int[] stateToColors = new int[states.size()];
                int i = 0;
                for (int state : states) {
                    stateArray[i] = new int[]{state};
                    stateToColors[i] = strokeColors.get(i);
                    i++;
                }
                ColorStateList csl = new ColorStateList(stateArray, stateToColors);
                gradient.setStroke(strokeWidth.intValue(), csl, 0, 0);
            } else if (strokeColor != null) {
                gradient.setStroke(strokeWidth.intValue(), strokeColor, 0, 0);
            }
        }
        ArrayList<Integer> states = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // 选中状态背景选择器
        if (selectedColor != null && normalColor != null) {
            states.add(android.R.attr.state_selected);
            states.add(-android.R.attr.state_selected);

            colors.add(selectedColor);// 选中
            colors.add(normalColor);// 未选中
        }

        // Each state becomes a one-element state set paired by index with its color, so {selected}
        // maps to selectedColor and {not selected} to normalColor; the negated attribute matches
        // when the state is absent.
        if (states.size() > 0) {
            int[][] stateArray = new int[states.size()][];
            int[] stateToColors = new int[states.size()];
            int i = 0;
            for (int state : states) {
                stateArray[i] = new int[]{state};
                stateToColors[i] = colors.get(i);
                i++;
            }
            ColorStateList csl = new ColorStateList(stateArray, stateToColors);
            gradient.setColor(csl);
        } else if (solidColor != null) {
            gradient.setColor(solidColor);
        }
        return gradient;
    }

    @NonNull
    public final GradientDrawableBuilder height(float height) {
        this.height = height;
        return this;
    }

    @NonNull
    public final GradientDrawableBuilder width(float width) {
        this.width = width;
        return this;
    }

    @NonNull
    public final GradientDrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }
}
