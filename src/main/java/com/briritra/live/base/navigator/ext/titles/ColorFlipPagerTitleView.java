package com.briritra.live.base.navigator.ext.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 进度达到切换百分比时在选中与未选中颜色间切换
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Threshold in the 0..1 progress range at which the title snaps between the two colors. There
     * is no blending. At 0.5 the color flips halfway through the swipe.
     */
    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering title. Below the threshold it keeps the normal color, and at or above it takes
        // the selected color. With 0.5, progress 0.49 keeps the old color and 0.5 switches.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving title. This mirrors the entering branch, so at the same progress one title
        // switches to the normal color while the other switches to the selected color.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    /**
     * These overrides are left empty so that settling on a page never resets the color chosen by
     * the progress callbacks.
     */
    @Override
    public final void onSelected(int index, int totalCount) {
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
    }

    /**
     * 切换百分比 默认 0.5
     */
    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }
}
