/*
 * Scales the input by 6, so the rise covers [0, 2) and the fall covers [2, 6), each mapped onto
 * half a sine period.
 */
package anim.interpolator;

import android.animation.TimeInterpolator;

/**
 * 脉冲式插值器: 前 1/3 时间内按正弦曲线从 0 升到 1, 余下时间按正弦平方回落到 0
 */
public final class PulseInterpolator implements TimeInterpolator {

    /***
     * @param value 输入值, 当前时间 / 动画持续总时间
     * @return 经计算后的百分比
     */
    @Override
    public final float getInterpolation(float value) {
        float val = value * 6;
        if (val >= 0 && val < (1 - 0.6666666f) * 6) {
            return (float) (0.5 + 0.5 * Math.sin((val - 0.33333334f * 6 / 2.0f) * ((3.1416f) / (0.33333334f * 6))));
        } else if (val >= (1 - 0.6666666f) * 6 && val < 6) {
            // At val 2 the sine argument is -3π/2, giving 1; at val 6 it is -π/2, giving 0.
            double tmp = 0.5 + 0.5 * Math.sin(((val - 2.6666667f * 6 / 2.0f) * (3.1416f / (0.6666666f * 6))));
            return (float) Math.pow(tmp, 2);
        }
        // Inputs below 0, or of 1.0 and above, return 0.
        return 0.0f;
    }
}
