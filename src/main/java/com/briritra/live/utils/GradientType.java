/*
 * Gradient kinds whose values match GradientDrawable's linear, radial and sweep constants.
 */
package com.briritra.live.utils;

/**
 * 渐变色类型
 */
public enum GradientType {
    Linear(0),//线性渐变
    Radial(1), //随半径渐变
    Sweep(2); //扫描渐变

    public int value;

    GradientType(int value) {
        this.value = value;
    }

}
