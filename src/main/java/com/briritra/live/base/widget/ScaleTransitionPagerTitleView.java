/*
 * Pager title view that blends color through its parent and scales between minScale and 1. It also
 * switches the typeface on every callback: each onEnter call sets bold and each onLeave call sets
 * normal, whatever the progress value.
 */
package com.briritra.live.base.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.75f;


    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Passing null turns off ellipsizing, so a title that does not fit is not shortened with
        // an ellipsis.
        setEllipsize(null);
    }



    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 即将进入
        super.onEnter(index, totalCount, enterPercent, leftToRight); //实现颜色渐变
        // With the default 0.75, an enterPercent of 0.4 gives 0.75 + 0.25 * 0.4 = 0.85.
        float scaleFactor = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scaleFactor);// 实现大小变化
        setScaleY(scaleFactor);
        // The bold style is set on each enter call regardless of enterPercent, so the weight does
        // not depend on progress the way the scale does.
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {// 即将离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);// 实现颜色渐变
        // This mirrors the enter formula: progress 0 keeps full size and progress 1 reaches
        // minScale. For example, 0.5 gives 0.875 with the default.
        float scaleFactor = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scaleFactor);// 实现大小变化
        setScaleY(scaleFactor);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
