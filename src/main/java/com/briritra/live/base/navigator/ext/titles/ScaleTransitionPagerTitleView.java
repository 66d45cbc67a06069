/*
 * Pager title view that keeps the parent's color blend and also scales itself between minScale and
 * full size as the pager moves. onEnter grows the title with enterPercent and onLeave shrinks it
 * with leavePercent, on both the X and Y axes.
 */
package com.briritra.live.base.navigator.ext.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带有缩放功能性的指示器
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 即将进入
        super.onEnter(index, totalCount, enterPercent, leftToRight); //实现颜色渐变
        // The scale runs linearly from minScale at progress 0 to 1.0 at progress 1. With the
        // default 0.75, an enterPercent of 0.4 gives 0.75 + 0.25 * 0.4 = 0.85.
        float scaleFactor = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scaleFactor);// 实现大小变化
        setScaleY(scaleFactor);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {// 即将离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);// 实现颜色渐变
        // This mirrors the enter formula: progress 0 keeps full size and progress 1 reaches
        // minScale. With the default, a leavePercent of 0.5 gives 1 - 0.25 * 0.5 = 0.875.
        float scaleFactor = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scaleFactor);// 实现大小变化
        setScaleY(scaleFactor);
    }

    /**
     * 最小缩放比例 默认0.75f
     */
    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
